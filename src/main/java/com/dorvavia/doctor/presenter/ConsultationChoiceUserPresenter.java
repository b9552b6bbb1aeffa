/*
 * Queues consultationchoiceuser with the given parameters asynchronously; the response or error
 * text reaches the listener through the setListener callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ConsultationChoiceUserPresenter extends DoctorTestBasePresenter {
    public ConsultationChoiceUserPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.consultationchoiceuser(map).enqueue(setListener());
    }
}
