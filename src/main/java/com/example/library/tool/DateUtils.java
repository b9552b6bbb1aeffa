/*
 * Small date helpers: the current epoch milliseconds, the current time formatted with a
 * caller-supplied SimpleDateFormat pattern, and fixed-position cuts of a timestamp string.
 */
package com.example.library.tool;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static  long currentTimeMills(){
        return System.currentTimeMillis();
    }

    /**
     * 获取当前时间
     * @param formatType
     * @return
     */
    public static String getCurrentDateStr(String formatType) {
        Date date = new Date();
        // A new formatter is made per call, so no formatter state is shared between threads; an
        // invalid pattern throws IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatType);
        return dateFormat.format(date);
    }

    /**
     * 获取日期 yyyy-MM-dd
     * @return
     */
    public static  String getDateFormat(String time){
        // For text laid out as yyyy-MM-dd HH:mm:ss the first ten characters are the date part;
        // input shorter than ten characters throws StringIndexOutOfBoundsException.
        String substring = time.substring(0, 10);
        return substring;
    }

    /**
     *截取时分 HH:mm
     * @param time
     * @return
     */
    public static String getHourAndMin(String time) {
        // Characters 10 to 15; for yyyy-MM-dd HH:mm:ss that is the separating space plus HH:mm, so
        // the result starts with a space, and input under 16 characters throws.
        String substring = time.substring(10, 16);
        return substring;
    }
}
