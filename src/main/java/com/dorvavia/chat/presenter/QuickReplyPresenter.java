/*
 * Fetches the quick-reply list through the quickReplay endpoint and relays the reply to the
 * listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 快捷回复列表
 */
public class QuickReplyPresenter extends ChatTestBasePresenter {

    public QuickReplyPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.quickReplay(map).enqueue(setListener());
    }
}
