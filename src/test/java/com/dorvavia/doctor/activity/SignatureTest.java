/*
 * Draws a signature on the pad with synthetic touches, saves it and checks the uploaded image,
 * then deletes the listed signature. The class runs under native graphics, so the stroke is really
 * rendered and the saved PNG can be decoded. touch sends one MotionEvent to the pad, stamped with
 * the current uptime.
 */
package com.dorvavia.doctor.activity;

import static host.Run.popup;
import static host.Run.start;
import static host.Run.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.dorvavia.doctor.R;
import com.example.router.application.BaseApplication;

import backend.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Signatures: the list, drawing and saving a new one, deleting one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureTest {
    @Rule
    public ScreenRule served = new ScreenRule();

    private static void touch(View pad, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void signatureIsDrawnSavedListedAndDeleted() {
        SignListActivity list = start(SignListActivity.class, new Intent().putExtra("type", "1"));
        RecyclerView rows = list.findViewById(R.id.recyclview);
        served.settle();
        // The list starts with one signature.
        assertEquals(1, rows.getAdapter().getItemCount());

        tap(list, R.id.ll_addsign);
        SignActivity sign = start(SignActivity.class, shadowOf(list).getNextStartedActivity());
        View pad = sign.findViewById(R.id.pathview);
        // One stroke from (20,20) through (60,60) to (100,100), a diagonal line.
        touch(pad, MotionEvent.ACTION_DOWN, 20, 20);
        touch(pad, MotionEvent.ACTION_MOVE, 60, 60);
        touch(pad, MotionEvent.ACTION_MOVE, 100, 100);
        touch(pad, MotionEvent.ACTION_UP, 100, 100);
        tap(sign, R.id.tv_sign_ok);
        served.settle();
        assertTrue(sign.isFinishing());
        assertEquals("签名保存成功", ShadowToast.getTextOfLatestToast());
        // imgSrc is a base64 PNG as wide as the pad.
        byte[] png = Base64.decode(served.backend.last("person", "keepSignImg").fields.get("imgSrc"), Base64.DEFAULT);
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(pad.getWidth(), saved.getWidth());
        // Pixel (60,60) lies on the stroke, so its red channel is low, while the bottom-right
        // corner, off the stroke, stays white.
        assertTrue(Color.red(saved.getPixel(60, 60)) < 100);
        assertEquals(Color.WHITE, saved.getPixel(pad.getWidth() - 1, pad.getHeight() - 1));

        // Tapping tv_app_cancel on the popup is what sends the delete. After settling, the list is
        // empty and delSignImg names signId 7.
        tap(rows.getChildAt(0).findViewById(R.id.tv_delete));
        tap(popup().findViewById(R.id.tv_app_cancel));
        served.settle();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("7", served.backend.last("person", "delSignImg").fields.get("signId"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
