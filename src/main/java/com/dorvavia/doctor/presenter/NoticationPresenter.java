/*
 * Requests iRetrofit.homeNotication with the given params. getData passes them to the base getData
 * first, then queues the call with the setListener() callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class NoticationPresenter extends DoctorTestBasePresenter {

    public NoticationPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.homeNotication(params).enqueue(setListener());
    }
}
