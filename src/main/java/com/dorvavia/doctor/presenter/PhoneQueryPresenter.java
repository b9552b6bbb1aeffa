/*
 * Handles three requests, each queued with setListener(): getData loads phoneQueryConfirm after
 * the base getData step, while setUpdate and setAllUpdate send setpatchplan and setallupdate.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PhoneQueryPresenter extends DoctorTestBasePresenter {

    public PhoneQueryPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.phoneQueryConfirm(params).enqueue(setListener());
    }

    /**
     * Sends setpatchplan directly, without calling the base getData.
     */
    public void setUpdate(Map params) {
        iRetrofit.setpatchplan(params).enqueue(setListener());
    }

    /**
     * Sends setallupdate directly, without calling the base getData.
     */
    public void setAllUpdate(Map params) {
        iRetrofit.setallupdate(params).enqueue(setListener());
    }
}
