/*
 * Plays recorded voice messages through one shared MediaPlayer and animates the icon of the
 * message that is playing. getInstance builds the singleton and its player once, and at that point
 * routes audio to the loudspeaker or the earpiece. start reuses that player for every clip: it
 * resets it, loads the clip and prepares it asynchronously. Only once the clip is prepared does
 * showAnimation swap in the animated icon and playback begin, and on completion the static icon
 * comes back. The static animator field is shared by start, showAnimation and stop, so a new clip
 * or a stop ends whichever animation is running.
 */
package com.dorvavia.chat.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ImageView;

import com.ilike.voicerecorder.utils.VoiceProvider;
import com.dorvavia.chat.R;

import java.io.IOException;

/**
 * 描述: 语音处理类
 */

public class PlaySoundUtils {

    /**
     * Null until getInstance first runs; after that this same player serves every clip.
     */
    public static MediaPlayer player;

    private static PlaySoundUtils mediaPlayUtils;

    /**
     * Holds the animation set by the latest showAnimation call. It is static so that the next
     * start or stop can halt it, even when it belongs to a different ImageView.
     */
    private static AnimationDrawable animator;

    /**
     * Double-checked locking builds the instance once. The context is used only on that first
     * call, so the speaker setting is read once, and later calls keep that routing whatever the
     * setting is now.
     */
    public static PlaySoundUtils getInstance(Context cont) {
        if (mediaPlayUtils == null) {
            synchronized (PlaySoundUtils.class) {
                if (mediaPlayUtils == null) {
                    mediaPlayUtils = new PlaySoundUtils();
                    player = new MediaPlayer();
                    AudioManager audioManager = (AudioManager) cont.getSystemService(Context.AUDIO_SERVICE);
                    if (VoiceProvider.getInstance().getSettingsProvider().isSpeakerOpened()) {
                        // Speaker on: normal audio mode, with playback on the music stream through
                        // the loudspeaker.
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                        audioManager.setSpeakerphoneOn(true);
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    } else {
                        audioManager.setSpeakerphoneOn(false);// 关闭扬声器
                        //把声音设定成Earpiece（听筒）出来，设定为正在通话中
                        audioManager.setMode(AudioManager.MODE_IN_CALL);
                        player.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                    }
                }
            }
        }
        return mediaPlayUtils;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public static void start(final Context cont, String path, final ImageView imageView, final int usertype) {
        final MediaPlayer player = PlaySoundUtils.getInstance(cont).getPlayer();
        try {
                if (animator != null) {
                    animator.stop();
                }
                // The player is reused, so reset returns it to the idle state that setDataSource
                // requires; without it, loading a second clip would fail.
                player.reset();
                player.setDataSource(path);
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        //播放
                        PlaySoundUtils.showAnimation(imageView, usertype);
                        player.start();

                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if (animator != null) {
                            animator.stop();
                        }
                        // Restores the static icon for the side that showAnimation chose: 0 is the
                        // right side, and any other value is the left.
                        if (usertype == 0) {
                            imageView.setImageResource(R.drawable.img_chat_voice_play_right);
                        } else {
                            imageView.setImageResource(R.drawable.img_chat_voice_play_left);
                        }
                    }
                });
                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                        // Returning false lets the completion listener run afterwards, so the
                        // animation stops and the icon is restored.
                        return false;
                    }
                });
        } catch (IOException e) {
            // If the path cannot be opened, the error is only logged; no animation starts and the
            // icon stays as it was.
            Log.i("weewewewwewe", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * The chosen drawables must be animation lists, because getDrawable is cast to
     * AnimationDrawable.
     */
    public static void showAnimation(ImageView imageView, int usertype) {
        if (usertype == 0) {
            imageView.setImageResource(R.drawable.voice_to_play);
        } else {
            imageView.setImageResource(R.drawable.voice_to_play_left);
        }
        animator = (AnimationDrawable) imageView.getDrawable();
        animator.start();
    }

    public static void stop(){
        // Any exception is swallowed, so calling stop when the player is not prepared, or not yet
        // created, still stops the animation without throwing.
        try {
            if (animator != null) {
                animator.stop();
            }
            player.stop();
        }catch(Exception e){

        }
    };


}
