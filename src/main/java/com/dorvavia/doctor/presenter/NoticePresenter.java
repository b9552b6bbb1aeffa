/*
 * Queues iRetrofit.noticenew with the caller's params once the base getData step has run. Results
 * go to the callback from setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class NoticePresenter extends DoctorTestBasePresenter {

    public NoticePresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.noticenew(params).enqueue(setListener());

    }
}
