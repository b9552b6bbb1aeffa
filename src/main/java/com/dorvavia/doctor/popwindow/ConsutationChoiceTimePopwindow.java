/*
 * Bottom sheet for picking or editing one consultation slot as a start and end time, which then
 * reports the caller's updated slot list through onChoiceListener. show inflates and binds the
 * layout, opens a 400dp-high window at the bottom and lowers the host window alpha to 0.3. In
 * style 2 it also preloads the two labels from the slot at listIndex. The start and end rows each
 * open a TimeSelector whose handler writes the pick into the field listArr and into a label. The
 * confirm row serializes the pick with Gson and replaces or appends the slot, and in style 2 the
 * cancel row deletes it.
 */
package com.dorvavia.doctor.popwindow;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.tool.DateUtils;
import com.example.library.tool.DensityUtil;
import com.example.library.tool.ToastUtils;
import com.example.router.utils.TimeSelector;
import com.google.gson.Gson;
import com.dorvavia.doctor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 400dp bottom sheet for choosing one consultation slot. The field listArr holds this window's
 * pick, the start at index 0 and the end at index 1. The caller's list holds each slot as a JSON
 * array string.
 */
public class ConsutationChoiceTimePopwindow {
    @BindView(R.id.tv_choice_time_start_text)
    TextView tvChoiceTimeStartText;
    @BindView(R.id.tv_choice_time_end_text)
    TextView tvChoiceTimeEndText;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_true)
    TextView tvTrue;
    private Activity activity;
    private PopupWindow popupWindow;
    private String dateStart;
    private String dateEnd;
    /**
     * show does not clear this list, so it keeps the values from an earlier show on the same
     * instance.
     */
    private List<String> listArr = new ArrayList<>();
    private List<String> dataArr = new ArrayList<>();

    /**
     * Receives the caller's own list object, already changed in place by a delete, an edit or an
     * add.
     */
    public interface onChoiceListener {
        void Choice(List<String> dateArr);
    }

    private onChoiceListener listener;

    /**
     * Must be set before confirm is tapped, or before cancel in style 2, because both call
     * listener with no null check.
     */
    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }

    /**
     *
     * @param style 为 2 时编辑已有的会诊时间
     * @param listArr 当前会诊时间集合
     * @param listIndex 当前点击的索引
     */
    public void show(Context context, int style, List<String> listArr, int listIndex) {
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_consutation_choicetime, null);
        ButterKnife.bind(this, view);
        // DensityUtil.dp2px converts 400dp into pixels for the fixed height, and the width fills
        // the screen.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context,400), true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);
        // Style 2 edits an existing slot: the two buttons are relabelled for delete and modify,
        // and the labels show that slot's times.
        if (style == 2) {
            tvCancel.setText("删除");
            tvTrue.setText("修改");
            // The loop only walks to listIndex and parses that one entry. For a slot stored as the
            // JSON array [A, B], A goes to the start label and B to the end label. Any extra
            // element would overwrite the end label again.
            for (int j = 0; j < listArr.size(); j++) {
                if (j == listIndex) {
                    Log.i("weeewew","当前的时间值"+listArr.get(j));
                    String timeArr=  listArr.get(j);
                    try {
                        JSONArray jsonArray = new JSONArray(timeArr);
                        for (int n = 0; n < jsonArray.length(); n++) {
                            Log.i("weeewew","当前值"+jsonArray.get(n));
                            if (n==0){
                                tvChoiceTimeStartText.setText(jsonArray.getString(n));
                            }else{
                                tvChoiceTimeEndText.setText(jsonArray.getString(n));
                            }
                        }
                    } catch (JSONException e) {
                        // If the slot is not a valid JSON array, the labels keep their layout
                        // defaults and the sheet still opens.
                        e.printStackTrace();
                    }

                }
            }

        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In style 2 the slot is removed from the caller's list before the callback. In
                // other styles cancel only closes the sheet.
                if (style == 2) {
                    listArr.remove(listIndex);
                    listener.Choice(listArr);
                }
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (style==2){
                    // Style 2 rebuilds the pick from the two labels, not from earlier selector
                    // picks, so an untouched label keeps its preloaded time.
                    ConsutationChoiceTimePopwindow.this.listArr.clear();
                    ConsutationChoiceTimePopwindow.this.listArr.add( (String) tvChoiceTimeStartText.getText());
                    ConsutationChoiceTimePopwindow.this.listArr.add( (String)tvChoiceTimeEndText.getText());
                    Gson gson = new Gson();
                    String strJson = gson.toJson(ConsutationChoiceTimePopwindow.this.listArr);
                    // Replaces the caller's slot in place with the new JSON array string of the
                    // form [start, end].
                    listArr.set(listIndex, strJson);
                    Log.i("weeewew","点击修改的list"+String.valueOf(listArr));
                }else{
                    Gson gson = new Gson();
                    String strJson = gson.toJson(ConsutationChoiceTimePopwindow.this.listArr);
                    // Adding needs a start in the field and an end label that no longer shows its
                    // prompt text. Otherwise a toast is shown, the sheet stays open and the
                    // caller's list is unchanged.
                    if (ConsutationChoiceTimePopwindow.this.listArr.size()==0){
                        ToastUtils.showToast(view.getContext(),"请先选择会诊时间");
                        return;
                    }else  if (tvChoiceTimeEndText.getText().equals("请选择会诊结束时间")){
                        ToastUtils.showToast(view.getContext(),"请选择会诊结束时间");
                        return;
                    }
                    // Appends the new slot as a JSON array string, so the caller's list grows by
                    // one entry.
                    listArr.add(strJson);
                    Log.i("weeewew","点击确认的list"+String.valueOf(listArr));
                }
                // Dismissal runs before the callback, so the host alpha is already back to 1 when
                // listener.Choice sees the list.
                popupWindow.dismiss();
                listener.Choice(listArr);
                Log.i("weeewew","确认"+String.valueOf(ConsutationChoiceTimePopwindow.this.listArr)+"list"+String.valueOf(listArr));
            }
        });
        view.findViewById(R.id.tv_choice_time_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("weeewew", "点击开始时间");
                TimeSelector timeSelector = new TimeSelector(view.getContext(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        String date = DateUtils.getDateFormat(time);
                        String min = DateUtils.getHourAndMin(time);
                        // The stored value is DateUtils' date part joined to its hour-minute part.
                        // The end check later parses the start label with the pattern yyyy-MM-dd
                        // HH:mm, so if the joined text has another shape, the parse fails and the
                        // order check is skipped.
                        dateStart = date + min;
                        // A start pick is kept at index 0 of the field. The end check compares
                        // against the shown start text.
                        if (ConsutationChoiceTimePopwindow.this.listArr.isEmpty()) {
                            ConsutationChoiceTimePopwindow.this.listArr.add(dateStart);
                        } else {
                            ConsutationChoiceTimePopwindow.this.listArr.set(0, dateStart);
                        }
                        tvChoiceTimeStartText.setText(dateStart);
                    }
                }, "2010-1-1 00:00", "2050-1-1 00:00");
                timeSelector.setMode(TimeSelector.MODE.YMDHM);
                timeSelector.show();
                // Called after show, this preselects the current year, month, day, hour and minute
                // in the selector.
                timeSelector.setChoice2(DateUtils.getCurrentDateStr("yyyy"), DateUtils.getCurrentDateStr("MM"), DateUtils.getCurrentDateStr("dd"), DateUtils.getCurrentDateStr("HH"), DateUtils.getCurrentDateStr("mm"));
            }
        });
        view.findViewById(R.id.tv_choice_time_end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("weeewew", "点击结束时间");
                TimeSelector timeSelector = new TimeSelector(view.getContext(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // An end pick is refused only when the field is empty and the start label
                        // still shows its prompt. In style 2 the label holds a preloaded start, so
                        // the end can be picked first.
                        if (ConsutationChoiceTimePopwindow.this.listArr.size() == 0 && tvChoiceTimeStartText.getText().equals("请选择会诊开始时间")) {
                            ToastUtils.showToast(view.getContext(), "请先选择会诊开始时间");
                        } else {
                            String date = DateUtils.getDateFormat(time);
                            String min = DateUtils.getHourAndMin(time);
                            dateEnd = date + min;
                            //结束和开始时间进行对比 开始时间已选择时才需要对比
                            if (!tvChoiceTimeStartText.getText().equals("请选择会诊开始时间")) {
                                // Compares the pick with the start label's text, not with the
                                // field. An end equal to or earlier than the start is rejected
                                // with a toast and nothing is stored. For example, start 09:00 and
                                // end 09:00 give equal times and are refused.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                String dataStartTime = tvChoiceTimeStartText.getText().toString();
                                try {
                                    Date date1 = sdf.parse(dataStartTime);
                                    Date date2 = sdf.parse(dateEnd);
                                    if (date1.getTime()<date2.getTime()){
                                    }else{
                                        ToastUtils.showToast(view.getContext(), "您所选的会诊结束时间小于开始时间，请重新选择");
                                        return;
                                    }
                                } catch (ParseException e) {
                                    // A parse failure is only logged, and the end is then stored
                                    // without the order check.
                                    e.printStackTrace();
                                }

                            }
                            // With only a start in the field, the end goes to index 1. With an
                            // empty field, as in style 2, it lands at index 0, and in style 2 the
                            // confirm row then rebuilds the pick from the labels anyway.
                            if (ConsutationChoiceTimePopwindow.this.listArr.size() < 2) {
                                ConsutationChoiceTimePopwindow.this.listArr.add(dateEnd);
                            } else {
                                ConsutationChoiceTimePopwindow.this.listArr.set(1, dateEnd);
                            }
                            tvChoiceTimeEndText.setText(dateEnd);
                        }
                    }
                }, "2010-1-1 00:00", "2050-1-1 00:00");
                timeSelector.setMode(TimeSelector.MODE.YMDHM);
                timeSelector.show();
                timeSelector.setChoice2(DateUtils.getCurrentDateStr("yyyy"), DateUtils.getCurrentDateStr("MM"), DateUtils.getCurrentDateStr("dd"), DateUtils.getCurrentDateStr("HH"), DateUtils.getCurrentDateStr("mm"));
            }
        });
    }


    /**
     * Changes only the alpha of the activity window's LayoutParams. It is used with 0.3 while the
     * sheet is shown and 1 on dismissal.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
