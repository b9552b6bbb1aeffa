/*
 * Runs the registration form: it asks SendCodePresenter for an SMS verification code for the
 * entered phone, then sends phone, code and password to RegisterPresenter once the local checks
 * pass. Both presenters answer through Sucess and Fail, which dispatch on the bean type. A
 * CountUtils countdown drives the send-code label. The label is made unclickable when a code is
 * requested, the countdown starts on a successful send, and the label is restored on completion,
 * on a rejected send or on any network failure. The close icon posts a "close" MessageEvent, which
 * also closes the password login screen.
 */
package com.dorvavia.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.dorvavia.user.bean.RegistBean;
import com.dorvavia.user.bean.SendCodeBean;
import com.dorvavia.user.presenter.RegisterPresenter;
import com.dorvavia.user.presenter.SendCodePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the screen with ARouter under this path, so other modules can open it by route.
 */
@Route(path = "/user/RegisterActivity")
public class RegisterActivity extends BaseActivity implements NetWorkListener {


    EditText etUserRegisterCode, etUserRegisterPhone, etUserRegisterPwd;
    Button btUserRegisterCommit;
    private TextView tvSendCode, tvHaveLogin, tvPro,tv_privacy;
    private ImageView ivClose;
    LinearLayout llUserTop;
    private CheckBox agreeCheckBox;
    private CountUtils utils;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        init();
        // Adds the status bar height plus 20 dp to the top bar, since the status bar above it is
        // fully transparent.
        ViewGroup.LayoutParams layoutParams = llUserTop.getLayoutParams();
        layoutParams.height = CommonUtils.getStatusHeight(this) + DensityUtil.dp2px(this,20);
        llUserTop.setLayoutParams(layoutParams);
        // The countdown must exist before setListener attaches its listener to it.
        utils=new CountUtils(120000);
        EventBus.getDefault().register(this);
    }

    private void init() {
        llUserTop = findViewById(R.id.ll_user_top);
        tvHaveLogin = findViewById(R.id.tv_user_register_havelogin);
        ivClose = findViewById(R.id.iv_user_register_close);
        tvSendCode = findViewById(R.id.tv_user_register_sendcode);
        etUserRegisterCode = findViewById(R.id.et_user_register_code);
        etUserRegisterPhone = findViewById(R.id.et_user_register_phone);
        etUserRegisterPwd = findViewById(R.id.et_user_register_pwd);
        btUserRegisterCommit = findViewById(R.id.bt_user_register_commit);
        agreeCheckBox = findViewById(R.id.agreeCheckBox);
        tvPro=findViewById(R.id.tv_pro);
        tv_privacy = findViewById(R.id.tv_privacy);
    }

    @Override
    protected void loadData() {
        // Wires the buttons here rather than in setListener; the submit button reads all three
        // fields at the moment it is clicked.
        btUserRegisterCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit(etUserRegisterPhone.getText().toString(), etUserRegisterCode.getText().toString(),
                        etUserRegisterPwd.getText().toString());
            }
        });
        tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode(etUserRegisterPhone.getText().toString());
            }
        });
        tvHaveLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the screen below without setting a result, so the login screen stays
                // open.
                finish();
            }
        });
        tvPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                // The agreement and privacy links both open WebViewActivity, which loads whatever
                // page is passed in the url extra.
                intent.putExtra("url", "http://test.clinic.example/html/xyContent.html");
                startActivity(intent);
            }
        });
        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://test.clinic.example/html/ysContent.html");
                startActivity(intent);
            }
        });
    }


    @Override
    protected void setListener() {

        // Posting "close" finishes every subscribed screen, including LoginPasswordActivity,
        // before this one finishes itself.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessage("close");
                EventBus.getDefault().post(messageEvent);
                finish();
            }
        });


        utils.setListener(new CountUtils.CountDownListener() {
            @Override
            public void Value(String value) {
                // Each tick writes the remaining value followed by a resend hint, and the label
                // stays unclickable until complete runs.
                tvSendCode.setText(value+"后重新发送");
            }

            @Override
            public void complete() {
                tvSendCode.setClickable(true);
                tvSendCode.setText("获取验证码");
            }
        });

    }

    /**
     * Runs the checks in order and stops at the first failure, each with its own toast: empty
     * phone, phone shorter than 11 characters, empty code, empty password, password format, then
     * the agreement box.
     */
    private void commit(String phone, String code, String pwd) {

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "手机号不能为空");
            return;
        }
        // Checks only the length, so any 11 or more characters pass; a 12-digit entry, for
        // example, is accepted here.
        if (phone.length() < 11) {
            ToastUtils.showToast(this, "请填写正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(this, "密码不能为空");
            return;
        }
        // Accepts 6 to 18 letters and digits that are neither all digits nor all letters: abc123
        // passes, 123456 and abcdef fail, and abc12 fails for being only 5 characters long.
        String s = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$";
        if (!pwd.matches(s)){
            ToastUtils.showToast(this,"密码为6-18位英文数字组合");
            return;
        }
        if (!agreeCheckBox.isChecked()) {
            ToastUtils.showToast(this, "请勾选上用户注册协议");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        map.put("password", pwd);
        map.put("telYzm", code);
        new RegisterPresenter(this).getData(map);
    }

    private void sendCode(String phone) {

        // Uses the same 11-character minimum as commit.
        if (TextUtils.isEmpty(phone)||phone.length()<11){
            ToastUtils.showToast(this,"请填写正确的手机号码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        map.put("type", 1);
        new SendCodePresenter(this).getData(map);
        // Disables the label only after the request is made, so a rejected number leaves it
        // clickable; setSendCode or Fail re-enables it later.
        tvSendCode.setClickable(false);
    }

    @Override
    public void Sucess(Object o) {
        // Dispatches on the bean type of the reply, so send-code and register replies go to
        // separate handlers.
        if (o instanceof SendCodeBean) {
            setSendCode(o);
        }

        if (o instanceof RegistBean) {
            setregister(o);
        }
    }

    private void setregister(Object o) {
        RegistBean registBean= (RegistBean) o;

        int code = registBean.getCode();
        ToastUtils.showToast(RegisterActivity.this,registBean.getMsg());
        // Only codes 10002 and 10010 close the screen; other codes leave the form open with the
        // server message shown.
        if (code==10002){
            finish();
        }else if (code==10010) {
            finish();
        }
    }

    private void setSendCode(Object o) {
        SendCodeBean sendCodeBean = (SendCodeBean) o;
        // A non-zero status starts the countdown, while status 0 stops any countdown and restores
        // the label so the user can ask again.
        if (sendCodeBean.getStatus() != 0){
            utils.sendCode();
        }else {
            utils.cancelCount();
            tvSendCode.setClickable(true);
            tvSendCode.setText("获取验证码");
        }
        ToastUtils.showToast(this,sendCodeBean.getMsg());
        // Code 10002 closes the screen after the message, the same code that ends registration in
        // setregister.
        if (sendCodeBean.getCode()==10002){
            finish();
        }
    }

    @Override
    public void Fail(Object o) {
        ToastUtils.showToast(RegisterActivity.this, String.valueOf(o));
        // Any failure from either presenter restores the send-code label, because sendCode may
        // have disabled it.
        tvSendCode.setClickable(true);
        tvSendCode.setText("获取验证码");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (TextUtils.equals(messageEvent.message, "close")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown, so its listener no longer updates tvSendCode on a
        // destroyed screen.
        utils.cancelCount();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
