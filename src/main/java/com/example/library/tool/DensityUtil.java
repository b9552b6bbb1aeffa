package com.example.library.tool;

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * px converted to dp at the given screen density, e.g. 370 px at density 2 gives 185.
     */
    public static int px2dip(int px, float density) {
        return (int) (px / density + 0.5f);
    }
}
