package com.dorvavia.doctor.presenter;

import android.text.TextUtils;

import com.example.library.net.NetConstants;
import com.example.library.net.NetWorkListener;
import com.example.library.sqilte.HttpUrlUtils;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Posts the caller's xUtils RequestParams and hands the raw reply text to listener.Sucess. With a
 * stored server address, the request goes to that address instead of the host in the params.
 */
public class ReportListPresenter extends DoctorTestBasePresenter<String> {

    public ReportListPresenter(NetWorkListener listener) {
        super(listener, null);
    }

    public void get(RequestParams params) {
        String url = HttpUrlUtils.url();
        if (!TextUtils.isEmpty(url)) {
            String uri = params.getUri();
            int query = uri.indexOf('?');
            params.setUri(url + uri.substring(uri.lastIndexOf('/', query < 0 ? uri.length() : query)));
        }
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                setListener().onSucess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Same texts as the Retrofit presenters: a non-2xx reply is a server error.
                if (ex instanceof HttpException) {
                    setListener().onError(NetConstants.SERVERERROR);
                } else {
                    setListener().onFailure(null, ex);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
