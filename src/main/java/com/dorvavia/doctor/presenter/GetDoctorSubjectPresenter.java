/*
 * Fetches doctor subjects through iRetrofit.getDoctorSuject. getData passes the params to the base
 * getData first, then queues the call with the setListener() callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class GetDoctorSubjectPresenter extends DoctorTestBasePresenter{

    public GetDoctorSubjectPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.getDoctorSuject(params).enqueue(setListener());
    }
}
