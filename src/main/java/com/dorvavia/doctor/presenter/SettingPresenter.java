/*
 * Queues iRetrofit.setting with the given params. getData passes them to the base getData first,
 * and setListener() supplies the callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class SettingPresenter extends DoctorTestBasePresenter{


    public SettingPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.setting(params).enqueue(setListener());
    }
}
