/*
 * Builds and shows a modal popup over the activity's window, dims the window behind it, and
 * restores full brightness however the popup closes. The cancel button only dismisses. The
 * download button opens appUrl with an ACTION_VIEW intent when it is non-empty, then dismisses as
 * well.
 */
package com.dorvavia.doctor.popwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvavia.doctor.R;

/**
 * Centred update dialog: shows what the new version brings; "立即更新" opens the download address
 * in the browser, "以后再说" closes it. Shown for a non-zero update status from the update check.
 */
public class CheckAppPopwindow {
    private Activity activity;
    private PopupWindow popupWindow;

    public void show(Context context, String explain, String appUrl, int status) {
        // The cast throws ClassCastException when context is not an Activity, for example an
        // application context.
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_checkapp, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(explain);
        // The last argument, true, makes the popup focusable, so touches and back presses reach it
        // first.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dims the whole window to 30% alpha. The dismiss listener below is the only place that
        // sets it back to 1.
        backgroundAlpha(0.3f, activity);
        // Registered after showing, yet any later dismiss, including a touch outside the popup,
        // still triggers it and undoes the dimming.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
        view.findViewById(R.id.tv_app_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_app_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null or empty address nothing opens, but the popup still closes.
                if (!TextUtils.isEmpty(appUrl)) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sets the alpha of the activity's own window, so every view in that window fades, not only a
     * backdrop.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
