package com.dorvavia.chat.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes, from the part of the window it covers.
 */
public class KeyboardUtil {

    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible);
    }

    public static void observeSoftKeyboard(Activity activity, final OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int previousHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = decorView.getHeight();
                int keyboardHeight = height - rect.bottom;
                if (keyboardHeight != previousHeight && height > 0) {
                    previousHeight = keyboardHeight;
                    // the keyboard counts as shown once it covers more than a fifth of the window
                    listener.onSoftKeyBoardChange(keyboardHeight, keyboardHeight > height / 5);
                }
            }
        });
    }
}
