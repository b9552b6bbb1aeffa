/*
 * Settings screen that loads the signed-in user's profile and an app-update check, mirrors the
 * server's values onto a set of toggle switches, and sends most switch changes back to the server.
 * onResume calls getData and oncheckedFresh, and their replies come back through this fragment's
 * Sucess, which routes them by runtime type to setPersionInfo and setAppUpdate. The switch
 * handlers instead build a token map, hand it to a presenter with their own anonymous listener,
 * and flip the switch back when the server reports a failure or the request fails. Several actions
 * first call isRegister and stop on states "0" and "2". The report password switch drives a
 * PayPassDialog that asks for the password twice to set it and once to remove it.
 */
package com.dorvavia.doctor.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.FollowPayCodeActivity;
import com.dorvavia.doctor.activity.PersionCenterActivity;
import com.dorvavia.doctor.activity.SignListActivity;
import com.dorvavia.doctor.activity.newSetServerPriceActivity;
import com.dorvavia.doctor.activity.setServerPriceActivity;
import com.dorvavia.doctor.bean.AppUpdate;
import com.dorvavia.doctor.bean.CancelPostPassword;
import com.dorvavia.doctor.bean.SetPostPassword;
import com.dorvavia.doctor.bean.SetVideo;
import com.dorvavia.doctor.bean.UpdatePrivateStaus;
import com.dorvavia.doctor.bean.setHealthServerLine;
import com.dorvavia.doctor.popwindow.CheckAppPopwindow;
import com.dorvavia.doctor.popwindow.VerificationPasswordPopwindow;
import com.dorvavia.doctor.presenter.CheckAppUpdatePresenter;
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

/**
 * Implements NetWorkListener so the presenters created in getData and oncheckedFresh report to
 * Sucess and Fail here. Every presenter created in setListener gets its own anonymous listener, so
 * those replies never pass through this class's Sucess.
 */
