/*
 * Posts registration form fields to the register endpoint and reports the RegistBean result to the
 * listener.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

//注册
public class RegisterPresenter extends UserTestBasePresenter {
    public RegisterPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.register(map).enqueue(setListener());
    }
}
