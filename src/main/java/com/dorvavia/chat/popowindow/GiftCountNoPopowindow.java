/*
 * Shows a centered, focusable confirmation popup over an activity. When its cancel-labelled view
 * is tapped, it posts the caller's user id and the stored token through GiveCountPresenter. The
 * object is its own NetWorkListener, so the presenter's Sucess or Fail callback toasts the reply,
 * reports status 1 to the listener as result(1), and dismisses the popup. The dismiss listener
 * restores full window alpha, undoing the 0.3 dim applied right after showing. The callbacks read
 * the activity and popup fields that show() sets.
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

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.GiveCount;
import com.dorvavia.chat.presenter.GiveCountPresenter;

import java.util.HashMap;
import java.util.Map;

public class GiftCountNoPopowindow implements NetWorkListener {

    /**
     * A later show() replaces the window that earlier callbacks will dismiss.
     */
    private PopupWindow popupWindow;
    private Activity activity;
    /**
     * Typed as GiftCountPopowindow.onResultListener, so callers pass that interface rather than
     * the onResultListener nested in this class.
     */
    private GiftCountPopowindow.onResultListener listener;

    public void setListener(GiftCountPopowindow.onResultListener listener) {
        this.listener = listener;
    }

    public void show(final Context context, final String id) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_pop_givenocount_item, null);
        TextView appDown = (TextView) view.findViewById(R.id.tv_app_down);
        TextView tc_cancel = (TextView) view.findViewById(R.id.tv_app_cancel);
        TextView view1 = (TextView) view.findViewById(R.id.tv_des);
        activity = (Activity) context;
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelLogin(context, id);
            }
        });

        appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dimming is applied after showAtLocation, and the dismiss listener set next resets alpha
        // to 1 on each dismissal, whether from the down button or from a network callback.
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
    }

    private void cancelLogin(Context context, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("user_id", id);
        new GiveCountPresenter(this).getData(map);
    }


    /**
     * Changes the alpha of the activity's whole window: 0.3 dims everything behind the popup and 1
     * restores it.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void Sucess(Object o) {
        if (o instanceof GiveCount) {
            GiveCount backLogin = (GiveCount) o;
            ToastUtils.showToast(activity, String.valueOf(backLogin.getMsg()));
            // Only status 1 notifies the listener; any other status still toasts the message and
            // closes the popup.
            if (backLogin.getStatus() == 1) {
                if (listener != null) {
                    listener.result(1);
                }
            }
            popupWindow.dismiss();
        }
    }

    @Override
    public void Fail(Object message) {
        ToastUtils.showToast(activity, String.valueOf(message));
        popupWindow.dismiss();
    }

    public interface onResultListener {
        void result(int value);
    }

}
