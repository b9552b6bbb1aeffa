/*
 * Queues iRetrofit.searchAppoint with the caller's params. getData first passes them to the base
 * getData, and setListener() supplies the callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class SerachAppointPresenter extends DoctorTestBasePresenter{

    public SerachAppointPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }


    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.searchAppoint(params).enqueue(setListener());
    }
}
