/*
 * Static helpers that read and change device network state through system services from the
 * application context returned by Utils.getApp(). The connection checks all start from
 * getActiveNetworkInfo, which returns the default network's info or null when none is active, and
 * each treats null as not connected. isAvailablePing instead tests reachability by running one
 * ping through ShellUtils and reading its exit code. The wifi toggle, the settings launcher and
 * the operator name act on the device directly.
 */
package com.example.library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class NetWorkUtils{
    public static void openWireLessSettings(){
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an application
        // context rather than from an activity.
        Utils.getApp().startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static boolean isConnect(){
        return getActiveNetworkInfo() != null && getActiveNetworkInfo().isConnected();
    }

    public static NetworkInfo getActiveNetworkInfo(){
        ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo;
    }

    public static boolean isAvailablePing(String ip){
        if (ip == null || ip.length() <= 0) {
            // A null or empty address falls back to a fixed default host.
            ip = "223.5.5.5";
        }
        ShellUtils.CommandResult commandResult = ShellUtils.execCmd(String.format("ping -c 1 %s", ip), false);
        // ping exits with 0 only when at least one reply arrives; any other code is reported as
        // unreachable.
        boolean ret = commandResult.result == 0;

        return ret;
    }

    public static boolean is4G(){
        NetworkInfo info = getActiveNetworkInfo();
        // Only the LTE subtype counts; a connected network of any other subtype returns false.
        return info != null && info.isConnected() && info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE;
    }

    public static boolean isWifiEnable(){
        WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }
    @SuppressLint({"MissingPermission", "WifiManagerLeak"})
    public static void setWifiEnable(boolean enabled){
        WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
         wifiManager.setWifiEnabled(enabled);

    }
    public static boolean isWifiConnect(){
        NetworkInfo networkInfo = getActiveNetworkInfo();
        // Requires an active, connected network of type TYPE_WIFI, so an enabled radio with no
        // connection returns false even though isWifiEnable would return true.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static String getOperatorName(){
        TelephonyManager telephonyManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getNetworkOperatorName();
    }


}
