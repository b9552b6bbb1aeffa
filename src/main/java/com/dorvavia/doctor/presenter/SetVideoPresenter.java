/*
 * Sends four settings requests, each queued with setListener(): setVideo, sethealthserverline,
 * sethealthserverlineeach and sethealthprice. getData and setHealthSrverLine run the base getData
 * first; the other two do not.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class SetVideoPresenter extends DoctorTestBasePresenter{

    public SetVideoPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.setVideo(params).enqueue(setListener());
    }

    /**
     * Runs the base getData with the params, then queues sethealthserverline.
     */
    public void setHealthSrverLine(Map params){
        super.getData(params);
        iRetrofit.sethealthserverline(params).enqueue(setListener());

    }
    /**
     * Queues sethealthserverlineeach without the base getData step.
     */
    public void setHealthServerLineEach(Map params){
        iRetrofit.sethealthserverlineeach(params).enqueue(setListener());

    }
    /**
     * Queues sethealthprice directly with the caller's params.
     */
    public void setHealthPrice(Map params){
        iRetrofit.sethealthprice(params).enqueue(setListener());
    }
}
