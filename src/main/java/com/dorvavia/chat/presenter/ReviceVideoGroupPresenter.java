/*
 * Answers group audio/video calls through getInfoA. getData is not overridden, so calling it sends
 * nothing.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 接听群音视频
 */
public class ReviceVideoGroupPresenter extends ChatTestBasePresenter {

    public ReviceVideoGroupPresenter(NetWorkListener listener) {
        super(listener);
    }


    public void getInfoA(Map map){
        iRetrofit.getVideoInfoA(map).enqueue(setListener());
    }
}
