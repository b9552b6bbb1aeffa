package com.dorvavia.chat.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatInfo;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.chat.websocket.FloatVideoWindowServer;

import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * What the call screens share, as ReciveVoiceActivity does it: the RTC engine (made once the camera
 * and audio permissions are granted), joining with the server's credentials, mute and speaker, the
 * call timer, the "openVideo" state ChatApplication restores a call screen from, shrinking to
 * FloatVideoWindowServer's floating window and back, and leaving the channel when the screen
 * closes. A call counts as connected (CallState) once a remote user is subscribed.
 */
public abstract class BaseCallActivity extends BaseActivity implements NetWorkListener {
    private static final int REQUEST_CODE = 1;
    protected AliRtcEngine mAliRtcEngine;
    protected String user_id, patient_id, news_id, group_id, planTime;
    protected boolean CallState;
    /** Seconds since the call connected. */
    protected long time;
    protected TextView tvState, tvCancel;
    protected View llOpenFloat;
    private Chronometer chronometer;
    private ImageView ivNoVoice, ivMianti;
    private boolean isNoVoice;
    private ServiceConnection mVideoServiceConnection;

    /** Whether the call sends video; the voice call sends sound only. */
    protected boolean video() {
        return true;
    }

    /** Called once a remote user is subscribed, on the main thread. */
    protected abstract void connected(String uid);

    /** Called when a remote user leaves the channel, on the main thread. */
    protected abstract void remoteOffline(String uid);

    /** Ends, cancels or refuses the call, as far as it has got, and closes the screen. */
    protected abstract void hangUp();

    /** Takes the call the screen rings for; only the incoming screens show the button. */
    protected void accept() {
    }

