/*
 * Drives three requests, each queued with setListener(): phoneQueryConfirmDetail through getData,
 * lookwzb through setwzb, and getplandetail through getPlanData. Only getData calls the base
 * getData before queuing.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PhoneQueryDetailPresenter extends DoctorTestBasePresenter {

    public PhoneQueryDetailPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.phoneQueryConfirmDetail(params).enqueue(setListener());
    }

    /**
     * Queues iRetrofit.lookwzb with the params as given.
     */
    public void setwzb(Map params) {
        iRetrofit.lookwzb(params).enqueue(setListener());

    }

    /**
     * Queues iRetrofit.getplandetail without the base getData step.
     */
    public void getPlanData(Map params) {
        iRetrofit.getplandetail(params).enqueue(setListener());


    }
}
