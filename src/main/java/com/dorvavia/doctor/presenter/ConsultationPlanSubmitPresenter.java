/*
 * Holds four requests on one listener, consultationAgree from getData, consultaionRefuse from
 * refusePlan, consultationInitiator from getInitiator and consultationcreatgroup from creteGroup.
 * Each enqueues with a fresh setListener callback, so every reply, whichever method sent it,
 * arrives through the same Sucess or Fail call.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ConsultationPlanSubmitPresenter extends DoctorTestBasePresenter {
    public ConsultationPlanSubmitPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getData(Map map) {
        super.getData(map);
        iRetrofit.consultationAgree(map).enqueue(setListener());
    }

    public void refusePlan(Map map) {
        super.getData(map);
        iRetrofit.consultaionRefuse(map).enqueue(setListener());
    }

    public void getInitiator(Map map) {
        super.getData(map);
        iRetrofit.consultationInitiator(map).enqueue(setListener());
    }

    /**
     * Unlike the other three methods it skips the empty base getData hook and enqueues
     * consultationcreatgroup directly.
     */
    public void creteGroup(Map map) {
        iRetrofit.consultationcreatgroup(map).enqueue(setListener());
    }
}
