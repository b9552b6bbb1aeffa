/*
 * Plays the system's default notification sound once through a Ringtone.
 */
package com.example.router.utils;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

public class PlayUtils {
    /**
     * Plays the system's default notification sound once.
     */
    public static void defaultMediaPlayer(Context context) {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // getRingtone can return null for a sound that cannot be played; nothing plays then.
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
