/*
 * Loads a patient's chat history by sending the map to historyMessage and relays the reply to the
 * listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 获取患者聊天的消息
 */
public class MessagePresenter  extends ChatTestBasePresenter {

    public MessagePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.historyMessage(map).enqueue(setListener());
    }
}
