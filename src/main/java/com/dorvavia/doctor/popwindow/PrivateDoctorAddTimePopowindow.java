/*
 * Bottom popup where the user toggles eight day icons and picks a start and an end time, then
 * submits them to a result listener. show inflates the layout, dims the activity, attaches time
 * pickers to the two time rows, and sends icon and submit clicks to onClick. The first icon starts
 * selected. Toggling any of the other seven clears it, while tapping it toggles only itself.
 * Submit requires at least one selected icon and both times before it hands all eight icons and
 * both times to the listener and closes the popup.
 */
package com.dorvavia.doctor.popwindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.tool.DateUtils;
import com.example.library.tool.ToastUtils;
import com.example.router.utils.TimeSelector;
import com.dorvavia.doctor.R;

public class PrivateDoctorAddTimePopowindow implements View.OnClickListener {

    /**
     * Static, so every instance shares the last shown popup and its activity. onClick uses them
     * for toasts and dismissal.
     */
    private static Activity activity;
    private static PopupWindow popupWindow;

    private onResultListener listener;
    /**
     * Assigned in show. Their selected states are the day choices, and the views themselves are
     * passed to the listener.
     */
    ImageView ivOne;
    ImageView ivTwo;
    ImageView ivThree;
    ImageView ivFour;
    ImageView ivFive;
    ImageView ivSix;
    ImageView ivSeven;
    ImageView ivEight;
    /**
     * Hour-and-minute strings taken from the pickers. They stay null until a time is picked, and
     * submit rejects an empty value.
     */
    private String startTime;
    private String endTime;

    public interface onResultListener {
        /**
         * Receives the ImageViews rather than booleans, so the caller reads isSelected on each one
         * to learn the chosen days.
         */
        void result(ImageView ivOne, ImageView ivTwo, ImageView ivThree, ImageView ivFour, ImageView ivFive, ImageView ivSix, ImageView ivSeven, ImageView ivEight, String startTime, String endTime);
    }

    public void setListener(onResultListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_private_addtime, null);
        TextView viewById = (TextView) view.findViewById(R.id.tv_app_down);
        activity = (Activity) context;
        // The height wraps the content, and the popup is focusable so outside touches dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });

        TextView tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        TextView tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        LinearLayout tvCommit = (LinearLayout) view.findViewById(R.id.tv_commit);


        View llStartTime = view.findViewById(R.id.ll_start_time);
        llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is limited to the two date strings given. Its result goes through
                // DateUtils.getHourAndMin, so only the hour and minute are stored and shown.
                TimeSelector timeSelector = new TimeSelector(context, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        Log.i("ewerweew", time);
                        String hourAndMin = DateUtils.getHourAndMin(time);
                        startTime = hourAndMin;
                        tvStartTime.setText(hourAndMin);
                    }
                }, "2010-1-1 00:00", "2050-1-1 00:00");
                timeSelector.show();
                // setType and setChoice1 run after show and preset the picker to today's year,
                // month and day.
                timeSelector.setType();
                timeSelector.setChoice1(DateUtils.getCurrentDateStr("yyyy"), DateUtils.getCurrentDateStr("MM"), DateUtils.getCurrentDateStr("dd"));
            }
        });
        View llEndTime = view.findViewById(R.id.ll_end_time);
        llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker setup as the start row, but the result is stored in endTime and
                // shown in tvEndTime.
                TimeSelector timeSelector = new TimeSelector(context, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        String hourAndMin = DateUtils.getHourAndMin(time);
                        endTime = hourAndMin;
                        tvEndTime.setText(hourAndMin);
                    }
                }, "2010-1-1 00:00", "2050-1-1 00:00");
                timeSelector.show();
                timeSelector.setType();
                timeSelector.setChoice1(DateUtils.getCurrentDateStr("yyyy"), DateUtils.getCurrentDateStr("MM"), DateUtils.getCurrentDateStr("dd"));
            }
        });


        ivOne = (ImageView) view.findViewById(R.id.iv_one);
        ivTwo = (ImageView) view.findViewById(R.id.iv_two);
        ivThree = (ImageView) view.findViewById(R.id.iv_three);
        ivFour = (ImageView) view.findViewById(R.id.iv_four);
        ivFive = (ImageView) view.findViewById(R.id.iv_five);
        ivSix = (ImageView) view.findViewById(R.id.iv_six);
        ivSeven = (ImageView) view.findViewById(R.id.iv_seven);
        ivEight = (ImageView) view.findViewById(R.id.iv_eight);

        // All eight icons and the submit row share this object's onClick, which switches on the
        // view id.
        ivOne.setOnClickListener(this);
        ivThree.setOnClickListener(this);
        ivTwo.setOnClickListener(this);
        ivFour.setOnClickListener(this);
        ivFive.setOnClickListener(this);
        ivSix.setOnClickListener(this);
        ivSeven.setOnClickListener(this);
        ivEight.setOnClickListener(this);

        // The first icon starts selected, so a submit without any icon taps passes the day check.
        ivOne.setSelected(true);

        tvCommit.setOnClickListener(this);

    }


    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Taps on icons two to eight toggle that icon and clear icon one. For example, in a fresh
     * popup with only icon one selected, tapping icon three leaves only icon three selected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_one:
                // Toggles only icon one and leaves the others as they are, so icon one can end up
                // selected together with other icons.
                ivOne.setSelected(!ivOne.isSelected());
                break;
            case R.id.iv_two:
                ivOne.setSelected(false);
                ivTwo.setSelected(!ivTwo.isSelected());
                break;
            case R.id.iv_three:
                ivOne.setSelected(false);
                ivThree.setSelected(!ivThree.isSelected());
                break;
            case R.id.iv_four:
                ivOne.setSelected(false);
                ivFour.setSelected(!ivFour.isSelected());
                break;
            case R.id.iv_five:
                ivOne.setSelected(false);
                ivFive.setSelected(!ivFive.isSelected());
                break;
            case R.id.iv_six:
                ivOne.setSelected(false);
                ivSix.setSelected(!ivSix.isSelected());
                break;
            case R.id.iv_seven:
                ivSeven.setSelected(!ivSeven.isSelected());
                ivOne.setSelected(false);
                break;
            case R.id.iv_eight:
                ivEight.setSelected(!ivEight.isSelected());
                ivOne.setSelected(false);
                break;
            case R.id.tv_commit:
                // Rejects the submit with a toast when none of the eight icons is selected. The
                // two checks below do the same for missing start and end times.
                if (!ivOne.isSelected() && !ivTwo.isSelected() && !ivThree.isSelected() && !ivFour.isSelected() && !ivFive.isSelected() && !ivSix.isSelected() && !ivSeven.isSelected() && !ivEight.isSelected()) {
                    ToastUtils.showToast(activity, "请选择日期");
                    return;
                }
                if (TextUtils.isEmpty(startTime)) {
                    ToastUtils.showToast(activity, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.showToast(activity, "请选择结束时间");
                    return;
                }
                // setListener must have been called before submit, since the listener is called
                // without a null check. The dismiss that follows restores the window alpha.
                listener.result(ivOne, ivTwo, ivThree, ivFour, ivFive, ivSix, ivSeven, ivEight, startTime, endTime);
                popupWindow.dismiss();
                break;
        }
    }
}
