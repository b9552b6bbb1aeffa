/*
 * Sends getPlanTime with the caller's map; the callback from setListener passes the reply or error
 * string on to the listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ConsultationGetPlanTimePresenter extends DoctorTestBasePresenter {
    public ConsultationGetPlanTimePresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.getPlanTime(map).enqueue(setListener());
    }
}
