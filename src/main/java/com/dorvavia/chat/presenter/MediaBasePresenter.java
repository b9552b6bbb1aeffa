/*
 * Media-side base presenter with the same relay logic as ChatBasePresenter, but its only
 * constructor builds the client from com.dorvavia.chat.utils.RetrofitUtils. No constructor accepts
 * a client from outside. Subclasses enqueue one endpoint call per method, replies go to
 * listener.Sucess after a check on code 90001, and failures go to listener.Fail.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.BaseBean;
import com.example.library.net.NetWorkListener;
import com.example.library.net.RetriftCallBack;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.constants.IRetrofit;
import com.dorvavia.chat.utils.RetrofitUtils;

import java.util.Map;

/**
 * Uses com.dorvavia.chat.utils.RetrofitUtils, not the library class of the same name used by
 * ChatBasePresenter.
 */
public class MediaBasePresenter<T>{

    public IRetrofit iRetrofit;
    protected NetWorkListener listener;

    /**
     * Being the only constructor, it always uses the chat utils RetrofitUtils singleton.
     */
    public MediaBasePresenter(NetWorkListener listener) {
        this.listener = listener;
        RetrofitUtils instance = RetrofitUtils.getInstance();
        iRetrofit = instance.create(IRetrofit.class);
    }

    /**
     * Empty hook that subclasses override; their super calls do nothing here.
     */
    public void getData(Map<String, Object> map) {

    }

    /**
     * Returns a new callback on every call, so concurrent requests do not share callback objects,
     * though all of them use the same listener.
     */
    public RetriftCallBack setListener() {
        RetriftCallBack callBack = new RetriftCallBack<T>() {
            @Override
            public void onSucess(T obj) {
                if (obj instanceof BaseBean) {
                    BaseBean baseBean = (BaseBean) obj;
                    // Code 90001 calls UserUtils.loginBack() and then still forwards the reply.
                    if (baseBean.getCode() == 90001) {
                        UserUtils.loginBack();
                    }
                }
                listener.Sucess(obj);
            }

            @Override
            public void onError(String e) {
                // A null message becomes the string "null" by concatenation.
                listener.Fail(e + "");

            }

        };
        return callBack;
    }
}
