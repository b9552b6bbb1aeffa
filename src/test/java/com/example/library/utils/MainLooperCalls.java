package com.example.library.utils;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Host side for tests: on a device Retrofit hands replies to the main thread; on the JVM it calls
 * back on OkHttp threads. install() rebuilds the TestRetrofitUtils client on the stored address
 * with callbacks posted to the main looper; await() idles the main looper until a condition holds.
 */
public final class MainLooperCalls {

    private MainLooperCalls() {
    }

    public static void install() throws Exception {
        Field instance = TestRetrofitUtils.class.getDeclaredField("retrofitUtils");
        instance.setAccessible(true);
        instance.set(null, null);
        TestRetrofitUtils utils = TestRetrofitUtils.getInstance();
        Field field = TestRetrofitUtils.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        final Handler main = new Handler(Looper.getMainLooper());
        Retrofit retrofit = (Retrofit) field.get(utils);
        field.set(utils, retrofit.newBuilder().callbackExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                main.post(command);
            }
        }).build());
    }

    /** Idles the main looper until no call is running and every reply has been handed over. */
    public static void settle() throws Exception {
        Field field = TestRetrofitUtils.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        final OkHttpClient client = (OkHttpClient) ((Retrofit) field.get(TestRetrofitUtils.getInstance())).callFactory();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            }
        });
    }

    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            Thread.sleep(10);
        }
    }
}
