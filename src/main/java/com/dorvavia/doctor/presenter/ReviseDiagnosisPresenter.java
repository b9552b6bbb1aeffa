/*
 * Sends params to iRetrofit.revisediagnosis. getData passes them to the base getData first, then
 * queues the call with the setListener() callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ReviseDiagnosisPresenter extends DoctorTestBasePresenter {
    public ReviseDiagnosisPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.revisediagnosis(params).enqueue(setListener());
    }
}
