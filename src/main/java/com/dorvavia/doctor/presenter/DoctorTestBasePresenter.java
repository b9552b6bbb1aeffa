/*
 * Base for the presenters here that call the server through an IRetrofit client created from the
 * TestRetrofitUtils singleton. A subclass enqueues a request on iRetrofit with the callback from
 * setListener; that callback checks BaseBean replies for code 90001, then gives every reply to
 * listener.Sucess and turns errors into a string for listener.Fail.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.BaseBean;
import com.example.library.net.NetWorkListener;
import com.example.library.net.RetriftCallBack;
import com.example.library.utils.TestRetrofitUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.constants.IRetrofit;

import java.util.Map;

public class DoctorTestBasePresenter<T> {
    protected NetWorkListener listener;
    public IRetrofit iRetrofit;

    public DoctorTestBasePresenter(NetWorkListener listener) {
        this.listener = listener;
        TestRetrofitUtils retrofitUtils = TestRetrofitUtils.getInstance();
        iRetrofit = retrofitUtils.create(IRetrofit.class);
    }

    /**
     * Uses the given IRetrofit as is, letting a caller inject a client rather than using the
     * TestRetrofitUtils one.
     */
    public DoctorTestBasePresenter(NetWorkListener listener, IRetrofit iRetrofit) {
        this.listener = listener;
        this.iRetrofit = iRetrofit;
    }

    /**
     * Empty hook; most subclass methods call it through super.getData before enqueueing, and with
     * no body it has no effect.
     */
    public void getData(Map<String, Object> map) {
    }

    public RetriftCallBack setListener() {
        RetriftCallBack<T> retriftCallBack = new RetriftCallBack<T>() {
            @Override
            public void onSucess(T t) {
                if (t instanceof BaseBean) {
                    BaseBean base = (BaseBean) t;
                    // code 90001 sends the user back to login
                    if (base.getCode() == 90001) {
                        UserUtils.loginBack();
                    }
                }
                // Runs after any 90001 handling and also for replies that are not BaseBean.
                listener.Sucess(t);
            }

            @Override
            public void onError(String e) {
                // Prefixing the empty string turns a null message into the text null, so Fail
                // never receives null.
                listener.Fail("" + e);
            }
        };
        return retriftCallBack;
    }
}
