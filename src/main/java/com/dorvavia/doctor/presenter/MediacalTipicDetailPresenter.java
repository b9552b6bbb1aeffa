/*
 * Queues iRetrofit.medidTopicDetail with the given params after the base getData step. Unlike most
 * presenters here, it extends DoctorBasePresenter instead of DoctorTestBasePresenter.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class MediacalTipicDetailPresenter extends DoctorBasePresenter {

    public MediacalTipicDetailPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.medidTopicDetail(params).enqueue(setListener());
    }
}
