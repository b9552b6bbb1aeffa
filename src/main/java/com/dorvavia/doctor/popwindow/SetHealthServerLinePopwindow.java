/*
 * Bottom popup that marks the current of two options, sends the new choice to the server, and
 * reports the server's answer. show makes one indicator visible for the given type, with 1 marking
 * the first row and any other value the second. Each row click moves the indicator, closes the
 * popup and calls setLine with 1 or 2. setLine posts the token and type. On success it maps status
 * 1 to 1 and any other status to 2, passes that to the listener and toasts the server's message.
 */
package com.dorvavia.doctor.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.DensityUtil;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.getAllSubjectAdapter;
import com.dorvavia.doctor.bean.setHealthServerLine;
import com.dorvavia.doctor.presenter.SetVideoPresenter;

import java.util.HashMap;
import java.util.Map;

public class SetHealthServerLinePopwindow {
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.ll_unline)
    LinearLayout llUnline;
    @BindView(R.id.iv_line_img)
    ImageView ivLineImg;
    @BindView(R.id.iv_unline_img)
    ImageView ivUnlineImg;
    private Activity activity;
    private PopupWindow popupWindow;
    private getAllSubjectAdapter getallsubject;

    /**
     * The type confirmed by the last successful reply: 1 only when the status was 1, otherwise 2.
     */
    private int lineType;

    private onChoiceListener listener;

    public interface onChoiceListener {
        void Choice(int type);
    }

    public void show(Context context, int type) {
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_sethealth_line, null);
        ButterKnife.bind(this, view);
        // The height is 130dp converted to pixels, and the popup is focusable so outside touches
        // dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 130), true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
        // Type 1 shows the first row's indicator. Any other value, including 0, shows the second.
        if (type == 1) {
            ivLineImg.setVisibility(View.VISIBLE);
        } else {
            ivUnlineImg.setVisibility(View.VISIBLE);
        }
        llLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivLineImg.setVisibility(View.VISIBLE);
                ivUnlineImg.setVisibility(View.GONE);
                // Dismisses before sending, so the popup closes without waiting for the reply. The
                // dismissal also restores the window alpha.
                popupWindow.dismiss();
                setLine(1);
            }
        });
        llUnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivLineImg.setVisibility(View.GONE);
                ivUnlineImg.setVisibility(View.VISIBLE);
                popupWindow.dismiss();
                setLine(2);
            }
        });
    }


    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Public, so a caller can also send a choice without the popup. For example, a reply with
     * status 0 to a type 1 request sets lineType to 2 and reports 2 to the listener.
     */
    public void setLine(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type", type);
        SetVideoPresenter presenter = new SetVideoPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                if (o instanceof setHealthServerLine) {
                    setHealthServerLine sethealth = (setHealthServerLine) o;
                    if (sethealth.getStatus() == 1) {
                        lineType = 1;
                    } else {
                        lineType = 2;
                    }
                    // setListener must have been called first, since the listener is called
                    // without a null check.
                    listener.Choice(lineType);
                    ToastUtils.showToast(activity, sethealth.getMsg());
                }
            }

            @Override
            public void Fail(Object message) {
                // On failure only a toast is shown, and lineType and the listener are left
                // untouched.
                ToastUtils.showToast(activity, String.valueOf(message));
            }
        });
        presenter.setHealthSrverLine(map);
    }

    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }
}
