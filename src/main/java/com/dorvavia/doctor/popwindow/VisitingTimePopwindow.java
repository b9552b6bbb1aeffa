/*
 * Lets the user add a visiting slot for one weekday and one time column in a 400dp bottom popup.
 * show stores row and comun, binds the views, shows the popup over a dimmed window and sets the
 * weekday label. It then attaches a VisitingCurrentAdapter and fetches the slot's existing entries
 * into it. The save button sends the place and remark, together with row and comun, to
 * AddTimePresenter. On code 10037 the popup closes and an "addVisit" MessageEvent is posted on the
 * default EventBus. The cancel button only dismisses.
 */
package com.dorvavia.doctor.popwindow;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.DensityUtil;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.NumberToChineseUtil;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.VisitingCurrentAdapter;
import com.dorvavia.doctor.bean.AddTime;
import com.dorvavia.doctor.bean.CurrentTime;
import com.dorvavia.doctor.presenter.AddTimePresenter;
import com.dorvavia.doctor.presenter.CurrentDayPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VisitingTimePopwindow {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    /**
     * Weekday number passed to show; both requests send it as weekday.
     */
    private int row;
    /**
     * Time column passed to show; both requests send it as datetime.
     */
    private int comun;
    private PopupWindow popupWindow;
    private Activity activity;
    private VisitingCurrentAdapter adapter;

    public void show(Context context, int row, int comun) {
        this.row = row;
        this.comun = comun;
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_visitingtime, null);
        // Binding must come before the setup below, because tvWeek, recyclerview and the button
        // click handling all come from it.
        ButterKnife.bind(this, view);
        // Width fills the parent, and height is a fixed 400dp converted to pixels for this
        // context.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 400), true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow()
                .getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f, activity);
            }
        });

        String week = NumberToChineseUtil.intToChinese(row);
        // When the converted number is 七 the label uses 日 instead; any other value is used as
        // returned.
        tvWeek.setText("星期" + (week.equals("七") ? "日" : week));
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new VisitingCurrentAdapter(context, popupWindow);
        recyclerview.setAdapter(adapter);
        recyclerview.setNestedScrollingEnabled(false);

        // The fetch runs after the adapter is set, because its reply adds rows straight into
        // adapter.
        getCurrentDay(String.valueOf(row), String.valueOf(comun));
    }

    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void addTime(String place, String mark, String weekDay, String dateTime) {
        // An empty place only toasts a prompt, while the remark may be empty and is sent as typed.
        if (TextUtils.isEmpty(place)) {
            ToastUtils.showToast(activity, "请输入地点");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("place", place);
        map.put("remark", mark);
        map.put("weekday", weekDay);
        map.put("datetime", dateTime);
        new AddTimePresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                if (o instanceof AddTime) {
                    AddTime addTime = (AddTime) o;
                    // Only code 10037 closes the popup and posts the event; any other code leaves
                    // the popup open, and the server message is toasted in both cases.
                    if (addTime.getCode() == 10037) {
                        // The event is posted only when a popup exists, and only after dismiss has
                        // already restored the window alpha.
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setMessage("addVisit");
                            EventBus.getDefault().post(messageEvent);
                        }
                    }
                    ToastUtils.showToast(activity, addTime.getMsg());
                }
            }

            @Override
            public void Fail(Object message) {
                ToastUtils.showToast(activity, String.valueOf(message));
            }
        }).getData(map);
    }

    @OnClick({R.id.bt_save, R.id.bt_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // row and comun go out as decimal strings: for example, row 3 and comun 2 become
                // "3" and "2".
                addTime(etAddress.getText().toString(), etRemark.getText().toString(), "" + row, "" + comun);
                break;
            case R.id.bt_cancel:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;

        }
    }


    public void getCurrentDay(String week, String datetime) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("weekday", week);
        map.put("datetime", datetime);
        new CurrentDayPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                if (o instanceof CurrentTime) {
                    CurrentTime currentTime = (CurrentTime) o;
                    List<CurrentTime.EntityBean> entity = currentTime.getEntity();
                    // A null entity list leaves the adapter untouched.
                    if (entity != null) {
                        adapter.addData(entity);
                    }
                }
            }

            @Override
            public void Fail(Object message) {
                // Fetch failures only show a toast, and the popup stays open.
                ToastUtils.showToast(activity, String.valueOf(message));
            }
        }).getData(map);
    }
}
