/*
 * Sends params to iRetrofit.personModifyInfo. getData passes them to the base getData first, then
 * queues the call with the setListener() callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PersonModifyInfoPresenter extends DoctorTestBasePresenter{


    public PersonModifyInfoPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.personModifyInfo(params).enqueue(setListener());

    }
}
