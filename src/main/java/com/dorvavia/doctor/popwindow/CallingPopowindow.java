/*
 * Shows a centered popup offering to place a phone call or cancel, and lowers the host activity
 * window's alpha to 0.3 while it is up. show inflates the layout, opens a focusable PopupWindow
 * and registers a dismiss listener that puts the alpha back to 1. The cancel row only dismisses,
 * and the call row hands a fixed number to ToolUtils.callPhone.
 */
package com.dorvavia.doctor.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.example.library.tool.ToolUtils;
import com.dorvavia.doctor.R;

public class CallingPopowindow {
    private Activity activity;
    private PopupWindow popupWindow;


    public void show(Context context) {
        // Precondition: context must be an Activity, or this cast throws ClassCastException before
        // anything is shown.
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_calling, null);
        ButterKnife.bind(this, view);
        // The last argument makes the popup focusable, so it takes touches and the back key.
        // Together with setOutsideTouchable, a tap outside dismisses it, and that fires the
        // dismiss listener below.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reads the activity field, so this is the activity from the most recent
                // show on this instance.
                backgroundAlpha(1f, activity);
            }
        });
        view.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.ll_calling).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling does not dismiss the popup, so the window stays dimmed until the user
                // cancels or taps outside.
                ToolUtils.callPhone("010-55501234", context);
            }
        });

    }

    /**
     * Reads the window's current LayoutParams, changes only alpha and writes them back, so every
     * other window attribute keeps its value.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
