/*
 * Shows a hint popup from the pop_open_zjserver layout centred over an Activity and fades the
 * activity window to 0.3 alpha while it is visible. show inflates the layout, creates a focusable
 * PopupWindow, shows it over the decor view and adds a dismiss listener that sets alpha back to 1,
 * while the cancel view closes the popup. backgroundAlpha is the static helper both steps call to
 * change the window alpha.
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

import com.dorvavia.doctor.R;

public class openZjServerHintPopowindow {
    private PopupWindow popupWindow;
    private Activity activity;

    public void show(Context context) {
        // context must be an Activity, or the cast fails. It is kept so the dismiss listener can
        // restore the alpha.
        activity = (Activity) context;
        // 获取自定义布局文件的视图
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_open_zjserver, null);
        ButterKnife.bind(this, popupView);
        // 创建PopupWindow实例,宽高均为WRAP_CONTENT
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Because the window is focusable and outside touch is on, tapping outside the popup also
        // dismisses it and triggers the alpha reset.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);
        // Runs on every dismissal, by the cancel view or by an outside tap, so the window never
        // stays dimmed after the popup is gone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //dismiss的时候回调，将透明度变回来
                backgroundAlpha(1f, activity);

            }
        });
        //取消按钮关闭弹窗
        popupView.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Writes the alpha of the activity's whole window, so 0.3 fades everything behind the popup
     * and 1 makes it fully opaque again.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
}
