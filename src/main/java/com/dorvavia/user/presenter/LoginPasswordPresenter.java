/*
 * Password login; it posts to the same loginAccount endpoint as LoginPresenter, so only the fields
 * sent differ.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

//密码登陆
public class LoginPasswordPresenter extends UserTestBasePresenter  {
    public LoginPasswordPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.loginPassword(map).enqueue(setListener());
    }
}
