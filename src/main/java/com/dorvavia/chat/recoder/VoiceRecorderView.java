/*
 * The owner forwards each touch on its talk button to onPressToSpeakBtnTouch. A press starts a
 * MediaRecorder writing a new cache file and notes the start time. Moving updates the hint.
 * Release stops the recorder and then deletes the file or hands it to the callback. The fields
 * recorder, file and start are shared state, valid from a successful press until its release or
 * cancel.
 */
package com.dorvavia.chat.recoder;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Hold-to-talk recorder: pressing the talk bar records an AMR voice note into the app's cache, the
 * view shows a hint while recording, sliding up off the bar cancels, and releasing hands the file
 * and its length in seconds to the callback. A note under one second is dropped.
 */
public class VoiceRecorderView extends TextView {

    /**
     * Receives an absolute path in the cache directory and a length of at least one whole second.
     */
    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    /**
     * Non-null only while a recording runs; stopRecording and the start failure path both release
     * it and null it.
     */
    private MediaRecorder recorder;
    /**
     * Stays set after a successful callback and is replaced on the next press, so deleting a sent
     * file is left to the callback's owner.
     */
    private File file;
    private long start;

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Hidden until a recording actually starts.
        setVisibility(View.GONE);
    }

    /**
     * Returns true for down, move and up so the touch listener keeps receiving the rest of the
     * gesture; any other action ends the recording and returns false.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // getY is relative to the view the event is reported for, so a negative value
                // means the finger is above its top edge, and the hint switches to
                // release-to-cancel.
                setText(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                int seconds = stopRecording();
                // Above the edge means the user cancelled. A null file means startRecording
                // failed, so there is nothing to send.
                if (event.getY() < 0 || file == null) {
                    discard();
                } else if (seconds < 1) {
                    discard();
                    Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
                } else {
                    callback.onVoiceRecordComplete(file.getAbsolutePath(), seconds);
                }
                return true;
            // Covers ACTION_CANCEL and anything else, which all stop and delete the recording.
            default:
                v.setPressed(false);
                stopRecording();
                discard();
                return false;
        }
    }

    private void startRecording() {
        // The millisecond timestamp gives each press its own file name.
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            file.createNewFile();
            // MediaRecorder needs source, then output format, then encoder and output file, then
            // prepare, then start; changing this order makes it throw IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            file = null;
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Taken only after start succeeds, so the measured length covers the actual recording.
        start = SystemClock.elapsedRealtime();
        setText("手指上滑，取消发送");
        setVisibility(View.VISIBLE);
    }

    /** Stops a running recording and returns its length in whole seconds. */
    private int stopRecording() {
        // Hides the hint even when no recording ran.
        setVisibility(View.GONE);
        if (recorder == null) {
            return 0;
        }
        try {
            // stop throws a RuntimeException when no audio data was captured; catching it lets
            // release still run.
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stopped before any audio was captured
        }
        recorder.release();
        recorder = null;
        // Integer division of elapsed milliseconds, so a partial second is dropped.
        return (int) ((SystemClock.elapsedRealtime() - start) / 1000);
    }

    /**
     * Deletes the file and nulls the field, so a second call does nothing.
     */
    private void discard() {
        if (file != null) {
            file.delete();
            file = null;
        }
    }
}
