package com.example.library.utils;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import backend.Backend;

import com.example.library.net.RetrofitUtils;
import com.example.router.bean.HttpUrlBaseBean;
import com.example.router.sqlite.HttpUrlUtils;
import com.example.router.sqlite.UserLoginBean;
import com.example.router.sqlite.UserUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: starts the backend stand-in, stores its address as the app's server address and
 * rebuilds the app's Retrofit clients on it so that replies reach the main looper, as they do on a
 * device (on the JVM Retrofit calls back on OkHttp's threads). settle() runs the main looper until
 * no request is in flight. Shared by the screens' tests.
 */
public final class TestNet {
    private static final List<OkHttpClient> clients = new ArrayList<>();

    private TestNet() {
    }

    /**
     * Starts the stand-in and points the app at it, with a doctor signed in and the library's
     * Utils given the application, as DoctorApplication does at start.
     */
    public static Backend start() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Backend backend = new Backend().start();
        HttpUrlBaseBean address = new HttpUrlBaseBean();
        address.setUrl(backend.url());
        address.setMurl(backend.url());
        HttpUrlUtils.inertLogin(address);
        UserLoginBean login = new UserLoginBean();
        login.setDoctor_id(508);
        login.setToken("token-508");
        UserUtils.inertLogin(login);
        // Screens an earlier test left open stay subscribed to the process-wide bus: drop them.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        clients.clear();
        onMainLooper(TestRetrofitUtils.class);
        onMainLooper(RetrofitUtils.class);
        return backend;
    }

    private static void onMainLooper(Class<?> utils) throws Exception {
        // The clients are built once per process: drop one an earlier test built.
        Field single = utils.getDeclaredField("retrofitUtils");
        single.setAccessible(true);
        single.set(null, null);
        Object instance = utils.getMethod("getInstance").invoke(null);
        Field field = utils.getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit retrofit = (Retrofit) field.get(instance);
        Handler main = new Handler(Looper.getMainLooper());
        field.set(instance, retrofit.newBuilder().callbackExecutor(main::post).build());
        clients.add((OkHttpClient) retrofit.callFactory());
    }

    /** Runs the main looper, laying out views, until no request is in flight or queued. */
    public static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            boolean busy = false;
            for (OkHttpClient client : clients) {
                busy |= client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0;
            }
            if (!busy && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("requests still in flight");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
