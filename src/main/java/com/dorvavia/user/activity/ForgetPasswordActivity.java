/*
 * Runs the forgot-password screen: the user enters a phone number, requests a verification code,
 * then submits the code with a new password. Clicks on the send-code label and the commit button
 * validate the fields and hand a parameter map to SendCodePresenter or ForgetPasswordPresenter.
 * Results come back through Sucess and Fail, which this activity receives as the NetWorkListener.
 * A CountUtils countdown and the counting flag together keep the send-code label disabled while a
 * code is pending. Fail re-enables the label only when no countdown is running.
 */
package com.dorvavia.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.CountUtils;
import com.example.router.activity.BaseActivity;
import com.lcw.library.imagepicker.utils.DensityUtil;
import com.dorvavia.user.R;
import com.dorvavia.user.bean.ForgetPassword;
import com.dorvavia.user.bean.SendCodeBean;
import com.dorvavia.user.presenter.ForgetPasswordPresenter;
import com.dorvavia.user.presenter.SendCodePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/ForgetPasswordActivity")
public class ForgetPasswordActivity extends BaseActivity implements NetWorkListener {

    LinearLayout llUserTop;
    private ImageView ivClose;
    EditText etUserForgetPwd;
    EditText etUserForgetCode;
    EditText etUserForgetPhone;
    Button btUserForgetCommit;
    TextView tvUserLoginForgetSendcode;
    private CountUtils utils;
    /**
     * Set to true after a successful send-code response and reset by complete(); Fail() reads it
     * so an error arriving mid-countdown leaves the countdown label alone.
     */
    private boolean counting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        init();
        // The countdown length is 1000 * 120 = 120000; the same CountUtils instance is reused for
        // every resend.
        utils = new CountUtils(1000 * 120);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ViewGroup.LayoutParams layoutParams = llUserTop.getLayoutParams();
        // The top bar is sized to the status-bar height plus 20dp because the status bar was just
        // made transparent; e.g. a 72px status bar at density 3 gives 72 + 60 = 132px.
        layoutParams.height = CommonUtils.getStatusHeight(this) + DensityUtil.dp2px(ForgetPasswordActivity.this, 20);
        llUserTop.setLayoutParams(layoutParams);
    }
    private void init() {
        llUserTop = (LinearLayout)findViewById(R.id.ll_user_top);
        ivClose = findViewById(R.id.iv_user_forget_close);
        etUserForgetPwd =  findViewById(R.id.et_user_forget_pwd);
        etUserForgetCode =  findViewById(R.id.et_user_forget_code);
        etUserForgetPhone =  findViewById(R.id.et_user_forget_phone);
        btUserForgetCommit =  findViewById(R.id.bt_user_forget_commit);
        tvUserLoginForgetSendcode =  findViewById(R.id.tv_user_login_forget_sendcode);
    }
    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessage("close");
                // The "close" event is posted before finishing so that any EventBus subscriber
                // matching "close", such as LoginActivity.Event, can also close itself.
                EventBus.getDefault().post(messageEvent);
                finish();
            }
        });
        // While counting, the label shows the remaining time. On completion the label and
        // clickability are restored; besides this, only Fail() re-enables it, outside a countdown.
        utils.setListener(new CountUtils.CountDownListener() {
            @Override
            public void Value(String time) {
                tvUserLoginForgetSendcode.setText(time+"后重新发送");
            }

            @Override
            public void complete() {
                counting = false;
                tvUserLoginForgetSendcode.setClickable(true);
                tvUserLoginForgetSendcode.setText("获取验证码");
            }
        });
        tvUserLoginForgetSendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode(etUserForgetPhone.getText().toString());
            }
        });
        btUserForgetCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit(etUserForgetPhone.getText().toString(),etUserForgetCode.getText().toString(),etUserForgetPwd.getText().toString());
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure with a toast, so only one message
     * shows. The phone needs at least 11 characters. The password must be 6 to 18 characters long:
     * 5 is rejected, 18 is accepted, 19 is rejected.
     */
    private void commit(String phone, String code, String pwd) {
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showToast(this,"手机号不能为空");
            return;
        }
        if (phone.length()<11){
            ToastUtils.showToast(this,"请填写正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)){
            ToastUtils.showToast(this,"验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd)){
            ToastUtils.showToast(this,"密码不能为空");
            return;
        }
        if (pwd.length()<6||pwd.length()>18){
            ToastUtils.showToast(this,"密码为6-18位英文数字组合");
            return;
        }
        // The server reads the fields under the keys pwd, tel and telYzm; the result arrives in
        // Sucess as a ForgetPassword.
        Map<String, Object> map = new HashMap<>();
        map.put("pwd",pwd);
        map.put("tel",phone);
        map.put("telYzm",code);
        ForgetPasswordPresenter presenter = new ForgetPasswordPresenter(this);
        presenter.getData(map);
    }

    /**
     * 发送验证码
     * @param string
     */
    private void sendCode(String string) {
        if (TextUtils.isEmpty(string)||string.length()<11){
            ToastUtils.showToast(this,"请填写正确的手机号码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tel",string);
        // Type 2 is sent with the phone number; LoginActivity's code request omits this key.
        map.put("type",2);
        SendCodePresenter sendCodePresenter = new SendCodePresenter(this);
        // The label is disabled at once so repeated taps cannot send again while the request is
        // pending; Fail() or the countdown's complete() makes it clickable again.
        sendCodePresenter.getForgetPassword(map);
        //设置不可点击
        tvUserLoginForgetSendcode.setClickable(false);
    }


    @Override
    public void Sucess(Object message) {
        // For a code response the toast shows first and the screen may finish on code 10002; after
        // that, counting is set and the countdown starts whatever the code was.
        if (message instanceof SendCodeBean){
            setSendCode(message);
            counting = true;
            utils.sendCode();
        }
        if (message instanceof ForgetPassword){
            setForgetPassword(message);
        }
    }

    private void setForgetPassword(Object message) {
        ForgetPassword bean = (ForgetPassword) message;
        int code = bean.getCode();
        ToastUtils.showToast(this,bean.getMsg());
        // Only code 10015 closes the screen; any other code just shows the server message and
        // leaves the form open for correction.
        if (code == 10015){
            finish();
        }
    }

    @Override
    public void Fail(Object message) {
        ToastUtils.showToast(this,String.valueOf(message));
        // Without this guard, a failure during a running countdown would reset the label text and
        // make it clickable again while the timer is still updating it.
        if (!counting) {
            tvUserLoginForgetSendcode.setClickable(true);
            tvUserLoginForgetSendcode.setText("获取验证码");
        }
    }
    private void setSendCode(Object message) {
        SendCodeBean bean = (SendCodeBean) message;
        ToastUtils.showToast(this,bean.getMsg());
        if (bean.getCode() == 10002){
            finish();
        }
    }
}
