package com.example.library.utils;

import android.app.Application;

/**
 * Holds the application that the library's helpers use as their context; init runs in the
 * application's onCreate.
 */
public class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
