/*
 * Base class that all the presenters here extend. It holds the IRetrofit service and the
 * NetWorkListener, and setListener builds the callback that each subclass hands to enqueue.
 * Subclasses override getData, call super first, then enqueue one endpoint. Results from any
 * request go to the same listener, through Sucess or Fail.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.BaseBean;
import com.example.library.net.NetWorkListener;
import com.example.library.net.RetriftCallBack;
import com.example.library.utils.TestRetrofitUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.user.net.IRetrofit;

import java.util.Map;

/*Presenter基类*/
public class UserTestBasePresenter<T> {

    /**
     * Creates the service from the TestRetrofitUtils singleton rather than RetrofitUtils.
     */
    public UserTestBasePresenter(NetWorkListener listener) {
        this.listener = listener;
        TestRetrofitUtils retrofit = TestRetrofitUtils.getInstance();
        iRetrofit = retrofit.create(IRetrofit.class);
    }


    public IRetrofit iRetrofit;
    protected NetWorkListener listener;

    /**
     * Uses a service supplied by the caller, so no Retrofit singleton is touched.
     */
    public UserTestBasePresenter(NetWorkListener listener,IRetrofit iRetrofit) {
        this.listener=listener;
        this.iRetrofit=iRetrofit;
    }

    /**
     * Empty, so the super.getData calls in subclasses have no effect.
     */
    public void getData(Map<String, Object> map) {

    }

    public RetriftCallBack setListener() {
        RetriftCallBack<T> callBack = new RetriftCallBack<T>() {
            @Override
            public void onSucess(T data) {
                // The instanceof check lets responses that do not extend BaseBean through without
                // a cast error.
                if (data instanceof BaseBean){
                    BaseBean baseBean = (BaseBean) data;
                    // Code 90001 clears the stored login, but the listener still receives the
                    // data.
                    if (baseBean.getCode()==90001){
                        UserUtils.loginBack();
                    }
                }

                listener.Sucess(data);
            }

            @Override
            public void onError(String error) {
                // A null error reaches Fail as the text "null".
                listener.Fail(""+error);
            }
        };

        return callBack;
    }

}
