/*
 * Reports the package name of the application object returned by Utils.getApp().
 */
package com.example.library.utils;

public class AppUtils {

    public static String getAppPacketName(){
        return Utils.getApp().getPackageName();
    }
    public static String getAppName(){
        return "";
    }
}
