/*
 * Queries history check info and delivers a QualificationClassify result;
 * QualificationPresenter.getAllData hits the same endpoint but parses QualificationInfo.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

//资质
public class QualificationClassifyPresenter extends UserTestBasePresenter {
    public QualificationClassifyPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.qualificationCalssify(map).enqueue(setListener());
    }
}
