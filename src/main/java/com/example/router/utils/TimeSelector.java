/*
 * Builds a bottom-anchored dialog of NumberPicker wheels in code and hands the chosen time to a
 * ResultHandler. The constructor parses the start and end bounds. The first show() builds the
 * dialog and later calls reuse it, only changing which wheels are visible from mode and timeOnly.
 * The setChoice methods touch the pickers, so they need show() to have run first. Year and month
 * listeners keep the day wheel's maximum at the month's length, and picked() clamps the result to
 * the start and end bounds.
 */
package com.example.router.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom dialog with wheels for year, month, day, hour and minute between a start and an end
 * time ("yyyy-M-d HH:mm"). On 确定 the handler gets the picked time as "yyyy-MM-dd HH:mm", kept
 * inside the range.
 */
public class TimeSelector {
    /**
     * YM shows only year and month, YMD adds day, and YMDHM shows all five wheels.
     */
    public enum MODE {YM, YMD, YMDHM}

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private MODE mode = MODE.YMDHM;
    /** Set by setType: only hour and minute are shown. */
    private boolean timeOnly;
    private Dialog dialog;
    private NumberPicker year, month, day, hour, minute;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d HH:mm", Locale.CHINA);
        // If startDate fails to parse, endDate is not tried either. Any bound not parsed keeps the
        // time of construction.
        try {
            start.setTime(format.parse(startDate));
            end.setTime(format.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    public void setType() {
        // Nothing clears this flag, so time-only mode stays on for this selector.
        timeOnly = true;
    }

    public void show() {
        if (dialog == null) {
            build();
        }
        year.setVisibility(timeOnly ? View.GONE : View.VISIBLE);
        month.setVisibility(timeOnly ? View.GONE : View.VISIBLE);
        day.setVisibility(timeOnly || mode == MODE.YM ? View.GONE : View.VISIBLE);
        // Hour and minute show in time-only mode or in YMDHM, and minute copies hour's visibility.
        // Hidden wheels keep their values, so a time-only pick returns today's date with the
        // chosen time.
        hour.setVisibility(timeOnly || mode == MODE.YMDHM ? View.VISIBLE : View.GONE);
        minute.setVisibility(hour.getVisibility());
        dialog.show();
    }

    /** Presets the wheels (after show); values outside a wheel's range go to its nearest end. */
    public void setChoice(String y, String m) {
        set(year, y);
        set(month, m);
        // A new year or month can change the month's length, for example February 2024 has 29
        // days.
        updateDays();
    }

    public void setChoice1(String y, String m, String d) {
        // The day is set after month and updateDays, so it is clamped to that month's length: day
        // "31" in April becomes 30.
        setChoice(y, m);
        set(day, d);
    }

    public void setChoice2(String y, String m, String d, String h, String min) {
        setChoice1(y, m, d);
        set(hour, h);
        set(minute, min);
    }

    /**
     * Integer.parseInt throws NumberFormatException on text that is not a whole number.
     */
    private static void set(NumberPicker picker, String value) {
        set(picker, Integer.parseInt(value));
    }

    private static void set(NumberPicker picker, int value) {
        // Example: on a 1 to 12 wheel, 15 becomes 12 and 0 becomes 1.
        picker.setValue(Math.max(picker.getMinValue(), Math.min(picker.getMaxValue(), value)));
    }

    private void build() {
        Calendar now = Calendar.getInstance();
        // Only the year wheel is limited to the bounds. Month, day, hour and minute use full
        // ranges, so finer limits are enforced later by picked().
        year = picker(start.get(Calendar.YEAR), end.get(Calendar.YEAR), now.get(Calendar.YEAR), "%d年");
        month = picker(1, 12, now.get(Calendar.MONTH) + 1, "%02d月");
        day = picker(1, 31, now.get(Calendar.DAY_OF_MONTH), "%02d日");
        hour = picker(0, 23, now.get(Calendar.HOUR_OF_DAY), "%02d时");
        minute = picker(0, 59, now.get(Calendar.MINUTE), "%02d分");
        // Fits the day wheel to the initial year and month before any listener exists.
        updateDays();
        NumberPicker.OnValueChangeListener dayFix = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        // Only year and month change how many days a month has, so the day wheel needs no
        // listener.
        year.setOnValueChangedListener(dayFix);
        month.setOnValueChangedListener(dayFix);

        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker p : new NumberPicker[]{year, month, day, hour, minute}) {
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", Color.GRAY, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", Color.rgb(0x47, 0x8B, 0xD1), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the handler runs, so a handler that opens another
                // dialog does not stack it on this one.
                dialog.dismiss();
                handler.handle(picked());
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private NumberPicker picker(int min, int max, int value, final String pattern) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        set(picker, value);
        // Blocking descendant focus stops the picker's text field from taking focus and opening
        // the keyboard. Values change only by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int v) {
                // Example: month 3 with "%02d月" shows "03月".
                return String.format(Locale.CHINA, pattern, v);
            }
        });
        return picker;
    }

    private TextView button(String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        // 取消 is aligned to the start and 确定 to the end, so the two buttons sit at opposite edges
        // of the bar.
        button.setGravity(text.equals("取消") ? Gravity.START : Gravity.END);
        // Converts 14 dp to pixels, for example 42 px at density 3.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(listener);
        return button;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Day 1 is used so an out-of-range day cannot roll the date into the next month before
        // getActualMaximum reads the length.
        c.set(year.getValue(), month.getValue() - 1, 1);
        // Lowering the maximum also pulls a larger current day down to it, for example 31 becomes
        // 30 when April is picked.
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private String picked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() zeroes seconds and milliseconds, so the comparisons with start and end work at
        // minute precision.
        c.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue());
        if (c.before(start)) {
            // Example: picking 8:00 when start is 9:30 the same day returns the start time.
            c = start;
        } else if (c.after(end)) {
            c = end;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(c.getTime());
    }
}
