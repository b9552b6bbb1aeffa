/*
 * Enqueues code with the given map; the reply or error string reaches the listener via the
 * setListener callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class CodePresenter extends DoctorTestBasePresenter {
    public CodePresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.code(map).enqueue(setListener());
    }
}
