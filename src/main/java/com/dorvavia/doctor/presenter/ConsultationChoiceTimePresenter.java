/*
 * Enqueues consultationsubmitInfo with the caller's map; the setListener callback forwards the
 * reply or an error string to the listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ConsultationChoiceTimePresenter extends DoctorTestBasePresenter {
    public ConsultationChoiceTimePresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.consultationsubmitInfo(map).enqueue(setListener());
    }
}
