/*
 * Runs the base getData with the map, then enqueues iRetrofit.deleteAction with that map and
 * passes it the callback from setListener.
 */
package com.dorvavia.doctor.popwindow;

import com.example.library.net.NetWorkListener;
import com.dorvavia.doctor.presenter.DoctorBasePresenter;

import java.util.Map;

class DeleteActionPresenter extends DoctorBasePresenter {
    public DeleteActionPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map data) {
        super.getData(data);
        iRetrofit.deleteAction(data).enqueue(setListener());
    }
}
