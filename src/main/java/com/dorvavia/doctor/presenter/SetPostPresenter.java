/*
 * Sets a password through setPostPassword, which runs after the base getData step, and cancels it
 * through cancelPostPassword. Both calls are queued with setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class SetPostPresenter extends DoctorTestBasePresenter {

    public SetPostPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.setPostPassword(params).enqueue(setListener());
    }

    /**
     * Queues cancelPostPassword directly, without calling the base getData first.
     */
    public void cancelPassword(Map params) {

        iRetrofit.cancelPostPassword(params).enqueue(setListener());
    }
}
