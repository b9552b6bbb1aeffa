/*
 * Fetches the signature list through signList and relays the reply to the listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 签名列表
 */
public class SignListPresenter  extends ChatTestBasePresenter {
    public SignListPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.signList(map).enqueue(setListener());
    }

}
