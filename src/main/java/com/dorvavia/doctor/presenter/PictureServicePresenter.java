/*
 * Closes or opens a service. getData queues iRetrofit.closeService after the base getData step.
 * openService queues iRetrofit.openService. Both use the setListener() callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PictureServicePresenter extends DoctorTestBasePresenter{

    public PictureServicePresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.closeService(params).enqueue(setListener());
    }

    /**
     * Queues iRetrofit.openService directly, without running the base getData first.
     */
    public void openService(Map params){
        iRetrofit.openService(params).enqueue(setListener());
    }
}
