/*
 * Enqueues patientAdd with the caller's map; the setListener callback hands the reply, or an error
 * string, to the constructor's listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class AddPateintPresenter extends DoctorTestBasePresenter {
    public AddPateintPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.patientAdd(map).enqueue(setListener());
    }
}
