/*
 * Requests a group audio/video room token (getData) or room info (getInfo) on the
 * ChatTestBasePresenter client. Both report through the same listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 创建群音视频通话房间号
 */
public class CallVideoGroupPresenter extends ChatTestBasePresenter {

    public CallVideoGroupPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.getVideoToken(map).enqueue(setListener());
    }

    /**
     * Calls getVideoInfo with the caller's map; the result comes to listener.Sucess, not as a
     * return value.
     */
    public void getInfo(Map map){
        iRetrofit.getVideoInfo(map).enqueue(setListener());
    }

}
