/*
 * Switches in-call audio to the loudspeaker and raises the voice-call volume to its maximum.
 */
package com.dorvavia.chat.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * 描述: 点击声音放到扬声器上播放
 */

public class VideoUtils {

    public void OpenSpeaker(Context cont) {
        try {
            AudioManager audioManager = (AudioManager)cont.getSystemService(Context.AUDIO_SERVICE);
            //把声音设定成Earpiece（听筒）出来，设定为正在通话中
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            // The volume is forced to maximum only when the speaker was off. The flag 0 shows no
            // volume UI, and any failure is only printed.
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                        0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
