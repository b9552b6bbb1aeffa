/*
 * Builds a confirmation popup whose prompt text depends on type, but shows it only when
 * show(Context) is called, so callers prepare it with show(Context, String) first. The
 * cancel-labelled view posts the token, user id and patient_id through GiveCountPresenter. This
 * object, as the NetWorkListener, toasts the reply, reports status 1 as result(1) and dismisses.
 * The other button dismisses and, for type 2, also reports result(1) without sending any request.
 * The popup and activity are static, so every instance shares the most recently built window.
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

public class GiftCountPopowindow implements NetWorkListener {

    private static PopupWindow popupWindow;
    private static Activity activity;
    private onResultListener listener;
    /**
     * Sent as patient_id in the request and read when the cancel-labelled view is tapped, so
     * setPatient_id must be called before that tap.
     */
    private String patient_id;
    /**
     * The values 1 and 2 select the prompt text, and 2 also makes the down button report
     * result(1). Set it before show(Context, String), because the text is chosen while the view is
     * built, while the click check reads it at click time.
     */
    private int type;

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setListener(onResultListener listener) {
        this.listener = listener;
    }

    public void show(final Context context, final String id) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_pop_givecount_item, null);
        TextView appDown = (TextView) view.findViewById(R.id.tv_app_down);
        TextView tc_cancel = (TextView) view.findViewById(R.id.tv_app_cancel);
        TextView textView = (TextView) view.findViewById(R.id.tv_des);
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
                //不答复患者
                if (type == 2) {
                    if (listener != null) {
                        listener.result(1);
                    }
                }
            }
        });

        // Any type other than 1 or 2 leaves the layout's own text unchanged.
        if (type == 1) {
            textView.setText("患者剩余次数为0,是否给患者免费次数");
        } else if (type == 2) {
            textView.setText("是否需要患者回复(是的话将给患者赠送三次次数，否则直接发送消息");
        }

        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // No dimming happens here; show(Context) applies it, and this listener restores alpha 1 on
        // each dismissal.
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
        map.put("patient_id", patient_id);
        new GiveCountPresenter(this).getData(map);
    }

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

    // Shows the popup prepared by show(Context, String)
    public void show(Context context) {
        // Dismissing first lets the popup be shown again while it is already visible. That
        // dismissal fires the alpha reset, so the 0.3 dim is applied only after the new show. If
        // show(Context, String) never ran, nothing appears.
        backgroundAlpha(1f, (Activity) context);
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            backgroundAlpha(0.3f, (Activity) context);
        }
    }

}
