/*
 * Sends the map to the mediaUse endpoint on the media client and passes the reply to the listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class MediaUsePresenter extends MediaBasePresenter {

    public MediaUsePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.mediaUse(map).enqueue(setListener());
    }
}
