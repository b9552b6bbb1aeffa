/*
 * Sends the map to lastPatient on the ChatTestBasePresenter client and passes the reply to the
 * listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class LastPatientPresenter extends ChatTestBasePresenter {

    public LastPatientPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.lastPatient(map).enqueue(setListener());
    }
}
