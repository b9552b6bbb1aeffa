/*
 * Queues iRetrofit.updatePersionInfo after the base getData step, with the setListener() callback.
 * The class extends DoctorBasePresenter rather than DoctorTestBasePresenter.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class UpdatePersionInfoPresenter extends DoctorBasePresenter{

    public UpdatePersionInfoPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.updatePersionInfo(params).enqueue(setListener());
    }
}
