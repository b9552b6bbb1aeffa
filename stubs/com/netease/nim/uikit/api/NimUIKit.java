package com.netease.nim.uikit.api;

import android.content.Context;

/**
 * Stand-in for NetEase's NIM UIKit (not served). The app only initialises it and shows none of its
 * screens, so init keeps the application context.
 */
public class NimUIKit {
    private static Context context;

    public static void init(Context context) {
        NimUIKit.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
