/*
 * Draws finger strokes with a round-capped black paint that is 6 dp wide. While the finger moves,
 * each stroke is built in a Path and drawn live on top of a white backing bitmap. When the finger
 * lifts, the stroke is painted into the bitmap and the Path is reset. clear() repaints the bitmap
 * white, and save() compresses the bitmap to a PNG, so only finished strokes are saved.
 */
package com.dorvavia.doctor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: a finger draws black strokes on white. clear() wipes the strokes, save(dir) writes
 * the pad as a PNG into that folder and returns the file.
 */
public class LinePathView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Created in onSizeChanged at the view's size. It stays null until the view is laid out with a
     * non-zero size, and each size change replaces it, losing earlier strokes.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    /**
     * The previous touch point, used as the control point of the next curve segment.
     */
    private float lastX;
    private float lastY;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Multiplying by density gives 6 dp: at a density of 2 the stroke is 12 pixels wide.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height would make createBitmap throw, so such sizes keep the old bitmap.
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        // The bitmap is drawn first, so the stroke in progress shows above earlier strokes.
        if (bitmap != null) {
            c.drawBitmap(bitmap, 0, 0, null);
        }
        c.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint between the last and current points, with the last point
                // as the control point, which smooths the line. For example, last (10,10) and now
                // (20,30) end the segment at (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                // Finishes at the lift point and commits the stroke to the bitmap before resetting
                // the path. Without the reset, the next stroke would redraw this one.
                path.lineTo(x, y);
                if (canvas != null) {
                    canvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                // Other actions, such as cancel, are not consumed and leave lastX and lastY
                // unchanged.
                return false;
        }
        // Stored for every handled action, so the DOWN point becomes the control point of the
        // first MOVE.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    public void clear() {
        path.reset();
        if (canvas != null) {
            canvas.drawColor(Color.WHITE);
        }
        invalidate();
    }

    /**
     * Writes the pad into dir (made when missing) as sign_TIME.png.
     */
    public File save(String dir) throws IOException {
        // Before the first non-zero layout there is no bitmap to write.
        if (bitmap == null) {
            throw new IOException("the pad has no size yet");
        }
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        // The millisecond time keeps file names apart between saves. Two saves in the same
        // millisecond would write to the same file.
        File file = new File(folder, "sign_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
