package com.netease.nim.uikit.impl;

import android.content.Context;

/** Stand-in for the NIM UIKit's implementation class (not served): see NimUIKit. */
public class NimUIKitImpl {
    private static Context context;

    public static void init(Context context) {
        NimUIKitImpl.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