public class PersonFragment extends BaseFragment implements NetWorkListener {

    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_person_means)
    LinearLayout llPersonMeans;
    @BindView(R.id.ll_pass_set)
    LinearLayout llPassSet;
    @BindView(R.id.ll_sign_set)
    LinearLayout llSignSet;
    @BindView(R.id.ll_open_server)
    LinearLayout llOpenServer;
    @BindView(R.id.toggle_ask)
    ToggleButton toggleAsk;
    @BindView(R.id.ll_server_price)
    LinearLayout llServerPrice;
    @BindView(R.id.toggle_hz)
    ToggleButton toggleHz;
    @BindView(R.id.ll_line_type)
    LinearLayout llLineType;
    @BindView(R.id.ll_line_server)
    LinearLayout llLineServer;
    @BindView(R.id.toggle_line)
    ToggleButton toggleLine;
    @BindView(R.id.toggle_line_video)
    ToggleButton toggleLineVideo;
    @BindView(R.id.toggle_line_audio)
    ToggleButton toggleLineAudio;
    @BindView(R.id.toggle_line_tw)
    ToggleButton toggleLineTw;
    @BindView(R.id.tv_edition)
    TextView tvEdition;
    @BindView(R.id.ll_app_update)
    LinearLayout llAppUpdate;
    @BindView(R.id.ll_doctor_pay)
    LinearLayout llDoctorPay;
    @BindView(R.id.toggle_set_launch_video)
    ToggleButton toggleSetLaunchVideo;
    @BindView(R.id.set_video)
    LinearLayout setVideo;
    @BindView(R.id.toggle_set_report_pass)
    ToggleButton toggleSetReportPass;
    @BindView(R.id.open_server)
    LinearLayout openServer;
    @BindView(R.id.toggle_personal)
    ToggleButton togglePersonal;
    /**
     * Filled by the PayPassDialog callbacks, one entry per completed input. Both switch branches
     * clear it before opening a dialog, and a mismatch clears it again so the two-entry comparison
     * starts over.
     */
    private List<String> password = new ArrayList<>();//两次输入的密码
    /**
     * Direction last requested on togglePersonal: 1 when it was turned on, 2 when turned off. Its
     * failure paths read this to put the switch back the other way.
     */
    private int PersonalTypeLine = 1;
    /**
     * Shared by several response handlers; each sets it just before showing its toast, so it only
     * carries the latest message.
     */
    private String showMsg;
    /**
     * Copied from the profile in setPersionInfo and passed as an int extra when openServer is
     * clicked; it stays 0 until a profile reply has arrived.
     */
    private int defaulType;//默认视频开关
    /**
     * 1 while the set-password flow runs, 2 while the cancel flow runs. Only setPostPassword reads
     * it, to decide which way a reply moves the switch.
     */
    private int passInt = 1;
    /**
     * explain and app_url come from the update entity and are passed to CheckAppPopwindow; they
     * stay null until an update reply with a nonzero status arrives.
     */
    private String explain;
    private String app_url;
    /**
     * Update status from the last check. It starts at 0, so tapping the update row before any
     * reply shows the no-update toast.
     */
    private int AppStatus;


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_setting;
    }

    /**
     * Only sets the title and top bar; all click and toggle handlers are attached in setListener.
     */
    @Override
    public void initView(View view) {
        setTitle("个人中心", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
    }

    @Override
    public void loadData() {
        // Runs only the update check, not the profile request. The launch-video handler also calls
        // this after a successful change, which repeats the update check rather than reloading the
        // profile.
        oncheckedFresh();
    }

    /**
     * Requests the profile only when isRegister returns something other than "0" or "2"; "1", "3"
     * and the empty fallback all go ahead. The HomePersonInfo reply reaches Sucess and then
     * setPersionInfo.
     */
    public void getData() {
        String state = isRegister();
        if (state.equals("0")) {
            return;
        } else if (state.equals("2")) {
            return;
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            new PersionInfoPresenter(this).getHomeData(map);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from the profile, price or signature
        // screens shows the server's current values on the switches.
        getData();
        oncheckedFresh();
    }

    @Override
    public void setListener() {
        // Opens the profile screen without the registration check that the other rows apply.
        llPersonMeans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PersionCenterActivity.class);
            }
        });
        llPassSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String state = isRegister();
                if (state.equals("0")) {
                    return;
                } else if (state.equals("2")) {
                    return;
                }
                // A fresh popup is built on every tap and shown with this fragment's context.
                VerificationPasswordPopwindow verificationPasswordPopwindow = new VerificationPasswordPopwindow();
                verificationPasswordPopwindow.show(getContext());
            }
        });
        llSignSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String state = isRegister();
                if (state.equals("0")) {
                    return;
                } else if (state.equals("2")) {
                    return;
                }
                // The "type" extra is passed as the string "1", not an int.
                Intent intent = new Intent(getActivity(), SignListActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        // This switch only shows or hides llOpenServer; no request is sent.
        toggleAsk.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean flag) {
                if (flag) {
                    llOpenServer.setVisibility(View.VISIBLE);
                } else {
                    llOpenServer.setVisibility(View.GONE);
                }
            }
        });
        // Guarded like the other rows: states "0" and "2" stop here, and for "2" isRegister has
        // already shown its toast.
        llServerPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String state = isRegister();
                if (state.equals("0")) {
                    return;
                } else if (state.equals("2")) {
                    return;
                }
                Intent intent = new Intent(getActivity(), setServerPriceActivity.class);
                startActivity(intent);
            }
        });
        // On sends type "1" and records PersonalTypeLine 1; off sends type "0" and records 2. For
        // example, switching off sends type "0", and a reply with status 0 then calls setToggleOn
        // to put it back.
        togglePersonal.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean flag) {
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                if (flag == true) {
                    PersonalTypeLine = 1;
                    map.put("type", "1");
                } else {
                    PersonalTypeLine = 2;
                    map.put("type", "0");
                }
                new PrivateDoctorPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object result) {
                        if (result instanceof UpdatePrivateStaus) {
                            UpdatePrivateStaus updatePrivateStaus = (UpdatePrivateStaus) result;
                            // Status 1 shows the success toast; any other status reverts the
                            // switch without any toast.
                            if (updatePrivateStaus.getStatus() == 1) {
                                ToastUtils.showToast(getContext(), "修改成功");
                            } else {
                                if (PersonalTypeLine == 1) {
                                    togglePersonal.setToggleOff();
                                } else {
                                    togglePersonal.setToggleOn();
                                }
                            }
                        }
                    }

                    // On a network failure the switch is put back where it was. The consultation
                    // switches' failure handlers behave the same way.
                    @Override
                    public void Fail(Object message) {
                        if (PersonalTypeLine == 1) {
                            togglePersonal.setToggleOff();
                        } else {
                            togglePersonal.setToggleOn();
                        }
                    }
                }).updateStaus(map);


            }
        });
        // Changes to toggleHz send no request and change nothing else.
        toggleHz.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
            }
        });
        // Master online-consultation switch: type is sent as the int 1 for on and 2 for off,
        // unlike the string values used by togglePersonal.
        toggleLine.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                if (on) {
                    map.put("type", 1);
                } else {
                    map.put("type", 2);
                }
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object result) {
                        if (result instanceof setHealthServerLine) {
                            setHealthServerLine setHealthServerLine = (setHealthServerLine) result;
                            // Status 1 keeps the user's choice; any other status shows the failure
                            // toast and flips the switch back.
                            if (setHealthServerLine.getStatus() == 1) {
                                showMsg = "修改成功";
                            } else {
                                showMsg = "修改失败";
                                if (on) {
                                    toggleLine.setToggleOff();
                                } else {
                                    toggleLine.setToggleOn();
                                }
                            }
                            ToastUtils.showToast(getContext(), showMsg);
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        if (on) {
                            toggleLine.setToggleOff();
                        } else {
                            toggleLine.setToggleOn();
                        }
                    }
                }).setHealthSrverLine(map);
            }
        });
        // Per-channel switch for type 1; the audio and text switches below send types 2 and 3 to
        // the same setHealthServerLineEach call. State is 1 for on and 2 for off.
        toggleLineVideo.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {

                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("type", 1);
                if (on) {
                    map.put("state", 1);
                } else {
                    map.put("state", 2);
                }
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object result) {
                        if (result instanceof setHealthServerLine) {
                            setHealthServerLine healthServerLine = (setHealthServerLine) result;
                            // On success the switch is set again to the requested state, so it
                            // matches the server even if it was redrawn meanwhile.
                            if (healthServerLine.getStatus() == 1) {
                                showMsg = "修改成功";
                                if (on) {
                                    toggleLineVideo.setToggleOn();
                                } else {
                                    toggleLineVideo.setToggleOff();
                                }
                            } else {
                                // Only code 10078 shows the server's own message; every other
                                // failure shows the generic failure text. Either way the switch is
                                // flipped back.
                                if (healthServerLine.getCode() == 10078) {
                                    showMsg = healthServerLine.getMsg();
                                } else {
                                    showMsg = "修改失败";
                                }
                                if (on) {
                                    toggleLineVideo.setToggleOff();
                                } else {
                                    toggleLineVideo.setToggleOn();
                                }
                            }
                            ToastUtils.showToast(getContext(), showMsg);
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        if (on) {
                            toggleLineVideo.setToggleOff();
                        } else {
                            toggleLineVideo.setToggleOn();
                        }
                    }
                }).setHealthServerLineEach(map);
            }
        });
        // Same flow as the video switch, with type 2.
        toggleLineAudio.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("type", 2);
                if (on) {
                    map.put("state", 1);
                } else {
                    map.put("state", 2);
                }
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object result) {
                        if (result instanceof setHealthServerLine) {
                            setHealthServerLine healthServerLine = (setHealthServerLine) result;
                            if (healthServerLine.getStatus() == 1) {
                                showMsg = "修改成功";
                                if (on) {
                                    toggleLineAudio.setToggleOn();
                                } else {
                                    toggleLineAudio.setToggleOff();
                                }
                            } else {
                                if (healthServerLine.getCode() == 10078) {
                                    showMsg = healthServerLine.getMsg();
                                } else {
                                    showMsg = "修改失败";
                                }
                                if (on) {
                                    toggleLineAudio.setToggleOff();
                                } else {
                                    toggleLineAudio.setToggleOn();
                                }

                            }
                            ToastUtils.showToast(getContext(), showMsg);
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        // The failure message is logged before the switch is put back.
                        Log.i("weeewew", "message=" + message);
                        if (on) {
                            toggleLineAudio.setToggleOff();
                        } else {
                            toggleLineAudio.setToggleOn();
                        }
                    }
                }).setHealthServerLineEach(map);

            }
        });
        // Same flow as the video switch, with type 3.
        toggleLineTw.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("type", 3);
                if (on) {
                    map.put("state", 1);
                } else {
                    map.put("state", 2);
                }
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object result) {
                        if (result instanceof setHealthServerLine) {
                            setHealthServerLine healthServerLine = (setHealthServerLine) result;
                            if (healthServerLine.getStatus() == 1) {
                                showMsg = "修改成功";
                                if (on) {
                                    toggleLineTw.setToggleOn();
                                } else {
                                    toggleLineTw.setToggleOff();
                                }
                            } else {
                                if (healthServerLine.getCode() == 10078) {
                                    showMsg = healthServerLine.getMsg();
                                } else {
                                    showMsg = "修改失败";
                                }
                                if (on) {
                                    toggleLineTw.setToggleOff();
                                } else {
                                    toggleLineTw.setToggleOn();
                                }

                            }
                            ToastUtils.showToast(getContext(), showMsg);
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        if (on) {
                            toggleLineTw.setToggleOff();
                        } else {
                            toggleLineTw.setToggleOn();
                        }
                    }
                }).setHealthServerLineEach(map);

            }
        });
        // Sends video_default 1 when turned on and 0 when off through SetVideoPresenter.getData,
        // and shows a toast naming the new state.
        toggleSetLaunchVideo.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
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
                    public void Sucess(Object result) {
                        if (result instanceof SetVideo) {
                            SetVideo setVideo = (SetVideo) result;
                            if (setVideo.getStatus() == 1) {
                                // On success this reruns loadData. defaulType is refreshed only in
                                // setPersionInfo, so it keeps its old value until the profile is
                                // fetched again on the next resume.
                                loadData();
                                if (on) {
                                    showMsg = "已打开允许患者拨打视频按钮";
                                } else {
                                    showMsg = "已关闭允许患者拨打视频按钮";
                                }
                            } else {
                                showMsg = "服务项开通失败";
                                // A failed request puts this switch back where it was.
                                if (on) {
                                    toggleSetLaunchVideo.setToggleOff();
                                } else {
                                    toggleSetLaunchVideo.setToggleOn();
                                }
                            }
                            ToastUtils.showToast(getContext(), showMsg);

                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        if (on) {
                            toggleSetLaunchVideo.setToggleOff();
                        } else {
                            toggleSetLaunchVideo.setToggleOn();
                        }
                    }
                }).getData(map);
            }
        });
        // For states "0" and "2" the switch is forced off before returning, because the user's tap
        // has already moved it.
        toggleSetReportPass.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                String state = isRegister();
                if (state.equals("0")) {
                    toggleSetReportPass.setToggleOff();
                    return;
                } else if (state.equals("2")) {
                    toggleSetReportPass.setToggleOff();
                    return;
                }
                // Turning on starts the set flow: passInt becomes 1 and any earlier entries are
                // dropped.
                if (on) {
                    passInt = 1;
                    password.clear();
                    PayPassDialog payPassDialog = new PayPassDialog(getContext());
                    // The click listener lives only as long as this dialog; each toggle builds a
                    // new dialog and a new listener.
                    payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                        @Override
                        public void onPassFinish(String passContent) {
                            // Each finished entry is stored and the input boxes are emptied.
                            // Example: entering "123456" gives size 1 and the hint asks to
                            // re-enter; entering "123456" again gives size 2, equal values, so the
                            // dialog closes and the password is sent. Entering "654321" the second
                            // time instead clears the list and shows the mismatch toast, and the
                            // next entry counts as the first again.
                            password.add(passContent);
                            payPassDialog.getPayViewPass().cleanAllTv();
                            if (password.size() == 1) {
                                payPassDialog.getPayViewPass().setHintText("请再次输入密码");
                            }
                            if (password.size() == 2) {
                                // The hint goes back to the set-password prompt before the
                                // comparison, so a mismatch restarts with the first-entry prompt.
                                payPassDialog.getPayViewPass().setHintText("设置密码");
                                if (password.get(0).equals(password.get(1))) {
                                    payPassDialog.dismiss();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("token", UserUtils.token());
                                    map.put("password", password.get(0));
                                    // The first entry is sent as the password, since at this point
                                    // it equals the second.
                                    map.put("type", "1");//设置密码
                                    new SetPostPresenter(new NetWorkListener() {
                                        @Override
                                        public void Sucess(Object result) {
                                            // The result is cast straight to SetPostPassword. Code
                                            // 10033 turns the switch on and any other code turns
                                            // it off; the server's message is toasted in both
                                            // cases.
                                            SetPostPassword postPassword = (SetPostPassword) result;
                                            if (postPassword.getCode() == 10033) {
                                                toggleSetReportPass.setToggleOn();
                                            } else {
                                                toggleSetReportPass.setToggleOff();
                                            }
                                            ToastUtils.showToast(getContext(), postPassword.getMsg());
                                        }

                                        // When the request fails, nothing is reset here and the
                                        // switch stays where the user moved it.
                                        @Override
                                        public void Fail(Object message) {

                                        }
                                    }).getData(map);
                                } else {
                                    password.clear();
                                    ToastUtils.showToast(getContext(), "两次输入密码不一致，请重新输入");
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
                    //调用取消密码接口
                    passInt = 2;
                    // Turning off starts the cancel flow: one entry is enough, so no confirmation
                    // round is needed.
                    password.clear();
                    PayPassDialog payPassDialog = new PayPassDialog(getContext());
                    payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                        @Override
                        public void onPassFinish(String passContent) {
                            password.add(passContent);
                            payPassDialog.getPayViewPass().cleanAllTv();
                            // The first entry is sent at once with type "2" through
                            // cancelPassword, and the dialog is dismissed right after sending,
                            // before the reply arrives.
                            if (password.size() == 1) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", UserUtils.token());
                                map.put("password", passContent);
                                map.put("type", "2");//取消密码
                                new SetPostPresenter(new NetWorkListener() {
                                    @Override
                                    public void Sucess(Object result) {
                                        // The result is cast straight to CancelPostPassword. Code
                                        // 10034 leaves the switch off; any other code puts it back
                                        // on, since the password is still in place.
                                        CancelPostPassword cancelPostPassword = (CancelPostPassword) result;
                                        ToastUtils.showToast(getContext(), cancelPostPassword.getMsg());
                                        if (cancelPostPassword.getCode() == 10034) {
                                            toggleSetReportPass.setToggleOff();//取消成功
                                        } else {
                                            toggleSetReportPass.setToggleOn();
                                        }
                                    }

                                    @Override
                                    public void Fail(Object message) {

                                    }
                                }).cancelPassword(map);
                                payPassDialog.dismiss();
                            }
                        }

                        @Override
                        public void onPayClose() {
                            // Closing the dialog during cancel puts the switch back on, because
                            // the password was not removed.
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
        // Opens the newer price screen and passes defaulType, the last video_default value loaded
        // from the profile.
        openServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), newSetServerPriceActivity.class);
                intent.putExtra("defaulType", defaulType);
                startActivity(intent);
            }
        });
        llAppUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 only shows a toast. Any other status opens the update popup with the
                // description, download URL and status from the last check.
                if (AppStatus == 0) {
                    ToastUtils.showToast(getContext(), "暂无更新");
                } else {
                    CheckAppPopwindow Checkapppopwindow = new CheckAppPopwindow();
                    Checkapppopwindow.show(getContext(), explain, app_url, AppStatus);
                }
            }
        });
        // Opens the payment code screen with no registration check.
        llDoctorPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FollowPayCodeActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Routes a reply by runtime type. The checks are independent ifs, so a type matching none of
     * them is ignored without any error.
     */
    @Override
    public void Sucess(Object result) {

        if (result instanceof HomePersonInfo) {
            setPersionInfo(result);
        }
        if (result instanceof SetPostPassword) {
            setPostPassword(result);
        }
        if (result instanceof CancelPostPassword) {
            setCancelPassword(result);
        }
        if (result instanceof AppUpdate) {
            setAppUpdate(result);
        }
    }

    /**
     * A failed profile or update request leaves every view as it was.
     */
    @Override
    public void Fail(Object message) {

    }

    /**
     * Sends the platform, source 1 and a hard-coded edition to the update check; the AppUpdate
     * reply reaches setAppUpdate through Sucess.
     */
    public void oncheckedFresh() {
        String verpcode = "5.1.4";
        Map<String, Object> map = new HashMap<>();
        map.put("type", "android");
        map.put("source", 1);
        map.put("edition", verpcode);
        new CheckAppUpdatePresenter(this).getData(map);
    }

    /**
     * Status 0 shows the local edition, for example "v5.1.4". Any other status reads the entity,
     * stores explain and app_url for the update row, and shows the server's edition instead.
     */
    private void setAppUpdate(Object result) {
        AppUpdate appUpdate = (AppUpdate) result;
        AppStatus = appUpdate.getStatus();
        if (AppStatus == 0) {
            String verpcode = "5.1.4";
            tvEdition.setText("v" + verpcode);//设置当前版本
        } else {
            AppUpdate.EntityBean entity = appUpdate.getEntity();
            explain = entity.getExplain();
            app_url = entity.getApp_url();
            String edition = entity.getEdition();
            tvEdition.setText("v" + edition);
        }

    }

    /**
     * Applies a profile reply to the screen. toggleAsk is turned on on every call, whatever the
     * profile holds, and nothing below runs if the entity is null.
     */
    private void setPersionInfo(Object result) {//个人信息
        HomePersonInfo settingBean = (HomePersonInfo) result;
        toggleAsk.setToggleOn();
        if (settingBean.getEntity() != null) {
            HomePersonInfo.EntityBean entity = settingBean.getEntity();
            // openbb "1" turns the report password switch on, while "0" or null turn it off; any
            // other string leaves the switch as it was.
            if (entity.getOpenbb() != null) {
                if (entity.getOpenbb().equals("0")) {//没开通
                    toggleSetReportPass.setToggleOff();
                } else if (entity.getOpenbb().equals("1")) {//开通
                    toggleSetReportPass.setToggleOn();
                }
            } else {//没开通
                toggleSetReportPass.setToggleOff();
            }
            //服务设置->服务项
            int type_id = entity.getType_id();
            Log.i("weeewew", "type_id=" + type_id);
            // Only type_id 5 hides the service-type block and openServer. Every other value, 4
            // included, shows them.
            if (type_id == 4) {
                llLineType.setVisibility(View.VISIBLE);
                openServer.setVisibility(View.VISIBLE);
            } else if (type_id == 5) {
                llLineType.setVisibility(View.GONE);
                openServer.setVisibility(View.GONE);
            } else {
                llLineType.setVisibility(View.VISIBLE);
                openServer.setVisibility(View.VISIBLE);
            }
            // Kept so the openServer click can forward it.
            defaulType = entity.getVideo_default();//1打开状态  0关闭状态
            if (entity.getVideo_default() == 1) {
                toggleSetLaunchVideo.setToggleOn();
            } else {
                toggleSetLaunchVideo.setToggleOff();
            }
            // zhonlineType 1 turns the master switch on; any other value turns it off.
            if (entity.getZhonlineType() == 1) {//开启在线问诊
                toggleLine.setToggleOn();
            } else {
                toggleLine.setToggleOff();
            }
            // llLineServer is hidden as soon as any of the three channel values is not 2. Example:
            // audio 1, video 2, tw 2 hides it. Nothing in this method makes it visible again.
            if (entity.getAudio_line() != 2 || entity.getVideo_line() != 2 || entity.getTw_line() != 2) {//单个音视频tw开关
                llLineServer.setVisibility(View.GONE);
            }
            // Each channel switch is on only for value 1. The numbers in the comments match the
            // type values 1, 2 and 3 that the channel switches send.
            if (entity.getVideo_line() == 1) {//视频1
                toggleLineVideo.setToggleOn();
            } else {
                toggleLineVideo.setToggleOff();
            }
            if (entity.getAudio_line() == 1) {//音频2
                toggleLineAudio.setToggleOn();
            } else {
                toggleLineAudio.setToggleOff();
            }
            if (entity.getTw_line() == 1) {//图文3
                toggleLineTw.setToggleOn();
            } else {
                toggleLineTw.setToggleOff();
            }
            //私人医生
            if (entity.getType_persondoc() == 1) {
                // type_persondoc 1 turns the private doctor switch on; any other value turns it
                // off.
                togglePersonal.setToggleOn();
            } else {
                togglePersonal.setToggleOff();
            }
        }

    }

    /**
     * Code 10030 keeps the requested direction from passInt (1 on, 2 off); any other code reverses
     * it. Example: passInt 2 with code 10030 turns the switch off, and passInt 1 with another code
     * also turns it off. The server's message is toasted in every case.
     */
    private void setPostPassword(Object result) {
        SetPostPassword postPassword = (SetPostPassword) result;
        if (postPassword.getCode() == 10030) {
            if (passInt == 1) {
                toggleSetReportPass.setToggleOn();
            } else {
                toggleSetReportPass.setToggleOff();
            }
        } else {
            if (passInt == 1) {
                toggleSetReportPass.setToggleOff();
            } else {
                toggleSetReportPass.setToggleOn();
            }
        }
        ToastUtils.showToast(getContext(), postPassword.getMsg());
    }

    /**
     * The server's message is toasted first. Code 10034 turns the switch off; any other code turns
     * it back on.
     */
    private void setCancelPassword(Object result) {
        CancelPostPassword cancelPostPassword = (CancelPostPassword) result;
        ToastUtils.showToast(getContext(), cancelPostPassword.getMsg());
        if (cancelPostPassword.getCode() == 10034) {
            toggleSetReportPass.setToggleOff();//取消成功
        } else {
            toggleSetReportPass.setToggleOn();
        }
    }

    // Maps the registration state to "0" to "3"; state "2" also shows a toast
    private String isRegister() {
        // IsRegisterUtils.isRegister is called again for each comparison, up to four times.
        // TextUtils.equals accepts null, so a null or unknown state falls through to "", which
        // callers treat like "1" and "3" because they only stop on "0" and "2".
        if (TextUtils.equals(IsRegisterUtils.isRegister(), "0")) {
            return "0";
        } else if (TextUtils.equals(IsRegisterUtils.isRegister(), "1")) {
            return "1";
        } else if (TextUtils.equals(IsRegisterUtils.isRegister(), "2")) {
            ToastUtils.showToast(getContext(), "材料正在审核中");
            return "2";
        } else if (TextUtils.equals(IsRegisterUtils.isRegister(), "3")) {
            return "3";
        }
        return "";
    }

}
