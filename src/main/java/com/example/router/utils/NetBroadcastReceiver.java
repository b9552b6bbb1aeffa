package com.example.router.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Tells its listener each time the network connection changes.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    private NetChangeListener listener;

    public void setListener(NetChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The sticky broadcast sent on registering may arrive before setListener.
        if (listener != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            listener.onChangeListener();
        }
    }

    public interface NetChangeListener {
        void onChangeListener();
    }
}
