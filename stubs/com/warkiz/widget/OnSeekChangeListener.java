package com.warkiz.widget;

/**
 * Stand-in for the IndicatorSeekBar library (no registry serves it): what a seek bar reports.
 */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
