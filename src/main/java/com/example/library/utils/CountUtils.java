/*
 * Runs a countdown of time milliseconds that ticks each second, passing the whole seconds left to
 * the listener as a string and calling complete at the end. sendCode builds and starts a new
 * CountDownTimer on each call. cancelCount stops the timer and clears isFinish so completion is
 * not reported. time must be set through the constructor or setTime before sendCode, because the
 * timer reads it only when built.
 */
package com.example.library.utils;

import android.os.CountDownTimer;

public class CountUtils {
    private CountDownTimer timer;
    private long time = 0;
    private CountDownListener listener;

    private boolean isFinish = true;

    public CountUtils(long time) {
        this.time = time;
    }

    public CountDownListener getListener() {
        return listener;
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void sendCode() {
        isFinish = true;
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, e.g. 59500 ms left is shown as "59".
                String seconds = String.valueOf((int) (millisUntilFinished / 1000));
                if (listener != null) {
                    listener.Value(seconds);
                }
            }

            @Override
            public void onFinish() {
                // Unlike onTick this does not check listener for null, so a listener must be set
                // before a countdown that is not cancelled reaches its end.
                if (isFinish) {
                    listener.complete();
                }
            }
        };
        if (timer != null) {
            timer.start();
        }

    }

    public void cancelCount() {
        // Clearing isFinish first makes the onFinish call skip complete(); the next sendCode sets
        // it again.
        isFinish = false;
        if (timer != null) {
            timer.cancel();
            // CountDownTimer.cancel does not invoke onFinish, so it is called here directly; with
            // isFinish already cleared it reports nothing.
            timer.onFinish();

        }
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public interface CountDownListener {
        void Value(String s);

        void complete();
    }

    /**
     * Calls onFinish directly, which reports completion unless cancelCount ran first; sendCode
     * must have run, since timer is null before that.
     */
    public void setFinish() {
        timer.onFinish();
    }
}
