/*
 * Offers checkPost through getData and deleteReport through delete; both use fresh setListener
 * callbacks, so the one listener receives both replies through the same Sucess method.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class CheckPresenter extends DoctorTestBasePresenter {
    public CheckPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.checkPost(map).enqueue(setListener());
    }

    public void delete(Map map) {
        iRetrofit.deleteReport(map).enqueue(setListener());
    }

}
