/*
 * Enqueues consultationgetuserinfo with the given map; the setListener callback hands the response
 * or an error string to the listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ConsultationGetUserPatientInfoPresenter extends DoctorTestBasePresenter {
    public ConsultationGetUserPatientInfoPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.consultationgetuserinfo(map).enqueue(setListener());
    }
}
