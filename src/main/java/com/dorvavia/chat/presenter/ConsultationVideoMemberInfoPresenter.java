/*
 * Fetches video information for the consultation team's video chat by sending the map to
 * getVideoInfo, and relays the reply to the listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 会诊团视频聊天
 */
public class ConsultationVideoMemberInfoPresenter  extends ChatTestBasePresenter {

    public ConsultationVideoMemberInfoPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.getVideoInfo(map).enqueue(setListener());
    }
}
