/*
 * Shows a centered popup that asks the user to confirm logging out, and sends the logout request
 * through BackPresenter, with this object as its NetWorkListener. While the popup is open the
 * activity window is dimmed, and the dismiss listener restores it. When the server answers, the
 * message is shown as a toast. A successful logout clears the local login, broadcasts a "logout"
 * event and finishes the activity. The popup is closed on every result, success or failure.
 */
package com.dorvavia.user.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.user.R;
import com.dorvavia.user.bean.BackLogin;
import com.dorvavia.user.presenter.BackPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//退出登录
public class BackAppPopwindow implements NetWorkListener {
    /**
     * The result callbacks and the dismiss listener act on the window and activity most
     * recently shown by this instance.
     */
    private PopupWindow popupWindow;
    private Activity activity;

    public void show(final Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_backlogin,
                null);

        TextView appDown = (TextView) view.findViewById(R.id.tv_app_down);
        TextView tc_cancel = (TextView) view.findViewById(R.id.tv_app_cancel);

        // Kept so the asynchronous callbacks and the dismiss listener can reach the window, toast
        // and finish; the context passed to show must be an Activity or this cast throws.
        activity = (Activity) context;

        // This view sends the logout request; the popup stays open until Sucess or Fail dismisses
        // it.
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //后台退出登陆
                cancelLogin(context);
            }
        });

        // This view only closes the popup without contacting the server.
        appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // The final true makes the window focusable, so it takes input ahead of the activity
        // underneath.
        popupWindow = new PopupWindow(view,
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);

        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);

        // Dims the whole activity window to 30% opacity; the dismiss listener below sets it back
        // to 1f, so every dismissal path undoes the dimming.
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
    }

    /*退出登录*/
    private void cancelLogin(Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new BackPresenter(this).getData(map);
    }

    /**
     * Changes the alpha of the activity's own window attributes, from 0.0 (transparent) to 1.0
     * (opaque).
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity
                .getWindow().getAttributes();

        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);

    }


    @Override
    public void Sucess(Object object) {

        if (object instanceof BackLogin) {
            /*退出登录结果*/
            BackLogin backLogin = (BackLogin) object;
            ToastUtils.showToast(activity, String.valueOf(backLogin.getMsg()));
            // Only code 10028 counts as a completed logout; any other code just shows the message
            // and closes the popup.
            if (backLogin.getCode() == 10028) {
                UserUtils.loginBack();
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessage("logout");
                EventBus.getDefault().post(messageEvent);
                activity.finish();
            }

            // Dismissal here also fires the dismiss listener, which restores the window alpha.
            popupWindow.dismiss();
        }
    }

    @Override
    public void Fail(Object resultCode) {
        // resultCode carries the error text that the presenter passes to Fail.
        ToastUtils.showToast(activity, String.valueOf(resultCode));
        popupWindow.dismiss();
    }
}
