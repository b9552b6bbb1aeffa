/*
 * Asks whether to end the current service plan and, on yes, sends that request to the server.
 * Building and showing are separate: show(Context, String) inflates the layout and creates the
 * window without showing it, and show(Context) must come after it to put the window up. Without
 * the first call, the second only sets the alpha to 1.0. Unlike the other windows here, the fields
 * belong to the instance.
 */
package com.dorvavia.chat.popowindow;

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

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.GetLastNewsType;
import com.dorvavia.chat.presenter.GiveCountPresenter;

import java.util.HashMap;
import java.util.Map;

public class EndPlanServerPopwindow implements NetWorkListener {
    private  onResultListener listener;
    private PopupWindow popupWindow;
    private Activity activity;
    private String plan_type;
    private String patient_id;
    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }
    public void setListener(onResultListener listener) {
        this.listener = listener;
    }
    public interface onResultListener{
        void result(int type);
    }
    /**
     * The button labelled yes is tc_cancel, and it sends the end request. The one labelled no is
     * appDown, and it closes the window and reports result 2.
     */
    public void show(Context context, String id) {
        View v = LayoutInflater.from(context).inflate(R.layout.chat_pop_givecount_item, null);
        TextView appDown = v.findViewById(R.id.tv_app_down);
        TextView  tc_cancel= v.findViewById(R.id.tv_app_cancel);
        TextView tv_des= v.findViewById(R.id.tv_des);
        activity=(Activity) context;
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelLogin(context,id);
            }
        });

        appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    if(listener!=null){
                        listener.result(2);
                    }
                }
            }
        });
        // The text asks whether to end this service. Yes ends it at once with no further video
        // calls; no keeps the order usable.
        tv_des.setText("请选择您是否要结束本次服务，是将直接结束本次服务无法再次视频通话，否则此订单还可以继续使用");
        tc_cancel.setText("是");
        appDown.setText("否");
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override

            public void onDismiss() {
                backgroundAlpha(1.0f,activity);

            }
        });
    }
    /**
     * Posts token, plan_id, plan_type and type "2" through GiveCountPresenter with this object as
     * the listener, so the reply lands in Sucess or Fail. The plan_type is null if setPlan_type
     * was never called.
     */
    private void cancelLogin(Context context, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id",id);
        map.put("plan_type",plan_type);
        map.put("type","2");
        new GiveCountPresenter(EndPlanServerPopwindow.this).updatePlan(map);
    }
    public static void backgroundAlpha(float bgAlpha,Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void Sucess(Object data) {
        // Every GetLastNewsType reply shows its message and closes the window, but only status 1
        // reports result 2 to the listener.
        if(data instanceof GetLastNewsType){
            GetLastNewsType backLogin=(GetLastNewsType) data;
            ToastUtils.showToast(activity,String.valueOf(backLogin.getMsg()));
            if(backLogin.getStatus()==1){
                if(listener!=null){
                    listener.result(2);
                }
            }
            popupWindow.dismiss();
        }
    }

    @Override
    public void Fail(Object message) {
        ToastUtils.showToast(activity,String.valueOf(message));
        popupWindow.dismiss();
    }

    public void show(Context context) {
        backgroundAlpha(1.0f,(Activity)context);
        Log.i("weeewew","popupWindow=="+ popupWindow);
        if(popupWindow!=null){
            // Dismissing runs the dismiss listener, which resets the alpha to 1.0, so the dim to
            // 0.3 has to come after this call or it would be undone.
            popupWindow.dismiss();
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            backgroundAlpha(0.3f,(Activity)context);
        }
    }
}
