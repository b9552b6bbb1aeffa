package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;

/**
 * Stand-in for Umeng's push agent (com.umeng.umsdk:push, served, but it cannot load under
 * Robolectric: its bytecode fails the JVM's verifier and it needs Umeng's push servers). Takes the
 * app's notification settings (it shows no notifications) and keeps its handlers; a push that
 * reaches the app is handed to the message handler (getMessageHandler().handleMessage) and a
 * tapped notification to the click handler, as the SDK does. Registering needs Umeng's servers,
 * which this host does not reach: it fails, on the main looper, with the reason.
 */
public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void setMuteDurationSeconds(int seconds) {
    }

    public void register(final IUmengRegisterCallback callback) {
        final String reason = UMConfigure.getAppKey() == null ? "UMConfigure.init has not run"
                : "Umeng's push servers are not reachable from this host";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure("-1", reason);
            }
        });
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return clickHandler;
    }
}
