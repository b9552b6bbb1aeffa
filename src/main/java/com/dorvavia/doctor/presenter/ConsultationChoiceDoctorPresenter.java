/*
 * Sends one of three requests, consultationchoicedoctor from getData, consultationchoicedoctor1
 * from getNewData, or consultationgetdoctordetail from getDoctorDetail, each with its own
 * setListener callback, so every reply goes to the same listener. Only getData calls the empty
 * base getData first.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ConsultationChoiceDoctorPresenter extends DoctorTestBasePresenter {
    public ConsultationChoiceDoctorPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.consultationchoicedoctor(map).enqueue(setListener());
    }

    public void getNewData(Map map) {
        iRetrofit.consultationchoicedoctor1(map).enqueue(setListener());
    }

    public void getDoctorDetail(Map map) {
        iRetrofit.consultationgetdoctordetail(map).enqueue(setListener());
    }
}
