/*
 * Enqueues appoint with the given map; the callback from setListener passes the reply or an error
 * string to the listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class AppointPresenter extends DoctorTestBasePresenter {
    public AppointPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.appoint(map).enqueue(setListener());
    }
}
