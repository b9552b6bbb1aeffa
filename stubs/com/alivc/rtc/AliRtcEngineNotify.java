/*
 * Stand-in for the Alibaba RTC SDK (no registry here serves it): news about the other users in the
 * channel. AliRtcEngine calls these on the main thread; each does nothing unless overridden.
 */
package com.alivc.rtc;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;

public abstract class AliRtcEngineNotify {
    public void onRemoteUserUnPublish(AliRtcEngine engine, String uid) {
    }

    public void onRemoteUserOnLineNotify(String uid) {
    }

    public void onRemoteUserOffLineNotify(String uid) {
    }

    public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
    }

    public void onSubscribeChangedNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
    }

    public void onParticipantSubscribeNotify(AliSubscriberInfo[] subscribers, int count) {
    }

    public void onParticipantUnsubscribeNotify(AliParticipantInfo[] participants, int count) {
    }

    public void onParticipantStatusNotify(AliStatusInfo[] statuses, int count) {
    }

    public void onFirstFramereceived(String uid, String name, String channelId, int height) {
    }

    public void onFirstPacketSent(String uid, String name, String channelId, int height) {
    }

    public void onFirstPacketReceived(String uid, String name, String channelId, int height) {
    }

    public void onBye(int code) {
    }

    public void onAliRtcStats(ALI_RTC_INTERFACE.AliRtcStats stats) {
    }
}
