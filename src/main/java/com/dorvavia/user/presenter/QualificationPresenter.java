/*
 * Submits qualification check info with getData, and with getAllData reads back all history
 * records, both through one listener.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

//资质认证信息
public class QualificationPresenter extends UserTestBasePresenter {
    public QualificationPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.qualification(map).enqueue(setListener());
    }

    /**
     * Same endpoint as QualificationClassifyPresenter, but the response is parsed as
     * QualificationInfo.
     */
    public void getAllData(Map map) {
        iRetrofit.getAllInfo(map).enqueue(setListener());
    }
}
