package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the IndicatorSeekBar library (no registry serves it): a horizontal slider from 0 to
 * 100 that shows its value above the thumb and reports drags to an {@link OnSeekChangeListener}.
 */
public class IndicatorSeekBar extends View {
    private static final int MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekChangeListener listener;
    private int progress;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to View. The stub reads none of the library's isb_ layout attributes and
     * has no setMin or setMax, so the range stays 0 to 100 whatever the layout asks. The library
     * takes its range, ticks and colours from those attributes or setters.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the thumb to progress (kept within 0 to 100) without telling the listener. */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(MAX, Math.round(progress)));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Wraps to 200dp wide and 32dp high when its parent leaves the size open. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    private float radius() {
        return getHeight() / 4f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float start = radius();
        float width = getWidth() - 2 * start;
        int value = width <= 0 ? 0 : Math.round((x - start) / width * MAX);
        value = Math.max(0, Math.min(MAX, value));
        if (value != progress) {
            progress = value;
            invalidate();
            if (listener != null) {
                listener.onSeeking(new SeekParams(progress));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float y = getHeight() * 0.7f;
        float x = r + (getWidth() - 2 * r) * progress / MAX;
        paint.setStrokeWidth(r / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(x, y, getWidth() - r, y, paint);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawLine(r, y, x, y, paint);
        canvas.drawCircle(x, y, r, paint);
        String text = String.valueOf(progress);
        canvas.drawText(text, x - paint.measureText(text) / 2, y - r - 2, paint);
    }
}
