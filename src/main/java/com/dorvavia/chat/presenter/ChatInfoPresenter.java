/*
 * Sends chat-session requests on the ChatTestBasePresenter client: chat info, creating a new key,
 * and video/voice info. All three report to one listener, which gets no tag saying which request
 * answered.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 开始视频通话
 */
public class ChatInfoPresenter extends ChatTestBasePresenter {
    public ChatInfoPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.chatInfo(map).enqueue(setListener());
    }

    /**
     * Calls the creatNewKey endpoint. The reply goes to the same listener used by getData.
     */
    public void getNewKey(Map map) {
        iRetrofit.creatNewKey(map).enqueue(setListener());
    }

    //获取视频和语音的信息
    public void getVideoInfo(Map map) {
        iRetrofit.videoInfo(map).enqueue(setListener());
    }
}
