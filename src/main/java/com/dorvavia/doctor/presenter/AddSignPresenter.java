/*
 * Queues addSign with the given map asynchronously; the reply or error message reaches the
 * listener through the callback from setListener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class AddSignPresenter extends DoctorTestBasePresenter {
    public AddSignPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.addSign(map).enqueue(setListener());
    }
}
