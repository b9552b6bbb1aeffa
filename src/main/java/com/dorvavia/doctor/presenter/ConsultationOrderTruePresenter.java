/*
 * Sends consultationordertrue with the given map asynchronously; the setListener callback reports
 * the response or error to the listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ConsultationOrderTruePresenter extends DoctorTestBasePresenter {
    public ConsultationOrderTruePresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.consultationordertrue(map).enqueue(setListener());
    }
}
