/*
 * Presenter base built on the RetrofitUtils singleton: it creates the IRetrofit service and wraps
 * listener results in a shared callback.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.BaseBean;
import com.example.library.net.NetWorkListener;
import com.example.library.net.RetriftCallBack;
import com.example.library.net.RetrofitUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.user.net.IRetrofit;

import java.util.Map;

/*Presenter基类*/
public class UserBasePresenter<T> {
    public IRetrofit iRetrofit;
    protected NetWorkListener listener;

    public UserBasePresenter(NetWorkListener listener) {
        this.listener = listener;
        RetrofitUtils retrofit = RetrofitUtils.getInstance();
        iRetrofit = retrofit.create(IRetrofit.class);
    }

    /**
     * Empty hook that subclasses override to enqueue a request.
     */
    public void getData(Map<String, Object> map) {

    }

    public RetriftCallBack setListener() {
        // A new callback is made on each call; T is unchecked, so the cast below assumes every
        // response extends BaseBean.
        RetriftCallBack<T> callBack = new RetriftCallBack<T>() {
            @Override
            public void onSucess(T data) {
                BaseBean baseBean = (BaseBean) data;
                // Code 90001 clears the local login before the data is still passed to the
                // listener.
                if (baseBean.getCode() == 90001) {
                    UserUtils.loginBack();
                }
                listener.Sucess(data);
            }

            @Override
            public void onError(String error) {
                // Concatenating with "" turns a null error into the text "null" instead of passing
                // null.
                listener.Fail("" + error);
            }
        };

        return callBack;
    }

}
