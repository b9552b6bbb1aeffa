/*
 * Requests a phone verification code, for sign-up or login through getData and for password
 * recovery through getForgetPassword.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

//发送验证码
public class SendCodePresenter extends UserTestBasePresenter {
    public SendCodePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.sendCode(map).enqueue(setListener());
    }

    /**
     * Hits the same getPhoneYzm endpoint as sendCode; only the caller's fields differ.
     */
    public void getForgetPassword(Map map) {

        iRetrofit.forgetPasswordSencCode(map).enqueue(setListener());
    }
}
