/*
 * Builds a popup where the user enters a number of minutes to add to a plan, bounded by a
 * remaining-time limit fetched from the server. show(Context, String) inflates the view, requests
 * the limit through getPlanTime and prepares the PopupWindow without displaying it. show(Context)
 * then puts it on screen centred and dims the activity. The limit arrives in Sucess, is stored in
 * HandTime and printed in the description, and addTime checks the typed value against it before
 * submitting. The activity and window are static fields, so every instance shares the most
 * recently built window.
 */
package com.dorvavia.chat.popowindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.GiveCount;
import com.dorvavia.chat.bean.PatchTimeInfo;
import com.dorvavia.chat.presenter.PatchTimePresenter;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatchTimePopwindow implements NetWorkListener {
    private static Activity activity;
    private static PopupWindow popupWindow;
    private EditText editText;
    private onResultListener listener;
    private TextView textView;
    /**
     * Remaining minutes from the last PatchTimeInfo response. It stays 0 until that arrives, so
     * until then addTime accepts only an all-zero entry such as "0", because "5" compares above 0
     * and is rejected.
     */
    private int HandTime = 0;

    public void setListener(onResultListener listener) {
        this.listener = listener;
    }

    public void show(Context context, final String id) {

        getPlanTime(id);
        View view = LayoutInflater.from(context).inflate(R.layout.chat_pop_patchtime_item, null);
        TextView appDown = (TextView) view.findViewById(R.id.tv_app_down);
        TextView tc_cancel = (TextView) view.findViewById(R.id.tv_app_cancel);
        textView = (TextView) view.findViewById(R.id.tv_des);
        editText = (EditText) view.findViewById(R.id.et_danci_value);
        activity =(Activity) context;
        // The tv_app_cancel view submits the entered time through addTime, while tv_app_down only
        // closes the window.
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTime(context,id);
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
        // A focusable window sized to its content is only created here; it appears later when
        // show(Context) is called.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Restores full opacity when the window closes, undoing the 0.3 dim applied by
        // show(Context).
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });

    }

    /**
     * Requests the plan's remaining time with the user token and plan id. This object is the
     * listener, so the answer reaches Sucess and then setTime.
     */
    public void getPlanTime(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", id);
        PatchTimePresenter presenter = new PatchTimePresenter(this);
        presenter.getData(map);
    }

    public void addTime(final Context context, String id) {
        String timeLong = String.valueOf(editText.getText());
        // isNumeric accepts the empty string, so the isEmpty check is what rejects a blank field.
        if (timeLong.isEmpty() || !isNumeric(timeLong)) {
            ToastUtils.showToast(context, "请输入数字");
            return;
        }
        // Compared as a BigInteger, so a digit string beyond int range, such as "3000000000", is
        // treated as too large.
        if (new BigInteger(timeLong).compareTo(BigInteger.valueOf(HandTime)) > 0) {
            ToastUtils.showToast(context, "您所输入的时间大于当前剩余时间，请重新输入");
            return;
        }

        // The window closes only after validation passes, so a rejected entry stays open for
        // correction.
        popupWindow.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", id);
        map.put("planTime", timeLong);
        // A separate listener handles the submit result (GiveCount) apart from the time lookup
        // handled by this class. Status 1 counts as success, and any other status shows the
        // server's message.
        PatchTimePresenter presenter = new PatchTimePresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                if (o instanceof GiveCount) {
                    GiveCount giveCount = (GiveCount) o;
                    if (giveCount.getStatus() == 1) {
                        ToastUtils.showToast(context, "补时订单添加成功");
                    } else {
                        ToastUtils.showToast(context, giveCount.getMsg());
                    }
                }
            }

            @Override
            public void Fail(Object message) {

            }
        });
        presenter.setPlan(map);
    }

    /**
     * Only PatchTimeInfo responses are acted on; other types are ignored.
     */
    @Override
    public void Sucess(Object o) {
        if (o instanceof PatchTimeInfo) {
            setTime(o);
        }
    }

    /**
     * Casts without checking, so callers must pass a PatchTimeInfo. A null entity leaves HandTime
     * and the description unchanged.
     */
    public void setTime(Object o) {
        PatchTimeInfo timeInfo = (PatchTimeInfo) o;
        PatchTimeInfo.EntityBean entity = timeInfo.getEntity();
        if (entity != null) {
            HandTime = entity.getHand_time();
            textView.setText("请您输入您要赠送的时间，最大时长不能超过" + HandTime + "分钟");
        }
    }

    @Override
    public void Fail(Object message) {

    }
    public interface onResultListener {
        void result();
    }

    /**
     * Sets the activity window's alpha: 1f is fully opaque, and 0.3f dims the activity behind the
     * popup.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
    /**
     * Needs the window built by show(Context, String) first; otherwise it only resets the alpha.
     * Dismissing before showAtLocation makes a repeat call re-show the window instead of failing.
     * The dismiss listener's reset to 1f runs before the final 0.3f is applied.
     */
    public void show(Context context) {
        backgroundAlpha(1f, (Activity) context);
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            backgroundAlpha(0.3f, (Activity) context);
        }
    }
    /**
     * 判断是否只由数字组成（空串也返回true）
     *
     * @param str 传入的字符串
     * @return 只含数字返回true, 否则返回false
     */
    public boolean isNumeric(String str) {
        // The pattern is compiled on each call. matches() requires the whole string to be digits,
        // so "12a" fails and "" passes.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }
}
