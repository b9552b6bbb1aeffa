/*
 * Requests iRetrofit.reportDay with the given params. getData runs the base getData with them
 * first, then queues the call with setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ReportDayPresenter extends DoctorTestBasePresenter{

    public ReportDayPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.reportDay(params).enqueue(setListener());
    }
}
