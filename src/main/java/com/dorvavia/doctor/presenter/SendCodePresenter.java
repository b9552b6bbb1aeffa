/*
 * Adds no request methods. Its constructor hands both the listener and a caller-supplied IRetrofit
 * straight to BasePresenter.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.BasePresenter;
import com.example.library.net.IRetrofit;
import com.example.library.net.NetWorkListener;

/**
 * 发送验证码
 */

public class SendCodePresenter extends BasePresenter {


    public SendCodePresenter(NetWorkListener netWorkListener, IRetrofit iRetrofit) {
        super(netWorkListener, iRetrofit);

    }
}
