/*
 * Writes strings to the Android info log. log() splits text longer than showLength into
 * consecutive pieces so that no single Log.i call exceeds that size.
 */
package com.example.library.tool;

import android.util.Log;

public class LogUtils {

    private static boolean debug = true;
    private static int showLength = 3999;

    public static void info(String TAG, String value) {
        Log.i(TAG, value);
    }

    public static void log(String TAG, String value) {

        if (value.length() > showLength) {
            String substring = value.substring(0, showLength);
            Log.i(TAG, substring);
            // i counts characters not yet logged, e.g. 9000 characters are written as 3999, then
            // 3999, then 1002; value must be non-null.
            int i = value.length() - substring.length();
            // log the remainder in chunks of at most showLength characters
            while (i > 0) {
                int start = value.length() - i;
                String part = value.substring(start, start + Math.min(i, showLength));
                Log.i(TAG, part);
                i -= part.length();
            }
        } else {
            Log.i(TAG, value);
        }
    }
}
