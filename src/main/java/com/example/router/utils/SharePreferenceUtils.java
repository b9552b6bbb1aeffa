/*
 * Keeps one static instance and one shared-preferences file for the device id, the guide flag and
 * the push client id. init must run before any getter or setter, since all of them read the static
 * file, and only the first init call chooses the file name.
 */
package com.example.router.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {

    private static SharePreferenceUtils preferences;
    private static SharedPreferences sharedPreferences;

    public static SharePreferenceUtils init(Context context, String sqName) {
        if (preferences == null) {
            preferences = new SharePreferenceUtils();
            sharedPreferences = context.getSharedPreferences(sqName, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * An instance method, so it is called on the object init returns; appending "" writes a null
     * id as the text null.
     */
    public void setDeivceId(String deivceId) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("deviceId", deivceId + "");
        edit.commit();
    }

    public String getDeviceId() {
        String deviceId = sharedPreferences.getString("deviceId", "");
        return deviceId;
    }

    //保存已完成引导页
    public static void setGuild(boolean guild) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("isGuide", guild);
        edit.commit();
    }

    //保存个推id
    public static void setClientId(String id) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("clientid", id);
        edit.commit();
    }

    //获取个推id
    public static String getClientId() {
        return sharedPreferences.getString("clientid", "");
    }

    public static boolean IsGuide() {
        return sharedPreferences.getBoolean("isGuide", true);
    }
}
