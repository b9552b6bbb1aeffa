/*
 * Queues iRetrofit.healthclassroom with the given params. getData passes them to the base getData
 * first, and setListener() supplies the callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class healthClassRoomPresenter extends DoctorTestBasePresenter {


    public healthClassRoomPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.healthclassroom(params).enqueue(setListener());
    }
}
