/*
 * Lists templates by sending the map to mediaList on the media client and relays the reply to the
 * listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 根据模板列表获取模板
 */
public class MediaListPresenter extends MediaBasePresenter {

    public MediaListPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.mediaList(map).enqueue(setListener());
    }
}
