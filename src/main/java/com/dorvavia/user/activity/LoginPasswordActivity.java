/*
 * Shows a phone-and-password sign-in screen, checks both fields, and sends the credentials with
 * device details to LoginPasswordPresenter, which answers through the NetWorkListener callbacks
 * Sucess and Fail. A successful reply is saved as the local login record. The screen then either
 * opens the qualification flow or posts a "login" MessageEvent and closes. The activity registers
 * with EventBus in initView and unregisters in onDestroy. It closes itself when any screen posts a
 * "close" event, such as the register screen's close icon.
 */
package com.dorvavia.user.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dorvavia.user.bean.LoginBean;
import com.dorvavia.user.bean.LoginUserBean;
import com.dorvavia.user.bean.MacUtils;
import com.dorvavia.user.presenter.LoginPasswordPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements NetWorkListener so that LoginPasswordPresenter, built with this activity, can deliver
 * its results to Sucess and Fail.
 */
public class LoginPasswordActivity extends BaseActivity implements NetWorkListener {


    private TextView tvForget, tvYzmLogin;
    private TextView tvRegister;
    private Button btCommit;
    private EditText etPhone, etPwd;
    private ImageView ivClose,ivDelete;
    private ImageView ivMinWen;
    private TextView etUserForgetCode;
    private CheckBox agreeCheckBox;
    private TextView tvUserLoginForgetSendcode;
    private CountUtils utils;
    LinearLayout llUserTop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_password;
    }

    @Override
    protected void initView() {
        utils=new CountUtils(120000);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        llUserTop = findViewById(R.id.ll_user_top);
        // Looks up the form views, and must come before the password input type is set at the end
        // of this method, because that step uses etPwd.
        init();
        // Grows the top bar by the status bar height plus 20 dp, because the status bar is made
        // fully transparent and content would otherwise sit under it; for example, a 72 px status
        // bar plus 20 dp at 60 px gives 132 px.
        ViewGroup.LayoutParams layoutParams = llUserTop.getLayoutParams();
        layoutParams.height = CommonUtils.getStatusHeight(this) + DensityUtil.dp2px(this,20);
        llUserTop.setLayoutParams(layoutParams);
        ivClose = findViewById(R.id.iv_user_login_close);
        setBack(ivClose);
        // Paired with the unregister in onDestroy; without it, "close" events would never reach
        // Event.
        EventBus.getDefault().register(this);
        ivMinWen = findViewById(R.id.iv_mingwen);
        // Starts with the eye icon unselected and the password masked, matching the click handler
        // in setListener, which treats the selected state as meaning the password is shown.
        ivMinWen.setSelected(false);
        etPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void init() {
        tvForget = findViewById(R.id.tv_user_login_password_forget);
        tvYzmLogin = findViewById(R.id.tv_user_login_password_yzm);
        tvRegister = findViewById(R.id.tv_user_login_register);
        btCommit = findViewById(R.id.bt_user_login_commit);
        etPhone = findViewById(R.id.et_user_login_phone);
        etPwd = findViewById(R.id.et_user_login_pwd);
        ivDelete=findViewById(R.id.iv_delete_phone);
        tvUserLoginForgetSendcode=findViewById(R.id.tv_user_login_forget_sendcode);
    }

    @Override
    protected void loadData() {

    }


    /**
     * Attaches the click and text handlers to views found in initView, so it depends on initView
     * having run first.
     */
    @Override
    protected void setListener() {
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field fires the text watcher below with empty text, which hides
                // this delete icon again.
                etPhone.setText("");
            }
        });
        ivMinWen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon's selected flag mirrors whether the password is in plain text, so each
                // click flips both the flag and the input type together.
                if (ivMinWen.isSelected()){
                    ivMinWen.setSelected(false);
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else {
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivMinWen.setSelected(true);
                }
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
                Intent intent = new Intent(LoginPasswordActivity.this, RegisterActivity.class);
                // Request code 1 lets onActivityResult close this screen when registration comes
                // back with RESULT_OK.
                startActivityForResult(intent, 1);
            }
        });

        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginPasswordActivity.this, ForgetPasswordActivity.class);
                startActivity(intent);
            }
        });

        tvYzmLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginPasswordActivity.this, LoginActivity.class);
                startActivity(intent);
                // Finishes so that the code-login screen replaces this one instead of stacking on
                // top of it.
                finish();
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the delete icon only while the phone field has text: typing one digit
                // shows it, and removing the last digit hides it.
                if (editable.length()!=0){
                    if (ivDelete.getVisibility()==View.GONE){
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                }else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Checks only that phone and password are non-empty, not their format, before building and
     * sending a single login request.
     */
    private void commit() {
        MacUtils macUtils = new MacUtils();
        String mac =  macUtils.getMobileMAC(this);
        String phonEquipment = android.os.Build.MODEL;
        String system = "android" + android.os.Build.VERSION.RELEASE;
        String phoneEdition = "5.1.4";
        Log.i("weeewew","phonEquipment"+phonEquipment+"system操作系统"+system+"当前版本"+phoneEdition+"获取当前的mac"+mac);


        if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtils.showToast(this, "手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText())) {
            ToastUtils.showToast(this, "密码不能为空");
            return;
        }
        UserUtils.loginBack();
        Map<String,Object> map = new HashMap<>();
        // Packs the credentials and device details into one EntityBean; Gson turns it into a JSON
        // string, which is sent as the single accountInfo value next to a separate type entry.
        LoginUserBean.EntityBean loginUserBean=new LoginUserBean.EntityBean();
        loginUserBean.setUsername(etPhone.getText().toString());
        loginUserBean.setPassword(etPwd.getText().toString());
        loginUserBean.setPushToken(DeviceUtils.getDeviceId(this));
        loginUserBean.setPhonEquipment(phonEquipment);
        loginUserBean.setMac(mac);
        loginUserBean.setSystem(system);
        loginUserBean.setPhoneEdition(phoneEdition);
        loginUserBean.setPushType("2");
        Gson gson = new Gson();
        String login = gson.toJson(loginUserBean);

        map.put("accountInfo",login);
        map.put("type","2");
        // Creates a new presenter for each click, and its reply arrives in Sucess or Fail on this
        // activity.
        new LoginPasswordPresenter(LoginPasswordActivity.this).getData(map);
    }

    @Override
    public void Sucess(Object o) {
        // Handles only LoginBean results and ignores any other object.
        if (o instanceof LoginBean){
            setLogin(o);
        }

    }

    /**
     * Saves the session only when status is 1 and an entity is present; any other reply just shows
     * the server message.
     */
    private void setLogin(Object o) {
        LoginBean loginBean = (LoginBean) o;
        LoginBean.EntityBean entity = loginBean.getEntity();
        if (loginBean.getStatus() == 1){
            if (entity != null){
                UserLoginBean userLoginBean = new UserLoginBean();
                // Copies id, phone, token and name into the local login record; because the name
                // is joined to an empty string, a null name is stored as the text null rather than
                // as a null field.
                userLoginBean.setDoctor_id(entity.getId());
                userLoginBean.setDoctor_tel(entity.getDoctor_tel());
                userLoginBean.setToken(entity.getToken());
                userLoginBean.setDoctor_name(""+entity.getDoctor_name());
                UserUtils.inertLogin(userLoginBean);
                int register_state = entity.getRegister_state();
                // A register_state of 0 sends the user to DoctorQualificationActivity, while any
                // other value posts a "login" MessageEvent for other subscribers and closes this
                // screen.
                if (register_state == 0) {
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
        // Runs for every LoginBean reply, successful or not, so the server message is shown even
        // after finish has been called.
        ToastUtils.showToast(this, loginBean.getMsg());
    }

    @Override
    public void Fail(Object o) {
        // Shows the failure object through String.valueOf, so a null failure appears as the text
        // null.
        ToastUtils.showToast(LoginPasswordActivity.this, String.valueOf(o));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Closes this screen as well when the register screen, started with request code 1,
        // finishes with RESULT_OK.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only the "close" message closes this screen; "login" and any other message are ignored
        // here.
        if (TextUtils.equals(messageEvent.message, "close")) {
            finish();
        }
    }
}
