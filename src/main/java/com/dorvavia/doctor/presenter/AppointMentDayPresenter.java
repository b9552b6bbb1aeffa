/*
 * Runs two requests, appointMentDay from getData and updatePlan, each enqueued with a fresh
 * setListener callback, so both replies arrive at the same listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class AppointMentDayPresenter extends DoctorTestBasePresenter {
    public AppointMentDayPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.appointMentDay(map).enqueue(setListener());
    }

    public void updatePlan(Map map) {
        iRetrofit.updatePlan(map).enqueue(setListener());
    }
}
