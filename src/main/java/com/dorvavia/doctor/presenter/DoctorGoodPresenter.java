/*
 * Queues doctorGood with the caller's parameters; the setListener callback forwards the reply or
 * an error string to the listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class DoctorGoodPresenter extends DoctorTestBasePresenter {
    public DoctorGoodPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.doctorGood(map).enqueue(setListener());
    }

}
