/*
 * Queues two requests: noReadMessage through getData, and httpUrl through getHttpUrl. Both use the
 * callback from setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class NoReadPresenter extends DoctorTestBasePresenter{

    public NoReadPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.noReadMessage(params).enqueue(setListener());
    }

    /**
     * Queues iRetrofit.httpUrl directly, skipping the base getData step that getData performs.
     */
    public void getHttpUrl(Map params) {
        iRetrofit.httpUrl(params).enqueue(setListener());
    }
}
