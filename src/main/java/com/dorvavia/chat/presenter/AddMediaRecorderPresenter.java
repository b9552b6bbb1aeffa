/*
 * Sends template-recording requests through the media client set up by MediaBasePresenter. Each
 * reply reaches the listener through a new callback from setListener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 录制完模板得到的回调
 */
public class AddMediaRecorderPresenter extends MediaBasePresenter {
    public AddMediaRecorderPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.addMediaRecorder(map).enqueue(setListener());
    }

    /**
     * Sends the map to the mediaCfList endpoint. It uses the same client and listener as getData
     * but skips the empty super call.
     */
    public void getCfMed(Map map){
        iRetrofit.mediaCfList(map).enqueue(setListener());
    }
}
