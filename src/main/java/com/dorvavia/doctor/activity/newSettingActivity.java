/*
 * Presents a doctor's settings screen whose switches and rows mirror server state and send each
 * change back to the server. loadData asks PersionInfoPresenter for the home profile with this
 * activity as listener; the reply lands in Sucess, and setPersionInfo sets every switch and shows
 * rows by account type. Most switch handlers first gate on isRegister, then build a map carrying
 * the user token and call a presenter with an inline listener that flips the switch back when the
 * server rejects the change or the call fails. The report-password switch collects entries through
 * PayPassDialog into the shared password list, and its replies come back through this activity's
 * own Sucess. A "logout" EventBus message closes the screen.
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

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.CancelPostPassword;
import com.dorvavia.doctor.bean.SetPostPassword;
import com.dorvavia.doctor.bean.SetVideo;
import com.dorvavia.doctor.bean.UpdatePrivateStaus;
import com.dorvavia.doctor.bean.setHealthServerLine;
import com.dorvavia.doctor.popwindow.QualificationPopowindow;
import com.dorvavia.doctor.popwindow.VerificationPasswordPopwindow;
import com.dorvavia.doctor.presenter.PrivateDoctorPresenter;
import com.dorvavia.doctor.presenter.SetPostPresenter;
import com.dorvavia.doctor.presenter.SetVideoPresenter;
import com.dorvavia.doctor.utils.IsRegisterUtils;
import com.dorvavia.user.bean.HomePersonInfo;
import com.dorvavia.user.presenter.PersionInfoPresenter;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the NetWorkListener for the profile load and the report-password requests, so Sucess
 * must tell replies apart by their bean type; the per-switch requests use their own anonymous
 * listeners instead.
 */
