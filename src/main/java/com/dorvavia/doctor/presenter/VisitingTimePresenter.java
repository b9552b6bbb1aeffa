/*
 * Requests iRetrofit.visitingTime with the caller's params. getData runs the base getData with
 * them first, then queues the call with setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class VisitingTimePresenter extends DoctorTestBasePresenter {

    public VisitingTimePresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.visitingTime(params).enqueue(setListener());
    }
}
