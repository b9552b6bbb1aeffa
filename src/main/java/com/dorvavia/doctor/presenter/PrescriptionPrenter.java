/*
 * Loads the current prescription through curentPrescript after the base getData step, and deletes
 * one through deleteChuFang. Both calls are queued with setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PrescriptionPrenter extends DoctorTestBasePresenter{
    public PrescriptionPrenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.curentPrescript(params).enqueue(setListener());
    }
    /**
     * Queues deleteChuFang with the given params, skipping the base getData step.
     */
    public void delete(Map params) {
        iRetrofit.deleteChuFang(params).enqueue(setListener());
    }
}
