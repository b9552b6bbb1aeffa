package com.warkiz.widget;

/**
 * Stand-in for the IndicatorSeekBar library (no registry serves it): the state handed to
 * {@link OnSeekChangeListener#onSeeking}.
 */
public class SeekParams {
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
