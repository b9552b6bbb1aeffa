/*
 * Requests interrogation list details through iRetrofit.InterrogationListDetail. getData hands the
 * params to the base getData first, then queues the call with setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class InterrogationListDetailPresenter extends DoctorTestBasePresenter  {

    public InterrogationListDetailPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.InterrogationListDetail(params).enqueue(setListener());
    }
}
