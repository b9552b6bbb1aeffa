/*
 * Marks messages as read by sending the map to haveRead on the ChatTestBasePresenter client and
 * relays the reply.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 已读
 */
public class HaveReadPresenter  extends ChatTestBasePresenter {

    public HaveReadPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.haveRead(map).enqueue(setListener());
    }
}
