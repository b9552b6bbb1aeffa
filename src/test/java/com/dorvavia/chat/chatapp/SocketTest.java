/*
 * Robolectric test of the app socket while a conversation is on top. It waits for a bindUser frame
 * carrying user id 508 and checks that the token-judging request sent token-508. It then pushes a
 * patient message, which must appear in the open conversation. Finally it pushes an offline frame,
 * which must clear the stored token, finish the conversation and start LoginActivity.
 */
package com.dorvavia.chat.chatapp;

import static backend.OnMainLooper.until;
import static host.Run.withText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.TextUtils;

import com.dorvavia.chat.R;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.user.activity.LoginActivity;
import com.example.router.sqlite.UserUtils;

import host.AppRule;
import host.Run;
import host.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The socket ChatApplication opens on the stored address, while a conversation is open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SocketTest {
    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void patientMessageShowsInTheOpenConversationAndOfflineSignsOut() throws Exception {
        Screens.main();
        Activity chat = Screens.chat();
        Screens.onTop(ChatActivity.class);
        until(() -> rule.backend.frames().stream().anyMatch(f -> f.contains("bindUser") && f.contains("508")));
        // The token check is found as the request whose fields contain tokenJudge, not by its
        // action name.
        assertEquals("token-508", rule.backend.requests().stream().filter(r -> r.fields.containsKey("tokenJudge"))
                .findFirst().get().fields.get("token"));

        rule.backend.pushFile("message");
        until(() -> withText(chat.findViewById(R.id.ll_content), "医生您好") != null);

        rule.backend.pushFile("offline");
        // The empty token and the finishing chat are polled together, so the wait holds until both
        // are true.
        until(() -> TextUtils.isEmpty(UserUtils.token()) && chat.isFinishing());
        assertEquals(LoginActivity.class.getName(), Run.started().getComponent().getClassName());
    }
}
