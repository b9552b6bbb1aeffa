/*
 * Queues commitDiease with the caller's parameters; the callback from setListener hands the
 * response or an error string to the listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class CommitDiasePresenter extends DoctorTestBasePresenter {
    public CommitDiasePresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.commitDiease(map).enqueue(setListener());
    }
}
