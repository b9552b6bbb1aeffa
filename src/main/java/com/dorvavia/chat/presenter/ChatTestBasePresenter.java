/*
 * Same relay logic as ChatBasePresenter, except that the default constructor takes its IRetrofit
 * from TestRetrofitUtils instead of the library RetrofitUtils. Subclasses enqueue one endpoint
 * call per method using a fresh setListener() callback. Replies go to listener.Sucess, after a
 * check on code 90001, and failures go to listener.Fail.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.BaseBean;
import com.example.library.net.NetWorkListener;
import com.example.library.net.RetriftCallBack;
import com.example.library.utils.TestRetrofitUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.constants.IRetrofit;

import java.util.Map;

public class ChatTestBasePresenter<T> {

    public IRetrofit iRetrofit;
    protected NetWorkListener listener;

    /**
     * The client comes from the TestRetrofitUtils singleton, so every subclass that uses this
     * constructor talks to whatever that instance is set up for.
     */
    public ChatTestBasePresenter(NetWorkListener listener) {
        this.listener = listener;
        TestRetrofitUtils instance = TestRetrofitUtils.getInstance();
        iRetrofit = instance.create(IRetrofit.class);
    }

    public ChatTestBasePresenter(NetWorkListener listener,IRetrofit iRetrofit) {
        this.listener = listener;
        this.iRetrofit=iRetrofit;
    }

    /**
     * Empty body; overriding subclasses call it first, and that call does nothing.
     */
    public void getData(Map<String, Object> map) {

    }

    public RetriftCallBack setListener() {
        RetriftCallBack callBack = new RetriftCallBack<T>() {
            @Override
            public void onSucess(T obj) {
                if (obj instanceof BaseBean) {
                    BaseBean baseBean = (BaseBean) obj;
                    // Code 90001 triggers UserUtils.loginBack(); the reply is still passed to the
                    // listener next.
                    if (baseBean.getCode() == 90001) {
                        UserUtils.loginBack();
                    }
                }
                listener.Sucess(obj);
            }

            @Override
            public void onError(String e) {
                // A null error message reaches Fail as the string "null".
                listener.Fail(e + "");

            }

        };
        return callBack;
    }
}
