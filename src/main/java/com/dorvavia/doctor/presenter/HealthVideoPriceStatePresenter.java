/*
 * Reads a price with iRetrofit.getvideoprice and saves one with iRetrofit.setvideoprice. Both
 * calls are queued with the callback that setListener() returns.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class HealthVideoPriceStatePresenter extends DoctorTestBasePresenter{

    public HealthVideoPriceStatePresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.getvideoprice(params).enqueue(setListener());

    }

    /**
     * Sends params to setvideoprice. Like getData, it runs the base getData with the same params
     * before queuing.
     */
    public  void upLoad(Map params){
        super.getData(params);
        iRetrofit.setvideoprice(params).enqueue(setListener());
    }


}
