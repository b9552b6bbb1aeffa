/*
 * Requests iRetrofit.searchPatient with the given params. getData runs the base getData with them
 * first, then queues the call with setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class SerachPatientPresenter extends DoctorTestBasePresenter {

    public SerachPatientPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.searchPatient(params).enqueue(setListener());
    }
}
