/*
 * Enqueues getdocHistoryInfo with the caller's map; the callback from setListener hands the
 * response or error string to the listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class GetDoctorHistoryInfoPresenter extends DoctorTestBasePresenter {
    public GetDoctorHistoryInfoPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.getdocHistoryInfo(map).enqueue(setListener());
    }
}
