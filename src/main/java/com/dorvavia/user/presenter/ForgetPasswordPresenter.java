/*
 * Posts the forgot-password form fields to the reset endpoint and reports the ForgetPassword
 * result through the listener.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

//忘记密码
public class ForgetPasswordPresenter extends UserTestBasePresenter   {
    public ForgetPasswordPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.forgetPassword(map).enqueue(setListener());

    }
}
