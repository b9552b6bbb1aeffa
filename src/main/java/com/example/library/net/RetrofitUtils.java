package com.example.library.net;

import android.text.TextUtils;

import com.example.library.BuildConfig;
import com.example.library.sqilte.HttpUrlUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit client on BuildConfig.HOST, or on the stored server address when one is
 * stored, as TestRetrofitUtils builds its own.
 */
public class RetrofitUtils {
    public String BASEURL;
    private static volatile RetrofitUtils retrofitUtils;
    private Retrofit retrofit;

    private RetrofitUtils() {
        this(BuildConfig.HOST);
    }

    /** A client on host, or on the stored server address when one is stored. */
    protected RetrofitUtils(String host) {
        BASEURL = host;
        if (!TextUtils.isEmpty(HttpUrlUtils.url())) {
            BASEURL = HttpUrlUtils.url() + "/";
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(NetConfig.CONNECTTIME, TimeUnit.MILLISECONDS)
                .readTimeout(NetConfig.READTIME, TimeUnit.MILLISECONDS)
                .writeTimeout(NetConfig.WRITETIME, TimeUnit.MILLISECONDS)
                .addInterceptor(LoggingInterceptor.getInstance())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public static RetrofitUtils getInstance() {
        if (retrofitUtils == null) {
            synchronized (RetrofitUtils.class) {
                if (retrofitUtils == null) {
                    retrofitUtils = new RetrofitUtils();
                }
            }
        }
        return retrofitUtils;
    }

    public <T> T create(Class<T> tClass) {
        return retrofit.create(tClass);
    }
}
