/*
 * Sends addTime with the caller's parameters; the setListener callback forwards the response or an
 * error string to the listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class AddTimePresenter extends DoctorTestBasePresenter {
    public AddTimePresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.addTime(map).enqueue(setListener());
    }
}
