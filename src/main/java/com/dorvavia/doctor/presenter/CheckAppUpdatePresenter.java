package com.dorvavia.doctor.presenter;

import android.util.Log;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class CheckAppUpdatePresenter extends DoctorTestBasePresenter {
    public CheckAppUpdatePresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        // The request map is written to the log under tag weeewew before sending.
        Log.i("weeewew", "map12" + map);
        iRetrofit.AppUpdate(map).enqueue(setListener());
    }
}
