/*
 * Queues deleteTime with the given parameters; the setListener callback hands the response or
 * error text to the listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class DeletePresenter extends DoctorTestBasePresenter {
    public DeletePresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.deleteTime(map).enqueue(setListener());
    }
}
