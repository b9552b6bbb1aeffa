/*
 * Groups six iRetrofit calls, each queued with setListener(): privateDoctorList, privateDetail,
 * privatePrivateStaus, isOpenDoctor, commitPrivateDoctor and getPrivateServiceContent. Only
 * getData, which loads privateDoctorList, runs the base getData first. The class extends
 * DoctorBasePresenter rather than DoctorTestBasePresenter.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PrivateDoctorPresenter extends DoctorBasePresenter {

    public PrivateDoctorPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.privateDoctorList(params).enqueue(setListener());
    }
    /**
     * Queues privateDetail with the params as given.
     */
    public void detail(Map params){
        iRetrofit.privateDetail(params).enqueue(setListener());
    }
    /**
     * Sends privatePrivateStaus with the caller's params.
     */
    public void updateStaus(Map params){
        iRetrofit.privatePrivateStaus(params).enqueue(setListener());
    }
    /**
     * Queues isOpenDoctor without the base getData step.
     */
    public void isOpenDoctor(Map params){
        iRetrofit.isOpenDoctor(params).enqueue(setListener());
    }
    /**
     * Submits the params through commitPrivateDoctor.
     */
    public void commit(Map params){
        iRetrofit.commitPrivateDoctor(params).enqueue(setListener());
    }
    /**
     * Queues getPrivateServiceContent with the given params.
     */
    public void getContent(Map params){
        iRetrofit.getPrivateServiceContent(params).enqueue(setListener());
    }
}
