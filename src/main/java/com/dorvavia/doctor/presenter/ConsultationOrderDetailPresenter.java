/*
 * Queues consultationorderdetail with the caller's parameters; the reply or error message reaches
 * the listener via the setListener callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ConsultationOrderDetailPresenter extends DoctorTestBasePresenter {
    public ConsultationOrderDetailPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.consultationorderdetail(map).enqueue(setListener());
    }
}
