/*
 * Offers getAllServerPrice through getData and updateServerPrice through upDate, each enqueued
 * with its own setListener callback, so both replies reach the same listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class GetAllServerPricePresenter extends DoctorTestBasePresenter {
    public GetAllServerPricePresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.getAllServerPrice(map).enqueue(setListener());
    }

    public void upDate(Map map) {
        iRetrofit.updateServerPrice(map).enqueue(setListener());
    }
}
