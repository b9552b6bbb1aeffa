/*
 * Fetches one notice through iRetrofit.noticenewdetail. getData runs the base getData with the
 * params first, then queues the call with setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class NoticeDetailPresenter extends DoctorTestBasePresenter {


    public NoticeDetailPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.noticenewdetail(params).enqueue(setListener());
    }
}
