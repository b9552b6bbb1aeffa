/*
 * Edits one drug line of a template in a bottom sheet. The fields are filled from the
 * MedContentBean given to show, steppers change the quantity and day count, and three text fields
 * open a SingleMediaPopowindow picker. Commit copies the fields back into that same bean, posts a
 * TempEvent with the message edittemp, and sends the line to the server through
 * EditTempMediaPresenter. The window and activity are static, so the network callbacks and the
 * dismiss listener act on whatever the latest show stored.
 */
package com.dorvavia.chat.popowindow;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.EditMediaBean;
import com.dorvavia.chat.bean.EditTempMedia;
import com.dorvavia.chat.bean.TempEvent;
import com.dorvavia.chat.bean.TemplateMedia;
import com.dorvavia.chat.presenter.EditTempMediaPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditMediaPopowindow {
    private static PopupWindow popupWindow;
    private static Activity activity;
    private GiftCountPopowindow.onResultListener listener;
    public void setListener(GiftCountPopowindow.onResultListener listener) {
        this.listener = listener;
    }

    /**
     * The mediaBean is changed in place on commit, so the caller's object holds the edited values
     * even if the request later fails.
     */
    public void show(Context context, TemplateMedia.EntityBean.MbListBean.MedContentBean mediaBean) {
        View v = LayoutInflater.from(context).inflate(R.layout.chat_pop_useranddosage_item, null);
        activity = (Activity) context;
        // The sheet is full width, sized to its content and focusable, and is shown at the bottom
        // of the decor view. With outside touch on, a tap above it closes it, and the dismiss
        // listener restores alpha 1.0.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override

            public void onDismiss() {
                // Reads the static activity at dismiss time, not the one captured by this call.
                backgroundAlpha(1.0f, activity);

            }
        });
        TextView tvName = v.findViewById(R.id.tv_name);
        TextView tvUserDay = v.findViewById(R.id.tv_user_day);
        TextView tvAddCount = v.findViewById(R.id.tv_add_media_count);
        // Increments the quantity text: "3" becomes "4", and an empty field becomes "1".
        v.findViewById(R.id.iv_opne_media_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tvAddCount.getText().toString())) {
                    int i = Integer.parseInt(tvAddCount.getText().toString());

                    tvAddCount.setText("" + (+1 + i));
                } else {
                    tvAddCount.setText("1");
                }
            }
        });

        // Decrements the quantity with a floor of 1: "2" becomes "1", while "1" stays and shows a
        // toast saying the drug quantity must be at least 1. An empty field becomes "1".
        v.findViewById(R.id.iv_opne_media_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tvAddCount.getText().toString())) {
                    int i = Integer.parseInt(tvAddCount.getText().toString());
                    if (i > 1) {
                        tvAddCount.setText("" + (i - 1));
                    } else {
                        ToastUtils.showToast(context, "药品数量至少为1");
                    }
                } else {
                    tvAddCount.setText("1");
                }
            }
        });
        // Applies the same floor of 1 to the day count, with a toast saying the days of use must
        // be at least 1.
        v.findViewById(R.id.iv_user_day_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tvUserDay.getText().toString())) {
                    int i = Integer.parseInt(tvUserDay.getText().toString());
                    if (i > 1) {
                        tvUserDay.setText("" + (i - 1));
                    } else {
                        ToastUtils.showToast(context, "用药天数至少为1天");
                    }
                } else {
                    tvUserDay.setText("1");
                }
            }
        });
        // Increments the day count with no upper limit; an empty field becomes "1".
        v.findViewById(R.id.iv_user_day_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tvUserDay.getText().toString())) {
                    int i = Integer.parseInt(tvUserDay.getText().toString());
                    tvUserDay.setText("" + (i + 1));
                } else {
                    tvUserDay.setText("1");
                }
            }
        });
        EditText etBz = v.findViewById(R.id.et_bz);
        TextView etPinci = v.findViewById(R.id.et_media_pinci);
        TextView tvGuiGe = v.findViewById(R.id.tv_guige);
        EditText etValue = v.findViewById(R.id.et_danci_value);
        TextView etDan = v.findViewById(R.id.et_danci_danwei);
        TextView etUser = v.findViewById(R.id.et_use);
        TextView tv_media_type = v.findViewById(R.id.tv_media_type);
        // Fills the fields from the bean. The dose is prefixed with an empty string so it becomes
        // text whatever its type.
        tvName.setText(mediaBean.getMedicinal_name());
        tvGuiGe.setText(mediaBean.getMedicinal_spec());
        etPinci.setText(mediaBean.getFrequency());
        etValue.setText("" + mediaBean.getDose());
        etDan.setText(mediaBean.getDose_unit());
        etUser.setText(mediaBean.getUsage());
        // An empty or null num shows a default quantity of 1.
        if (TextUtils.isEmpty(mediaBean.getNum())) {
            tvAddCount.setText("1");
        } else {
            tvAddCount.setText("" + mediaBean.getNum());
        }
        // getDay_num() is converted with toString only when it is not null.
        if (mediaBean.getDay_num() == null || TextUtils.isEmpty(mediaBean.getDay_num().toString())) {
            tvUserDay.setText("1");
        } else {
            tvUserDay.setText("" + mediaBean.getDay_num());
        }
        tv_media_type.setText(mediaBean.getCount_unit());
      v.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the edited text back into the bean before edit reads it. Dose, day count
                // and quantity are passed to the setters as strings.
                mediaBean.setBz(etBz.getText().toString());
                mediaBean.setFrequency(etPinci.getText().toString());
                mediaBean.setDay_num(tvUserDay.getText().toString());
                mediaBean.setNum(tvAddCount.getText().toString());
                mediaBean.setDose(etValue.getText().toString());
                mediaBean.setDose_unit(etDan.getText().toString());
                mediaBean.setUsage(etUser.getText().toString());
                // The edittemp event is posted before the request is sent, so subscribers hear of
                // it whether or not the save succeeds.
                TempEvent tempEvent=new TempEvent();
                tempEvent.setMessage("edittemp");
                EventBus.getDefault().post(tempEvent);

                edit(mediaBean);

            }
        });
        // Opens picker type 1 for the dose unit. The result is applied only when the callback
        // reports type 1.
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
                // On API 24 and above, the picker is shown at the view and then setBuidT(1) is
                // called. Below 24, the position is worked out first and handed over through setX
                // and setY before show.
                if (Build.VERSION.SDK_INT>=24) {
                    popowindow.show(etDan,context, 1);
                    popowindow.setBuidT(1);
                }else {
                    int[] location = new int[2];
                    etDan.getLocationOnScreen(location);
                    popowindow.setX(location[0]);
                    // Places the picker just under the field: a field at screen y 500 with height
                    // 40 gives y 540.
                    popowindow.setY(location[1]+etDan.getHeight());
                    popowindow.setBuidT(2);
                    popowindow.show(etDan,context, 1);
                }
            }
        });
        // Picker type 2 fills the frequency field, with the same version split.
        etPinci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleMediaPopowindow popowindow = new SingleMediaPopowindow();
                popowindow.setResultListener(new SingleMediaPopowindow.onResultListener() {
                    @Override
                    public void result(int type, String result, String fre) {
                        if (type == 2) {
                            etPinci.setText(result);
                        }
                    }
                });
                if (Build.VERSION.SDK_INT>=24) {
                    popowindow.show(etPinci,context, 2);
                    popowindow.setBuidT(1);
                }else {
                    int[] location = new int[2];
                    etPinci.getLocationOnScreen(location);
                    popowindow.setX(location[0]);
                    popowindow.setY(location[1]+etPinci.getHeight());
                    popowindow.setBuidT(2);
                    popowindow.show(etPinci,context, 2);
                }
            }
        });
        // Picker type 3 fills the usage field, with the same version split.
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
                if (Build.VERSION.SDK_INT>=24) {
                    popowindow.show(etUser,context, 3);
                    popowindow.setBuidT(1);
                }else {
                    int[] location = new int[2];
                    etUser.getLocationOnScreen(location);
                    popowindow.setX(location[0]);
                    popowindow.setY(location[1]+etUser.getHeight());
                    popowindow.setBuidT(2);
                    popowindow.show(etUser,context, 3);
                }
            }
        });
    }

    /**
     * Changes only the alpha in the activity's window attributes and writes them back. A value of
     * 0.3 dims the screen while the sheet is up, and 1.0 restores it.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Sends the token, type 1, the bean's dia_id and the line as JSON under rp. The frequency goes
     * into setMedicinal_frequency. Day_num and bz are turned into strings by appending an empty
     * string, so a null there becomes the text null.
     */
    public void edit(TemplateMedia.EntityBean.MbListBean.MedContentBean medContentBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type", 1);
        map.put("dia_id", medContentBean.getDia_id());
        EditMediaBean editMediaBean=new EditMediaBean();
        editMediaBean.setMedicinal_id(medContentBean.getMedicinal_id());
        editMediaBean.setMedicinal_name(medContentBean.getMedicinal_name());
        editMediaBean.setRetail_price(medContentBean.getRetail_price());
        editMediaBean.setNum(medContentBean.getNum());
        editMediaBean.setId(medContentBean.getId());
        editMediaBean.setDose(medContentBean.getDose());
        editMediaBean.setDose_unit(medContentBean.getDose_unit());
        editMediaBean.setUsage(medContentBean.getUsage());
        editMediaBean.setMedicinal_frequency(medContentBean.getFrequency());
        editMediaBean.setDay_num(medContentBean.getDay_num()+"");
        editMediaBean.setBz(medContentBean.getBz()+"");
        Gson gson1=new Gson();
        // A new Gson serializes the bean, and the resulting string, not the object, goes into the
        // map.
        String rp = gson1.toJson(editMediaBean);
        map.put("rp",rp);
        Log.i("eweewwe",rp);
        // Both callbacks toast through the static activity, which is the one from the latest show.
        new EditTempMediaPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object data) {
                // Only an EditTempMedia reply shows its message and closes the window, whatever
                // the status. Fail shows its message and leaves the window open.
                if (data instanceof EditTempMedia) {
                    EditTempMedia editMediaBean = (EditTempMedia) data;
                    ToastUtils.showToast(activity, editMediaBean.getMsg());

                    popupWindow.dismiss();
                }
            }

            @Override
            public void Fail(Object message) {
                ToastUtils.showToast(activity, String.valueOf(message));
            }
        }).getData(map);
    }

}
