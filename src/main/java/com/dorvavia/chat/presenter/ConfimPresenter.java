/*
 * Confirms sending a template (getData → confimMedia) and fetches patient info (getPatientInfo),
 * both through the ChatTestBasePresenter client and one shared listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 确认模板发送
 */
public class ConfimPresenter extends ChatTestBasePresenter {
    public ConfimPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.confimMedia(map).enqueue(setListener());
    }

    /**
     * Calls patientInfo with the given map, with no super call first.
     */
    public void getPatientInfo(Map map){
        iRetrofit.patientInfo(map).enqueue(setListener());
    }
}
