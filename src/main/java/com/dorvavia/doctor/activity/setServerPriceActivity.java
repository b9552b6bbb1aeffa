/*
 * Shows a screen of on/off switches with price fields for several paid services, fills it from the
 * server, and sends the user's settings back. loadData asks GetAllServerPricePresenter for the
 * current settings. The reply comes back to this class's Sucess, which passes a
 * GetallServerPriceBean to setServer to set the switches, the field text and the matching int
 * state fields, where 1 means on and 2 means off. The toggle listeners keep those state fields and
 * the visibility of each price panel in step. The three health sub-switches, the launch-video
 * switch and the personal switch also send their change at once through their own presenter and an
 * inline listener, and several of those listeners call loadData again on success. The commit
 * button reads the state fields, checks that each enabled service has its text filled in, and
 * sends everything in one map through upDate.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.GetallServerPriceBean;
import com.dorvavia.doctor.bean.SetVideo;
import com.dorvavia.doctor.bean.UpdatePrivateStaus;
import com.dorvavia.doctor.bean.setHealthServerLine;
import com.dorvavia.doctor.presenter.GetAllServerPricePresenter;
import com.dorvavia.doctor.presenter.PrivateDoctorPresenter;
import com.dorvavia.doctor.presenter.SetVideoPresenter;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the NetWorkListener for the load in loadData and for the commit's upDate call. The
 * per-switch requests pass their own anonymous listeners, so their replies are handled there
 * instead of in Sucess below.
 */
