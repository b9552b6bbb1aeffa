/*
 * Base presenter that builds an IRetrofit client and relays server replies to a NetWorkListener. A
 * subclass passes its parameter map to one IRetrofit method and enqueues it with setListener(), so
 * each request gets its own callback and the presenter stores no response data. The second
 * constructor takes a ready-made client in place of the one from RetrofitUtils.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.BaseBean;
import com.example.library.net.NetWorkListener;
import com.example.library.net.RetriftCallBack;
import com.example.library.net.RetrofitUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.constants.IRetrofit;

import java.util.Map;

public class ChatBasePresenter<T> {

    public IRetrofit iRetrofit;
    protected NetWorkListener listener;

    /**
     * Builds the client from the library RetrofitUtils singleton, so every presenter made this way
     * uses that instance's setup.
     */
    public ChatBasePresenter(NetWorkListener listener) {
        this.listener = listener;
        RetrofitUtils instance = RetrofitUtils.getInstance();
        iRetrofit = instance.create(IRetrofit.class);
    }

    public ChatBasePresenter(NetWorkListener listener,IRetrofit iRetrofit) {
        this.listener = listener;
        this.iRetrofit=iRetrofit;
    }

    /**
     * Empty hook: subclasses override it to enqueue their request, and their super.getData calls
     * do nothing here.
     */
    public void getData(Map<String, Object> map) {

    }

    public RetriftCallBack setListener() {
        RetriftCallBack callBack = new RetriftCallBack<T>() {
            @Override
            public void onSucess(T obj) {
                if (obj instanceof BaseBean) {
                    BaseBean baseBean = (BaseBean) obj;
                    // A BaseBean reply with code 90001 calls UserUtils.loginBack(), and the
                    // listener is still given the reply afterwards.
                    if (baseBean.getCode() == 90001) {
                        UserUtils.loginBack();
                    }
                }
                listener.Sucess(obj);
            }

            @Override
            public void onError(String e) {
                // Appending an empty string turns a null message into the text "null" instead of
                // passing null on.
                listener.Fail(e + "");

            }

        };
        return callBack;
    }
}
