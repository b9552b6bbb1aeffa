/*
 * Verification-code login: it posts the caller's fields to the loginAccount endpoint and reports
 * the LoginBean result.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

//验证码登陆
public class LoginPresenter extends UserTestBasePresenter  {
    public LoginPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.login(map).enqueue(setListener());
    }
}
