/*
 * Sends iRetrofit.updateOrder after the base getData step and queues it with setListener(). The
 * class extends DoctorBasePresenter rather than DoctorTestBasePresenter.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class UpdateOrderPresenter extends DoctorBasePresenter{


    public UpdateOrderPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.updateOrder(params).enqueue(setListener());
    }
}
