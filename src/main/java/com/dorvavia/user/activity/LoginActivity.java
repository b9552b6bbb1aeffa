/*
 * Runs the verification-code login screen. The user types a phone number, requests a code through
 * SendCodePresenter, and submits a JSON account payload through LoginPresenter. Both responses
 * come back through Sucess and Fail. A successful login stores the returned doctor data via
 * UserUtils and then either opens DoctorQualificationActivity or posts a "login" EventBus event.
 * The activity registers with EventBus in initView and unregisters in onDestroy, and it closes
 * itself on a "close" event. It also closes when RegisterActivity returns RESULT_OK.
 */
package com.dorvavia.user.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.example.router.sqlite.UserLoginBean;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.DeviceUtils;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.utils.DensityUtil;
import com.dorvavia.user.R;
import com.dorvavia.user.bean.ForgetPassword;
import com.dorvavia.user.bean.LoginBean;
import com.dorvavia.user.bean.LoginUserBean;
import com.dorvavia.user.bean.MacUtils;
import com.dorvavia.user.bean.SendCodeBean;
import com.dorvavia.user.presenter.LoginPresenter;
import com.dorvavia.user.presenter.SendCodePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/LoginActivity")
public class LoginActivity extends BaseActivity implements NetWorkListener {

    LinearLayout llUserTop;
    /**
     * 忘记密码
     */
    private TextView tvForget;
    /**
     * 注册
     */
    private TextView tvRegister;
    /**
     * 提交
     */
    private Button btCommit;
    /**
     * 手机号
     */
    private EditText etPhone;
    /**
     * 删除
     */
    private ImageView ivDelete;
    /**
     * 点击获取验证码
     */
    private TextView tvUserLoginForgetSendcode;
    /**
     * 验证码
     */
    private TextView etUserForgetCode;
    /**
     * 倒计时
     */
    private CountUtils utils;
    /**
     * 关闭
     */
    private ImageView ivClose;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;

    }

    @Override
    protected void initView() {
        // Same 1000 * 120 countdown as the forgot-password screen. Here it is started only in
        // setSendCode, and it is cancelled in setSendCode, Fail and onDestroy.
        utils = new CountUtils(1000 * 120);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        llUserTop = (LinearLayout)findViewById(R.id.ll_user_top);
        init();
        ViewGroup.LayoutParams layoutParams = llUserTop.getLayoutParams();
        // The status-bar height plus 20dp keeps the top bar's content below the transparent status
        // bar that was set just above.
        layoutParams.height = CommonUtils.getStatusHeight(this) + DensityUtil.dp2px(LoginActivity.this, 20);
        llUserTop.setLayoutParams(layoutParams);
        ivClose = findViewById(R.id.iv_user_login_close);
        setBack(ivClose);

        // Registered here and unregistered in onDestroy, so Event can receive "close" messages for
        // the whole life of the screen.
        EventBus.getDefault().register(this);
    }

    private void init() {
        tvForget = findViewById(R.id.tv_user_login_forget);
        tvRegister = findViewById(R.id.tv_user_login_register);
        btCommit = findViewById(R.id.bt_user_login_commit);
        etPhone = findViewById(R.id.et_user_login_phone);
        ivDelete = findViewById(R.id.iv_delete_phone);
        tvUserLoginForgetSendcode = findViewById(R.id.tv_user_login_forget_sendcode);
        etUserForgetCode =  findViewById(R.id.et_user_forget_code);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text triggers afterTextChanged with an empty Editable, which hides
                // this delete icon.
                etPhone.setText("");
            }
        });
        // Unlike the forgot-password screen, there is no counting flag here: Fail() always cancels
        // the countdown and restores the label.
        utils.setListener(new CountUtils.CountDownListener() {
            @Override
            public void Value(String time) {
                tvUserLoginForgetSendcode.setText(time+"后重新发送");
            }

            @Override
            public void complete() {
                tvUserLoginForgetSendcode.setClickable(true);
                tvUserLoginForgetSendcode.setText("获取验证码");
            }
        });
        tvUserLoginForgetSendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode(etPhone.getText().toString());
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                // Request code 1 is matched in onActivityResult, so a registration that returns
                // RESULT_OK also closes this login screen.
                startActivityForResult(intent,1);
            }
        });
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, LoginPasswordActivity.class);
                startActivity(intent);
                finish();
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon is shown only while the phone field has text and hidden again
                // when it becomes empty.
                if (editable.length() != 0){
                    if (ivDelete.getVisibility() == View.GONE){
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                }else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });

    }
    /**
     * 发送验证码
     * @param string
     */
    private void sendCode(String string) {
        // A null or empty string, or one shorter than 11 characters, gets the same toast; e.g.
        // "1381234" (7 characters) is rejected before any request is made.
        if (TextUtils.isEmpty(string)||string.length()<11){
            ToastUtils.showToast(this,"请填写正确的手机号码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Only tel is sent, with no type key; the response is handled by setSendCode.
        map.put("tel",string);
        SendCodePresenter sendCodePresenter = new SendCodePresenter(LoginActivity.this);
        sendCodePresenter.getForgetPassword(map);
        // The label stays unclickable until the response arrives: setSendCode either starts the
        // countdown or re-enables the label, and Fail re-enables it.
        tvUserLoginForgetSendcode.setClickable(false);
    }
    private void setForgetPassword(Object message) {
        ForgetPassword bean = (ForgetPassword) message;
        int code = bean.getCode();
        ToastUtils.showToast(this,bean.getMsg());
        if (code == 10015){
            finish();
        }
    }

    /**
     * Device details are collected before validation. The model comes from Build.MODEL and the
     * system from "android" + Build.VERSION.RELEASE (e.g. "android9"). The app version is the
     * fixed literal "5.1.4". The MAC comes from MacUtils.
     */
    private void commit() {
        MacUtils macUtils = new MacUtils();
        String mobileMAC = macUtils.getMobileMAC(this);
        String phonEquipment = android.os.Build.MODEL;//手机型号
        String system = "android"+ android.os.Build.VERSION.RELEASE;//手机系统版本号
        String phoneEdition = "5.1.4";//当前版本
        Log.i("weeewew","phonEquipment"+phonEquipment+"system操作系统"+system+"当前版本"+phoneEdition+"获取当前的mac"+mobileMAC);
        // Only emptiness is checked here, with no length check on the phone or the code; the first
        // empty field stops the submit with its own toast.
        if (TextUtils.isEmpty(etPhone.getText())){
            ToastUtils.showToast(this,"手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(etUserForgetCode.getText())){
            ToastUtils.showToast(this,"验证码不能为空");
            return;
        }
        // UserUtils.loginBack() is called only after both fields pass validation and before the
        // request is built.
        UserUtils.loginBack();
        Map<String, Object> map = new HashMap<>();
        LoginUserBean.EntityBean loginUserBean = new LoginUserBean.EntityBean();
        loginUserBean.setUsername(etPhone.getText().toString());
        loginUserBean.setYzmCode(etUserForgetCode.getText().toString());
        // The push token is filled from DeviceUtils.getDeviceId, and pushType is the fixed string
        // "2".
        loginUserBean.setPushToken(DeviceUtils.getDeviceId(this));
        loginUserBean.setPhonEquipment(phonEquipment);
        loginUserBean.setMac(mobileMAC);
        loginUserBean.setSystem(system);
        loginUserBean.setPhoneEdition(phoneEdition);
        loginUserBean.setPushType("2");
        Gson gson = new Gson();
        String account = gson.toJson(loginUserBean);
        // The whole EntityBean is serialized by Gson into a single JSON string under accountInfo;
        // type "1" goes next to it as a separate field.
        map.put("accountInfo",account);
        map.put("type","1");
        LoginPresenter presenter = new LoginPresenter(this);
        presenter.getData(map);
    }

    @Override
    public void Sucess(Object message) {
        // The two instanceof checks route each response type to its own handler.
        if (message instanceof LoginBean){

            setLogin(message);
        }
        if (message instanceof SendCodeBean){
            setSendCode(message);
        }
    }

    private void setSendCode(Object message) {
        SendCodeBean bean = (SendCodeBean) message;
        ToastUtils.showToast(this,bean.getMsg());
        // Status 0 cancels any running countdown and restores the label; any other status starts
        // the countdown. A code of 10002 then finishes the screen, whichever branch ran.
        if (bean.getStatus() == 0){
            utils.cancelCount();
            tvUserLoginForgetSendcode.setClickable(true);
            tvUserLoginForgetSendcode.setText("获取验证码");
        }else {
            utils.sendCode();
        }
        if (bean.getCode() == 10002){
            finish();
        }
    }

    /**
     * The stored login and the navigation happen only when status is 1 and an entity is present;
     * in every case the server message is shown afterwards as a toast.
     */
    private void setLogin(Object message) {
        LoginBean bean = (LoginBean) message;
        LoginBean.EntityBean entity = bean.getEntity();
        if (bean.getStatus() == 1){//登录成功
            if (entity != null){//有医生信息
                UserLoginBean userLoginBean = new UserLoginBean();
                userLoginBean.setDoctor_id(entity.getId());
                userLoginBean.setDoctor_tel(entity.getDoctor_tel());
                userLoginBean.setToken(entity.getToken());
                // Concatenating with "" hands setDoctor_name a String whatever getDoctor_name
                // returns.
                userLoginBean.setDoctor_name(entity.getDoctor_name()+"");
                UserUtils.inertLogin(userLoginBean);
                int register_state = entity.getRegister_state();
                // A register_state of 0 sends the user to DoctorQualificationActivity. Any other
                // value posts a "login" event so that subscribers can react, and then closes this
                // screen.
                if (register_state == 0) {//未注册跳转到医生资质认证界面
                    startActivity(DoctorQualificationActivity.class, 1);
                    finish();
                } else {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("login");
                    EventBus.getDefault().post(messageEvent);
                    finish();
                }
            }

        }
        ToastUtils.showToast(this,bean.getMsg());
    }

    /**
     * This handles failures from both presenters. A failed login therefore also cancels the
     * countdown and makes the send-code label clickable again.
     */
    @Override
    public void Fail(Object message) {
        Log.i("weeewew","失败");
        ToastUtils.showToast(this,String.valueOf(message));
        utils.cancelCount();
        tvUserLoginForgetSendcode.setClickable(true);
        tvUserLoginForgetSendcode.setText("获取验证码");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the registration flow started with request code 1 and finished with RESULT_OK
        // closes this screen; other results are passed on to super unchanged.
        if (requestCode == 1&&resultCode == RESULT_OK){
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops its listener from updating views of the destroyed
        // activity, and the unregister call matches the register in initView.
        utils.cancelCount();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event){
        // This matches the "close" message posted by the forgot-password close button; other
        // messages, such as "login", are ignored here.
        if (TextUtils.equals(event.message,"close")){
            finish();
        }
    }
}
