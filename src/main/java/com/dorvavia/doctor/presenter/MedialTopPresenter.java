/*
 * Requests iRetrofit.mediaTop with the caller's params. getData runs the base getData with them
 * first, then queues the call with setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class MedialTopPresenter extends DoctorTestBasePresenter{

    public MedialTopPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.mediaTop(params).enqueue(setListener());
    }
}
