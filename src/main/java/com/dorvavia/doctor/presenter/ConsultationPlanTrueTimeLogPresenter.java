/*
 * Groups four requests sharing one listener: plantruetimeLog from getData, docplancancel from
 * cancelPlan, docplantrue from truePlan and getlogdetail from getLogDetail. Each is enqueued with
 * its own setListener callback, so the listener gets every reply through the same Sucess or Fail
 * method.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ConsultationPlanTrueTimeLogPresenter extends DoctorTestBasePresenter {
    public ConsultationPlanTrueTimeLogPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.plantruetimeLog(map).enqueue(setListener());
    }

    public void cancelPlan(Map map) {
        super.getData(map);
        iRetrofit.docplancancel(map).enqueue(setListener());
    }

    public void truePlan(Map map) {
        super.getData(map);
        iRetrofit.docplantrue(map).enqueue(setListener());
    }

    /**
     * The only method here that does not call the empty base getData hook before enqueueing.
     */
    public void getLogDetail(Map map) {
        iRetrofit.getlogdetail(map).enqueue(setListener());
    }
}
