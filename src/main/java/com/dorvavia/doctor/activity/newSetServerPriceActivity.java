/*
 * Shows a screen where the user switches online services on or off and sets their prices. The
 * services are a health-management group with video, audio and text-image parts, a text-image
 * consultation service, and a video consultation service with first-visit and follow-up entries.
 * loadData sends the token through GetAllServerPricePresenter, and Sucess passes the returned
 * GetallServerPriceBean to setServer, which fills the toggles, fields and int flags. The three
 * health sub-toggles save their state at once through SetVideoPresenter and reload on success. The
 * commit button reads the flags and fields, validates them, builds JSON objects and submits them
 * through upDate. A status-1 reply to that submit shows a toast and closes the screen.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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
import com.dorvavia.doctor.bean.setHealthServerLine;
import com.dorvavia.doctor.popwindow.openServerHintPopowindow;
import com.dorvavia.doctor.popwindow.openZjServerHintPopowindow;
import com.dorvavia.doctor.presenter.GetAllServerPricePresenter;
import com.dorvavia.doctor.presenter.SetVideoPresenter;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 服务开设
 * */
public class newSetServerPriceActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    /**
     * Its checked state is sent as video_default, 1 or 0, on commit. setServer only ever checks
     * it, when the server's video_default is "1", and never unchecks it.
     */
    private CheckBox agreeCheckBox;
    private String showMsg;
    private String orderVideoRadioName;
    private RadioButton rbVideoCz, rbVideoFz, rbVideoTotal;
    private RadioGroup rgVideo;
    private LinearLayout healthServer, twzxServer,
            videoServer, setVideo, llOpenHealthserver,
            llHealthvideoPrice,
            llHealthaudioPrice,
            llHealthtwPrice,
            llOpenTw,
            llOpenOrdervideo,
            llZjSet,
            llDxkhz,
            llContent;

    /**
     * A new instance is created on every toggleExpert click. It is shown only while pdzJType is
     * still 2.
     */
    private openServerHintPopowindow serverHintPopowindow;
    /**
     * A new instance is created on every toggleHealth click. It is shown only while pdHealthType
     * is still 2.
     */
    private openZjServerHintPopowindow zjServerHintPopowinow;
    /**
     * This is a plain LinearLayout used as a clickable expander, not a ToggleButton. Each click
     * flips healthType and shows or hides llOpenHealthserver.
     */
    private LinearLayout toggleHealth;
    private ToggleButton toggleOrdervideo;
    private ImageView ivZjShow, ivHealthShow;
    private ToggleButton toggleHealthVideo, toggleHealthAudio, toggleHealthTw, toggleTw;
    private EditText etHealthvideoPrice,
            etHealthaudioPrice,
            etHealthtwNumber,
            etHealthtwPrice,
            etTwNumber,
            etTwPrice,
            etOrdervideoTime,
            etOrdervideoPrice,
            etOrderFzVideoTime,
            etOrderFzVideoPrice;//视频,视频复诊

    /**
     * Sent as healthType on commit. Only when it is 1 does healthArr get its three entries;
     * otherwise an empty list is sent.
     */
    private int healthType = 2; //2 关闭 1,打开     线上健康管理服务 toggleHealth
    private int healthVideoType = 2; //2 关闭 1,打开     视频  toggleHealthVideo
    private int healthAudioType = 2; //2 关闭 1,打开     音频  toggleHealthAudio
    private int healthTwType = 2; //2 关闭 1,打开     图文   toggleHealthTw
    /**
     * Set by toggleTw and by setServer. On commit it decides whether TwArr carries the count and
     * price or only twType 2.
     */
    private int TwType = 2; //2 关闭 1,打开     --图文  toggleTw
    /**
     * Nothing in this class assigns it, so it keeps its initial 2. It still takes part in
     * setServer's twzxServer visibility checks.
     */
    private int OrderType = 2; //2 关闭 1,打开

    /**
     * Decides whether OrderVideoArr carries the four time and price fields or only OrdervideoType
     * 2.
     */
    private int OrdervideoType = 2; //2 关闭 1,打开     toggleOrdervideo
    /**
     * Uses its own convention: 1 means the expert section is collapsed and 2 means expanded. It is
     * flipped by toggleExpert clicks and set to 2 by setServer when text-image or video
     * consultation data exists.
     */
    private int PersonalTypeLine = 1; //2线打开 1线关闭   toggleExpert;

    /**
     * setServer sets this to 1 when health data comes back non-empty. After that, expanding the
     * health section no longer shows the hint popup.
     */
    private int pdHealthType = 2;//2 关闭 1,打开下 健康管理服务专家弹框
    /**
     * setServer sets this to 1 when text-image data is non-empty or telgation is "1". After that,
     * expanding the expert section no longer shows the hint popup.
     */
    private int pdzJType = 2;//2 关闭 1,打开下 服务专家弹框
    private LinearLayout llZjLine;
    private LinearLayout llOpenPersonal;
    private LinearLayout toggleExpert;
    private int defaulType;
    @BindView(R.id.ll_gh)
    LinearLayout llGh;//跳转挂号页面

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newsetserver_price;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        // Falls back to 0 when the intent carries no "defaulType" extra.
        defaulType = getIntent().getIntExtra("defaulType", 0);
        setBack(ivTopbarBack);
        setTitle("开通服务", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        // The same setTitle helper puts the "提交" label on the commit TextView, which is then made
        // visible.
        setTitle("提交", tvTopbarCommit);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        // The views looked up in init are null until it runs. setListener and setServer both
        // dereference them.
        init();
    }

    public void init() {
        toggleHealth = findViewById(R.id.toggle_health);
        llOpenHealthserver = findViewById(R.id.ll_open_healthserver);//服务
        //线上健康管理服务
        toggleHealthVideo = findViewById(R.id.toggle_health_video);//视频
        llHealthvideoPrice = findViewById(R.id.ll_healthvideo_price);
        etHealthvideoPrice = findViewById(R.id.et_healthvideo_price);
        //音频
        toggleHealthAudio = findViewById(R.id.toggle_health_audio);
        llHealthaudioPrice = findViewById(R.id.ll_healthaudio_price);
        etHealthaudioPrice = findViewById(R.id.et_healthaudio_price);
        //图文
        toggleHealthTw = findViewById(R.id.toggle_health_tw);
        llHealthtwPrice = findViewById(R.id.ll_healthtw_price);
        etHealthtwNumber = findViewById(R.id.et_healthtw_number);
        etHealthtwPrice = findViewById(R.id.et_healthtw_price);
        //图文咨询服务
        toggleTw = findViewById(R.id.toggle_tw);
        // This is the panel shown and hidden together with toggleTw, holding the consultation
        // count and price fields.
        llOpenTw = findViewById(R.id.ll_twzx_order);
        etTwNumber = findViewById(R.id.et_tw_number);
        etTwPrice = findViewById(R.id.et_tw_price);
        toggleOrdervideo = findViewById(R.id.toggle_ordervideo);
        llOpenOrdervideo = findViewById(R.id.ll_open_ordervideo);
        etOrdervideoTime = findViewById(R.id.et_ordervideo_time);
        etOrdervideoPrice = findViewById(R.id.et_ordervideo_price);
        etOrderFzVideoTime = findViewById(R.id.et_orderfzvideo_time);
        etOrderFzVideoPrice = findViewById(R.id.et_orderfzvideo_price);
        healthServer = findViewById(R.id.health_server);
        twzxServer = findViewById(R.id.twzx_server);
        setVideo = findViewById(R.id.set_video);
        toggleExpert = findViewById(R.id.toggle_expert);
        llZjLine = findViewById(R.id.ll_zj_line);
        llOpenPersonal = findViewById(R.id.ll_opne_personal);
        ivZjShow = findViewById(R.id.iv_zj_show);
        ivHealthShow = findViewById(R.id.iv_health_show);
        llZjSet = findViewById(R.id.ll_zj_set);
        agreeCheckBox = findViewById(R.id.agreeCheckBox);
        llContent = findViewById(R.id.ll_content);
        llDxkhz = findViewById(R.id.ll_dxkhz);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new GetAllServerPricePresenter(this).getData(map);
    }

    @Override
    protected void setListener() {
        // The first click expands the health section, switches the arrow icon and, if nothing was
        // loaded from the server, shows the hint popup. The next click collapses the section and
        // sets healthType back to 2.
        toggleHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zjServerHintPopowinow = new openZjServerHintPopowindow();
                if (healthType == 2) {
                    llOpenHealthserver.setVisibility(View.VISIBLE);
                    healthType = 1;
                    ivHealthShow.setImageResource(R.mipmap.u13);
                    if (pdHealthType == 2) {
                        zjServerHintPopowinow.show(newSetServerPriceActivity.this);
                    }
                } else { //当前为open
                    llOpenHealthserver.setVisibility(View.GONE);//服务
                    healthType = 2;
                    ivHealthShow.setImageResource(R.mipmap.img_persion_centermore);
                }
            }
        });


        //视频
        toggleHealthVideo.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Calls setToggleOn or setToggleOff to match the reported value, then records 1 or
                // 2 and shows or hides the price row.
                if (on) {
                    toggleHealthVideo.setToggleOn();
                    healthVideoType = 1;
                    llHealthvideoPrice.setVisibility(View.VISIBLE);
                } else {
                    toggleHealthVideo.setToggleOff();
                    healthVideoType = 2;
                    llHealthvideoPrice.setVisibility(View.GONE);
                }
                //立刻提交--update
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("state", healthVideoType);
                map.put("project_type", 2);

                // Using a separate listener keeps this setHealthServerLine reply out of the
                // Activity's Sucess, where upServer would show a toast and finish the screen. Here
                // a status-1 reply only reloads the data.
                new SetVideoPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if (o instanceof setHealthServerLine) {
                            setHealthServerLine healthServerLine = (setHealthServerLine) o;
                            if (healthServerLine.getStatus() == 1) {
                                // The reload runs setServer again. setServer only switches health
                                // toggles on from the returned list and never switches them off.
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
        //音频
        toggleHealthAudio.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Works like the video toggle, but for the audio price row and healthAudioType.
                if (on) {
                    toggleHealthAudio.setToggleOn();
                    healthAudioType = 1;
                    llHealthaudioPrice.setVisibility(View.VISIBLE);
                } else {
                    toggleHealthAudio.setToggleOff();
                    healthAudioType = 2;
                    llHealthaudioPrice.setVisibility(View.GONE);
                }
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("state", healthAudioType);
                // project_type 1 is audio in both this request and setServer's mapping. The commit
                // uses a different code, 7, for the same service.
                map.put("project_type", 1);

                //立刻提交--update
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
        //图文
        toggleHealthTw.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Works like the video toggle, but shows both the count and price fields of the
                // health text-image row.
                if (on) {
                    toggleHealthTw.setToggleOn();
                    healthTwType = 1;
                    llHealthtwPrice.setVisibility(View.VISIBLE);
                } else {
                    toggleHealthTw.setToggleOff();
                    healthTwType = 2;
                    llHealthtwPrice.setVisibility(View.GONE);
                }
                //立刻提交--update
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("state", healthTwType);
                // project_type 3 is text-image. On commit the same service is sent as healthType
                // 8.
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
        //图文服务开通toggle 无下
        toggleTw.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            // Only the local flag and panel change here. The server learns of the new state when
            // the commit button is pressed.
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


        //视频----医生服务开通toggle
        toggleOrdervideo.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            // Switching on also shows llZjSet, and switching off hides it again, along with the
            // time and price panel.
            @Override
            public void onToggle(boolean on) {
                if (on) {//开
                    llZjSet.setVisibility(View.VISIBLE);
                    toggleOrdervideo.setToggleOn();
                    OrdervideoType = 1;
                    llOpenOrdervideo.setVisibility(View.VISIBLE);
                } else {
                    toggleOrdervideo.setToggleOff();
                    OrdervideoType = 2;
                    llOpenOrdervideo.setVisibility(View.GONE);
                    llZjSet.setVisibility(View.GONE);
                }
            }
        });

        //提交
        tvTopbarCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //总的
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                //所有的类型
                map.put("healthType", healthType); //健康管理服务开通类型

                //即healthType为1
                List<JSONObject> healthArr = new ArrayList<JSONObject>();

                if (healthType == 1) {
                    List<String> stringList = new ArrayList<>();

                    //视频
                    JSONObject healthVideoArr = new JSONObject();
                    // When enabled, the price is required. For example, an empty price field shows
                    // "请输入视频价格" and aborts the submit. When disabled, only healthState 2 and type
                    // code 6 are sent, and any price left in the field is ignored.
                    if (healthVideoType == 1) { //彩色
                        // 1.获取价格
                        String videoPrice = etHealthvideoPrice.getText().toString();
                        if (videoPrice == null || TextUtils.isEmpty(videoPrice)) {
                            ToastUtils.showToast(newSetServerPriceActivity.this, "请输入视频价格");
                            return;
                        }
                        try {
                            healthVideoArr.put("healthPrice", videoPrice);
                            healthVideoArr.put("healthState", 1);
                            healthVideoArr.put("healthType", 6);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {//灰色 只传状态 // healthType-- 视频--6,
                        try {
                            healthVideoArr.put("healthState", 2);
                            healthVideoArr.put("healthType", 6);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Entries are always added in the order video (6), audio (7), text-image (8),
                    // each with healthState 1 or 2.
                    healthArr.add(healthVideoArr);

                    //音频
                    JSONObject healthAideoArr = new JSONObject();
                    // Same pattern as video, using type code 7 and the audio price field.
                    if (healthAudioType == 1) {//彩色
                        String audioPrice = etHealthaudioPrice.getText().toString();
                        if (audioPrice == null || TextUtils.isEmpty(audioPrice)) {
                            ToastUtils.showToast(newSetServerPriceActivity.this, "请输入音频价格");
                            return;
                        }
                        try {
                            // 音频--7
                            healthAideoArr.put("healthPrice", audioPrice);
                            healthAideoArr.put("healthState", 1);
                            healthAideoArr.put("healthType", 7);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {//灰色 只传状态 // healthType-- 音频--7,
                        try {
                            healthAideoArr.put("healthState", 2);
                            healthAideoArr.put("healthType", 7);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    healthArr.add(healthAideoArr);

                    //图文
                    JSONObject healthTwArr = new JSONObject();
                    // Both price and count are required, and the price is checked first. For
                    // example, a price of "20" with an empty count shows "请输入图文条数".
                    if (healthTwType == 1) {//彩色
                        String twPrice = etHealthtwPrice.getText().toString();
                        String twNum = etHealthtwNumber.getText().toString();
                        if (twPrice == null || TextUtils.isEmpty(twPrice)) {
                            ToastUtils.showToast(newSetServerPriceActivity.this, "请输入图文价格");
                            return;
                        }
                        if (twNum == null || TextUtils.isEmpty(twNum)) {
                            ToastUtils.showToast(newSetServerPriceActivity.this, "请输入图文条数");
                            return;
                        }
                        try {
                            //图文--8
                            healthTwArr.put("healthPrice", twPrice);
                            healthTwArr.put("healthNum", twNum);
                            healthTwArr.put("healthState", 1);
                            healthTwArr.put("healthType", 8);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {//灰色 只传状态 // healthType-- 图文--8
                        try {
                            healthTwArr.put("healthType", 8);
                            healthTwArr.put("healthState", 2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    healthArr.add(healthTwArr);
                }
                Log.i("weeewew", "healthArr=" + healthArr);
                map.put("healthArr", healthArr); //健康管理服务

                //------------------------图文------------------------
                JSONObject TwArr = new JSONObject();
                // The price is checked before the count. When the service is off, only twType 2 is
                // sent.
                if (TwType == 1) {
                    //图文
                    String twNum = etTwNumber.getText().toString();//图文咨询条数
                    String twPrice = etTwPrice.getText().toString();//图文咨询价格
                    if (twPrice == null || TextUtils.isEmpty(twPrice)) {
                        ToastUtils.showToast(newSetServerPriceActivity.this, "请输入图文咨询价格");
                        return;
                    }
                    if (twNum == null || TextUtils.isEmpty(twNum)) {
                        ToastUtils.showToast(newSetServerPriceActivity.this, "请输入图文咨询条数");
                        return;
                    }
                    //1,状态打开
                    try {
                        TwArr.put("twNum", twNum);
                        TwArr.put("twPrice", twPrice);
                        TwArr.put("twType", 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    //2状态关闭
                    try {
                        TwArr.put("twType", 2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                Log.i("weeewew", "TwArr=" + TwArr);
                map.put("TwArr", TwArr); //图文咨询服务


                //----------------------视频接诊服务------------------
                JSONObject OrderVideoArr = new JSONObject();
                if (OrdervideoType == 1) {

                    //视频接诊服务
                    String videoTime = etOrdervideoTime.getText().toString();//视频接诊服务定义 -初诊
                    String vodeoPrice = etOrdervideoPrice.getText().toString();//视频接诊服务价格

                    String videoFzTime = etOrderFzVideoTime.getText().toString();//视频接诊服务定义 -复诊
                    String vodeoFzPrice = etOrderFzVideoPrice.getText().toString();//视频接诊服务价格

                    // If all four fields are empty, one general toast is shown. Otherwise each
                    // visit kind needs either both its time and price or neither. For example, a
                    // first-visit time of "30" with an empty price shows "请输入初诊视频问诊的价格". A
                    // complete first-visit pair with both follow-up fields empty passes.
                    if (TextUtils.isEmpty(videoTime) && TextUtils.isEmpty(vodeoPrice) && TextUtils.isEmpty(videoFzTime)
                            && TextUtils.isEmpty(vodeoFzPrice)) {
                        ToastUtils.showToast(newSetServerPriceActivity.this, "请输入您服务的价格");
                        return;
                    } else if (!TextUtils.isEmpty(videoTime) && TextUtils.isEmpty(vodeoPrice)) {
                        ToastUtils.showToast(newSetServerPriceActivity.this, "请输入初诊视频问诊的价格");
                        return;
                    } else if (!TextUtils.isEmpty(vodeoPrice) && TextUtils.isEmpty(videoTime)) {
                        ToastUtils.showToast(newSetServerPriceActivity.this, "请输入初诊视频问诊的时长");
                        return;
                    } else if (!TextUtils.isEmpty(videoFzTime) && TextUtils.isEmpty(vodeoFzPrice)) {
                        ToastUtils.showToast(newSetServerPriceActivity.this, "请输入复诊视频问诊的价格");
                        return;
                    } else if (!TextUtils.isEmpty(vodeoFzPrice) && TextUtils.isEmpty(videoFzTime)) {
                        ToastUtils.showToast(newSetServerPriceActivity.this, "请输入复诊视频问诊的时长");
                        return;
                    }

                    // All four strings are sent as they are, so a visit kind left blank goes out
                    // with empty time and price values.
                    try {
                        OrderVideoArr.put("videoTime", videoTime);
                        OrderVideoArr.put("vodeoPrice", vodeoPrice);
                        OrderVideoArr.put("videoFzTime", videoFzTime);
                        OrderVideoArr.put("vodeoFzPrice", vodeoFzPrice);
                        OrderVideoArr.put("OrdervideoType", 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    //2状态关闭
                    try {
                        OrderVideoArr.put("OrdervideoType", 2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.i("weeewew", "OrderVideoArr=" + OrderVideoArr);
                map.put("OrderVideoArr", OrderVideoArr); //视频问诊服务

                // The checkbox is translated into 1 or 0 here rather than sent as a boolean.
                if (agreeCheckBox.isChecked()) {
                    map.put("video_default", 1);
                } else {
                    map.put("video_default", 0);
                }

                // This presenter also gets this Activity as listener, so its setHealthServerLine
                // reply reaches upServer through Sucess.
                new GetAllServerPricePresenter(newSetServerPriceActivity.this).upDate(map);
            }
        });


        /*
         * 点击的PersonalTypeLine为1,默认的状态
         * 点击之后展开
         * */
        toggleExpert.setOnClickListener(new View.OnClickListener() {
            // The first click expands the expert section, switches the arrow icon and, unless data
            // was already loaded, shows its hint popup. The next click collapses it and sets
            // PersonalTypeLine back to 1.
            @Override
            public void onClick(View v) {
                serverHintPopowindow = new openServerHintPopowindow();
                if (PersonalTypeLine == 1) {
                    twzxServer.setVisibility(View.VISIBLE); //线上咨询服务专家展开
                    PersonalTypeLine = 2;
                    ivZjShow.setImageResource(R.mipmap.u13);
                    if (pdzJType == 2) {
                        serverHintPopowindow.show(newSetServerPriceActivity.this);
                    }
                } else {
                    twzxServer.setVisibility(View.GONE); //线上咨询服务专家关闭
                    PersonalTypeLine = 1;
                    ivZjShow.setImageResource(R.mipmap.img_persion_centermore);

                }
            }
        });


        etTwNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etTwNumber.getText().toString();
            }
        });


        etHealthtwNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etHealthtwNumber.getText().toString();
            }
        });


        etHealthtwPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etHealthtwPrice.getText().toString();
            }
        });


        etTwPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etTwPrice.getText().toString();
            }
        });

        //跳转挂号页面
        llGh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens VisitingTimeActivity with no extras and without waiting for a result.
                Intent intent = new Intent(newSetServerPriceActivity.this, VisitingTimeActivity.class);
                startActivity(intent);
            }
        });


        llDxkhz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens ConsultationSetPlanMoneyActivity with no extras and without waiting for a
                // result.
                Intent intent = new Intent(newSetServerPriceActivity.this, ConsultationSetPlanMoneyActivity.class);
                startActivity(intent);

            }
        });

    }

    /**
     * Both the load reply and the commit reply come here, because both presenters are given this
     * Activity. Replies are told apart by type, and any other type is ignored.
     */
    @Override
    public void Sucess(Object o) {
        if (o instanceof GetallServerPriceBean) {
            setServer(o);
        }

        if (o instanceof setHealthServerLine) {
            upServer(o);
        }
    }

    /**
     * Status 1 shows "修改成功", starts a reload and then finishes the Activity. Any other status
     * shows the server's message and keeps the screen open for correction.
     */
    public void upServer(Object o) {
        setHealthServerLine healthServerLine = (setHealthServerLine) o;
        if (healthServerLine.getStatus() == 1) {
            ToastUtils.showToast(newSetServerPriceActivity.this, "修改成功");
            loadData();
            finish();
        } else {
            ToastUtils.showToast(newSetServerPriceActivity.this, healthServerLine.getMsg());
        }
    }

    /*
     * 网络获取到接口之后,
     * 开始解析,并且获取当前的新的状态
     *
     * 1.根据type_id 决定显示哪些服务区域
     * 2.根据健康管理服务的list设置各种类型状态
     *            <tg_type>1音频，2视频、3图文</tg_type>
     * 3.设置图文咨询服务和视频问诊服务
     * */
    public void setServer(Object o) {
        // The caller has already checked the type, so the cast cannot fail when reached from
        // Sucess.
        GetallServerPriceBean getallServerPriceBean = (GetallServerPriceBean) o;
        GetallServerPriceBean.EntityBean entityBean = getallServerPriceBean.getEntity();

        // A null entity leaves every flag, toggle and field exactly as it was.
        if (entityBean != null) {
            //线上健康管理服务(视频,图文,音频)
            List<GetallServerPriceBean.EntityBean.HealthDataBean> healthDataBean = entityBean.getHealthData();
            String type_id = entityBean.getType_id();
            // "4" hides only the expert sections. "5" and "2" hide the health section and show
            // video. "3" does the reverse. Any other value, including null, shows all sections and
            // the line and content containers.
            if (TextUtils.equals(type_id, "4")) {
                twzxServer.setVisibility(View.GONE); //线上咨询服务专家关闭
                llOpenPersonal.setVisibility(View.GONE);
            } else if (TextUtils.equals(type_id, "5")) {
                healthServer.setVisibility(View.GONE);
                setVideo.setVisibility(View.VISIBLE);

            } else if (TextUtils.equals(type_id, "2")) {
                healthServer.setVisibility(View.GONE);

                setVideo.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(type_id, "3")) {
                healthServer.setVisibility(View.VISIBLE);
                setVideo.setVisibility(View.GONE);
            } else {
                healthServer.setVisibility(View.VISIBLE);
                setVideo.setVisibility(View.VISIBLE);
                llZjLine.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.VISIBLE);
            }

            // A null list changes nothing. An empty list hides the health panel but leaves
            // healthType as it was. A non-empty list opens the section and stops the health hint
            // popup from showing again.
            if (healthDataBean != null) {
                if (healthDataBean.size() > 0) {
                    healthType = 1;
                    pdHealthType = 1;
                    ivHealthShow.setImageResource(R.mipmap.u13);
                    //有,说明是打开的
                    llOpenHealthserver.setVisibility(View.VISIBLE);
                    // Each entry only switches its own service on and fills its values. For
                    // example, entries with project_type "1" and "3" turn on audio and text-image,
                    // while video keeps its current state.
                    for (int i = 0; i < healthDataBean.size(); i++) {
                        //<tg_type>1音频，2视频、3图文</tg_type>
                        String project_type = healthDataBean.get(i).getProject_type();
                        if (TextUtils.equals(project_type, "2")) {
                            healthVideoType = 1;
                            toggleHealthVideo.setToggleOn();
                            etHealthvideoPrice.setText(healthDataBean.get(i).getPrice());
                            llHealthvideoPrice.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.equals(project_type, "1")) {
                            healthAudioType = 1;
                            toggleHealthAudio.setToggleOn();
                            etHealthaudioPrice.setText(healthDataBean.get(i).getPrice());
                            llHealthaudioPrice.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.equals(project_type, "3")) {

                            healthTwType = 1;
                            toggleHealthTw.setToggleOn();
                            etHealthtwNumber.setText(healthDataBean.get(i).getCount());
                            etHealthtwPrice.setText(healthDataBean.get(i).getPrice());
                            llHealthtwPrice.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    llOpenHealthserver.setVisibility(View.GONE);
                }
            }

            //图文咨询服务服务
            List<GetallServerPriceBean.EntityBean.TwDataBean> twDataBeans = entityBean.getTwData();
            if (twDataBeans != null) {

                // A non-empty list marks the expert section as expanded and opens the text-image
                // service. The loop overwrites the fields on each pass, so with two entries the
                // second entry's count and price remain. An empty list only switches the widget
                // off.
                if (twDataBeans.size() > 0) {
                    pdzJType = 1;

                    PersonalTypeLine = 2; //线上咨询服务专家展开
                    ivZjShow.setImageResource(R.mipmap.u13);

                    TwType = 1;
                    toggleTw.setToggleOn();
                    llOpenTw.setVisibility(View.VISIBLE);

                    for (int i = 0; i < twDataBeans.size(); i++) {
                        etTwNumber.setText(twDataBeans.get(i).getZx_number());
                        etTwPrice.setText(twDataBeans.get(i).getPrice());

                    }
                } else {
                    toggleTw.setToggleOff();
                }
            }


            // 视频问诊服务

            if (TextUtils.equals(entityBean.getTelgation(), "1")) {
                pdzJType = 1;

                PersonalTypeLine = 2; //线上咨询服务专家展开
                ivZjShow.setImageResource(R.mipmap.u13);


                //打开数据
                llZjSet.setVisibility(View.VISIBLE);

                OrdervideoType = 1;
                toggleOrdervideo.setToggleOn();
                llOpenOrdervideo.setVisibility(View.VISIBLE);
                List<GetallServerPriceBean.EntityBean.VideoDataBean> videoDataBeans = entityBean.getVideoData();
                for (int i = 0; i < videoDataBeans.size(); i++) {
                    if (TextUtils.equals(videoDataBeans.get(i).getDiagnosis(), "1")) {
                        etOrdervideoTime.setText(videoDataBeans.get(i).getTime());
                        etOrdervideoPrice.setText(videoDataBeans.get(i).getPrice());
                    } else {
                        etOrderFzVideoTime.setText(videoDataBeans.get(i).getTime());
                        etOrderFzVideoPrice.setText(videoDataBeans.get(i).getPrice());
                    }

                }


            } else {
                toggleOrdervideo.setToggleOff();
            }

            // If any of the three flags is 1, the expert consultation container is shown. If all
            // three are 2, it is hidden. Since these flags are only ever 1 or 2, exactly one of
            // the two checks applies.
            if (OrdervideoType == 1 || OrderType == 1 || TwType == 1) {
                twzxServer.setVisibility(View.VISIBLE);
            }
            if (OrderType == 2 && OrdervideoType == 2 && TwType == 2) {
                twzxServer.setVisibility(View.GONE);
            }
            // Only a value of "1" changes the checkbox. Any other value leaves its current state
            // untouched.
            if (TextUtils.equals(entityBean.getVideo_default(), "1")) {
                agreeCheckBox.setChecked(true);
            }

        }
    }

    @Override
    public void Fail(Object message) {

    }
}
