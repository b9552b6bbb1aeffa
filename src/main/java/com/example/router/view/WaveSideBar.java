/*
 * Lays index strings out as equal-height rows centred vertically, and maps a touch's y back to a
 * row. Row height and top offset are recomputed from the current height and item count on every
 * draw and touch, so drawing and hit-testing agree. The listener fires only when the touched row
 * differs from current.
 */
package com.example.router.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical bar of index letters; touching or sliding over a letter selects it and tells the
 * listener, once per letter.
 */
public class WaveSideBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] items = new String[0];
    private int current = -1;
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexItems(String... items) {
        // Null becomes an empty array, so the length checks never read null. Resetting current
        // means the first touch after new items always notifies.
        this.items = items == null ? new String[0] : items;
        current = -1;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // Rows split the view height evenly, capped at 1.6 times the text size. Example: 26 items
        // in 800 px with 36 px text give min(30.8, 57.6) = 30.8 px. An empty array gives 0.
        return items.length == 0 ? 0 : Math.min((float) getHeight() / items.length, paint.getTextSize() * 1.6f);
    }

    private float top() {
        return (getHeight() - itemHeight() * items.length) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        for (int i = 0; i < items.length; i++) {
            paint.setColor(i == current ? Color.rgb(0x47, 0x8B, 0xD1) : Color.GRAY);
            paint.setFakeBoldText(i == current);
            canvas.drawText(items[i], getWidth() / 2f, top() + h * i + (h + paint.getTextSize()) / 2 - paint.descent() / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.length == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // A touch above or below the column gives a quotient out of range, which the next line
            // clamps to the first or last row. The empty check above keeps itemHeight from being 0
            // here.
            int index = (int) ((event.getY() - top()) / itemHeight());
            index = Math.max(0, Math.min(items.length - 1, index));
            if (index != current) {
                current = index;
                invalidate();
                if (listener != null) {
                    listener.onSelectIndexItem(items[index]);
                }
            }
        }
        // Returning true for every action once items exist keeps the rest of the gesture's events,
        // including moves, coming to this view.
        return true;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
