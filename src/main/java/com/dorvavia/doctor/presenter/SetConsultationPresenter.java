/*
 * Sends params to iRetrofit.setdefault. getData passes them to the base getData first, then queues
 * the call with the setListener() callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class SetConsultationPresenter extends DoctorTestBasePresenter {

    public SetConsultationPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.setdefault(params).enqueue(setListener());
    }
}
