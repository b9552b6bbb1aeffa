/*
 * Fetches doctor and personal templates through templateMedia on the media client from
 * MediaBasePresenter and relays the reply.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 医生模板和个人模板presenter
 */
public class TempleMediaPresenter extends MediaBasePresenter {

    public TempleMediaPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.templateMedia(map).enqueue(setListener());
    }
}
