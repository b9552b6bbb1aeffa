/*
 * Puts a full-screen, non-focusable call prompt over an activity. The prompt dims that activity's
 * window to alpha 0.3 while it shows and sets the alpha back to 1.0 when it closes. The cancel
 * control posts a MessageEvent of type 2 on the default EventBus before it dismisses the window.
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

/**
 * Full-screen video call prompt over the current activity. The window and the activity are static,
 * so a later show replaces the window that isShow and ll_cancel act on. Each dismiss restores its
 * own activity and clears both fields while they still hold its window.
 */
public class CallVideoPopindow  {
    private static PopupWindow popupWindow;
    private static Activity activity;
    public void show(Context context) {

        View v = LayoutInflater.from(context).inflate(R.layout.chat_pop_callvideo_item, null);
        activity=(Activity) context;
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside touch and focus are both off, so touches outside the prompt do not dismiss it
        // and the popup does not take key focus.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.3f,(Activity)context);
        final Activity host = (Activity) context;
        final PopupWindow window = popupWindow;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override

            public void onDismiss() {
                backgroundAlpha(1.0f,host);
                // Example: show on activity A, then show on activity B. When A's window closes, A
                // goes back to full alpha, but the fields keep B's window and activity, so isShow
                // still reports B.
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
                messageEvent.setType(2);
                EventBus.getDefault().post(messageEvent);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Reads the window's LayoutParams, changes only alpha and writes them back, because the change
     * takes effect through setAttributes. A value of 0.3 dims the activity and 1.0 restores it.
     */
    public static void backgroundAlpha(float bgAlpha,Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }



    public boolean isShow() {

        return (popupWindow != null && popupWindow.isShowing());

    }
}
