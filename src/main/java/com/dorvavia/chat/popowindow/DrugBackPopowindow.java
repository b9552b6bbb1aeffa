/*
 * Shows a centered confirmation window over the activity passed to show and dims that activity to
 * alpha 0.3 until the window closes. One button only dismisses. The other dismisses, finishes the
 * activity and then calls medicinalUtils.medBack. The click listeners read the static field at
 * click time, so they act on whatever window that field holds then.
 */
package com.dorvavia.chat.popowindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.router.sqlite.medicinalUtils;
import com.dorvavia.chat.R;

public class DrugBackPopowindow {
    private static PopupWindow popupWindow;
    private static Activity activity;
    public void show(Context context ) {
        View v = LayoutInflater.from(context).inflate(R.layout.pop_item_drug_back, null);
        TextView appDown = v.findViewById(R.id.tv_app_down);
        TextView  tc_cancel= v.findViewById(R.id.tv_app_cancel);
        activity=(Activity) context;
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                ((Activity)context).finish();
                medicinalUtils.medBack();
            }
        });
        // The focusable constructor together with outside touch lets a tap outside close the
        // window. That tap also runs the dismiss listener, which restores the alpha.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.3f,(Activity)context);
        // This listener is set after showAtLocation, but it still runs on the later dismiss.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override

            public void onDismiss() {
                backgroundAlpha(1.0f,activity);

            }
        });
    }

    public static void backgroundAlpha(float bgAlpha,Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }



}
