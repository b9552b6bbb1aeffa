/*
 * Queues chatInfo on the client that DoctorBasePresenter builds from RetrofitUtils, not the
 * TestRetrofitUtils client the other presenters use.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ChatInfoPresenter extends DoctorBasePresenter {
    public ChatInfoPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.chatInfo(map).enqueue(setListener());
    }
}
