/*
 * Stand-in for the Alibaba RTC SDK's engine. No registry here serves the SDK, and the real one needs
 * a media server and a camera. This one keeps the channel on this device and sends no media:
 * joining checks the credentials, then publishing, subscribing, leaving and the other users'
 * comings and goings are answered on the event listener and the notify, on the main thread, as
 * the SDK delivers them. Other users exist only when a run announces them with the static hook
 * remoteUserOnline / remoteUserOffline.
 */
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class AliRtcEngine {
    public enum AliRtcVideoTrack {AliRtcVideoTrackNo, AliRtcVideoTrackCamera}

    /** No sound flows through the stand-in, so every audio track is reported as none. */
    public enum AliRtcAudioTrack {AliRtcAudioTrackNo}

    public enum AliRtcNetworkQuality {Network_Excellent, Network_Good, Network_Poor, Network_Bad, Network_VeryBad}

    public static class AliVideoCanvas {
    }

    /** Result code for a join with incomplete credentials, or an action outside a channel. */
    static final int ERROR = -1;

    private static AliRtcEngine instance;
    /** Users in the channel besides this device; kept while no engine exists, announced on join. */
    private static final Set<String> remoteUsers = new LinkedHashSet<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private AliRtcEngineEventListener listener;
    private AliRtcEngineNotify notify;
    private String channel, userId;
    private boolean autoPublish = true, autoSubscribe = true, audioOnly, speakerOn;

    public static synchronized AliRtcEngine getInstance(Context context) {
        if (instance == null) {
            instance = new AliRtcEngine();
        }
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    /** Run hook: a user enters the channel; a joined engine hears of it at once, others on joining. */
    public static synchronized void remoteUserOnline(String uid) {
        if (remoteUsers.add(uid) && instance != null && instance.channel != null) {
            instance.announce(uid);
        }
    }

    /** Run hook: a user leaves the channel. */
    public static synchronized void remoteUserOffline(final String uid) {
        if (remoteUsers.remove(uid) && instance != null && instance.channel != null) {
            final AliRtcEngine engine = instance;
            engine.main.post(new Runnable() {
                @Override
                public void run() {
                    if (engine.notify != null) engine.notify.onRemoteUserOffLineNotify(uid);
                }
            });
        }
    }

    /** Run hook: the channel this device has joined, or null. */
    public static synchronized String joinedChannel() {
        return instance == null ? null : instance.channel;
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        this.listener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        this.notify = notify;
    }

    public void setAudioOnlyMode(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    public void setAutoPublish(boolean autoPublish, boolean autoSubscribe) {
        this.autoPublish = autoPublish;
        this.autoSubscribe = autoSubscribe;
    }

    /** There is no camera behind the stand-in: the preview and the local streams have nothing to start. */
    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void configLocalSimulcast(boolean enable, AliRtcVideoTrack track) {
    }

    public void configRemoteAudio(String uid, boolean enable) {
    }

    public void muteLocalMic(boolean mute) {
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    public void enableSpeakerphone(boolean on) {
        speakerOn = on;
    }

    /** The user's id while that user is in the channel, else null. */
    public String getUserInfo(String uid) {
        synchronized (AliRtcEngine.class) {
            return channel != null && remoteUsers.contains(uid) ? uid : null;
        }
    }

    public void joinChannel(AliRtcAuthInfo info, String userName) {
        final boolean valid = !TextUtils.isEmpty(info.appid) && !TextUtils.isEmpty(info.token)
                && !TextUtils.isEmpty(info.userId) && !TextUtils.isEmpty(info.conferenceId)
                && info.gslb != null && info.gslb.length > 0;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onJoinChannelResult(valid ? 0 : ERROR);
            }
        });
        if (!valid) {
            return;
        }
        synchronized (AliRtcEngine.class) {
            channel = info.conferenceId;
            userId = info.userId;
            if (autoPublish) {
                publish();
            }
            for (String uid : new ArrayList<>(remoteUsers)) {
                announce(uid);
            }
        }
    }

    public void publish() {
        final int result = channel == null ? ERROR : 0;
        final String trackId = userId;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPublishResult(result, trackId);
            }
        });
    }

    public void subscribe(final String uid) {
        final boolean present = getUserInfo(uid) != null;
        final AliRtcVideoTrack video = present && !audioOnly ? AliRtcVideoTrack.AliRtcVideoTrackCamera : AliRtcVideoTrack.AliRtcVideoTrackNo;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onSubscribeResult(uid, present ? 0 : ERROR, video, AliRtcAudioTrack.AliRtcAudioTrackNo);
            }
        });
    }

    public void leaveChannel() {
        if (channel == null) {
            return;
        }
        channel = null;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLeaveChannelResult(0);
            }
        });
    }

    /** Leaves the channel and forgets the listeners and the run's announced users. */
    public void destroy() {
        leaveChannel();
        listener = null;
        notify = null;
        synchronized (AliRtcEngine.class) {
            remoteUsers.clear();
        }
    }

    private void announce(final String uid) {
        final AliRtcVideoTrack video = audioOnly ? AliRtcVideoTrack.AliRtcVideoTrackNo : AliRtcVideoTrack.AliRtcVideoTrackCamera;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (notify != null) {
                    notify.onRemoteUserOnLineNotify(uid);
                    notify.onRemoteTrackAvailableNotify(uid, AliRtcAudioTrack.AliRtcAudioTrackNo, video);
                }
            }
        });
        if (autoSubscribe) {
            subscribe(uid);
        }
    }
}
