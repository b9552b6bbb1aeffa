/*
 * Drives a doctor settings screen whose switches and rows send requests through presenters and
 * then match the switches to the server's answer. loadData fetches the profile on every onResume,
 * and Sucess routes that result to setPersionInfo, which sets the switches to their stored state.
 * The activity is itself the listener for the profile, close-service, set-password and
 * cancel-password requests. Sucess therefore dispatches by result type, and Fail relies on
 * pwdAction to know whether the password switch must be rolled back. The video, consultation and
 * line switches use their own listeners, and most actions first pass the isRegister check, which
 * blocks on "0" and "2".
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.CancelPostPassword;
import com.dorvavia.doctor.bean.CloseService;
import com.dorvavia.doctor.bean.SetPostPassword;
import com.dorvavia.doctor.bean.SetVideo;
import com.dorvavia.doctor.bean.setDefaultVal;
import com.dorvavia.doctor.bean.setHealthServerLine;
import com.dorvavia.doctor.popwindow.QualificationPopowindow;
import com.dorvavia.doctor.presenter.PictureServicePresenter;
import com.dorvavia.doctor.presenter.SetConsultationPresenter;
import com.dorvavia.doctor.presenter.SetPostPresenter;
import com.dorvavia.doctor.presenter.SetVideoPresenter;
import com.dorvavia.doctor.utils.IsRegisterUtils;
import com.dorvavia.user.bean.HomePersonInfo;
import com.dorvavia.user.pop.BackAppPopwindow;
import com.dorvavia.user.presenter.PersionInfoPresenter;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置界面
 */

