/*
 * Sends the logout form fields to the backLogin endpoint and hands the BackLogin result to the
 * listener.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

//退出登陆
public class BackPresenter extends UserTestBasePresenter {

    public BackPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.backLogin(map).enqueue(setListener());
    }
}
