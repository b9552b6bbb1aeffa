/*
 * Requests iRetrofit.signList with the caller's params. getData runs the base getData first, then
 * queues the call with setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class SignListPresenter extends DoctorTestBasePresenter {

    public SignListPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.signList(params).enqueue(setListener());
    }
}
