/*
 * Sends params to iRetrofit.uploadAvator. getData hands them to the base getData first, then
 * queues the call with the setListener() callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class UpLoadAvatorPresenter extends DoctorTestBasePresenter {

    public UpLoadAvatorPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.uploadAvator(params).enqueue(setListener());
    }
}
