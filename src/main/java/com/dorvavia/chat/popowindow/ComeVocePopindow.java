/*
 * Shows an incoming voice call prompt full screen over the activity and dims the activity to alpha
 * 0.3. On cancel it posts a MessageEvent of type 2 on the default EventBus and then dismisses. The
 * window and activity live in static fields shared by every instance, and nothing here sets them
 * back to null.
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

import com.example.library.bean.MessageEvent;
import com.dorvavia.chat.R;

import org.greenrobot.eventbus.EventBus;

public class ComeVocePopindow {
    private static PopupWindow popupWindow;
    private static Activity activity;
    public void show(Context context) {

        View v = LayoutInflater.from(context).inflate(R.layout.chat_pop_comevoice_item, null);
        activity=(Activity) context;
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.3f,(Activity)context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override

            public void onDismiss() {
                // Reads the static field when the dismiss happens, so the activity restored is the
                // one stored by the most recent show.
                backgroundAlpha(1.0f,activity);

            }
        });
        v.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent messageEvent=new MessageEvent();
                messageEvent.setType(2);
                EventBus.getDefault().post(messageEvent);
                popupWindow.dismiss();
            }
        });
    }

    public static void backgroundAlpha(float bgAlpha,Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }



    /**
     * After a dismiss the field still holds the old window, so the result then comes from
     * isShowing alone.
     */
    public boolean isShow() {

        return (popupWindow != null && popupWindow.isShowing());

    }
}
