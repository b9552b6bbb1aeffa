/*
 * Sends doctorGroup from getData, otherGroup from getOther and doctorGrpoupTab from getGroup, each
 * with a fresh setListener callback, so all replies reach one listener. getOther and getGroup take
 * a typed map and skip the empty base hook.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class DoctorGroupPresenter extends DoctorTestBasePresenter {
    public DoctorGroupPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.doctorGroup(map).enqueue(setListener());
    }

    public void getOther(Map<String, Object> map) {
        iRetrofit.otherGroup(map).enqueue(setListener());
    }

    public void getGroup(Map<String, Object> map) {
        iRetrofit.doctorGrpoupTab(map).enqueue(setListener());
    }

}
