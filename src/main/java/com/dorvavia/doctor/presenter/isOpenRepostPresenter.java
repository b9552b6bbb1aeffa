/*
 * Checks a report flag with isOpenReport, which runs after the base getData step, and checks a
 * password with reportPasswordIsOk. Both calls are queued with setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class isOpenRepostPresenter extends DoctorTestBasePresenter {


    public isOpenRepostPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.isOpenReport(params).enqueue(setListener());
    }
    /**
     * Queues reportPasswordIsOk directly, without running the base getData first.
     */
    public  void checkPassword(Map params){
        iRetrofit.reportPasswordIsOk(params).enqueue(setListener());
    }
}
