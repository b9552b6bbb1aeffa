/*
 * Shows a full-screen upload progress popup over an activity, dims the activity window while it is
 * open, and restores it on dismiss. show must be called before setCurrent, which writes the
 * progress number into the popup's text view. The current popup and its activity sit in static
 * fields, so dimiss closes the most recently shown popup from any instance.
 */
package com.example.router.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.router.R;

public class UpLoadPopowindow {
    private static Activity activity;
    private static PopupWindow popupWindow;

    private TextView tvCurrent;

    public void show(Context context) {
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_upload, null);
        tvCurrent = view.findViewById(R.id.tv_current_progress);

        // Fills the whole screen and is focusable, so it takes input while shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);

        // Static references are released once this popup's window is gone.
        final PopupWindow window = popupWindow;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Only clears the statics if no later show has replaced them, so detaching an old
                // popup does not drop a newer one.
                if (popupWindow == window) {
                    activity = null;
                    popupWindow = null;
                }
            }
        });

        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        // Sets the activity window to 30% opacity; the dismiss listener below puts it back to 1.
        backgroundAlpha(0.3f, (Activity) context);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new MyPopupWindwowOnDismisListener((Activity) context));
    }

    /**
     * popupwindow背景窗口颜色变换效果
     *
     * @param bgAlpha 1.0 完全不透明 0.0 完全透明
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }


    /**
     * 关闭监听
     */
    private class MyPopupWindwowOnDismisListener implements PopupWindow.OnDismissListener {
        private final Activity owner;

        MyPopupWindwowOnDismisListener(Activity owner) {
            this.owner = owner;
        }

        @Override
        public void onDismiss() {
            // 关闭popupWindow背景半透明
            backgroundAlpha(1f, owner);
        }
    }

    public void setCurrent(int curent) {
        // Throws if show has not run on this instance, because tvCurrent is only set there.
        tvCurrent.setText(String.valueOf(curent));
    }

    public void dimiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