public class newSettingActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.ll_person_means)
    LinearLayout llPersonMeans;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_pass_set)
    LinearLayout llPassSet;
    @BindView(R.id.ll_sign_set)
    LinearLayout llSignSet;
    @BindView(R.id.toggle_ask)
    ToggleButton toggleAsk;
    @BindView(R.id.ll_open_server)
    LinearLayout llOpenServer;
    @BindView(R.id.ll_server_price)
    LinearLayout llServerPrice;
    @BindView(R.id.toggle_personal)
    ToggleButton togglePersonal;
    @BindView(R.id.toggle_hz)
    ToggleButton toggleHz;
    @BindView(R.id.toggle_line)
    ToggleButton toggleLine;
    @BindView(R.id.toggle_line_video)
    ToggleButton toggleLineVideo;
    @BindView(R.id.toggle_line_audio)
    ToggleButton toggleLineAudio;
    @BindView(R.id.toggle_line_tw)
    ToggleButton toggleLineTw;
    @BindView(R.id.ll_line_type)
    LinearLayout llLineType;
    @BindView(R.id.ll_line_server)
    LinearLayout llLineServer;
    @BindView(R.id.open_server)
    LinearLayout openServer;
    @BindView(R.id.toggle_set_launch_video)
    ToggleButton toggleSetLaunchVideo;
    @BindView(R.id.set_video)
    LinearLayout setVideo;
    @BindView(R.id.toggle_set_report_pass)
    ToggleButton toggleSetReportPass;

    /**
     * Holds the password entries typed in PayPassDialog for the report-password switch: up to two
     * entries (entry and confirmation) when turning protection on, one when turning it off. Both
     * flows clear it before opening a dialog, so leftovers from an earlier attempt never get
     * compared.
     */
    private List<String> password = new ArrayList<>();
    /**
     * Shared scratch field for the toast text in the line-service and launch-video callbacks; each
     * callback assigns it and shows it in the same run, so the value is only meaningful right
     * after assignment.
     */
    private String showMsg;
    /**
     * Picks which way the personal-doctor switch is pushed back when the server answers with a
     * non-1 status; it starts at 1 and the off branch of that switch sets it to 2 before sending.
     */
    private int PersonalTypeLine = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_setting;
    }

    @Override
    protected void initView() {
        // Registers for EventBus so the MAIN-thread Event handler below can close this screen when
        // a "logout" message is posted.
        EventBus.getDefault().register(this);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("个人中心", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData() {
        // The profile request carries the user token and type 1; its HomePersonInfo reply is
        // routed by Sucess to setPersionInfo, which sets the switches. The launch-video callback
        // calls this method again to refresh the screen after a successful change.
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", UserUtils.token());
        maps.put("type", 1);
        new PersionInfoPresenter(this).getHomeData(maps);
    }

    @Override
    protected void setListener() {

        llPersonMeans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(PersionCenterActivity.class);
            }
        });
        llPassSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isRegister returns "0" (qualification popup shown) or "2" (review toast shown)
                // for accounts not yet allowed to edit settings; the regex matches only those two
                // single characters, so "1", "3" and the empty string fall through. The same guard
                // opens every handler except the personal-info row and toggleAsk.
                if (isRegister().matches("[02]")) {
                    return;
                }
                VerificationPasswordPopwindow verificationPasswordPopwindow = new VerificationPasswordPopwindow();
                verificationPasswordPopwindow.show(newSettingActivity.this);
            }
        });
        llSignSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRegister().matches("[02]")) {
                    return;
                }
                Intent intent = new Intent(newSettingActivity.this, SignListActivity.class);
                // The extra is the string "1", not an int, so the receiving screen must read it
                // with getStringExtra.
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        // Only shows or hides the open-service panel locally; it sends nothing to the server and
        // has no registration check.
        toggleAsk.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    llOpenServer.setVisibility(View.VISIBLE);
                } else {
                    llOpenServer.setVisibility(View.GONE);
                }
            }
        });

        llServerPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRegister().matches("[02]")) {
                    return;
                }
                Intent intent = new Intent(newSettingActivity.this, setServerPriceActivity.class);
                startActivity(intent);
            }
        });

        //私人医生服务
        togglePersonal.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // When the account may not edit, the switch is forced back off so it never shows a
                // state the server did not accept.
                if (isRegister().matches("[02]")) {
                    togglePersonal.setToggleOff();
                    return;
                }
                // Turning the service on is not sent from here: it opens
                // PrivateDoctorServiceActivity and resets the switch to off, so the switch only
                // shows on again when a later profile load reports type_persondoc 1.
                if (on) {
                    Intent intent = new Intent(newSettingActivity.this, PrivateDoctorServiceActivity.class);
                    startActivity(intent);
                    togglePersonal.setToggleOff();
                } else {
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("token", UserUtils.token());
                    // Marks that this request is a switch-off, so a non-1 status in Sucess turns
                    // the switch back on; type "0" is sent as a string, unlike the int types used
                    // by the other requests.
                    PersonalTypeLine = 2;
                    maps.put("type", "0");
                    new PrivateDoctorPresenter(new NetWorkListener() {
                        @Override
                        public void Sucess(Object o) {
                            if (o instanceof UpdatePrivateStaus) {
                                UpdatePrivateStaus updatePrivateStaus = (UpdatePrivateStaus) o;
                                // Status 1 only toasts success and leaves the switch off as the
                                // user set it.
                                if (updatePrivateStaus.getStatus() == 1) {
                                    ToastUtils.showToast(newSettingActivity.this, "修改成功");
                                } else {
                                    if (PersonalTypeLine == 1) {
                                        togglePersonal.setToggleOff();
                                    } else {
                                        togglePersonal.setToggleOn();
                                    }
                                }
                            }
                        }

                        @Override
                        public void Fail(Object message) {
                            ToastUtils.showToast(newSettingActivity.this, "修改失败");
                            togglePersonal.setToggleOn();
                        }
                    }).updateStaus(maps);
                }
            }
        });

        toggleHz.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (isRegister().matches("[02]")) {
                    toggleHz.setToggleOff();
                    return;
                }
            }
        });

        //线上服务总开关
        toggleLine.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // On a disallowed account the master switch snaps back off; the request below is
                // built only for permitted accounts.
                if (isRegister().matches("[02]")) {
                    toggleLine.setToggleOff();
                    return;
                }
                Map<String, Object> maps = new HashMap<>();
                maps.put("token", UserUtils.token());
                // Switching the master line service on only reveals the per-channel rows and sends
                // nothing; the request type 1 put into the map is never posted.
                if (on) {
                    maps.put("type", 1);
                    llLineServer.setVisibility(View.VISIBLE);
                } else {
                    llLineServer.setVisibility(View.GONE);
                    maps.put("type", 2);
                    // Only switching off reaches the server, through setHealthSrverLine with type
                    // 2.
                    new SetVideoPresenter(new NetWorkListener() {
                        @Override
                        public void Sucess(Object o) {
                            if (o instanceof setHealthServerLine) {
                                setHealthServerLine video = (setHealthServerLine) o;
                                // On success the video, audio and text-image channel switches are
                                // all turned off, so the rows match the closed master switch.
                                if (video.getStatus() == 1) {
                                    showMsg = "修改成功";
                                    toggleLineVideo.setToggleOff();
                                    toggleLineAudio.setToggleOff();
                                    toggleLineTw.setToggleOff();
                                } else {
                                    // On a non-1 status the channel rows are shown again and,
                                    // since this branch only runs with on false, the master switch
                                    // goes back on.
                                    showMsg = "修改失败";
                                    llLineServer.setVisibility(View.VISIBLE);
                                    if (on) {
                                        toggleLine.setToggleOff();
                                    } else {
                                        toggleLine.setToggleOn();
                                    }
                                }
                                ToastUtils.showToast(newSettingActivity.this, showMsg);
                            }
                        }

                        @Override
                        public void Fail(Object message) {
                            // A failed call undoes the local change the same way: rows visible
                            // again and the master switch back on.
                            ToastUtils.showToast(newSettingActivity.this, "修改失败");
                            llLineServer.setVisibility(View.VISIBLE);
                            toggleLine.setToggleOn();
                        }
                    }).setHealthSrverLine(maps);
                }
            }
        });

        //视频
        toggleLineVideo.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (isRegister().matches("[02]")) {
                    toggleLineVideo.setToggleOff();
                    return;
                }
                // The three channel switches share one request shape: type picks the channel (1
                // video, 2 audio, 3 text-image, per the section comments) and state is 1 for on, 2
                // for off, posted with setHealthServerLineEach.
                Map<String, Object> maps = new HashMap<>();
                maps.put("token", UserUtils.token());
                maps.put("type", 1);
                if (on) {
                    maps.put("state", 1);
                } else {
                    maps.put("state", 2);
                }
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if (o instanceof SetVideo) {
                            SetVideo video = (SetVideo) o;
                            // Status 1 keeps the switch where the user put it; setting it again
                            // only confirms it. For example, turning video on with status 1 leaves
                            // it on and toasts success.
                            if (video.getStatus() == 1) {
                                showMsg = "修改成功";
                                if (on) {
                                    toggleLineVideo.setToggleOn();
                                } else {
                                    toggleLineVideo.setToggleOff();
                                }
                            } else {
                                // Any other status reverses the user's flip: a switch turned on
                                // goes back off and one turned off goes back on.
                                showMsg = "修改失败";
                                if (on) {
                                    toggleLineVideo.setToggleOff();
                                } else {
                                    toggleLineVideo.setToggleOn();
                                }
                            }
                            ToastUtils.showToast(newSettingActivity.this, showMsg);
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        // A network failure reverses the flip just like a rejected status, so the
                        // switch never shows an unsaved state.
                        ToastUtils.showToast(newSettingActivity.this, "修改失败");
                        if (on) {
                            toggleLineVideo.setToggleOff();
                        } else {
                            toggleLineVideo.setToggleOn();
                        }
                    }
                }).setHealthServerLineEach(maps);
            }
        });

        //语音
        toggleLineAudio.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (isRegister().matches("[02]")) {
                    toggleLineAudio.setToggleOff();
                    return;
                }
                Map<String, Object> maps = new HashMap<>();
                maps.put("token", UserUtils.token());
                // Same flow as the video switch with channel type 2.
                maps.put("type", 2);
                if (on) {
                    maps.put("state", 1);
                } else {
                    maps.put("state", 2);
                }
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if (o instanceof SetVideo) {
                            SetVideo video = (SetVideo) o;
                            if (video.getStatus() == 1) {
                                showMsg = "修改成功";
                                if (on) {
                                    toggleLineAudio.setToggleOn();
                                } else {
                                    toggleLineAudio.setToggleOff();
                                }
                            } else {
                                showMsg = "修改失败";
                                if (on) {
                                    toggleLineAudio.setToggleOff();
                                } else {
                                    toggleLineAudio.setToggleOn();
                                }
                            }
                            ToastUtils.showToast(newSettingActivity.this, showMsg);
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        ToastUtils.showToast(newSettingActivity.this, "修改失败");
                        if (on) {
                            toggleLineAudio.setToggleOff();
                        } else {
                            toggleLineAudio.setToggleOn();
                        }
                    }
                }).setHealthServerLineEach(maps);
            }
        });

        //图文
        toggleLineTw.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (isRegister().matches("[02]")) {
                    toggleLineTw.setToggleOff();
                    return;
                }
                Map<String, Object> maps = new HashMap<>();
                maps.put("token", UserUtils.token());
                // Same flow as the video switch with channel type 3.
                maps.put("type", 3);
                if (on) {
                    maps.put("state", 1);
                } else {
                    maps.put("state", 2);
                }
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {

                        if (o instanceof SetVideo) {
                            SetVideo video = (SetVideo) o;
                            if (video.getStatus() == 1) {
                                showMsg = "修改成功";
                                if (on) {
                                    toggleLineTw.setToggleOn();
                                } else {
                                    toggleLineTw.setToggleOff();
                                }
                            } else {
                                showMsg = "修改失败";
                                if (on) {
                                    toggleLineTw.setToggleOff();
                                } else {
                                    toggleLineTw.setToggleOn();
                                }
                            }
                            ToastUtils.showToast(newSettingActivity.this, showMsg);
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        ToastUtils.showToast(newSettingActivity.this, "修改失败");
                        if (on) {
                            toggleLineTw.setToggleOff();
                        } else {
                            toggleLineTw.setToggleOn();
                        }
                    }
                }).setHealthServerLineEach(maps);
            }
        });

        //允许患者拨打视频
        toggleSetLaunchVideo.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (isRegister().matches("[02]")) {
                    toggleSetLaunchVideo.setToggleOff();
                    return;
                }
                // Sends video_default 1 to let patients start video calls and 0 to stop them,
                // through SetVideoPresenter.getData.
                Map<String, Object> maps = new HashMap<>();
                maps.put("token", UserUtils.token());
                if (on) {
                    maps.put("video_default", 1);
                } else {
                    maps.put("video_default", 0);
                }
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if (o instanceof SetVideo) {
                            SetVideo video = (SetVideo) o;
                            if (video.getStatus() == 1) {
                                // On success the whole profile is reloaded, so setPersionInfo
                                // re-applies every switch from the server values instead of
                                // trusting the local flip.
                                loadData();
                                if (on) {
                                    showMsg = "已打开允许患者拨打视频按钮";
                                } else {
                                    showMsg = "已关闭允许患者拨打视频按钮";
                                }
                            } else {
                                showMsg = "服务项开通失败";
                                // Any non-1 status puts the switch back to where it was before
                                // the user flipped it.
                                if (on) {
                                    toggleSetLaunchVideo.setToggleOff();
                                } else {
                                    toggleSetLaunchVideo.setToggleOn();
                                }
                            }
                            ToastUtils.showToast(newSettingActivity.this, showMsg);
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        ToastUtils.showToast(newSettingActivity.this, "修改失败");
                        if (on) {
                            toggleSetLaunchVideo.setToggleOff();
                        } else {
                            toggleSetLaunchVideo.setToggleOn();
                        }
                    }
                }).getData(maps);
            }
        });

        //设置报告是否需要密码保护
        toggleSetReportPass.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // A disallowed account gets the switch forced off, with no dialog opened.
                if (isRegister().matches("[02]")) {
                    toggleSetReportPass.setToggleOff();
                    return;
                }
                // Turning protection on asks for a password twice in the same dialog and sends it
                // only when both entries agree.
                if (on) {
                    password.clear();
                    final PayPassDialog payPassDialog = new PayPassDialog(newSettingActivity.this);
                    payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                        @Override
                        public void onPassFinish(String passContent) {
                            // The dialog's digits are cleared after each entry so the same view is
                            // reused for the confirmation.
                            password.add(passContent);
                            payPassDialog.getPayViewPass().cleanAllTv();
                            // One entry stored: the hint changes to ask for the password again.
                            if (password.size() == 1) {
                                payPassDialog.getPayViewPass().setHintText("请再次输入密码");
                            }
                            // Two entries stored: the hint goes back to the first-entry text
                            // before the two are compared.
                            if (password.size() == 2) {
                                payPassDialog.getPayViewPass().setHintText("设置密码");
                                // Matching entries, e.g. "123456" twice, close the dialog and post
                                // the first one; the switch state is then set by setPostPassword
                                // from the server's reply code.
                                if (password.get(0).equals(password.get(1))) {
                                    payPassDialog.dismiss();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("token", UserUtils.token());
                                    map.put("password", password.get(0));
                                    new SetPostPresenter(newSettingActivity.this).getData(map);
                                } else {
                                    // Mismatched entries empty the list, so the next entry counts
                                    // as a new first entry while the dialog stays open.
                                    password.clear();
                                    ToastUtils.showToast(newSettingActivity.this, "两次输入密码不一致，请重新输入");
                                }
                            }
                        }

                        @Override
                        public void onPayClose() {
                            toggleSetReportPass.setToggleOff();
                            payPassDialog.dismiss();
                        }

                        @Override
                        public void onPayForget() {
                        }
                    });
                } else {
                    // Turning protection off asks for the current password once, then posts it
                    // with cancelPassword.
                    password.clear();
                    final PayPassDialog payPassDialog = new PayPassDialog(newSettingActivity.this);
                    payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                        @Override
                        public void onPassFinish(String passContent) {
                            password.add(passContent);
                            payPassDialog.getPayViewPass().cleanAllTv();
                            if (password.size() == 1) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", UserUtils.token());
                                map.put("password", passContent);
                                new SetPostPresenter(newSettingActivity.this).cancelPassword(map);
                                // The switch is set off and the dialog closed right away;
                                // setCancelPassword later turns it back on if the reply code is
                                // not 10034.
                                toggleSetReportPass.setToggleOff();
                                payPassDialog.dismiss();
                            }
                        }

                        @Override
                        public void onPayClose() {
                            // Closing the dialog cancels the switch-off, so the switch returns to
                            // on.
                            toggleSetReportPass.setToggleOn();
                            payPassDialog.dismiss();
                        }

                        @Override
                        public void onPayForget() {
                        }
                    });
                }
            }


        });
    }

    /**
     * 是否注册
     */
    private String isRegister() {
        // Maps the value of IsRegisterUtils.isRegister() to a status string and shows feedback for
        // the blocking states: "0" opens the qualification popup over the decor view, "2" toasts
        // that the materials are under review. Callers only test the result for "0" or "2".
        if (TextUtils.equals(IsRegisterUtils.isRegister(), "0")) {
            QualificationPopowindow.show(this, getWindow().getDecorView());
            return "0";
        } else {
            if (TextUtils.equals(IsRegisterUtils.isRegister(), "1")) {
                return "1";
            } else if (TextUtils.equals(IsRegisterUtils.isRegister(), "2")) {
                ToastUtils.showToast(this, "材料正在审核中");
                return "2";
            } else if (TextUtils.equals(IsRegisterUtils.isRegister(), "3")) {
                return "3";
            } else {
                // Any value outside "0" to "3" yields the empty string, which callers treat as
                // allowed because it does not match the guard.
                return "";
            }

        }

    }


    @Override
    public void Sucess(Object o) {
        // The checks are separate ifs tested by type, so each reply reaches only the handler for
        // its own bean class.
        if (o instanceof HomePersonInfo) {
            setPersionInfo(o);
        }
        if (o instanceof SetPostPassword) {
            setPostPassword(o);
        }
        if (o instanceof CancelPostPassword) {
            setCancelPassword(o);
        }
    }

    /**
     * Failures of the profile load and the password requests are ignored; the switches keep
     * whatever state they had.
     */
    @Override
    public void Fail(Object o) {
    }

    /**
     * 首页信息得到状态显示
     */
    private void setPersionInfo(Object o) {
        HomePersonInfo settingBean = (HomePersonInfo) o;
        // toggleAsk is switched on on every profile load, before the entity null check, so the
        // open-service panel toggle starts on even when no entity is returned.
        toggleAsk.setToggleOn();
        if (settingBean.getEntity() != null) {
            HomePersonInfo.EntityBean entity = settingBean.getEntity();

            // Only "0" and "1" change the report-password switch; any other openbb value leaves it
            // as it was. A null openbb would throw here.
            if (entity.getOpenbb().equals("0")) {
                toggleSetReportPass.setToggleOff();
            } else if (entity.getOpenbb().equals("1")) {
                toggleSetReportPass.setToggleOn();
            }

            // type_id picks the visible sections: 4 shows the line-service type row plus the video
            // and open-service sections; 5 shows none of them; any other value shows only the
            // video and open-service sections.
            int type_id = entity.getType_id();
            if (type_id == 4) {
                llLineType.setVisibility(View.VISIBLE);
                setVideo.setVisibility(View.VISIBLE);
                openServer.setVisibility(View.VISIBLE);
                // For type 4 the per-channel rows open only when all three channels are on; for
                // example audio 1, video 1, text-image 0 keeps them hidden.
                if (entity.getAudio_line() == 1 && entity.getVideo_line() == 1 && entity.getTw_line() == 1) {
                    llLineServer.setVisibility(View.VISIBLE);
                }
            } else if (type_id != 5) {
                setVideo.setVisibility(View.VISIBLE);
                openServer.setVisibility(View.VISIBLE);
            }

            Log.i("weeewew", "entity=" + entity.getVideo_default());
            // Each of the following switches is on only when its field equals 1; every other value
            // turns it off, so the screen fully follows the server on each load.
            if (entity.getVideo_default() == 1) {
                toggleSetLaunchVideo.setToggleOn();
            } else {
                toggleSetLaunchVideo.setToggleOff();
            }
            if (entity.getZhonlineType() == 1) {
                toggleLine.setToggleOn();
            } else {
                toggleLine.setToggleOff();
            }
            if (entity.getVideo_line() == 1) {
                toggleLineVideo.setToggleOn();
            } else {
                toggleLineVideo.setToggleOff();
            }
            if (entity.getAudio_line() == 1) {
                toggleLineAudio.setToggleOn();
            } else {
                toggleLineAudio.setToggleOff();
            }
            if (entity.getTw_line() == 1) {
                toggleLineTw.setToggleOn();
            } else {
                toggleLineTw.setToggleOff();
            }
            if (entity.getType_persondoc() == 1) {
                togglePersonal.setToggleOn();
            } else {
                togglePersonal.setToggleOff();
            }
            Log.i("weeewew", "Hzstate" + entity.getHz_state());
            if (entity.getHz_state() == 1) {
                toggleHz.setToggleOn();
            } else {
                toggleHz.setToggleOff();
            }

        }

    }

    /**
     * 设置密码保护
     */
    private void setPostPassword(Object o) {
        // Reply to the set-password request: code 10030 leaves the switch on and any other code
        // turns it off; the server's message is toasted either way.
        SetPostPassword post = (SetPostPassword) o;
        if (post.getCode() == 10030) {
            toggleSetReportPass.setToggleOn();
        } else {
            toggleSetReportPass.setToggleOff();
        }
        ToastUtils.showToast(newSettingActivity.this, post.getMsg());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent eventMessage) {
        // Only the exact "logout" message closes the screen; a null message would throw here.
        if (eventMessage.message.equals("logout")) {
            finish();
        }
    }

    /**
     * 取消密码保护
     */
    private void setCancelPassword(Object o) {
        // Reply to the cancel-password request: code 10034 confirms the switch-off and any other
        // code turns the switch back on, after the server's message is toasted.
        CancelPostPassword post = (CancelPostPassword) o;
        ToastUtils.showToast(newSettingActivity.this, post.getMsg());
        if (post.getCode() == 10034) {
            toggleSetReportPass.setToggleOff();
        } else {
            toggleSetReportPass.setToggleOn();
        }
    }
}
