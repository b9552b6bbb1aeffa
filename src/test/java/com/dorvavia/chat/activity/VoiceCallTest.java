/*
 * Robolectric test of an incoming voice call. It opens the main screen and waits for the socket
 * bindUser frame, then pushes an audioCall frame and checks that the ringing intent targets
 * ReciveVoiceActivity for channel 102. It grants the call permissions, starts that activity and
 * waits for creatVideoKey. It then walks through accepting, muting, switching the speaker and
 * hanging up, checking the alistar requests for each step.
 */
package com.dorvavia.chat.activity;

import static backend.OnMainLooper.until;
import static host.Run.start;
import static host.Run.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alivc.rtc.AliRtcEngine;
import com.dorvavia.chat.R;
import com.dorvavia.doctor.activity.MainActivity;

import backend.OnMainLooper;
import host.AppRule;
import host.Run;
import host.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An incoming voice call announced on the socket: accept, mute, speaker, hang up. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {
    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void acceptMuteSpeakerHangUp() throws Exception {
        Screens.main();
        Screens.onTop(MainActivity.class);
        // The call frame is pushed only after bindUser is seen, so the socket has already
        // identified the user.
        until(() -> rule.backend.frames().stream().anyMatch(f -> f.contains("bindUser")));
        rule.backend.pushFile("audioCall");
        Intent ringing = Run.started();
        assertEquals(ReciveVoiceActivity.class.getName(), ringing.getComponent().getClassName());
        assertEquals("102", ringing.getStringExtra("channel_id"));
        // The permissions are granted before the activity starts, so its permission check passes
        // on creation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO);
        Activity call = start(ReciveVoiceActivity.class, ringing);
        until(() -> rule.backend.last("alistar", "creatVideoKey") != null);
        OnMainLooper.settle();

        // The remote user is marked online before accepting and marked offline at the end.
        AliRtcEngine.remoteUserOnline("pat-3");
        call.findViewById(R.id.ll_chat_receive).performClick();
        until(() -> rule.backend.last("alistar", "startCall") != null);
        assertEquals("102", rule.backend.last("alistar", "startCall").fields.get("news_id"));
        assertEquals("挂断", text(call, R.id.tv_cancel));

        call.findViewById(R.id.ll_novoice).performClick();
        call.findViewById(R.id.ll_novoice).performClick();
        assertTrue(call.findViewById(R.id.iv_novoice).isSelected());
        // The speaker state is read first, so the check only requires the click to flip it,
        // whatever the default is.
        boolean speaker = AliRtcEngine.getInstance(call).isSpeakerOn();
        call.findViewById(R.id.ll_user_mian).performClick();
        assertEquals(!speaker, AliRtcEngine.getInstance(call).isSpeakerOn());

        call.findViewById(R.id.ll_cancel).performClick();
        until(() -> rule.backend.last("alistar", "endCall") != null);
        // Both startCall and endCall carry the channel id 102 as news_id.
        assertEquals("102", rule.backend.last("alistar", "endCall").fields.get("news_id"));
        assertTrue(call.isFinishing());
        AliRtcEngine.remoteUserOffline("pat-3");
    }
}
