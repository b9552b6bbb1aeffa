package com.dorvavia.chat.activity;

import static host.Run.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alivc.rtc.AliRtcEngine;
import com.dorvavia.chat.R;
import com.dorvavia.doctor.activity.MainActivity;

import host.AppRule;
import host.Run;
import host.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        until(() -> rule.backend.frames().stream().anyMatch(f -> f.contains("bindUser")));
        rule.backend.pushFile("audioCall");
        Intent ringing = Run.started();
        assertEquals(ReciveVoiceActivity.class.getName(), ringing.getComponent().getClassName());
        assertEquals("102", ringing.getStringExtra("channel_id"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO);
        Activity call = Robolectric.buildActivity(ReciveVoiceActivity.class, ringing).setup().get();
        until(() -> rule.backend.last("alistar", "creatVideoKey") != null);
        Run.settle();

        call.findViewById(R.id.ll_chat_receive).performClick();
        until(() -> rule.backend.last("alistar", "startCall") != null);
        assertEquals("102", rule.backend.last("alistar", "startCall").fields.get("news_id"));
        assertEquals("挂断", ((TextView) call.findViewById(R.id.tv_cancel)).getText().toString());

        call.findViewById(R.id.ll_novoice).performClick();
        call.findViewById(R.id.ll_novoice).performClick();
        assertTrue(call.findViewById(R.id.iv_novoice).isSelected());
        boolean speaker = AliRtcEngine.getInstance(call).isSpeakerOn();
        call.findViewById(R.id.ll_user_mian).performClick();
        assertEquals(!speaker, AliRtcEngine.getInstance(call).isSpeakerOn());

        call.findViewById(R.id.ll_cancel).performClick();
        until(() -> rule.backend.last("alistar", "endCall") != null);
        assertEquals("102", rule.backend.last("alistar", "endCall").fields.get("news_id"));
        assertTrue(call.isFinishing());
    }
}
