/*
 * Sends params to iRetrofit.verificationPassword. getData passes them to the base getData first,
 * then queues the call with the callback returned by setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class VerificationPasswordPresenter extends DoctorTestBasePresenter{

    public VerificationPasswordPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.verificationPassword(params).enqueue(setListener());
    }
}
