/*
 * Converts an int to Chinese numerals. Four digits at a time are written with 千, 百 and 十. Larger
 * values are split at 亿 and 万, and join() adds the needed 零 between the parts.
 */
package com.example.library.utils;

/**
 * Writes a number in Chinese numerals, e.g. 7 gives "七", 15 gives "十五", 1005 gives "一千零五".
 */
public class NumberToChineseUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"千", "百", "十", ""};

    public static String intToChinese(int n) {
        if (n < 0) {
            return "负" + intToChinese(-n);
        }
        if (n >= 100000000) {
            return join(n / 100000000, "亿", n % 100000000, 10000000);
        }
        if (n >= 10000) {
            return join(n / 10000, "万", n % 10000, 1000);
        }
        if (n == 0) {
            return DIGITS[0];
        }
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        // i follows unit, so UNITS[i] is the unit of the current digit, and "" is used for the
        // ones digit.
        for (int unit = 1000, i = 0; unit > 0; unit /= 10, i++) {
            int digit = n / unit % 10;
            if (digit == 0) {
                // A zero is noted only after a digit has been written, so leading zeros add
                // nothing. For 1005, the two inner zeros turn into one 零 before 五, which gives
                // 一千零五.
                zero = sb.length() > 0;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            sb.append(DIGITS[digit]).append(UNITS[i]);
        }
        // 10 to 19 are read without the leading "一".
        if (n >= 10 && n < 20) {
            sb.deleteCharAt(0);
        }
        return sb.toString();
    }

    private static String join(int high, String unit, int rest, int full) {
        String s = intToChinese(high) + unit;
        if (rest == 0) {
            return s;
        }
        String tail = intToChinese(rest);
        // For 100010, the rest is 10, which gives "十". Since 10 is below 1000, 零 is added, then 一
        // goes back before 十, which gives 十万零一十.
        return s + (rest < full ? DIGITS[0] : "") + (tail.startsWith(UNITS[2]) ? DIGITS[1] : "") + tail;
    }
}
