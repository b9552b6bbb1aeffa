/*
 * Adapts Retrofit's Callback into two abstract hooks, onSucess and onError, which subclasses such
 * as the one in BasePresenter implement. A successful HTTP response always goes to onSucess with
 * its body. Before that, if the body's code is 90001, a "logout" MessageEvent is posted on the
 * default EventBus. A non-2xx response and every transport failure go to onError with a
 * NetConstants message chosen from the throwable's type.
 */
package com.example.library.net;

import android.util.Log;

import com.example.library.bean.MessageEvent;
import com.example.library.utils.NetWorkUtils;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetriftCallBack<T> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // Every T used with this callback must be BaseBean or a subtype, since the body is
            // cast before the code check; a null body skips the check and still reaches onSucess.
            BaseBean baseBean = (BaseBean) response.body();
            if (baseBean!=null){
                if (baseBean.getCode() == 90001) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("logout");
                    EventBus.getDefault().post(messageEvent);
                }
            }
            // Runs even after the logout event is posted, so callers still receive the body that
            // carried code 90001.
            onSucess(response.body());
        } else {
            onError(NetConstants.SERVERERROR);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.i("ewewwewewewe", t.toString());
        // Type checks run in order and the first match wins; any throwable matching none of them
        // falls through to the unknown-error message.
        if (t instanceof SocketTimeoutException) {
            onError(NetConstants.SOCKTIMEOUT);
        } else if (t instanceof JsonSyntaxException) {
            onError(NetConstants.PASARERROR);
        } else if (t instanceof ConnectException) {
            onError(NetConstants.CONNECTIONECT);
        } else if (t instanceof UnknownError) {
            onError(NetConstants.UNKNOWNERROR);
        } else if (t instanceof UnknownHostException) {
            // An unresolvable host while a network is active is reported as a server problem; with
            // no active network it is reported as the network being unavailable.
            if (NetWorkUtils.isConnect()) {
                onError(NetConstants.SERVERERROR);
            } else {
                onError(NetConstants.UNKNOWHOST);
            }
        } else {
            onError(NetConstants.UNKNOWNERROR);
        }

    }

    public abstract void onSucess(T data);

    public abstract void onError(String error);
}