public class setServerPriceActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    /**
     * The views from here on have no annotation and are looked up in init, so they stay null until
     * init has run.
     */
    private ToggleButton toggleHealth;
    private LinearLayout llOpenHealthserver;
    /**
     * State of the health master switch, 1 when on and 2 when off, starting at 2. It decides
     * whether the commit fills healthArr at all.
     */
    private int healthType = 2;
    private ToggleButton toggleHealthVideo;
    private LinearLayout llHealthvideoPrice;
    private EditText etHealthvideoPrice;
    /**
     * 1 or 2, like healthType, for the video item under health. The switch sends it as state with
     * project_type 2, and the commit sends it as healthState in the object whose healthType is 2.
     */
    private int healthVideoType = 2;
    private ToggleButton toggleHealthAudio;
    private LinearLayout llHealthaudioPrice;
    private EditText etHealthaudioPrice;
    /**
     * 1 or 2 for the audio item under health, which goes with project_type 1 both in the instant
     * request and in the commit.
     */
    private int healthAudioType = 2;
    private ToggleButton toggleHealthTw;
    private LinearLayout llHealthtwPrice;
    private EditText etHealthtwNumber;
    private EditText etHealthtwPrice;
    /**
     * 1 or 2 for the text item under health, project_type 3. When it is 1, the commit needs both a
     * count and a price.
     */
    private int healthTwType = 2;
    private ToggleButton toggleTw;
    private LinearLayout llOpenTw;
    private EditText etTwNumber;
    private EditText etTwPrice;
    /**
     * 1 or 2 for text consultation. The commit sends it as twType and reads the number and price
     * fields only when it is 1.
     */
    private int TwType = 2;
    private ToggleButton toggleOrder;
    private LinearLayout llOpenOrder;
    private EditText etOrderCz;
    private EditText etOrderFz;
    /**
     * 1 or 2 for clinic booking. It is sent under the key OrderType, together with the first-visit
     * and follow-up prices when it is 1.
     */
    private int OrderType = 2;
    private LinearLayout healthServer;
    private LinearLayout twzxServer;
    private LinearLayout setVideo;
    private ToggleButton toggleOrdervideo;
    private LinearLayout llOpenOrdervideo;
    private EditText etOrdervideoTime;
    private EditText etOrdervideoPrice;
    /**
     * 1 or 2 for video consultation. It is sent as OrdervideoType, together with a time and a
     * price when it is 1.
     */
    private int OrdervideoType = 2;
    @BindView(R.id.toggle_set_launch_video)
    ToggleButton toggleSetLaunchVideo;
    /**
     * Toast text chosen in the launch-video reply handler, and shown once that handler has picked
     * the success or failure wording.
     */
    private String showMsg;
    @BindView(R.id.toggle_personal)
    ToggleButton togglePersonal;
    private ToggleButton toggleExpert;
    private LinearLayout llZjLine;
    @Override
    protected int getLayoutId () {
        return R.layout.activity_setserver_price;
    }
    /**
     * Read from the launching Intent in initView, with a default of 0.
     */
    private int defaulType;
    private LinearLayout llOpenPersonal;
    /**
     * Starts at 1 and is set to 2 in this class only in the personal switch's off branch, before
     * that request goes out. The reply handler uses it to choose which way to put the switch back.
     */
    private int PersonalTypeLine = 1;
    @Override
    protected void initView () {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        // getIntExtra returns 0 when the caller put no defaulType extra.
        defaulType = getIntent().getIntExtra("defaulType", 0);
        Log.i("weeewew", "defaulType=" + defaulType);
        setBack(ivTopbarBack);
        setTitle("开通服务",tvTopbarTitle);
        setTopBar(40,llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        // setTitle is reused to put text on the commit TextView. Its click handler is attached in
        // setListener.
        setTitle("提交",tvTopbarCommit);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        // init has to run before setListener, because every listener there dereferences views that
        // init looks up.
        init();
    }
    /**
     * Looks up each view that has no annotation, by id. llOpenTw is the panel with id
     * ll_twzx_order and llOpenOrder is the one with ll_mz_order; these are the panels their
     * switches show and hide. A view of another type at one of these ids fails here with a
     * ClassCastException.
     */
    public void init(){
        toggleHealth = (ToggleButton) findViewById(R.id.toggle_health);
        llOpenHealthserver = (LinearLayout) findViewById(R.id.ll_open_healthserver);
        toggleHealthVideo = (ToggleButton) findViewById(R.id.toggle_health_video);
        llHealthvideoPrice = (LinearLayout) findViewById(R.id.ll_healthvideo_price);
        etHealthvideoPrice = (EditText) findViewById(R.id.et_healthvideo_price);
        toggleHealthAudio = (ToggleButton) findViewById(R.id.toggle_health_audio);
        llHealthaudioPrice = (LinearLayout) findViewById(R.id.ll_healthaudio_price);
        etHealthaudioPrice = (EditText) findViewById(R.id.et_healthaudio_price);
        toggleHealthTw = (ToggleButton) findViewById(R.id.toggle_health_tw);
        llHealthtwPrice = (LinearLayout) findViewById(R.id.ll_healthtw_price);
        etHealthtwNumber = (EditText) findViewById(R.id.et_healthtw_number);
        etHealthtwPrice = (EditText) findViewById(R.id.et_healthtw_price);
        toggleTw = (ToggleButton) findViewById(R.id.toggle_tw);
        llOpenTw = (LinearLayout) findViewById(R.id.ll_twzx_order);
        etTwNumber = (EditText) findViewById(R.id.et_tw_number);
        etTwPrice = (EditText) findViewById(R.id.et_tw_price);
        toggleOrder = (ToggleButton) findViewById(R.id.toggle_order);
        llOpenOrder = (LinearLayout) findViewById(R.id.ll_mz_order);
        etOrderCz = (EditText) findViewById(R.id.et_order_cz);
        etOrderFz = (EditText) findViewById(R.id.et_order_fz);
        toggleOrdervideo = (ToggleButton) findViewById(R.id.toggle_ordervideo);
        llOpenOrdervideo = (LinearLayout) findViewById(R.id.ll_open_ordervideo);
        etOrdervideoTime = (EditText) findViewById(R.id.et_ordervideo_time);
        etOrdervideoPrice = (EditText) findViewById(R.id.et_ordervideo_price);
        healthServer = (LinearLayout) findViewById(R.id.health_server);
        twzxServer = (LinearLayout) findViewById(R.id.twzx_server);
        setVideo = (LinearLayout) findViewById(R.id.set_video);
        toggleExpert = (ToggleButton)findViewById(R.id.toggle_expert);
        llZjLine = (LinearLayout)findViewById(R.id.ll_zj_line);
        llOpenPersonal = (LinearLayout)findViewById(R.id.ll_opne_personal);
    }
    @Override
    protected void loadData () {
        // Only the token is sent. The reply reaches Sucess and is applied by setServer. Inline
        // listeners below call this again after a successful change, so the screen is refilled
        // from the server each time.
        Map<String,Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new GetAllServerPricePresenter(this).getData(map);
    }
    private String orderVideoRadioName;
    private RadioGroup rgVideo;
    private RadioButton rbVideoTotal;
    private RadioButton rbVideoCz;
    private RadioButton rbVideoFz;
    @Override
    protected void setListener () {
        // The master health switch is local only: it shows or hides the health sub-panel and sets
        // healthType. Nothing goes to the server until commit.
        toggleHealth.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    toggleHealth.setToggleOn();
                    llOpenHealthserver.setVisibility(View.VISIBLE);
                    healthType = 1;
                } else {
                    toggleHealth.setToggleOff();
                    llOpenHealthserver.setVisibility(View.GONE);
                    healthType = 2;
                }

            }
        });
        // Unlike the master switch, each health sub-switch sends its new state right away. For
        // example, turning video on sends token, state 1 and project_type 2. A setHealthServerLine
        // reply with status 1 triggers loadData. Any other reply leaves the switch and
        // healthVideoType as set here.
        toggleHealthVideo.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    toggleHealthVideo.setToggleOn();
                    healthVideoType = 1;
                    llHealthvideoPrice.setVisibility(View.VISIBLE);
                } else {
                    toggleHealthVideo.setToggleOff();
                    healthVideoType = 2;
                    llHealthvideoPrice.setVisibility(View.GONE);
                }
                // Built fresh on every toggle, so it always carries the state just set above.
                Map<String,Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("state", healthVideoType);
                map.put("project_type", 2);
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if (o instanceof setHealthServerLine) {
                            setHealthServerLine healthServerLine = (setHealthServerLine) o;
                            if (healthServerLine.getStatus() == 1) {
                                loadData();
                            }
                        }
                    }

                    @Override
                    public void Fail(Object message) {

                    }
                }).setHealthPrice(map);
            }
        });
        // Same pattern as the video item, with project_type 1. Turning audio off sends state 2 and
        // project_type 1, and on status 1 the screen reloads.
        toggleHealthAudio.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    toggleHealthAudio.setToggleOn();
                    healthAudioType = 1;
                    llHealthaudioPrice.setVisibility(View.VISIBLE);
                } else {
                    toggleHealthAudio.setToggleOff();
                    healthAudioType = 2;
                    llHealthaudioPrice.setVisibility(View.GONE);
                }
                Map<String,Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("state", healthAudioType);
                map.put("project_type", 1);
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if (o instanceof setHealthServerLine) {
                            setHealthServerLine healthServerLine = (setHealthServerLine) o;
                            if (healthServerLine.getStatus() == 1) {
                                loadData();
                            }
                        }
                    }

                    @Override
                    public void Fail(Object message) {

                    }
                }).setHealthPrice(map);
            }
        });
        // Same pattern with project_type 3. Only the state goes out here; the count and price are
        // sent later by the commit.
        toggleHealthTw.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    toggleHealthTw.setToggleOn();
                    healthTwType = 1;
                    llHealthtwPrice.setVisibility(View.VISIBLE);
                } else {
                    toggleHealthTw.setToggleOff();
                    healthTwType = 2;
                    llHealthtwPrice.setVisibility(View.GONE);
                }
                Map<String,Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("state", healthTwType);
                map.put("project_type", 3);
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if (o instanceof setHealthServerLine) {
                            setHealthServerLine healthServerLine = (setHealthServerLine) o;
                            if (healthServerLine.getStatus() == 1) {
                                loadData();
                            }
                        }
                    }

                    @Override
                    public void Fail(Object message) {

                    }
                }).setHealthPrice(map);
            }
        });
        // Local only: it sets TwType and shows or hides the text-consultation panel, and the
        // commit reads both later.
        toggleTw.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    toggleTw.setToggleOn();
                    TwType = 1;
                    llOpenTw.setVisibility(View.VISIBLE);
                } else {
                    toggleTw.setToggleOff();
                    TwType = 2;
                    llOpenTw.setVisibility(View.GONE);
                }
            }
        });
        // Local only: it sets OrderType and shows or hides the booking price panel.
        toggleOrder.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    toggleOrder.setToggleOn();
                    OrderType = 1;
                    llOpenOrder.setVisibility(View.VISIBLE);
                } else {
                    toggleOrder.setToggleOff();
                    OrderType = 2;
                    llOpenOrder.setVisibility(View.GONE);
                }
            }
        });
        // Local only: it sets OrdervideoType and shows or hides the video-consultation panel.
        toggleOrdervideo.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    toggleOrdervideo.setToggleOn();
                    OrdervideoType = 1;
                    llOpenOrdervideo.setVisibility(View.VISIBLE);
                } else {
                    toggleOrdervideo.setToggleOff();
                    OrdervideoType = 2;
                    llOpenOrdervideo.setVisibility(View.GONE);
                }

            }
        });
        // Builds one map from the state fields and fields, in the order health, text consultation,
        // booking, video consultation. Any failed check returns before upDate, so a partly built
        // map is dropped and nothing is sent.
        tvTopbarCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map = new HashMap<>();
                map.put("token",UserUtils.token());
                map.put("healthType",healthType);
                // Stays empty when healthType is 2, so the map then carries an empty list under
                // healthArr.
                List<JSONObject> healthArr = new ArrayList<>();
                // Items are added in a fixed order: video, then audio, then text. Each is a JSON
                // object whose healthType is 2, 1 or 3 and whose healthState is 1 or 2. An item
                // that is off still goes in, just without a price.
                if (healthType == 1){
                    List<JSONObject> healthVideoAudioArr = new ArrayList<>();
                    JSONObject healthVideoArr = new JSONObject();
                    if (healthVideoType == 1) {
                        String videoPrice = etHealthvideoPrice.getText().toString();
                        // An empty field shows a toast and returns from onClick. The same
                        // check-then-return guards each required field below, so the first empty
                        // one found stops the commit.
                        if (videoPrice == null || TextUtils.isEmpty(videoPrice)) {
                            ToastUtils.showToast(setServerPriceActivity.this, "请输入视频价格");
                            return;
                        }
                        try {
                            // Prices go in as the strings typed, not parsed to numbers. For
                            // example, typing 30 puts the string 30 under healthPrice.
                            healthVideoArr.put("healthPrice",videoPrice);
                            healthVideoArr.put("healthState",1);
                            healthVideoArr.put("healthType",2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            healthVideoArr.put("healthState",2);
                            healthVideoArr.put("healthType",2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    healthArr.add(healthVideoArr);

                    JSONObject healthAideoArr = new JSONObject();
                    if (healthAudioType == 1) {
                        String audioPrice = etHealthaudioPrice.getText().toString();
                        if (audioPrice == null || TextUtils.isEmpty(audioPrice)) {
                            ToastUtils.showToast(setServerPriceActivity.this, "请输入音频价格");
                            return;
                        }
                        try {
                            healthAideoArr.put("healthPrice",audioPrice);
                            healthAideoArr.put("healthState",1);
                            healthAideoArr.put("healthType",1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            healthAideoArr.put("healthState",2);
                            healthAideoArr.put("healthType",1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    healthArr.add(healthAideoArr);

                    JSONObject healthTwArr = new JSONObject();

                    // Both price and count are needed. The price is checked first, so with both
                    // empty only the price toast appears.
                    if (healthTwType == 1) {
                        String twPrice = etHealthtwPrice.getText().toString();
                        String twNum = etHealthtwNumber.getText().toString();
                        if (twPrice == null || TextUtils.isEmpty(twPrice)) {
                            ToastUtils.showToast(setServerPriceActivity.this, "请输入图文价格");
                            return;
                        }
                        if (twNum == null || TextUtils.isEmpty(twNum)) {
                            ToastUtils.showToast(setServerPriceActivity.this, "请输入图文条数");
                            return;
                        }
                        try {
                            healthTwArr.put("healthPrice",twPrice);
                            healthTwArr.put("healthNum",twNum);
                            healthTwArr.put("healthState",1);
                            healthTwArr.put("healthType",3);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            healthTwArr.put("healthType",3);
                            healthTwArr.put("healthState",2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    healthArr.add(healthTwArr);

                }
                Log.i("weeewew","healthArr="+healthArr);
                map.put("healthArr",healthArr);
                // Built whatever healthType is. When off it holds only twType 2; when on it holds
                // twNum and twPrice as typed plus twType 1.
                JSONObject TwArr = new JSONObject();
                if (TwType == 1) {
                    String twNum = etTwNumber.getText().toString();
                    String twPrice = etTwPrice.getText().toString();
                    if (twPrice == null || TextUtils.isEmpty(twPrice)) {
                        ToastUtils.showToast(setServerPriceActivity.this, "请输入图文咨询价格");
                        return;
                    }
                    if (twNum == null || TextUtils.isEmpty(twNum)) {
                        ToastUtils.showToast(setServerPriceActivity.this, "请输入图文咨询条数");
                        return;
                    }
                    try {
                        TwArr.put("twNum",twNum);
                        TwArr.put("twPrice",twPrice);
                        TwArr.put("twType",1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        TwArr.put("twType",2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.i("weeewew","TwArr="+TwArr);
                map.put("TwArr",TwArr);
                JSONObject OrderArr = new JSONObject();
                // Both booking prices are needed when this is on, and czPrice is checked before
                // fzPrice.
                if (OrderType == 1) {
                    String czPrice = etOrderCz.getText().toString();
                    String fzPrice = etOrderFz.getText().toString();
                    if (czPrice == null || TextUtils.isEmpty(czPrice)) {
                        ToastUtils.showToast(setServerPriceActivity.this, "请输入门诊预约的初诊价格");
                        return;
                    }
                    if (fzPrice == null || TextUtils.isEmpty(fzPrice)) {
                        ToastUtils.showToast(setServerPriceActivity.this, "请输入门诊预约的复诊价格");
                        return;
                    }
                    try {
                        OrderArr.put("czPrice",czPrice);
                        OrderArr.put("fzPrice",fzPrice);
                        OrderArr.put("OrderType",1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }  else {
                    try {
                        OrderArr.put("OrderType",2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.i("weeewew","OrderArr="+OrderArr);
                map.put("OrderArr",OrderArr);
                JSONObject OrderVideoArr = new JSONObject();
                // The time is checked before the price. Both are sent as typed, under the keys
                // written here.
                if (OrdervideoType == 1) {
                    String videoTime = etOrdervideoTime.getText().toString();
                    String vodeoPrice = etOrdervideoPrice.getText().toString();
                    if (videoTime == null || TextUtils.isEmpty(videoTime)) {
                        ToastUtils.showToast(setServerPriceActivity.this,"请输入视频问诊的时间");
                        return;
                    }
                    if (vodeoPrice == null || TextUtils.isEmpty(vodeoPrice)) {
                        ToastUtils.showToast(setServerPriceActivity.this,"请输入视频问诊的价格");
                        return;
                    }
                    try {
                        OrderVideoArr.put("videoTime",videoTime);
                        OrderVideoArr.put("vodeoPrice",vodeoPrice);
                        OrderVideoArr.put("OrdervideoType",1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        OrderVideoArr.put("OrdervideoType",2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.i("weeewew","OrderVideoArr="+OrderVideoArr);
                map.put("OrderVideoArr",OrderVideoArr);
                // keep the session token out of the log
                Map<String,Object> logMap = new HashMap<>(map);
                logMap.remove("token");
                Log.i("weeewew","map="+logMap);
                // upDate receives the full map, token included. Its reply reaches Sucess, where a
                // setHealthServerLine goes to upServer for a toast.
                new GetAllServerPricePresenter(setServerPriceActivity.this).upDate(map);
            }
        });
        // Sends video_default 1 or 0 right away through SetVideoPresenter.getData. A SetVideo
        // reply with status 1 reloads the screen and toasts which way it was set. Any other status
        // toasts a failure and puts the switch back, and a network failure puts it back without a
        // toast.
        toggleSetLaunchVideo.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override public void onToggle (boolean on) {
                Map<String,Object> map = new HashMap<>();
                map.put("token",UserUtils.token());
                if (on) {
                    map.put("video_default", 1);
                } else {
                    map.put("video_default",0);
                }
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        // A reply of any other type falls through with no toast and no change to
                        // the switch.
                        if (o instanceof SetVideo) {
                            SetVideo setVideo = (SetVideo) o;
                            if (setVideo.getStatus() == 1) {
                                loadData();
                                // on is the listener's parameter, captured by the inner class, so
                                // it still holds the user's choice when the reply arrives.
                                if (on) {
                                    showMsg = "已打开允许患者拨打视频按钮";
                                } else {
                                    showMsg = "已关闭允许患者拨打视频按钮";
                                }
                            } else {
                                showMsg="服务项开通失败";
                                if (on) {
                                    toggleSetLaunchVideo.setToggleOff();
                                } else {
                                    toggleSetLaunchVideo.setToggleOn();
                                }
                            }
                            ToastUtils.showToast(setServerPriceActivity.this,showMsg);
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
        togglePersonal.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override public void onToggle (boolean on) {
                if (on) {
                    // Turning this on sends nothing from here. It opens
                    // PrivateDoctorServiceActivity and sets the switch back off at once.
                    Intent intent = new Intent(setServerPriceActivity.this,PrivateDoctorServiceActivity.class);
                    startActivity(intent);
                    togglePersonal.setToggleOff();
                } else {
                    Map<String,Object> map = new HashMap<>();
                    map.put("token", UserUtils.token());
                    // Set before the request so that, when the server does not return status 1,
                    // the reply handler's else branch turns the switch back on.
                    PersonalTypeLine = 2;
                    // The type goes as the string 0, not an int.
                    map.put("type","0");
                    new PrivateDoctorPresenter(new NetWorkListener() {
                        @Override
                        public void Sucess(Object o) {
                            if (o instanceof UpdatePrivateStaus) {
                                UpdatePrivateStaus updatePrivateStaus = (UpdatePrivateStaus) o;
                                if (updatePrivateStaus.getStatus() == 1) {
                                    ToastUtils.showToast(setServerPriceActivity.this,"修改成功");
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
                        }
                    }).updateStaus(map);
                }

            }
        });
        // Only shows or hides twzxServer. It has no state field, and the commit does not read it.
        toggleExpert.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override public void onToggle (boolean on) {
                if (on) {
                    twzxServer.setVisibility(View.VISIBLE);
                } else {
                    twzxServer.setVisibility(View.GONE);
                }
            }
        });
        // This watcher and the three below read the field's text into a local after each edit and
        // change no state.
        etTwNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged (Editable s) {
                String tw = etTwNumber.getText().toString();
            }
        });
        etHealthtwNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged (Editable s) {
                String tw = etHealthtwNumber.getText().toString();
            }
        });
        etHealthtwPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged (Editable s) {
                String tw = etHealthtwPrice.getText().toString();
            }
        });
        etTwPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged (Editable s) {
                String tw = etTwPrice.getText().toString();
            }
        });
    }
    /**
     * Dispatches by reply type, so one listener serves both the load and the commit. A reply of
     * any other type is not acted on.
     */
    @Override public void Sucess (Object o) {
        if (o instanceof GetallServerPriceBean) {
            setServer(o);
        }
        if (o instanceof setHealthServerLine) {
            upServer(o);
        }
    }
    /**
     * Status 1 gives a fixed success toast; any other status shows the server's own message.
     */
    public void upServer(Object o) {
        setHealthServerLine healthServerLine = (setHealthServerLine) o;
        if (healthServerLine.getStatus() == 1) {
            ToastUtils.showToast(setServerPriceActivity.this,"修改成功");
        } else {
            ToastUtils.showToast(setServerPriceActivity.this,healthServerLine.getMsg());
        }
    }
    /**
     * Applies a loaded GetallServerPriceBean to the screen and to the state fields. A null entity
     * leaves everything as it was.
     */
    public void setServer(Object o) {
        GetallServerPriceBean getallServerPriceBean = (GetallServerPriceBean) o;
        GetallServerPriceBean.EntityBean entityBean = getallServerPriceBean.getEntity();
        if (entityBean!= null) {
            List<GetallServerPriceBean.EntityBean.HealthDataBean> healthDataBean  = entityBean.getHealthData();
            String type_id = entityBean.getType_id();
            // type_id picks which sections are shown. 4 hides the expert panel and the personal
            // row, 5 hides the health section and shows the video setting, and any other value
            // shows health, video and the expert line.
            if (TextUtils.equals(type_id,"4")) {
                twzxServer.setVisibility(View.GONE);
                llOpenPersonal.setVisibility(View.GONE);
            } else if (TextUtils.equals(type_id,"5")) {
                healthServer.setVisibility(View.GONE);
                setVideo.setVisibility(View.VISIBLE);
            } else {
                healthServer.setVisibility(View.VISIBLE);
                setVideo.setVisibility(View.VISIBLE);
                llZjLine.setVisibility(View.VISIBLE);
            }

            if (healthDataBean != null){
                // A non-empty list turns the master switch on and sets healthType to 1. An empty
                // list turns the switch off and hides the sub-panel, while a null list changes
                // nothing.
                if (healthDataBean.size() > 0) {
                    healthType = 1;
                    toggleHealth.setToggleOn();
                    llOpenHealthserver.setVisibility(View.VISIBLE);
                    // Each entry is matched by its project_type string: 2 fills video, 1 fills
                    // audio, and 3 fills text with both count and price. An entry of any other
                    // type is skipped, and an item missing from the list keeps the state it had.
                    for (int i = 0; i < healthDataBean.size(); i++) {
                        String project_type = healthDataBean.get(i).getProject_type();
                        if (TextUtils.equals(project_type,"2")) {
                            healthVideoType = 1;
                            toggleHealthVideo.setToggleOn();
                            etHealthvideoPrice.setText(healthDataBean.get(i).getPrice());
                            llHealthvideoPrice.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.equals(project_type,"1")) {
                            healthAudioType = 1;
                            toggleHealthAudio.setToggleOn();
                            etHealthaudioPrice.setText(healthDataBean.get(i).getPrice());
                            llHealthaudioPrice.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.equals(project_type,"3")) {
                            healthTwType = 1;
                            toggleHealthTw.setToggleOn();
                            etHealthtwNumber.setText(healthDataBean.get(i).getCount());
                            etHealthtwPrice.setText(healthDataBean.get(i).getPrice());
                            llHealthtwPrice.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    toggleHealth.setToggleOff();
                    llOpenHealthserver.setVisibility(View.GONE);
                }

            }

            List<GetallServerPriceBean.EntityBean.TwDataBean> twDataBeans = entityBean.getTwData();
            if (twDataBeans!= null){
                // A non-empty list turns text consultation on. An empty list only switches the
                // toggle off, and a null list changes nothing.
                if (twDataBeans.size() > 0) {
                    TwType = 1;
                    toggleTw.setToggleOn();
                    llOpenTw.setVisibility(View.VISIBLE);
                    // Each pass overwrites both fields, so with several entries the last one is
                    // shown. For example, entries with zx_number 10 and then 20 leave 20 in the
                    // field.
                    for (int i = 0; i < twDataBeans.size(); i++) {
                        etTwNumber.setText(twDataBeans.get(i).getZx_number());
                        etTwPrice.setText(twDataBeans.get(i).getPrice());
                    }
                } else {
                    toggleTw.setToggleOff();
                }
            }

            // hot equal to the string 1 means booking is on, and the first-visit and follow-up
            // prices come from getGhfy and getGhfy_fz.
            if (TextUtils.equals(entityBean.getHot(),"1")) {
                OrderType = 1;
                toggleOrder.setToggleOn();
                llOpenOrder.setVisibility(View.VISIBLE);
                etOrderCz.setText(entityBean.getGhfy());
                etOrderFz.setText(entityBean.getGhfy_fz());
            } else {
                toggleOrder.setToggleOff();
            }

            // telgation equal to 1 means video consultation is on. Its time and price come from
            // getVideoData, and as with twData the last entry wins.
            if (TextUtils.equals(entityBean.getTelgation(),"1")) {
                OrdervideoType = 1;
                toggleOrdervideo.setToggleOn();
                llOpenOrdervideo.setVisibility(View.VISIBLE);
                List<GetallServerPriceBean.EntityBean.VideoDataBean> videoDataBeans = entityBean.getVideoData();
                for (int i = 0; i < videoDataBeans.size(); i++) {
                    etOrdervideoTime.setText(videoDataBeans.get(i).getTime());
                    etOrdervideoPrice.setText(videoDataBeans.get(i).getPrice());
                }
            } else {
                toggleOrdervideo.setToggleOff();
            }
            // Together the two checks cover every case, because each of the three fields only ever
            // holds 1 or 2. If any one of them is 1, for example TwType 1 with the other two at 2,
            // the expert switch and panel open; if all three are 2, they close.
            if (OrdervideoType == 1 || OrderType == 1 || TwType == 1) {
                toggleExpert.setToggleOn();
                twzxServer.setVisibility(View.VISIBLE);
            }
            if (OrderType == 2 && OrdervideoType == 2 && TwType == 2) {
                toggleExpert.setToggleOff();
                twzxServer.setVisibility(View.GONE);
            }
            // Only the string 1 changes this switch; any other value leaves it as it was.
            if (TextUtils.equals(entityBean.getVideo_default(),"1")) {
                toggleSetLaunchVideo.setToggleOn();
            }
            // Same rule for the personal switch: only 1 turns it on here.
            if(TextUtils.equals(entityBean.getType_persondoc(),"1")) {
                togglePersonal.setToggleOn();
            }
        }
    }
    /**
     * Failures of the load and of the commit arrive here and produce no change on screen.
     */
    @Override public void Fail (Object message) {
    }
}
