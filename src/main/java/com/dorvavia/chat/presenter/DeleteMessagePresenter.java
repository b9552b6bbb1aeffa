/*
 * getData deletes a chat message (chatDeleteMessage), and reback recalls one (chatrebackMessage).
 * Both results come back on the same listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 删除撤回信息，修改信息状态
 */
public class DeleteMessagePresenter extends ChatTestBasePresenter {

    public DeleteMessagePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.chatDeleteMessage(map).enqueue(setListener());
    }

    /**
     * Recall request; the reply cannot be told apart from a delete reply by the callback alone.
     */
    public void reback(Map map){
        iRetrofit.chatrebackMessage(map).enqueue(setListener());
    }

}
