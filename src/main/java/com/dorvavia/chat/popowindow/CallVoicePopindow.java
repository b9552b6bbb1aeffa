/*
 * Shows the voice call prompt the same way as the video one: a full-screen, non-focusable window
 * over the activity, which stays dimmed to alpha 0.3 until the dismiss listener sets it back to
 * 1.0. The window and activity are static, so a later show replaces what isShow and the cancel
 * control act on.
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

public class CallVoicePopindow  {
    private static PopupWindow popupWindow;
    private static Activity activity;
    public void show(Context context) {

        View v = LayoutInflater.from(context).inflate(R.layout.chat_pop_callvoice_item, null);
        activity=(Activity) context;
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.3f,(Activity)context);
        // These are captured for each show. The dismiss listener then restores the activity this
        // window covered, and it clears the static fields only while they still point at this
        // window rather than a newer one.
        final Activity host = (Activity) context;
        final PopupWindow window = popupWindow;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override

            public void onDismiss() {
                backgroundAlpha(1.0f,host);
                if (popupWindow == window) {
                    popupWindow = null;
                    activity = null;
                }

            }
        });
        v.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent messageEvent=new MessageEvent();
                // The event of type 2 is posted before the window is dismissed.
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
     * Returns false both before any show and after this window's dismiss has cleared the field.
     */
    public boolean isShow() {

        return (popupWindow != null && popupWindow.isShowing());

    }
}
