/*
 * Queues iRetrofit.updateRemark with the given params. getData passes them to the base getData
 * first, and setListener() supplies the callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class UpadateRemarkPresenter  extends DoctorTestBasePresenter{

    public UpadateRemarkPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }


    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.updateRemark(params).enqueue(setListener());
    }
}
