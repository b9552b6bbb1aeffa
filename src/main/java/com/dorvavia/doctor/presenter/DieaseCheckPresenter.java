/*
 * Sends dieaseCheck with the caller's map asynchronously; the reply or error string reaches the
 * listener through the setListener callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class DieaseCheckPresenter extends DoctorTestBasePresenter {
    public DieaseCheckPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.dieaseCheck(map).enqueue(setListener());
    }
}
