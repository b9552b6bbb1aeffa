/*
 * Queues iRetrofit.interrogation with the caller's params. Before that, getData passes the params
 * to the base getData, and results go to the setListener() callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class InterrogationPresenter extends DoctorTestBasePresenter{
    public InterrogationPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.interrogation(params).enqueue(setListener());
    }
}
