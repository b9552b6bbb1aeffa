/*
 * Filters repeated taps: each view keeps the time of its last accepted click in a tag, and a click
 * within the interval after that time is reported as invalid.
 */
package com.example.router.utils;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.router.R;

/**
 * 防止视图被连续点击
 */
public class AntiShakeUtils {
    private static final long INTERNAL_TIME = 2000;

    /**
     * 判断两次点击的时间差
     *
     * @param target 当前点击的View
     * @return true：快速点击
     */
    public static boolean isInvalidClick(@NonNull View target) {
        return isInvalidClick(target, INTERNAL_TIME);
    }

    /**
     * 判断两次点击的时间差
     *
     * @param target 当前点击的View
     * @param t      自定义时间差
     * @return true：快速点击
     */
    public static boolean isInvalidClick(@NonNull View target, @IntRange(from = 0) long t) {
        long curTimeStamp = System.currentTimeMillis();
        final Object tag = target.getTag(R.id.last_click_time);
        if (tag == null) {
            target.setTag(R.id.last_click_time, curTimeStamp);
            return false;
        }

        final long lastClickTimeStamp = (long) tag;
        final boolean isInvalid = (curTimeStamp - lastClickTimeStamp) < t;
        // A rejected click keeps the old time, so with 2000 ms and an accept at 1000, a click at
        // 2500 is invalid and one at 3100 is accepted.
        if (!isInvalid) {
            target.setTag(R.id.last_click_time, curTimeStamp);
        }
        return isInvalid;
    }
}
