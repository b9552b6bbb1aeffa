/*
 * Sends a template to many recipients at once through sendMoudle and relays the server reply.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 群发模板
 */
public class SendMoudlePresenter extends ChatTestBasePresenter {

    public SendMoudlePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.sendMoudle(map).enqueue(setListener());
    }
}
