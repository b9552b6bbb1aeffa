/*
 * Fetches user details from three endpoints: personal info, home-page profile and avatar. All
 * three report to the same listener, so Sucess must tell the results apart by their bean type.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

//个人信息
public class PersionInfoPresenter extends UserTestBasePresenter {
    public PersionInfoPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.persionInfo(map).enqueue(setListener());
    }

    /*个人首页信息*/
    public void getHomeData(Map map) {
        iRetrofit.homePersion(map).enqueue(setListener());
    }
    /*获取头像*/
    public void getAvator(Map<String, Object> map) {

        iRetrofit.homeAvator(map).enqueue(setListener());

    }
}
