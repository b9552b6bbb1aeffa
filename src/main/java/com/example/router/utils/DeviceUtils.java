/*
 * Reads and writes the device id and the guide flag in one shared-preferences file held in static
 * fields; init opens that file once, and later calls with another name keep the first file.
 */
package com.example.router.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceUtils {

    private static SharePreferenceUtils preferences;
    private static SharedPreferences sharedPreferences;

    public static SharePreferenceUtils init(Context context, String sqName) {
        if (preferences == null) {
            preferences = new SharePreferenceUtils();
            sharedPreferences = context.getSharedPreferences(sqName, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public void setDeivceId(String deivceId) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("deviceId",  deivceId + "");
        edit.commit();
    }

    /**
     * Opens the file named jpush if nothing was opened yet, so it can be called first; setGuild
     * and IsGuide need init or this method to have run.
     */
    public static String getDeviceId(final Context context) {
        init(context, "jpush");
        String deviceId = sharedPreferences.getString("deviceId", "");
        return deviceId;
    }

    //保存已完成引导页
    public static void setGuild(boolean guild) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("isGuide", guild);
        edit.commit();
    }

    public static boolean IsGuide() {
        // Returns true until a value has been saved.
        return sharedPreferences.getBoolean("isGuide", true);
    }
}
