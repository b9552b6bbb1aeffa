/*
 * Lazily builds one shared Retrofit client. Its base URL is the address stored in the URL database
 * when there is one, otherwise BuildConfig.TESTHOST. OkHttp gets the NetConfig timeouts and the
 * shared logging interceptor, and Retrofit gets a Gson converter. create turns a service interface
 * into an implementation on that client. The stored URL is read only when the instance is first
 * built, so a URL saved later has no effect while the process lives.
 */
package com.example.library.utils;

import android.text.TextUtils;

import com.example.library.BuildConfig;
import com.example.library.net.LoggingInterceptor;
import com.example.library.net.NetConfig;
import com.example.library.net.RetrofitUtils;
import com.example.library.sqilte.HttpUrlUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TestRetrofitUtils {
    public String BASEURL = BuildConfig.TESTHOST;
    private static volatile TestRetrofitUtils retrofitUtils;
    private Retrofit retrofit;

    private TestRetrofitUtils() {
        initRetrofit();
    }

    public static TestRetrofitUtils getInstance() {
        if (retrofitUtils == null) {
            // Double-checked locking: the volatile field and the second null check under the lock
            // let only one instance be built when threads race.
            synchronized (RetrofitUtils.class) {
                if (retrofitUtils == null) {
                    retrofitUtils = new TestRetrofitUtils();
                }

            }
        }
        return retrofitUtils;
    }

    private void initRetrofit() {
        // TestUrl.initDataBase must have run, since HttpUrlUtils reads through its session; a
        // trailing slash is appended because Retrofit requires base URLs to end in "/".
        if (!TextUtils.isEmpty(HttpUrlUtils.url())) {
            BASEURL = HttpUrlUtils.url() + "/";
        }
        OkHttpClient.Builder build = new OkHttpClient.Builder();
        // NetConfig values are in milliseconds, e.g. 60 * 1000 = 60000 ms, one minute each for
        // connect, read and write.
        build.connectTimeout(NetConfig.CONNECTTIME, TimeUnit.MILLISECONDS);
        build.readTimeout(NetConfig.READTIME, TimeUnit.MILLISECONDS);
        build.writeTimeout(NetConfig.WRITETIME, TimeUnit.MILLISECONDS);

        build.addInterceptor(LoggingInterceptor.getInstance());
        OkHttpClient okHttpClient = build.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

    }

    public <T> T create(Class<T> tClass) {
        return retrofit.create(tClass);
    }

}
