/*
 * Enqueues currentTime with the caller's map; the callback from setListener forwards the reply or
 * an error string to the listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class CurrentDayPresenter extends DoctorTestBasePresenter {
    public CurrentDayPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.currentTime(map).enqueue(setListener());
    }
}