    @Override
    protected void initView() {
        // Registered for the "Telephony" event PhoneReceiver posts.
        EventBus.getDefault().register(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        tvState = findViewById(R.id.tv_call_state);
        tvCancel = findViewById(R.id.tv_cancel);
        llOpenFloat = findViewById(R.id.ll_opneFloat);
        chronometer = findViewById(R.id.chronometer);
        ivNoVoice = findViewById(R.id.iv_novoice);
        ivMianti = findViewById(R.id.iv_mianti);
        user_id = getIntent().getStringExtra("user_id");
        news_id = getIntent().getStringExtra("news_id");
        group_id = getIntent().getStringExtra("group_id");
        planTime = getIntent().getStringExtra("planTime");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangUp();
            }
        });
        findViewById(R.id.ll_chat_receive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accept();
            }
        });
        // The mute icon is selected while the microphone is live, the speaker icon while the speaker is off.
        ivNoVoice.setSelected(true);
        findViewById(R.id.ll_novoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNoVoice = !isNoVoice;
                ivNoVoice.setSelected(!isNoVoice);
                mAliRtcEngine.muteLocalMic(isNoVoice);
            }
        });
        ivMianti.setSelected(true);
        findViewById(R.id.ll_user_mian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean on = !mAliRtcEngine.isSpeakerOn();
                ivMianti.setSelected(!on);
                mAliRtcEngine.enableSpeakerphone(on);
            }
        });
        llOpenFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFloat();
            }
        });
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                if (!TextUtils.isEmpty(planTime)) {
                    // With a planned length the timer counts down and the call ends when it runs out.
                    int planSeconds = Integer.parseInt(planTime) * 60;
                    chronometer.setText(ReciveVoiceActivity.ms2HMS((int) (planSeconds - time)));
                    if (planSeconds - time == 30) {
                        Toast.makeText(BaseCallActivity.this, "温馨提示：30秒后通话将结束", Toast.LENGTH_LONG).show();
                    }
                    if (time >= planSeconds) {
                        chronometer.stop();
                        hangUp();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAliRtcEngine == null) {
            if (!granted(Manifest.permission.CAMERA) || !granted(Manifest.permission.RECORD_AUDIO)) {
                Toast.makeText(getApplicationContext(), "需要开启权限才可进行观看", Toast.LENGTH_SHORT).show();
                return;
            }
            mAliRtcEngine = AliRtcEngine.getInstance(getApplicationContext());
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
            mAliRtcEngine.setAudioOnlyMode(!video());
        }
        if (video()) {
            mAliRtcEngine.startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAliRtcEngine != null && video()) {
            mAliRtcEngine.stopPreview();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back in front: the floating window goes away.
        if (mVideoServiceConnection != null) {
            unbindService(mVideoServiceConnection);
            mVideoServiceConnection = null;
        }
    }

    private boolean granted(String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Joins the channel with the server's credentials, publishing and subscribing at once or not. */
    protected void join(ChatInfo.EntityBean entity, boolean publish) {
        if (mAliRtcEngine == null) {
            return;
        }
        AliRtcAuthInfo userInfo = new AliRtcAuthInfo();
        userInfo.setAppid(entity.getAppid());
        userInfo.setNonce(entity.getNonce());
        userInfo.setTimestamp(entity.getTimestamp());
        userInfo.setUserId(entity.getDoc_user_id());
        userInfo.setGslb(new String[]{entity.getGslb().get(0)});
        userInfo.setToken(entity.getToken());
        userInfo.setConferenceId(entity.getChannel_id());
        mAliRtcEngine.setAutoPublish(publish, publish);
        mAliRtcEngine.joinChannel(userInfo, entity.getTurn().getUsername());
    }

    /** The call is on: the timer runs from here and the in-call controls show. */
    protected void startTimer() {
        CallState = true;
        tvState.setText("通话中");
        tvCancel.setText("挂断");
        chronometer.setVisibility(View.VISIBLE);
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        findViewById(R.id.ll_chat_receive).setVisibility(View.GONE);
        findViewById(R.id.ll_novoice).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_user_mian).setVisibility(View.VISIBLE);
    }

    /**
     * Type 1 marks a call in progress with user_id, any other type clears it; both tell
     * ChatApplication which screen to bring back when the app returns to the foreground.
     */
    protected void setSendMessage(int message) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("openVideo");
        messageEvent.setType(message);
        messageEvent.setActivityUrl(getClass().getSimpleName());
        EventBus.getDefault().post(messageEvent);
        ChatApplication.getInstance().setConversationType(message);
        ChatApplication.getInstance().setConversationUser(message == 1 ? user_id : "");
    }

    /** The map without the fields a caller left out: Retrofit refuses a null field. */
    protected static Map<String, Object> present(Map<String, Object> map) {
        map.values().removeAll(Collections.singleton(null));
        return map;
    }

    /** Shows the server's message and closes the screen. */
    protected void refused(String msg) {
        ToastUtils.showToast(this, msg);
        finish();
    }

    /**
     * Without the overlay permission its settings page opens. With it the call moves to the
     * background and FloatVideoWindowServer shows the floating window that brings it back.
     */
    private void openFloat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_CODE);
            return;
        }
        moveTaskToBack(true);
        Intent intent = new Intent(this, FloatVideoWindowServer.class);
        intent.putExtra("floatType", getClass().getSimpleName());
        intent.putExtra("user_id", user_id);
        intent.putExtra("patient_id", patient_id);
        intent.putExtra("group_id", group_id);
        intent.putExtra("newsId", news_id);
        mVideoServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder iBinder) {
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };
        bindService(intent, mVideoServiceConnection, BIND_AUTO_CREATE);
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("RefreshChat");
        messageEvent.setType(1);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            ToastUtils.showToast(this, "请开启您的悬浮框权限或者允许您的应用上层显示");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // A phone call picked up on the device ends this one.
        if (TextUtils.equals("Telephony", messageEvent.getMessage())) {
            hangUp();
        }
    }

    @Override
    public void Fail(Object message) {
    }

    /** Back does not leave a call; only hanging up closes the screen. */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Type 202 lets the chat reload, so the call shows in its history.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(202);
        EventBus.getDefault().post(messageEvent);
        setSendMessage(2);
        if (mVideoServiceConnection != null) {
            unbindService(mVideoServiceConnection);
            mVideoServiceConnection = null;
        }
        super.onDestroy();
        if (mAliRtcEngine != null) {
            mAliRtcEngine.setRtcEngineNotify(null);
            mAliRtcEngine.setRtcEngineEventListener(null);
            mAliRtcEngine.stopPreview();
            mAliRtcEngine.leaveChannel();
            mAliRtcEngine.destroy();
            mAliRtcEngine = null;
            AliRtcEngine.release();
        }
    }

    private final AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(final int result) {
            if (result != 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(BaseCallActivity.this, "加入通话失败");
                        hangUp();
                    }
                });
            }
        }

        @Override
        public void onSubscribeResult(final String uid, int result, AliRtcEngine.AliRtcVideoTrack track, AliRtcEngine.AliRtcAudioTrack auTrack) {
            if (result == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        connected(uid);
                    }
                });
            }
        }
    };

    private final AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserOffLineNotify(final String uid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    remoteOffline(uid);
                }
            });
        }
    };
}
