/*
 * Requests iRetrofit.personModifyInfoVerifyState with the caller's params. getData runs the base
 * getData with them first, then queues the call with setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PersonCenterInfoVerifyStatePresenter extends DoctorTestBasePresenter{

    public PersonCenterInfoVerifyStatePresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.personModifyInfoVerifyState(params).enqueue(setListener());

    }
}
