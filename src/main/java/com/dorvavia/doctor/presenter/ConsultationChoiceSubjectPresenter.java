/*
 * Enqueues consultationchoicesuject from getData and againvisitdoctor from updoctor, each with a
 * fresh setListener callback reporting to one listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ConsultationChoiceSubjectPresenter extends DoctorTestBasePresenter {
    public ConsultationChoiceSubjectPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.consultationchoicesuject(map).enqueue(setListener());
    }

    /**
     * Calls the empty base getData hook like getData does, then queues againvisitdoctor, whose
     * reply reaches the same listener.
     */
    public void updoctor(Map map) {
        super.getData(map);
        iRetrofit.againvisitdoctor(map).enqueue(setListener());
    }
}
