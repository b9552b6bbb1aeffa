/*
 * Shows a full-width, content-high popup at the bottom of the given activity and dims the window
 * to 0.3 while it is open. Its dismiss listener brings the alpha back to 1.0. Each show call
 * creates a new popup and overwrites the stored popup and activity.
 */
package com.dorvavia.doctor.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.dorvavia.doctor.R;

public class UpdatePasswordPopwindow  {

    private PopupWindow popupWindow;
    private Activity activity;



    public void show(Context context){
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_updatepwd,null);
        // Binds this class's annotated members to views in the inflated layout before the popup is
        // built around that layout.
        ButterKnife.bind(this,view);
        popupWindow = new PopupWindow(view,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity)context).getWindow()
                .getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f,(Activity)context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f,activity);
            }
        });

    }

    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

}
