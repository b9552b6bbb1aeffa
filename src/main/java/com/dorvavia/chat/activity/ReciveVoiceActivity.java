/*
 * Runs the screen for an incoming audio call on the AliRtc engine, from ringing through the active
 * call to hang-up. The launching Intent supplies the call ids, and a looping ringtone plays when
 * bellType is "2". onResume creates an audio-only engine once the microphone is granted, and
 * loadData asks ChatInfoPresenter for the chat info. Its reply reaches Sucess, then setChat, then
 * job, which joins the channel; job needs the engine first. Answering publishes and subscribes,
 * and a successful subscription switches the screen to the call and sets CallState. Each hang-up
 * path uses CallState to choose between endCall and refuse.
 */
package com.dorvavia.chat.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatInfo;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.chat.presenter.ChatInfoPresenter;
import com.dorvavia.chat.presenter.EndVideoOrAudioPresenter;
import com.dorvavia.chat.websocket.FloatVideoWindowServer;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;

/**
 * Reached through this ARouter path. NetWorkListener hands presenter replies to Sucess and Fail.
 */
@Route(path = "/chat/ReciveVoiceActivity")
public class ReciveVoiceActivity extends BaseActivity  implements NetWorkListener, View.OnClickListener {
    /**
     * Request code for the overlay-permission settings screen; onActivityResult matches on it.
     */
    private static final int REQUEST_CODE = 1;
    private boolean mGrantPermission;
    private AliRtcEngine mAliRtcEngine = null;
    private AliRtcEngine.AliVideoCanvas mAliVideoCanvas;
    private Map<String, AliRtcEngine.AliRtcVideoTrack> videoCanvasMap;
    private boolean mIsJoinChannel = false;
    String mChannel, mUsername;
    private ServiceConnection mVideoServiceConnection;
    private static final String TAG = CallVoiceActivity.class.getName();
    private LinearLayout llReceive, llCancel, llMianTi, llUserInfo, llOpneFloat, llNoVoice;
    private Chronometer chronometer;
    private TextView tvCancel;
    private ImageView ivNoVoice, ivAcvator, ivMianti, openFloat;
    private LinearLayout llTimeHint, llUserHint, llNetworkHint;
    private TextView tvTimeHintWord, tvUserHintWord, tvNetwordHintWord;
    /**
     * Runs on the main looper. Message 1 finishes the activity, and setChat sends it one second
     * after a failed chat-info reply so the toast can show first.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                finish();
            }
            super.handleMessage(msg);
        }
    };
    /********************************
     * 参数
     *********************************/
    @Autowired
    public String user_id, patient_id1, news_id, sortType, planTime, plan_id, username, bellType;
    /**
     * All of these are filled by the generated injector and stay null when the caller left the
     * extra out. planTime is a whole number of minutes, read with Integer.parseInt.
     */
    @Autowired
    public String channel_id;
    /**
     * Whole seconds since the chronometer base, updated on each tick; endCall sends it as the call
     * length.
     */
    private long time;
    /**
     * Chat info from the server. It stays null until setChat runs, and the receive button does
     * nothing while it is null.
     */
    private ChatInfo.EntityBean entity;
    private boolean isreceive;
    private Intent mForeServiceIntent;
    private TextView tvName;
    /**
     * Current mute state. The mute icon shows its inverse.
     */
    private boolean isNoVoice;
    /**
     * The ringtone player, created only when bellType is "2".
     */
    private MediaPlayer mePlayer;
    private AudioManager aManager;
    /**
     * Seconds left in the planned call. It starts at planTime times 60, so "15" gives 900, and
     * each tick recomputes it.
     */
    private int CountDown;
    private String CountDownTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recive_voice;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Injection has to come before the reads of planTime and bellType below, which would
        // otherwise see null.
        ARouter.getInstance().inject(this);
        // A planTime that is not a number throws NumberFormatException here.
        if (planTime != null) {
            CountDown = Integer.parseInt(planTime) * 60;
        }
        // Keeps the screen on while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        init();

    }

    private void init() {
        llReceive = (LinearLayout) findViewById(R.id.ll_chat_receive);
        llCancel = (LinearLayout) findViewById(R.id.ll_cancel);
        llMianTi = (LinearLayout) findViewById(R.id.ll_user_mian);
        llUserInfo = (LinearLayout) findViewById(R.id.ll_user_info);
        ivAcvator = (ImageView) findViewById(R.id.iv_avator);
        tvName = (TextView) findViewById(R.id.tv_name);
        openFloat = (ImageView) findViewById(R.id.tv_openFloat);
        llOpneFloat = (LinearLayout) findViewById(R.id.ll_opneFloat);
        llNoVoice = (LinearLayout) findViewById(R.id.ll_novoice);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        ivNoVoice = (ImageView) findViewById(R.id.iv_novoice);
        ivMianti = (ImageView) findViewById(R.id.iv_mianti);
        // Both icons start selected. The handlers read that as speaker off and microphone live.
        ivNoVoice.setSelected(true);
        ivMianti.setSelected(true);
        //底部提示条
        llTimeHint = (LinearLayout) findViewById(R.id.ll_time_hint);
        tvTimeHintWord = (TextView) findViewById(R.id.tv_time_hint_word);

        llUserHint = (LinearLayout) findViewById(R.id.ll_user_hint);
        tvUserHintWord = (TextView) findViewById(R.id.tv_user_hint_word);

        llNetworkHint = (LinearLayout) findViewById(R.id.ll_network_hint);
        tvNetwordHintWord = (TextView) findViewById(R.id.tv_network_hint_word);
        // 开启来电铃声
        if (TextUtils.equals(bellType, "2")) {
            startPlayAudio();
            mePlayer.start();
        }
    }

    /**
     * Creates the looping player on the first call only; later calls keep the existing player.
     * Callers start playback themselves.
     */
    public void startPlayAudio() {
        aManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (mePlayer == null) {
            mePlayer = MediaPlayer.create(this, R.raw.umeng_push_video_sound);
            mePlayer.setLooping(true);
        }
    }

    @Override
    protected void loadData() {

        // Data sent to ChatInfoPresenter, whose ChatInfo reply arrives in Sucess.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("user_id", user_id);
        map.put("type", "1");
        map.put("patient_id", patient_id1);
        map.put("channel_id", channel_id);
        // The concatenation sends a missing sortType as the text "null" instead of leaving it out.
        map.put("sortType", sortType + "");
        // Calls announced without a plan (audioCall) carry no plan_id; Retrofit refuses a null field.
        if (plan_id != null) map.put("plan_id", plan_id);
        new ChatInfoPresenter(this).getData(map);
        Log.i("eweewewewew", user_id + ";" + patient_id1);
    }

    /**
     * Coming back to the foreground unbinds the float-window service that the float button bound.
     * unbindService throws IllegalArgumentException for a connection that is no longer bound, and
     * the empty catch absorbs it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 返回前台后取消显示浮窗
        Log.i("weeewew", "onRestart");
        // 取消后悬浮窗
        try {
            if (mVideoServiceConnection != null) {
                unbindService(mVideoServiceConnection);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void setListener() {
        llReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the chat info arrives, or without an engine, the tap does nothing. job()
                // turned auto-publish off, so the local audio goes out only from this point. The
                // UI switch happens later in onSubscribeResult.
                if (entity != null && mAliRtcEngine != null) {
                    mAliRtcEngine.configRemoteAudio(entity.getPat_user_id(), true);
                    mAliRtcEngine.configLocalSimulcast(true, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    mAliRtcEngine.publish();
                    mAliRtcEngine.subscribe(entity.getPat_user_id());
                }
            }
        });
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label reads 拒绝 until reveiveVideo changes it to 挂断. Before answering, the
                // tap sends a refusal; after answering, it sends an end-call report with the
                // elapsed time.
                if (tvCancel.getText().toString().equals("拒绝")) {
                    refuse();
                } else {
                    endCall();
                }
                // The activity closes straight after sending the report and does not wait for the
                // server's reply.
                finish();

            }
        });
        llMianTi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The speaker state is read from the engine each time. The icon is selected while
                // the speaker is off.
                if(mAliRtcEngine.isSpeakerOn()){
                    ivMianti.setSelected(true);
                    mAliRtcEngine.enableSpeakerphone(false);
                }else {
                    ivMianti.setSelected(false);
                    mAliRtcEngine.enableSpeakerphone(true);
                }
            }
        });
        llNoVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isNoVoice and the engine's mute are flipped together, so a second tap undoes the
                // first.
                if (isNoVoice) {
                    ivNoVoice.setSelected(true);
                    mAliRtcEngine.muteLocalMic(false);
                    isNoVoice = false;
                } else {
                    isNoVoice = true;
                    ivNoVoice.setSelected(false);
                    mAliRtcEngine.muteLocalMic(true);
                }
            }
        });

        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The base is set in reveiveVideo, so time counts from when the call was answered.
                time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                Log.i("weweewweew", time + "");
                // With no planTime the call has no limit, and only time is tracked.
                if (!TextUtils.isEmpty(planTime)) {
                    int planSeconds = Integer.parseInt(planTime) * 60;
                    // The label shows CountDown from before this tick's update, so it trails by
                    // one tick. With planTime "1", the ticks at 0 s and 1 s both show 01:00.
                    CountDownTime = ms2HMS(CountDown);
                    chronometer.setText(CountDownTime);
                    Log.i("weweewweew", "CountDown" + CountDown);
                    CountDown = planSeconds - (int) time;
                    // This is exact equality, so the warning shows on the one tick where 30
                    // seconds remain; for 15 minutes that is time 870.
                    if (planSeconds - time == 30) {
                        Toast.makeText(ReciveVoiceActivity.this, "温馨提示：30秒后通话将结束", Toast.LENGTH_LONG).show();
                    }
                    // At or past the planned length, the end report goes out and the screen
                    // closes; onDestroy then shuts the engine down.
                    if (time >= planSeconds) {
                        endCall();
                        finish();
                    }
                }
            }
        });
        openFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the overlay grant, the tap only opens the settings screen. The user has
                // to tap again once the grant is given.
                boolean aa = commonROMPermissionCheck(ReciveVoiceActivity.this);
                if (!aa) {
                    requestAlertWindowPermission();
                } else {
                    // The task goes to the background first, then the float-window service is
                    // bound with the call's ids. mVideoServiceConnection is kept so onRestart and
                    // onDestroy can unbind it.
                    moveTaskToBack(true);
                    Intent intent = new Intent(ReciveVoiceActivity.this, FloatVideoWindowServer.class);
                    intent.putExtra("floatType", "ReciveVoiceActivity");
                    intent.putExtra("user_id", user_id);
                    Log.i("weeewew", "user_id" + user_id);
                    intent.putExtra("patient_id", patient_id1);
                    intent.putExtra("newsId", news_id);
                    mVideoServiceConnection = new ServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName name, IBinder iBinder) {
                            Log.i("weeewew", "ComponentName");
                            FloatVideoWindowServer.MyBinder binder = (FloatVideoWindowServer.MyBinder) iBinder;
                            binder.getService();
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName componentName) {
                        }
                    };
                    bindService(intent, mVideoServiceConnection, BIND_AUTO_CREATE);
                    // After binding, RefreshChat with type 1 goes out on EventBus for its
                    // subscribers.
                    com.example.library.bean.MessageEvent messageEvent1 = new com.example.library.bean.MessageEvent();
                    messageEvent1.setMessage("RefreshChat");
                    messageEvent1.setType(1);
                    EventBus.getDefault().post(messageEvent1);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume. The engine is created on the first resume that finds the
        // microphone granted, and the preview restarts after each pause.
        initValues();
    }

    private void initValues() {
        boolean audioPermissionMissing = permissionMissing(Manifest.permission.RECORD_AUDIO);
        // Lacking the microphone grant leaves mAliRtcEngine unset, and job() then returns without
        // joining.
        if (audioPermissionMissing) {
            Toast.makeText(getApplicationContext(), "需要开启权限才可进行观看", Toast.LENGTH_SHORT).show();
            mGrantPermission = false;
            return;
        }
        mGrantPermission = true;
        // The engine is set up only once: audio-only mode with both listener objects attached.
        // videoCanvasMap is created along with it.
        if (mAliRtcEngine == null) {
            mAliRtcEngine = AliRtcEngine.getInstance(getApplicationContext());
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
            mAliRtcEngine.setAudioOnlyMode(true);
            videoCanvasMap = new HashMap<>(16);
        }
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the preview that onResume started; any exception is printed and not rethrown.
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            mAliRtcEngine.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Wraps ActivityCompat.checkSelfPermission. Any result other than PERMISSION_GRANTED counts as
     * missing.
     */
    private boolean permissionMissing(String permission) {
        // Also true when the check throws.
        boolean missing = true;
        try {
            missing = ActivityCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
        }
        return missing;
    }

    private void startPreview() {
        // Does nothing until initValues has created the engine.
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            mAliRtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Most callbacks only log. onSubscribeResult moves the screen into the call, and onOccurError
     * hands off to processOccurError.
     */
    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(int result) {
            Log.i("weewwewe", "1");
        }

        @Override
        public void onLeaveChannelResult(int result) {
            Log.i("weewwewe", "2");
        }

        @Override
        public void onPublishResult(int result, String trackId) {
            Log.i("weewwewe", "3");
        }

        @Override
        public void onUnpublishResult(int result) {
            Log.i("weewwewe", "4");
        }
        @Override
        public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack track, AliRtcEngine.AliRtcAudioTrack auTrack) {
            Log.i("weewwewe", "5");
            // Engine callbacks may arrive off the main thread, so the UI switch is posted there.
            // It runs only when the subscription succeeded.
            if (result == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isreceive = true;
                        reveiveVideo();
                    }
                });
                updateRemoteDisplay(uid, auTrack, track);
            }
        }

        @Override
        public void onUnsubscribeResult(int result, String uid) {
            Log.i("weewwewe", "6");
            updateRemoteDisplay(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onPerformanceLow() {
        }

        @Override
        public void onPermormanceRecovery() {
        }

        @Override
        public void onConnectionLost() {
        }

        @Override
        public void onTryToReconnect() {
        }

        @Override
        public void onConnectionRecovery() {
        }

        @Override
        public void onNetworkQualityChanged(String uid, AliRtcEngine.AliRtcNetworkQuality uplinkQuality, AliRtcEngine.AliRtcNetworkQuality downlinkQuality) {
            Log.i("weewwewe", "7");
        }

        @Override
        public void onOccurWarning(int warn) {
            Log.i("weewwewe", "8");
        }

        @Override
        public void onOccurError(int error) {
            Log.i("weewwewe", "9");
            processOccurError(error);
        }

        @Override
        public void onUpdateRoleNotify(ALI_RTC_INTERFACE.AliRTCSDK_Client_Role oldRole, ALI_RTC_INTERFACE.AliRTCSDK_Client_Role newRole) {
        }
    };

    /**
     * Only the remote user going offline does anything here: it ends the call screen.
     */
    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserUnPublish(AliRtcEngine engine, String uid) {
            Log.i("weewwewe", "10");
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid) {
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid) {
            // The flag is only read by the log line in onDestroy, where it shows that the remote
            // side left first.
            CancelVideoTask = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(bellType, "2")) {
                        mePlayer.stop();
                    }
                    // CallState is set by start(). An answered call gets endCall; an unanswered
                    // one only gets the type-2 openVideo event.
                    if (CallState) {
                        endCall();
                    } else {
                        setSendMessage(2);
                    }
                    ToastUtils.showToast(ReciveVoiceActivity.this, "对方已挂断");
                    finish();
                }
            });
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
        }

        @Override
        public void onSubscribeChangedNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            Log.i("weewwewe", "14");
        }

        @Override
        public void onParticipantSubscribeNotify(AliSubscriberInfo[] aliSubscriberInfo, int reason) {
            Log.i("weewwewe", "15");
        }

        @Override
        public void onFirstFramereceived(String uid, String name, String channelId, int height) {
            Log.i("weewwewe", "16");
        }

        @Override
        public void onFirstPacketSent(String uid, String name, String channelId, int height) {
        }

        @Override
        public void onFirstPacketReceived(String uid, String name, String channelId, int height) {
        }

        @Override
        public void onParticipantUnsubscribeNotify(AliParticipantInfo[] aliParticipantInfo, int reason) {
            Log.i("weewwewe", "17");
        }

        @Override
        public void onBye(int code) {
            Log.i("weewwewe", "18");
        }

        @Override
        public void onAliRtcStats(ALI_RTC_INTERFACE.AliRtcStats aliRtcStats) {
        }

        @Override
        public void onParticipantStatusNotify(AliStatusInfo[] aliStatusInfo, int reason) {
        }

    };

    private Map<String, AliRtcEngine.AliRtcVideoTrack> mRemoteTrackMap = new HashMap<String, AliRtcEngine.AliRtcVideoTrack>();


    /**
     * Asks the engine for this user's info on the main thread, and does nothing once the engine
     * has been cleared.
     */
    private void addOrOBRemoteUser(final String uid) {
        Log.i("eweewwewe", "13");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }

                mAliRtcEngine.getUserInfo(uid);
            }
        });
    }

    private void updateRemoteDisplay(final String uid, final AliRtcEngine.AliRtcAudioTrack audioTrack, final AliRtcEngine.AliRtcVideoTrack videoTrack) {
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
    }

    @Override
    protected void onDestroy() {
        // Type 202 is posted before any teardown, so subscribers hear of the close even if a later
        // step throws.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(202);
        EventBus.getDefault().post(messageEvent);
        super.onDestroy();
        if (mePlayer != null) {
            mePlayer.release();
            mePlayer = null;
        }
        try {
            if (mVideoServiceConnection != null) {
                unbindService(mVideoServiceConnection);
            }
        } catch (Exception e) {
        }
        mRemoteTrackMap = null;
        videoCanvasMap = null;
        // The listeners are detached before leaving and destroying the engine, so later engine
        // callbacks have nothing to reach in this activity. The static release runs last.
        if (mAliRtcEngine != null) {
            mAliRtcEngine.setRtcEngineNotify(null);
            mAliRtcEngine.setRtcEngineEventListener(null);
            mAliRtcEngine.stopPreview();
            mAliRtcEngine.leaveChannel();
            mAliRtcEngine.destroy();
            mIsJoinChannel = false;
            mAliRtcEngine = null;
            AliRtcEngine.release();
        }
        Log.i("Receviceapp", "CancelVideoTask=" + CancelVideoTask);
        // Each time the activity is destroyed, it opens ChatActivity for this user and patient.
        ARouter.getInstance()
                .build("/chat/ChatActivity")
                .withString("user_Id", user_id)
                .withString("patient_id", patient_id1)
                .withString("name", username)
                .withInt("postion", 1)
                .withString("countType", "1")
                .navigation();
    }

    /**
     * 更新网络状态
     *
     * @param aliRtcNetworkQuality
     */
    public void setNetQuality(final AliRtcEngine.AliRtcNetworkQuality aliRtcNetworkQuality) {
        // Matches the quality by its string name. Bad and VeryBad show the hint bar with a
        // message; Poor, Good and Excellent hide it; any other value leaves the bar as it is.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.equals(String.valueOf(aliRtcNetworkQuality), "Network_Poor")) {
                    llNetworkHint.setVisibility(View.GONE);
                } else if (TextUtils.equals(String.valueOf(aliRtcNetworkQuality), "Network_Bad")) {
                    tvNetwordHintWord.setText("当前网络质量差，建议切换为音频");
                    llNetworkHint.setVisibility(View.VISIBLE);

                } else if (TextUtils.equals(String.valueOf(aliRtcNetworkQuality), "Network_VeryBad")) {
                    tvNetwordHintWord.setText("当前网络质量十分差，建议稍后再拨打");
                    llNetworkHint.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(String.valueOf(aliRtcNetworkQuality), "Network_Good")) {
                    llNetworkHint.setVisibility(View.GONE);

                } else if (TextUtils.equals(String.valueOf(aliRtcNetworkQuality), "Network_Excellent")) {
                    llNetworkHint.setVisibility(View.GONE);

                }
            }
        });
    }

    private boolean isFord = true;
    private boolean CancelVideoTask = true;
    private boolean CallState = false;

    private void processOccurError(int error) {
        // Only the two listed codes lead to the exit dialog; every other error code is ignored.
        switch (error) {
            case 16908812:
            case 33620229: {
                noSessionExit(error);
                break;
            }
        }
    }

    private void noSessionExit(int error) {
        // Posted to the main thread like the other engine-driven screen changes. The activity
        // closes only when the user taps the button.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(ReciveVoiceActivity.this)
                        .setTitle("ErrorCode : " + error)
                        .setMessage("网络超时，请退出房间")
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                }
                        )
                        .create().show();
            }
        });
    }

    @Override
    public void Sucess(Object message) {
        // Only ChatInfo replies are handled; other result types are dropped.
        if (message instanceof ChatInfo) {
            setChat(message);

        }
    }

    private void setChat(Object message) {
        ChatInfo chatInfo = (ChatInfo) message;
        entity = chatInfo.getEntity();
        // Status 1 rings, marks the conversation open and joins the channel. mePlayer.start()
        // relies on init having created the player for bellType "2". Any other status shows the
        // server message and closes the screen one second later.
        if (chatInfo.getStatus() == 1) {
            if (TextUtils.equals(bellType, "2")) {
                mePlayer.start();
            }
            setSendMessage(1);
            job(entity);
        } else {
            ToastUtils.showToast(this, chatInfo.getMsg());
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Posts openVideo with the given type on EventBus and stores the type as the app's
     * conversation type. Type 1 stores user_id as the conversation user; any other type clears it
     * to the empty string. Callers pass 1 when the call opens and 2 when it ends or is refused.
     */
    public void setSendMessage(int message) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("openVideo");
        messageEvent.setType(message);
        messageEvent.setActivityUrl("ReceiveVoiceActivity");
        EventBus.getDefault().post(messageEvent);
        ChatApplication.getInstance().setConversationType(message);
        if (message == 1) {
            ChatApplication.getInstance().setConversationUser(user_id);
        } else {
            ChatApplication.getInstance().setConversationUser("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // A Telephony event ends the call the same way a remote hang-up does: endCall if answered,
        // refuse otherwise, then finish.
        if (TextUtils.equals("Telephony", messageEvent.getMessage())) {
            if (CallState) {
                endCall();
            } else {
                refuse();
            }
            finish();
        }
    }

    public void job(ChatInfo.EntityBean entity) {
        // Returns when the engine is missing; this happens when the chat info arrives before a
        // resume with the microphone granted.
        if (mAliRtcEngine == null) {
            return;
        }
        if (entity != null) {

            String img = entity.getUser_pic();
            Log.i("weeewew", "user_pic=" + img);
            Log.i("weeewew", "img=http://cdn.example/media" + entity.getDoctor_pic());
            GlideUtils.getCircleImageView(this, img,
                    ivAcvator, R.mipmap.img_chat_patient_avator);
            // The name comes from the username extra, not from the entity.
            tvName.setText(username);
            /**
             * 认证信息
             */
            AliRtcAuthInfo userInfo = new AliRtcAuthInfo();
            userInfo.setAppid(entity.getAppid());
            userInfo.setNonce(entity.getNonce());
            userInfo.setTimestamp(entity.getTimestamp());
            // The channel is joined under the doctor's user id from the entity.
            userInfo.setUserId(entity.getDoc_user_id());
            // Only the first gslb entry is passed on; an empty list throws
            // IndexOutOfBoundsException.
            String s = entity.getGslb().get(0);

            userInfo.setGslb(new String[]{s});
            userInfo.setToken(entity.getToken());
            userInfo.setConferenceId(entity.getChannel_id());
            mAliRtcEngine.setAutoPublish(false, false);
            // The TURN username from the entity is given as the display name.
            mAliRtcEngine.joinChannel(userInfo, entity.getTurn().getUsername());


        }

    }

    @Override
    public void Fail(Object message) {

    }

    public void reveiveVideo() {
        // Switches the layout from ringing to the call. It restarts the chronometer, hides the
        // receive button, shows the speaker, mute and float controls, and relabels cancel so that
        // the cancel button sends endCall. start() then reports that the call has started.
        isreceive = true;
        chronometer.setVisibility(View.VISIBLE);
        chronometer.setBase(SystemClock.elapsedRealtime()); //重置为零
        chronometer.start();//开始计时
        llUserHint.setVisibility(View.VISIBLE);
        tvUserHintWord.setText("正在与" + username + "患者通话中");
        llMianTi.setVisibility(View.VISIBLE);
        llNoVoice.setVisibility(View.VISIBLE);
        llReceive.setVisibility(View.GONE);
        llOpneFloat.setVisibility(View.VISIBLE);
        tvCancel.setText("挂断");
        start();

    }

    /*
     *	拒绝
     */
    public void refuse() {

        // Stops the ringtone, posts the type-2 conversation event, and sends the refusal for this
        // news id to the server.
        if (TextUtils.equals(bellType, "2")) {
            mePlayer.stop();
        }
        setSendMessage(2);
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("user_id", user_id);
        params.put("news_id", news_id);
        new EndVideoOrAudioPresenter(this).refuse(params);
    }

    /**
     * 挂断
     */
    private void endCall() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("user_id", user_id);
        params.put("news_id", news_id);
        params.put("type", "1");
        // time holds the seconds from the last chronometer tick.
        params.put("time", time);
        if (plan_id != null) params.put("plan_id", plan_id);
        params.put("sortType", sortType + "");
        setSendMessage(2);
        new EndVideoOrAudioPresenter(this).endCall(params);
    }

    public void start() {
        if (TextUtils.equals(bellType, "2")) {
            mePlayer.stop();
        }
        // Setting CallState here is what makes the hang-up paths choose endCall over refuse.
        CallState = true;
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("user_id", user_id);
        params.put("news_id", news_id);
        params.put("type", "1");
        // Unlike loadData and endCall, a null sortType is left out of this request instead of
        // being sent as text.
        if (sortType != null) params.put("sortType", sortType);
        new EndVideoOrAudioPresenter(this).startCall(params);
    }

    /**
     * Back does nothing. The screen closes only through its buttons, an event handler or an engine
     * error.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Formats seconds as mm:ss, or as hh:mm:ss from one hour up, with each field zero-padded to
     * two digits. For example, 3725 gives 01:02:05 and 125 gives 02:05.
     */
    public static String ms2HMS(int time) {
        int hour = time / 3600;
        int mint = time % 3600 / 60;
        int sed = time % 60;
        String hourStr = String.valueOf(hour);
        if (hour < 10) {
            hourStr = "0" + hourStr;
        }
        String mintStr = String.valueOf(mint);
        if (mint < 10) {
            mintStr = "0" + mintStr;
        }
        String sedStr = String.valueOf(sed);
        if (sed < 10) {
            sedStr = "0" + sedStr;
        }
        String HMStime = "";
        if (hour == 0) {
            HMStime = mintStr + ":" + sedStr;

        } else {
            HMStime = hourStr + ":" + mintStr + ":" + sedStr;

        }
        return HMStime;
    }

    /**
     * 检测系统悬浮窗权限
     *
     * @param context
     * @return
     */
    private boolean commonROMPermissionCheck(Context context) {
        Boolean result;
        // From API 23 up, Settings.canDrawOverlays is called by reflection. A failed call counts
        // as granted, and so does any API level below 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class clazz = Settings.class;
                Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                result = (Boolean) canDrawOverlays.invoke(null, context);
            } catch (Exception e) {
                result = true;
                Log.e("weeewew", Log.getStackTraceString(e));
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 申请浮窗权限
     */
    private void requestAlertWindowPermission() {
        Log.i("weeewew", "settings" + android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // Opens the overlay settings screen for this package; the result comes back under
        // REQUEST_CODE.
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);

        Log.i("weeewew", "package" + getPackageName());
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A grant is only logged, and a missing grant shows a toast. Neither one binds the float
        // service.
        if (requestCode == REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    Log.i("weeewew", "onActivityResult granted");
                } else {
                    ToastUtils.showToast(this, "请开启您的悬浮框权限或者允许您的应用上层显示");
                }
            }
        }
    }
}
