/*
 * Enqueues dieaseManageDetail with the given map; the callback from setListener passes the
 * response or an error string to the listener.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class DieaseManageDetailPresenter extends DoctorTestBasePresenter {
    public DieaseManageDetailPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.dieaseManageDetail(map).enqueue(setListener());
    }
}
