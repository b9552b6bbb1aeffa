package com.lcw.library.imagepicker.utils;

import android.content.Context;

/**
 * Stand-in for the ImagePicker library's DensityUtil (no registry serves it): dp to pixels.
 */
public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
