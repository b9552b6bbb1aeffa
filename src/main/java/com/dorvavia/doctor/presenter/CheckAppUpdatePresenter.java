/*
 * Sends AppUpdate with the caller's map asynchronously; the setListener callback reports the
 * response or error text to the listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class CheckAppUpdatePresenter extends DoctorTestBasePresenter {
    public CheckAppUpdatePresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.AppUpdate(map).enqueue(setListener());
    }
}
