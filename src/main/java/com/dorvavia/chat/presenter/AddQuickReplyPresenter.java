/*
 * Sends a new quick-reply entry to addQuickReply on the ChatTestBasePresenter client and passes
 * the server reply to the listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 添加快捷回复
 */
public class AddQuickReplyPresenter extends ChatTestBasePresenter {

    public AddQuickReplyPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        // The base getData has an empty body, so this call has no effect; the request is the line
        // below.
        super.getData(map);
        iRetrofit.addQuickReply(map).enqueue(setListener());
    }
}
