/*
 * Presenter whose getData passes the caller's map to the deleteSign call.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.NetWorkListener;
import com.dorvavia.doctor.presenter.DoctorTestBasePresenter;

import java.util.Map;

public class DeleteSignPresenter extends DoctorTestBasePresenter{
    public DeleteSignPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map map) {
        // Base handling of the map runs first, then the request is enqueued with the callback from
        // setListener().
        super.getData(map);
        iRetrofit.deleteSign(map).enqueue(setListener());

    }
}
