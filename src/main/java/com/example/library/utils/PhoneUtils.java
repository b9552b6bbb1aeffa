/*
 * Reads telephony facts from the TelephonyManager of the application context: whether the device
 * has a phone radio, its device ID, and whether the SIM is ready. Each method treats a missing
 * service as a negative answer and returns false or an empty string.
 */
package com.example.library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneUtils {
    public static boolean isPhone(){
        TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return   tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    @SuppressLint("MissingPermission")
    public static String getIMEI(){
        TelephonyManager telephonyManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return  telephonyManager != null ? telephonyManager.getDeviceId() : "";
    }

    public static boolean isSimReady(){
        TelephonyManager telephonyManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return  telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
