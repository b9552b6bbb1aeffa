/*
 * Loads a patient through iRetrofit.patientDetail, which runs after the base getData step. It also
 * loads the patient's disease list through dieaseManage. Both calls are queued with setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PatientDetailPresenter extends DoctorTestBasePresenter {


    public PatientDetailPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.patientDetail(params).enqueue(setListener());

    }

    /**
     * Queues iRetrofit.dieaseManage directly, skipping the base getData step.
     */
    public void getPatientDieaseList(Map params) {

        iRetrofit.dieaseManage(params).enqueue(setListener());
    }


}