public class SettingActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.ll_setting_back)
    LinearLayout llSettingBack;
    @BindView(R.id.tv_setting_phone)
    TextView tvSettingPhone;
    @BindView(R.id.toggle_pwd)
    ToggleButton togglePwd;
    @BindView(R.id.toggle_ask)
    ToggleButton toggleAsk;
    @BindView(R.id.toggle_video)
    ToggleButton toggleVideo;
    @BindView(R.id.toggle_consultation)
    ToggleButton toggleConsultation;
    @BindView(R.id.toggle_line)
    ToggleButton toggleLine;
    @BindView(R.id.ll_videoPrice)
    LinearLayout videoPrice;
    @BindView(R.id.ll_healthServer_type)
    LinearLayout llHealthServerType;
    /**
     * Toast text shared by the video and consultation result handlers; each handler assigns it
     * just before showing it.
     */
    private String showMsg;
    /**
     * Entries collected by the password dialog: one entry is used to cancel, and two matching
     * entries are needed to set. It is cleared whenever a dialog opens and after a mismatch.
     */
    private List<String> password = new ArrayList<>();
    /**
     * Line request type, 1 when turning on and 2 when turning off. It is kept in a field so the
     * result listener can roll the switch back to the opposite state.
     */
    private int JKLineType;
    // Pending password request: 1 set, 2 cancel, 0 none.
    private int pwdAction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("设置", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
    }

    @Override
    protected void loadData() {
        // Only the token and type 1 are sent, and the answer arrives in Sucess as a
        // HomePersonInfo. This runs on each resume and after each successful video or consultation
        // change, so the switches are redrawn from the server's state.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type", 1);
        new PersionInfoPresenter(this).getHomeData(map);
    }

    @Override
    protected void setListener() {
        // Turning on opens a dialog that asks for the password twice, while turning off asks once
        // and sends a cancel request. pwdAction is set just before each request so that a later
        // Fail knows which way to roll the switch back.
        togglePwd.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                String register = isRegister();
                // When blocked, the switch is forced off whichever way it was moved and no dialog
                // opens; isRegister has already shown its popup or toast.
                if (register.equals("0") || register.equals("2")) {
                    togglePwd.setToggleOff();
                    return;
                }
                if (on) {
                    // Cleared so that entries left from an earlier dialog do not count toward this
                    // one.
                    password.clear();
                    PayPassDialog payPassDialog = new PayPassDialog(SettingActivity.this);
                    payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                        @Override
                        public void onPassFinish(String passContent) {
                            password.add(passContent);
                            // The input boxes are emptied after each entry so the second entry
                            // starts blank.
                            payPassDialog.getPayViewPass().cleanAllTv();
                            if (password.size() == 1) {
                                payPassDialog.getPayViewPass().setHintText("请再次输入密码");
                            }
                            // On the second entry, a match closes the dialog and sends the
                            // password. A mismatch drops both entries and keeps the dialog open,
                            // so for example 123456 followed by 123465 empties the list and the
                            // next entry counts as the first again.
                            if (password.size() == 2) {
                                payPassDialog.getPayViewPass().setHintText("设置密码");
                                if (password.get(0).equals(password.get(1))) {
                                    payPassDialog.dismiss();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("token", UserUtils.token());
                                    map.put("password", password.get(0));
                                    // Marks a pending set, so Fail turns the switch back off if
                                    // the request fails.
                                    pwdAction = 1;
                                    new SetPostPresenter(SettingActivity.this).getData(map);
                                } else {
                                    password.clear();
                                    ToastUtils.showToast(SettingActivity.this, "两次输入密码不一致，请重新输入");
                                }
                            }
                        }

                        @Override
                        public void onPayClose() {
                            // Closing the dialog abandons the set, so the switch returns to off.
                            togglePwd.setToggleOff();
                            payPassDialog.dismiss();
                        }

                        @Override
                        public void onPayForget() {
                        }
                    });
                } else {
                    password.clear();
                    PayPassDialog payPassDialog = new PayPassDialog(SettingActivity.this);
                    payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                        @Override
                        public void onPassFinish(String passContent) {
                            password.add(passContent);
                            payPassDialog.getPayViewPass().cleanAllTv();
                            // One entry is enough to cancel. The switch is shown off at once, and
                            // setCancelPassword later corrects it from the result code.
                            if (password.size() == 1) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", UserUtils.token());
                                map.put("password", passContent);
                                pwdAction = 2;
                                new SetPostPresenter(SettingActivity.this).cancelPassword(map);
                                togglePwd.setToggleOff();
                                payPassDialog.dismiss();
                            }
                        }

                        @Override
                        public void onPayClose() {
                            // Closing without an entry restores the switch to on, since nothing
                            // was cancelled.
                            togglePwd.setToggleOn();
                            payPassDialog.dismiss();
                        }

                        @Override
                        public void onPayForget() {
                        }
                    });
                }
            }
        });
        // Turning on sends no request: it opens OpenServiceActivity and puts the switch back off,
        // leaving the profile reload on resume to show the real state. Turning off sends the close
        // request, whose answer reaches setCloseService.
        toggleAsk.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                String register = isRegister();
                if (register.equals("0") || register.equals("2")) {
                    toggleAsk.setToggleOff();
                    return;
                }
                if (on) {
                    startActivity(OpenServiceActivity.class);
                    toggleAsk.setToggleOff();

                } else {
                    closeService();
                }
            }
        });
        // Sends video_default 1 or 0 without a registration check. The listener captures on, so
        // success reloads the profile and failure puts the switch back to its previous state.
        toggleVideo.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                if (on) {
                    map.put("video_default", 1);
                } else {
                    map.put("video_default", 0);
                }
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        // A result of any other type is ignored and leaves the switch as the user
                        // set it.
                        if (o instanceof SetVideo) {
                            SetVideo setVideo = (SetVideo) o;
                            if (setVideo.getStatus() == 1) {
                                loadData();
                                if (on) {
                                    showMsg = "已打开允许患者拨打视频按钮";
                                } else {
                                    showMsg = "已关闭允许患者拨打视频按钮";
                                }
                            } else {
                                // Any status other than 1 puts the switch back to the state
                                // before the request.
                                showMsg = "服务项开通失败";
                                if (on) {
                                    toggleVideo.setToggleOff();
                                } else {
                                    toggleVideo.setToggleOn();
                                }
                            }
                            ToastUtils.showToast(SettingActivity.this, showMsg);
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        if (on) {
                            toggleVideo.setToggleOff();
                        } else {
                            toggleVideo.setToggleOn();
                        }
                        ToastUtils.showToast(SettingActivity.this, "网络异常，请重试");
                    }
                }).getData(map);
            }
        });
        // Sends type 1 to turn on and 2 to turn off, with the same reload on status 1 and the same
        // rollback on any other status or on failure as the video switch.
        toggleConsultation.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                if (on) {
                    map.put("type", 1);
                } else {
                    map.put("type", 2);
                }
                new SetConsultationPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if (o instanceof setDefaultVal) {
                            setDefaultVal setdefalut = (setDefaultVal) o;
                            if (setdefalut.getStatus() == 1) {
                                loadData();
                                if (on) {
                                    showMsg = "会诊服务已成功打开";
                                } else {
                                    showMsg = "会诊服务已成功关闭";
                                }
                            } else {
                                showMsg = "服务项开通失败";
                                if (on) {
                                    toggleConsultation.setToggleOff();
                                } else {
                                    toggleConsultation.setToggleOn();
                                }
                            }
                            ToastUtils.showToast(SettingActivity.this, showMsg);
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        if (on) {
                            toggleConsultation.setToggleOff();
                        } else {
                            toggleConsultation.setToggleOn();
                        }
                        ToastUtils.showToast(SettingActivity.this, "网络异常，请重试");
                    }
                }).getData(map);
            }
        });
        toggleLine.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                String register = isRegister();
                // When blocked, the switch is flipped back to where it was before the touch,
                // unlike the password and ask switches, which are forced off.
                if (register.equals("0") || register.equals("2")) {
                    if (on) {
                        toggleLine.setToggleOff();
                    } else {
                        toggleLine.setToggleOn();
                    }
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                if (on) {
                    JKLineType = 1;
                    toggleLine.setToggleOn();
                } else {
                    JKLineType = 2;
                    toggleLine.setToggleOff();
                }
                map.put("type", JKLineType);
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if (o instanceof setHealthServerLine) {
                            setHealthServerLine healthServerLine = (setHealthServerLine) o;
                            // Both branches show the server's message. Only a status other than 1
                            // also rolls the switch back, using JKLineType to decide the
                            // direction.
                            if (healthServerLine.getStatus() == 1) {
                                ToastUtils.showToast(SettingActivity.this, healthServerLine.getEntity().getMsg());
                            } else {
                                if (JKLineType == 1) {
                                    toggleLine.setToggleOff();
                                } else {
                                    toggleLine.setToggleOn();
                                }
                                ToastUtils.showToast(SettingActivity.this, healthServerLine.getEntity().getMsg());
                            }
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        // Failure rolls the switch back silently, with no toast.
                        if (JKLineType == 1) {
                            toggleLine.setToggleOff();
                        } else {
                            toggleLine.setToggleOn();
                        }
                    }
                }).setHealthSrverLine(map);
            }
        });
        // Opens the video price screen only after the registration check passes.
        videoPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String register = isRegister();
                if (register.equals("0") || register.equals("2"))
                    return;
                Intent intent = new Intent(SettingActivity.this, SettingVideoPriceStateActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The back row shows BackAppPopwindow instead of finishing the activity.
     */
    @OnClick(R.id.ll_setting_back)
    public void onClick() {
        BackAppPopwindow popwindow = new BackAppPopwindow();
        popwindow.show(this);
    }

    /**
     * Dispatches each result of a request made with this activity as listener by its runtime type.
     * The checks are independent, and results of any other type are dropped.
     */
    @Override
    public void Sucess(Object o) {

        if (o instanceof HomePersonInfo) {
            setPersionInfo(o);
        }
        if (o instanceof CloseService) {
            setCloseService(o);
        }
        if (o instanceof SetPostPassword) {
            setPostPassword(o);
        }
        if (o instanceof CancelPostPassword) {
            setCancelPassword(o);
        }
    }

    private void setPersionInfo(Object o) {
        HomePersonInfo settingBean = (HomePersonInfo) o;
        if (settingBean.getEntity() != null) {
            HomePersonInfo.EntityBean entity = settingBean.getEntity();
            // Any account whose type_id is not 4 has the video price row and the health service
            // line row hidden; nothing in this activity makes them visible again.
            if (entity.getType_id() != 4) {
                videoPrice.setVisibility(View.GONE);
                llHealthServerType.setVisibility(View.GONE);
            }
            // A tel of "0" is shown as placeholder text instead of a number.
            tvSettingPhone.setText(TextUtils.equals(entity.getTel(), "0") ? "暂无添加" : entity.getTel());
            // openbb "0" shows the password switch off and "1" shows it on; any other value leaves
            // the switch unchanged. getOpenbb must not return null here, because equals is called
            // on its result.
            if (entity.getOpenbb().equals("0")) {
                togglePwd.setToggleOff();
            } else if (entity.getOpenbb().equals("1")) {
                togglePwd.setToggleOn();
            }
            // twzx_id 2 shows the ask switch off and 1 shows it on; other values leave it
            // unchanged.
            if (entity.getTwzx_id() == 2) {
                toggleAsk.setToggleOff();
            } else if (entity.getTwzx_id() == 1) {
                toggleAsk.setToggleOn();
            }
            // video_default 1 shows the video switch on, and any other value shows it off.
            if (entity.getVideo_default() == 1) {
                toggleVideo.setToggleOn();
            } else {
                toggleVideo.setToggleOff();
            }
            Log.i("weeewew","Hzstate"+entity.getHz_state());
            // hz_state 1 means consultation is on; any other value shows it off.
            if (entity.getHz_state() == 1) {
                toggleConsultation.setToggleOn();
            } else {
                toggleConsultation.setToggleOff();
            }
        }
    }

    /**
     * The server message is shown first. Only code 10034 leaves the switch off, and any other code
     * turns it back on. pwdAction is cleared so that a later unrelated Fail does not touch the
     * switch.
     */
    private void setCancelPassword(Object o) {
        CancelPostPassword cancelPostPassword = (CancelPostPassword) o;
        pwdAction = 0;
        ToastUtils.showToast(SettingActivity.this, cancelPostPassword.getMsg());
        if (cancelPostPassword.getCode() == 10034) {
            togglePwd.setToggleOff();
        } else {
            togglePwd.setToggleOn();
        }
    }

    private void setPostPassword(Object o) {
        SetPostPassword setPostPassword = (SetPostPassword) o;
        pwdAction = 0;
        // Only code 10030 keeps the switch on, and any other code turns it off. pwdAction is
        // cleared for the same reason as in setCancelPassword.
        if (setPostPassword.getCode() == 10030) {
            togglePwd.setToggleOn();
        } else {
            togglePwd.setToggleOff();
        }
        ToastUtils.showToast(SettingActivity.this, setPostPassword.getMsg());
    }

    /**
     * Shared by every request made with this activity as listener. Only a pending password request
     * (pwdAction 1 or 2) changes the switch or shows a toast, so failures of the profile or
     * close-service requests are silent. For example, pwdAction 1 turns the switch off, shows the
     * network toast and resets pwdAction to 0.
     */
    @Override
    public void Fail(Object message) {
        if (pwdAction == 1) {
            togglePwd.setToggleOff();
        } else if (pwdAction == 2) {
            togglePwd.setToggleOn();
        }
        if (pwdAction != 0) {
            ToastUtils.showToast(SettingActivity.this, "网络异常，请重试");
        }
        pwdAction = 0;
    }

    /**
     * 关闭问诊
     */
    public void closeService() {
        // Only the token is sent, and the answer comes back to Sucess as a CloseService.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new PictureServicePresenter(this).getData(map);
    }

    /**
     * Shows only the server message and leaves toggleAsk as the user left it.
     */
    private void setCloseService(Object o) {
        CloseService service = (CloseService) o;
        ToastUtils.showToast(SettingActivity.this, service.getMsg());
    }

    @Override
    protected void onResume() {
        // Reloads the profile on each resume, so the switches are rebuilt from the server after
        // returning from screens opened here.
        loadData();
        super.onResume();
    }

    /**
     * The sign row opens SignListActivity with type "1", but only after the registration check
     * passes.
     */
    @OnClick({R.id.ll_sign})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_sign:
                String register = isRegister();
                if (register.equals("0") || register.equals("2"))
                    return;
                Intent intent = new Intent(this, SignListActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }
    /**
     * Reads IsRegisterUtils.isRegister() up to four times and maps the result to "0" through "3",
     * or to "" for anything else. "0" also shows the qualification popup and "2" a review-pending
     * toast, so callers only test for "0" or "2" and return. "1", "3" and "" let the action go
     * ahead.
     */
    private String isRegister() {
        if (TextUtils.equals(IsRegisterUtils.isRegister(), "0")) {
            QualificationPopowindow.show(this, getWindow().getDecorView());
            return "0";
        }
        if (TextUtils.equals(IsRegisterUtils.isRegister(), "1")) {
            return "1";
        }
        if (TextUtils.equals(IsRegisterUtils.isRegister(), "2")) {
            ToastUtils.showToast(this, "材料正在审核中");
            return "2";
        }
        if (TextUtils.equals(IsRegisterUtils.isRegister(), "3")) {
            return "3";
        }
        return "";
    }
}
