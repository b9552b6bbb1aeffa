/*
 * Logs each HTTP call twice under the tag "http": once with the method and address before it is
 * sent, and once with the status code after the reply. If chain.proceed throws, no second line is
 * written and the exception reaches the caller.
 */
package com.example.library.net;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and address, and the status of its reply.
 */
public class LoggingInterceptor implements Interceptor {
    /**
     * One stateless instance is shared by every client that adds it.
     */
    private static final LoggingInterceptor INSTANCE = new LoggingInterceptor();

    public static LoggingInterceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.i("http", request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.i("http", response.code() + " " + request.url());
        return response;
    }
}
