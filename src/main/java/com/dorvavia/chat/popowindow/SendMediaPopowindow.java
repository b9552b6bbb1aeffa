/*
 * Shows a confirmation popup whose message depends on type: 1 warns that copying a prescription
 * overwrites existing content, 2 asks about deleting the current drug, and 3 asks about sending
 * drug information. Other values keep the layout's default text. show builds the window, showpop
 * displays it centred with the activity dimmed, and the confirm view calls the onListener before
 * closing. The activity and window are static fields shared by all instances.
 */
package com.dorvavia.chat.popowindow;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvavia.chat.R;

public class SendMediaPopowindow {
    private static Activity activity;
    private static PopupWindow popupWindow;
    private onListener listener;
    /**
     * Read by show when choosing the message, so setType must be called before show.
     */
    private int type = 0;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        Log.i("weeewew", "type==" + type);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Only builds the window; nothing is visible until showpop is called.
     */
    public void show(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_send, null);
        TextView appDown = (TextView) view.findViewById(R.id.tv_app_down);
        TextView tc_cancel = (TextView) view.findViewById(R.id.tv_app_cancel);
        TextView tvDes = (TextView) view.findViewById(R.id.tv_des);
        Log.i("weeewew", "type==" + type);
        if (type == 1) {
            tvDes.setText("复制处方会覆盖已开内容，是否继续复制");
        } else if (type == 2) {
            tvDes.setText("是否要删除当前药品");
        } else if (type == 3) {
            tvDes.setText("您确定要发送药品信息吗");
        }
        activity = (Activity) context;
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // tv_app_down confirms: the listener runs first, then the window closes, which triggers
        // the alpha reset.
        appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Restores full opacity whenever the window closes, whether by either button, an outside
        // touch or dimiss.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });

    }

    public interface onListener {
        void click();
    }

    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Needs show to have run first, since popupWindow is used here without a null check.
     */
    public void showpop(Context context) {

        backgroundAlpha(1f, (Activity) context);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);
    }
    /**
     * Closes the window if one was built, and the dismiss listener then restores the background.
     */
    public void dimiss(){
        if(popupWindow!=null){

            popupWindow.dismiss();
        }
    }
}
