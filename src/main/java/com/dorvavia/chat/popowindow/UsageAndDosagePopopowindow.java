/*
 * Shows a bottom sheet where the user edits one medicine entry: box count, days, dose, dose unit,
 * frequency, usage and remark. The bean is written back in place on commit. show() inflates the
 * layout, dims the host activity through backgroundAlpha (the dismiss listener restores it), fills
 * the views from the bean, and wires stepper buttons, three picker popups and the commit button.
 * Picking a frequency or changing the day count recalculates the box count from frequency, dose,
 * days and the bean's factor. The id passed to show() decides whether commit hands the bean to the
 * edit listener, or posts it on EventBus and finishes the activity, so setPostion and
 * setEditListener belong before show().
 */
package com.dorvavia.chat.popowindow;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.tool.ToastUtils;
import com.example.router.bean.medListBean;
import com.example.router.sqlite.medicinalUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.MediaList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UsageAndDosagePopopowindow {

    /**
     * Static, so every instance shares it; show() overwrites it with the latest context, and the
     * dismiss listener restores that activity's alpha.
     */
    private static Activity activity;

    private GiftCountPopowindow.onResultListener listener;
    /**
     * Copied from the bean's rp_type in show(); only the values 3 and 4 change the layout.
     */
    private int MType;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Seeded from the bean and replaced when a nonzero frequency is picked; the day-count watcher
     * reads it, and null or empty turns the recalculation off.
     */
    private String frequency_num;
    private int type, postion;

    /**
     * This value is passed back as the first argument of onEditListener.edit; it stays 0 if never
     * set.
     */
    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setEditListener(onEditListener editListener) {
        this.editListener = editListener;
    }

    private UsageAndDosagePopopowindow.onEditListener editListener;

    /**
     * Gets the same bean object that show() received, already changed by the commit handler, not a
     * copy made here.
     */
    public interface onEditListener {
        void edit(int postio, MediaList.EntityBean.MedicinalBean mediaBean);
    }

    public void setListener(GiftCountPopowindow.onResultListener listener) {
        this.listener = listener;
    }

    /**
     * Static and replaced on each show(), so the commit handler dismisses whichever popup was
     * created last.
     */
    private static PopupWindow popupWindow;

    /**
     * The context must be an Activity, because it is cast on the next lines and later finished.
     */
    public void show(Context context, String id, MediaList.EntityBean.MedicinalBean mediaBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_pop_useranddosage_item, null);
        activity = (Activity) context;
        LinearLayout layout1 = (LinearLayout) view.findViewById(R.id.ll_show);

        // Passing true makes the popup focusable, so its EditTexts can take keyboard input.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The activity window stays at 0.3 alpha until the dismiss listener below sets it back to
        // 1.
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
        MType = mediaBean.getRp_type();
        frequency_num = mediaBean.getFrequency_num();
        // Types 3 and 4 hide the same four rows; 0, 1, 2 and any other value keep every row
        // visible.
        switch (MType) {
            case 0:

                break;
            case 1:

                break;
            case 2:

                break;
            case 3:
                view.findViewById(R.id.ll_danci).setVisibility(View.GONE);
                view.findViewById(R.id.ll_pinci).setVisibility(View.GONE);
                view.findViewById(R.id.ll_yt).setVisibility(View.GONE);
                view.findViewById(R.id.ll_guige).setVisibility(View.GONE);
                break;
            case 4:
                view.findViewById(R.id.ll_danci).setVisibility(View.GONE);
                view.findViewById(R.id.ll_pinci).setVisibility(View.GONE);
                view.findViewById(R.id.ll_yt).setVisibility(View.GONE);
                view.findViewById(R.id.ll_guige).setVisibility(View.GONE);
                break;
        }


        TextView tvName, tvUserDay;
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvUserDay = (TextView) view.findViewById(R.id.tv_user_day);
        TextView tvAddCount = (TextView) view.findViewById(R.id.tv_add_media_count);
        EditText etBz = (EditText) view.findViewById(R.id.et_bz);
        TextView tvMediaType = (TextView) view.findViewById(R.id.tv_media_type);
        // Plus stepper for the box count: empty text becomes "1", otherwise the integer text goes
        // up by one, e.g. "3" becomes "4".
        view.findViewById(R.id.iv_opne_media_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tvAddCount.getText().toString())) {
                    int i = Integer.parseInt(tvAddCount.getText().toString());
                    tvAddCount.setText((i + 1) + "");
                } else {
                    tvAddCount.setText("1");
                }
            }
        });
        // Minus stepper: the count never drops below 1 through this button; at "1" it only shows a
        // toast and leaves the text as is.
        view.findViewById(R.id.iv_opne_media_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tvAddCount.getText().toString())) {
                    int i = Integer.parseInt(tvAddCount.getText().toString());
                    if (i <= 1) {
                        ToastUtils.showToast(context, "药品数量至少为1");
                        return;
                    }
                    tvAddCount.setText((i - 1) + "");
                } else {
                    tvAddCount.setText("1");
                }
            }
        });
        // Day minus stepper with the same floor of 1; each change it makes fires the day-count
        // watcher added at the end of show().
        view.findViewById(R.id.iv_user_day_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tvUserDay.getText().toString())) {
                    int i = Integer.parseInt(tvUserDay.getText().toString());
                    if (i > 1) {
                        tvUserDay.setText((i - 1) + "");
                    } else {
                        ToastUtils.showToast(context, "用药天数至少为1天");
                    }
                } else {
                    tvUserDay.setText("1");
                }
            }
        });
        // Day plus stepper; like the minus stepper, its change triggers the box-count
        // recalculation in the watcher.
        view.findViewById(R.id.iv_user_day_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tvUserDay.getText().toString())) {
                    int i = Integer.parseInt(tvUserDay.getText().toString());
                    tvUserDay.setText((i + 1) + "");
                } else {
                    tvUserDay.setText("1");
                }
            }
        });
        final TextView etPinci = (TextView) view.findViewById(R.id.et_media_pinci);
        TextView tvGuiGe = (TextView) view.findViewById(R.id.tv_guige);
        final EditText etValue = (EditText) view.findViewById(R.id.et_danci_value);
        final TextView etDan = (TextView) view.findViewById(R.id.et_danci_danwei);
        final TextView etUser = (TextView) view.findViewById(R.id.et_use);

        tvName.setText(mediaBean.getMedicinal_name());
        // An empty stored count is shown as "1", so the steppers always start from a number.
        tvAddCount.setText(TextUtils.isEmpty(mediaBean.getCount()) ? "1" : mediaBean.getCount());
        tvGuiGe.setText(mediaBean.getMedicinal_spec());
        etPinci.setText(mediaBean.getMedicinal_frequency());
        etValue.setText(mediaBean.getDose() + "");
        etDan.setText(mediaBean.getDose_unit());
        etUser.setText(mediaBean.getUsage());
        tvMediaType.setText(mediaBean.getPackage_unit());
        // Set before the TextWatcher is attached, so filling in the initial day count does not
        // recalculate the box count.
        tvUserDay.setText(TextUtils.isEmpty(mediaBean.getDay_num()) ? "1" : mediaBean.getDay_num());
        etBz.setText(mediaBean.getBz());
        // Commit writes the remark, frequency, days and count into the bean before checking for an
        // empty count, so an early return still leaves those four edits in the bean.
        view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaBean.setBz(etBz.getText().toString());
                mediaBean.setMedicinal_frequency(etPinci.getText().toString());
                mediaBean.setDay_num(tvUserDay.getText().toString());
                mediaBean.setCount(tvAddCount.getText().toString());
                if (TextUtils.isEmpty(tvAddCount.getText().toString())) {
                    ToastUtils.showToast(context, "请填入正确的盒数");
                    return;
                }
                // Stored as an int in addition to the string count set above.
                mediaBean.setNewCount(Integer.parseInt(tvAddCount.getText().toString()));
                mediaBean.setDose(etValue.getText().toString());
                mediaBean.setDose_unit(etDan.getText().toString());
                mediaBean.setUsage(etUser.getText().toString());
                // The id selects what commit does, and every id dismisses. "-1" and "3" hand the
                // bean to editListener. "-1" also stores the count for matching local records. "2"
                // sets type 2, posts the bean and finishes the activity. Any other id posts and
                // finishes.
                if (TextUtils.equals("-1", id)) {
                    if (editListener != null) {
                        editListener.edit(postion, mediaBean);
                    }
                    popupWindow.dismiss();
                    // Each local record whose medicinal id matches gets a new record carrying that
                    // record's id, the medicinal id and the count text, and is passed to
                    // updateMed; a null list skips this step.
                    List<medListBean> instance = medicinalUtils.getInstance();
                    medListBean medListBean1 = new medListBean();
                    if (instance != null) {
                        for (int i = 0; i < instance.size(); i++) {
                            if (TextUtils.equals(instance.get(i).getMedicinal_id(), mediaBean.getMedicinal_id())) {
                                if (TextUtils.isEmpty(String.valueOf(tvAddCount.getText()))) {
                                    medListBean1.setCount("0");
                                } else {
                                    medListBean1.setCount(String.valueOf(tvAddCount.getText()));
                                }
                                medListBean1.setId(instance.get(i).getId());
                                medListBean1.setMedicinal_id(mediaBean.getMedicinal_id());
                                medicinalUtils.updateMed(medListBean1);
                            }
                        }
                    }
                } else if (TextUtils.equals("3", id)) {
                    if (editListener != null) {
                        editListener.edit(postion, mediaBean);
                    }
                    popupWindow.dismiss();
                } else if (TextUtils.equals("2", id)) {
                    // Type 2 is set before posting, so the subscriber receives the bean already
                    // marked.
                    mediaBean.setType(2);
                    EventBus.getDefault().post(mediaBean);
                    popupWindow.dismiss();
                    ((Activity) context).finish();
                } else {
                    EventBus.getDefault().post(mediaBean);
                    popupWindow.dismiss();
                    ((Activity) context).finish();
                }

            }
        });
        // Opens a picker in mode 1 under the dose-unit field, and only a result of type 1 replaces
        // its text.
        etDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleMediaPopowindow popowindow = new SingleMediaPopowindow();
                popowindow.setResultListener(new SingleMediaPopowindow.onResultListener() {
                    @Override
                    public void result(int type, String result, String fre) {
                        if (type == 1) {
                            etDan.setText(result);
                        }
                    }
                });
                // On API 24 and up the picker is shown anchored first and then given mode 1. Below
                // that, the anchor's screen position is read and the picker is placed just under
                // it before show; for example, an anchor at (40, 600) with height 50 gives x 40
                // and y 650.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    popowindow.show(etDan, context, 1);
                    popowindow.setBuidT(1);
                } else {
                    int[] location = new int[2];
                    etDan.getLocationOnScreen(location);
                    popowindow.setX(location[0]);
                    popowindow.setY(location[1] + etDan.getHeight());
                    popowindow.setBuidT(2);
                    popowindow.show(etDan, context, 1);
                }
            }
        });
        // Opens the frequency picker in mode 2; a type 2 result sets the text, and a nonzero fre
        // also recalculates the box count.
        etPinci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleMediaPopowindow popowindow = new SingleMediaPopowindow();
                popowindow.setResultListener(new SingleMediaPopowindow.onResultListener() {
                    @Override
                    public void result(int type, String result, String fre) {
                        if (type == 2) {
                            etPinci.setText(result);
                            // A frequency of "0" or empty changes only the text; frequency_num and
                            // the box count keep their old values.
                            if (TextUtils.equals(fre, "0") || TextUtils.isEmpty(fre)) {
                                return;
                            }

                            // boxes = ceil(frequency * dose * days / factor)
                            String dayNum;
                            try {
                                // Worked example: fre "3", dose "2", days "7" and factor "10" give
                                // 3*2*7/10 = 4.2, which rounds up to 5.0.
                                dayNum = String.valueOf(Math.ceil(Double.parseDouble(fre)
                                        * Double.parseDouble(String.valueOf(etValue.getText()))
                                        * Integer.parseInt(String.valueOf(tvUserDay.getText()))
                                        / Double.parseDouble(mediaBean.getFactor()))
                                );
                            } catch (NumberFormatException e) {
                                // A non-numeric dose, days or factor ends the update here, before
                                // frequency_num is stored, so the picked text shows but later day
                                // changes still use the old frequency.
                                return;
                            }
                            frequency_num = String.valueOf(fre);
                            mediaBean.setFrequency_num(frequency_num);
                            // String.valueOf of a finite double always contains a dot, e.g. "5.0",
                            // so the text before it is the whole box count 5.
                            int medNum = Integer.parseInt(dayNum.substring(0, dayNum.indexOf(".")));
                            tvAddCount.setText(medNum + "");
                        }
                    }
                });
                // The same placement split as the dose-unit picker, using mode 2 and this field as
                // the anchor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    popowindow.show(etPinci, context, 2);
                    popowindow.setBuidT(1);
                } else {
                    int[] location = new int[2];
                    etPinci.getLocationOnScreen(location);
                    popowindow.setX(location[0]);
                    popowindow.setY(location[1] + etPinci.getHeight());
                    popowindow.setBuidT(2);
                    popowindow.show(etPinci, context, 2);
                }

            }
        });

        // Usage picker in mode 3; only a type 3 result replaces the usage text, and nothing is
        // recalculated.
        etUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleMediaPopowindow popowindow = new SingleMediaPopowindow();
                popowindow.setResultListener(new SingleMediaPopowindow.onResultListener() {
                    @Override
                    public void result(int type, String result, String fre) {
                        if (type == 3) {
                            etUser.setText(result);
                        }
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    popowindow.show(etUser, context, 3);
                    popowindow.setBuidT(1);
                } else {
                    int[] location = new int[2];
                    etUser.getLocationOnScreen(location);
                    popowindow.setX(location[0]);
                    popowindow.setY(location[1] + etUser.getHeight());
                    popowindow.setBuidT(2);
                    popowindow.show(etUser, context, 3);
                }
            }
        });
        // Attached last, so only later day changes, such as those from the day steppers,
        // recalculate the box count.
        tvUserDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty day text or no stored frequency skips the update and keeps the current
                // count.
                if (TextUtils.isEmpty(String.valueOf(s))) return;
                if (frequency_num == null || TextUtils.isEmpty(frequency_num)) {
                    return;
                }
                String dayNum;
                try {
                    // Same formula as the frequency picker, but with the stored frequency and the
                    // new day text; e.g. frequency "2", dose "1", days "5" and factor "4" give
                    // 2.5, which rounds up to a count of 3.
                    dayNum = String.valueOf(Math.ceil(Double.parseDouble(frequency_num)
                            * Double.parseDouble(String.valueOf(etValue.getText()))
                            * Integer.parseInt(String.valueOf(s))
                            / Double.parseDouble(mediaBean.getFactor()))
                    );
                } catch (NumberFormatException e) {
                    // Unparseable dose, days or factor leaves the box count unchanged.
                    return;
                }
                int medNum = Integer.parseInt(dayNum.substring(0, dayNum.indexOf(".")));
                tvAddCount.setText(medNum + "");
            }
        });
    }


    /**
     * Changes the alpha in the activity window's layout attributes and applies them again; show()
     * passes 0.3 to dim the window and the dismiss listener passes 1 to make it opaque.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        lp.alpha = bgAlpha; //0.0-1.0

        activity.getWindow().setAttributes(lp);

    }

    public void edit() {

    }
}
