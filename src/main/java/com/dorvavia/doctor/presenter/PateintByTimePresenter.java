/*
 * Lists patients in one of two orders. getData queues patientByTime after the base getData step.
 * letterSort queues patientByLetter.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PateintByTimePresenter extends DoctorTestBasePresenter {

    public PateintByTimePresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.patientByTime(params).enqueue(setListener());
    }

    /**
     * Queues patientByLetter without calling the base getData first.
     */
    public void letterSort(Map params){
        iRetrofit.patientByLetter(params).enqueue(setListener());
    }
}
