/*
 * Asks for the current password in a centered popup and checks it on the server. One button sends
 * the entered text through cancelLogin to VerificationPasswordPresenter, with this object as the
 * listener, and the other only dismisses. The reply arrives in Sucess or Fail. Both toast the
 * message and close the popup, and a code of 10012 also opens ForgetPasswordActivity. The window
 * is dimmed to 0.3 while the popup is open and restored on dismiss.
 */
package com.dorvavia.doctor.popwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.VerificationPassword;
import com.dorvavia.doctor.presenter.VerificationPasswordPresenter;
import com.dorvavia.user.activity.ForgetPasswordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The popup and activity belong to this instance, so replies in Sucess and Fail act on the
 * popup this instance showed last.
 */
public class VerificationPasswordPopwindow implements NetWorkListener {
    private PopupWindow popupWindow;
    private Activity activity;



    public void show(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_verificationpwd,null);
        TextView appDown = (TextView) view.findViewById(R.id.tv_app_down);
        TextView tc_cancel = (TextView) view.findViewById(R.id.tv_app_cancel);
        // Declared final so the click listener can read the field's text at tap time rather than
        // when show runs.
        final EditText etPassword = (EditText) view.findViewById(R.id.et_password);
        TextView view1 = (TextView) view.findViewById(R.id.tv_des);
        activity = (Activity) context;

        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelLogin(context,etPassword.getText().toString());
            }
        });

        appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow!=null){
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity)context).getWindow()
                .getDecorView(), Gravity.CENTER, 0, 0);


        backgroundAlpha(0.3f,(Activity)context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f,activity);
            }
        });



    }

    private void cancelLogin(Context context,String les) {
        // Empty input only shows a prompt toast and sends no request.
        if (TextUtils.isEmpty(les)) {
            ToastUtils.showToast(context, "请输入原密码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The request carries the stored session token, and the typed password goes under the key
        // LPassVal.
        map.put("token", UserUtils.token());
        map.put("LPassVal", les);
        // A new presenter is created for each tap, so repeated taps send repeated requests, and
        // every reply comes back to this same instance.
        new VerificationPasswordPresenter(this).getData(map);
    }

    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void Sucess(Object o) {
        // Replies of any other type are ignored and leave the popup open.
        if (o instanceof VerificationPassword) {
            VerificationPassword backLogin = (VerificationPassword) o;
            ToastUtils.showToast(activity, String.valueOf(backLogin.getMsg()));
            if (backLogin.getCode()== 10012){
                Intent intent = new Intent(activity,ForgetPasswordActivity.class);
                activity.startActivity(intent);
            }
            // Dismissing here also restores the window alpha through the listener set in show.
            popupWindow.dismiss();
        }
    }

    @Override
    public void Fail(Object message) {
        // A failure closes the popup too, so the user must reopen it to try again.
        ToastUtils.showToast(activity, String.valueOf(message));
        popupWindow.dismiss();
    }
}
