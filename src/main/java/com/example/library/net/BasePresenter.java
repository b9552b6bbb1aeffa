/*
 * Base presenter that holds a result listener and a Retrofit service, built from the shared
 * RetrofitUtils instance unless one is passed in. setListener wraps the listener in a
 * RetriftCallBack, so success bodies reach Sucess and error text reaches Fail. getData has an
 * empty body here.
 */
package com.example.library.net;

import java.util.Map;

public class BasePresenter<T>  {
    protected NetWorkListener listener;
    public IRetrofit iRetrofit;

    public BasePresenter(NetWorkListener listener) {
        this.listener = listener;
        RetrofitUtils retrof = RetrofitUtils.getInstance();
        iRetrofit = retrof.create(IRetrofit.class);
    }
    public BasePresenter(NetWorkListener listener,IRetrofit iRetrofit) {
        this.listener = listener;
        this.iRetrofit = iRetrofit;
    }

    public void getData(Map<String, Object> map){

    }

    public RetriftCallBack setListener() {
        RetriftCallBack<T> retriftCallBack = new RetriftCallBack<T>() {
            @Override
            public void onSucess(T data) {
                listener.Sucess(data);
            }

            @Override
            public void onError(String error) {
                // Concatenating with an empty string turns a null error into the text "null"
                // rather than passing null on.
                listener.Fail("" + error);
            }
        };
        return retriftCallBack;
    }
}
