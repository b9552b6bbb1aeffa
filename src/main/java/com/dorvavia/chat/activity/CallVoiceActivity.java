package com.dorvavia.chat.activity;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alivc.rtc.AliRtcEngine;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatInfo;
import com.dorvavia.chat.presenter.ChatInfoPresenter;
import com.dorvavia.chat.presenter.EndVideoOrAudioPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * One-to-one call with a patient. Outgoing (this screen and CallVideoActivity): it takes the call
 * credentials from creatVideoKey, joins the channel publishing at once, and counts the call as
 * connected (startCall) when the patient is subscribed; hanging up reports endCall once connected
 * and cancelCall before. Incoming (ReceiveVideoActivity) goes as ReciveVoiceActivity does: it joins
 * the patient's channel without publishing, publishes and subscribes on accept, and a refusal
 * reports refuseVideo.
 */
@Route(path = "/chat/CallVoiceActivity")
public class CallVoiceActivity extends BaseCallActivity {
    private String plan_id, sortType, channel_id, bellType, username;
    private ChatInfo.EntityBean entity;
    private MediaPlayer mePlayer;

    @Override
    protected boolean video() {
        return false;
    }

    protected boolean incoming() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_call;
    }

    @Override
    protected void initView() {
        super.initView();
        plan_id = getIntent().getStringExtra("plan_id");
        // Callers in the app put sortType as a number, push and socket as text; some put none.
        Object sort = getIntent().getSerializableExtra("sortType");
        sortType = sort == null ? null : String.valueOf(sort);
        username = getIntent().getStringExtra("username");
        if (incoming()) {
            patient_id = getIntent().getStringExtra("patient_id1");
            channel_id = getIntent().getStringExtra("channel_id");
            bellType = getIntent().getStringExtra("bellType");
            tvState.setText("邀请你视频通话");
            tvCancel.setText("拒绝");
            findViewById(R.id.ll_chat_receive).setVisibility(View.VISIBLE);
            if (TextUtils.equals(bellType, "2")) {
                mePlayer = MediaPlayer.create(this, R.raw.umeng_push_video_sound);
                mePlayer.setLooping(true);
                mePlayer.start();
            }
        } else {
            patient_id = getIntent().getStringExtra("patient_id");
            String name = getIntent().getStringExtra("name");
            if (!TextUtils.isEmpty(name)) {
                username = name;
            }
        }
        ((TextView) findViewById(R.id.tv_name)).setText(username);
        if (video()) {
            findViewById(R.id.fl_local_video).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void accept() {
        // Until the credentials arrive there is nothing to accept.
        if (entity != null && mAliRtcEngine != null) {
            mAliRtcEngine.configRemoteAudio(entity.getPat_user_id(), true);
            mAliRtcEngine.configLocalSimulcast(true, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
            mAliRtcEngine.publish();
            mAliRtcEngine.subscribe(entity.getPat_user_id());
        }
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("user_id", user_id);
        map.put("type", type());
        map.put("patient_id", patient_id);
        map.put("channel_id", channel_id);
        map.put("sortType", sortType);
        map.put("plan_id", plan_id);
        new ChatInfoPresenter(this).getData(present(map));
    }

    /** The call type the server counts: "1" voice, "2" video. */
    private String type() {
        return video() ? "2" : "1";
    }

    @Override
    public void Sucess(Object message) {
        if (message instanceof ChatInfo) {
            ChatInfo chatInfo = (ChatInfo) message;
            if (chatInfo.getStatus() != 1) {
                refused(chatInfo.getMsg());
                return;
            }
            entity = chatInfo.getEntity();
            setSendMessage(1);
            GlideUtils.getCircleImageView(this, entity.getUser_pic(), (ImageView) findViewById(R.id.iv_avator), R.mipmap.img_chat_patient_avator);
            join(entity, !incoming());
        }
    }

    @Override
    protected void connected(String uid) {
        if (CallState) {
            return;
        }
        if (mePlayer != null) {
            mePlayer.stop();
        }
        startTimer();
        if (video()) {
            findViewById(R.id.fl_remote_video).setVisibility(View.VISIBLE);
            llOpenFloat.setVisibility(View.VISIBLE);
        }
        new EndVideoOrAudioPresenter(this).startCall(params(false));
    }

    @Override
    protected void remoteOffline(String uid) {
        if (CallState) {
            new EndVideoOrAudioPresenter(this).endCall(params(true));
        }
        ToastUtils.showToast(this, "对方已挂断");
        finish();
    }

    @Override
    protected void hangUp() {
        if (CallState) {
            new EndVideoOrAudioPresenter(this).endCall(params(true));
        } else if (incoming()) {
            new EndVideoOrAudioPresenter(this).refuse(params(false));
        } else {
            new EndVideoOrAudioPresenter(this).cancelCall(params(false));
        }
        finish();
    }

    /** The fields startCall, cancelCall and refuseVideo send; endCall adds the duration and the plan. */
    private Map<String, Object> params(boolean end) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("user_id", user_id);
        params.put("news_id", news_id);
        params.put("type", type());
        params.put("sortType", sortType);
        if (end) {
            params.put("time", time);
            params.put("plan_id", plan_id);
        }
        return present(params);
    }

    @Override
    protected void onDestroy() {
        if (mePlayer != null) {
            mePlayer.release();
        }
        super.onDestroy();
        if (incoming()) {
            // As after an incoming voice call, the chat with this patient follows.
            ARouter.getInstance()
                    .build("/chat/ChatActivity")
                    .withString("user_Id", user_id)
                    .withString("patient_id", patient_id)
                    .withString("name", username)
                    .withInt("postion", 1)
                    .withString("countType", "1")
                    .navigation();
        }
    }
}
