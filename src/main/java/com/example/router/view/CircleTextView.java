/*
 * Draws a filled disc in the back colour, then an outline in the stroke colour, behind text that
 * is centred in the view. Both colours start transparent, and each setter calls invalidate so the
 * circle is redrawn.
 */
package com.example.router.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * Text centred on a circle: a filled disc in the back colour, outlined in the stroke colour.
 */
public class CircleTextView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int backColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setBackColor(int color) {
        backColor = color;
        invalidate();
    }

    public void setMyStorkColor(int color) {
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getResources().getDisplayMetrics().density;
        // The radius leaves one stroke width inside the smaller side, for example 100×60 px at
        // density 2 gives radius 28.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(strokeColor);
        canvas.drawCircle(cx, cy, radius, paint);
        // The text is drawn last so it sits on top of the circle.
        super.onDraw(canvas);
    }
}
