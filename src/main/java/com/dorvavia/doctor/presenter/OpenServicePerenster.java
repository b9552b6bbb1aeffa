/*
 * Queues iRetrofit.openServiceLook with the given params. getData first passes the params to the
 * base getData, and setListener() supplies the callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class OpenServicePerenster extends DoctorTestBasePresenter {
    public OpenServicePerenster(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.openServiceLook(params).enqueue(setListener());
    }
}
