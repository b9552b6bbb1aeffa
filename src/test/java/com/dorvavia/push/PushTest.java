/*
 * Checks that a tapped push opens the screen named by its type. Screens.main() and Screens.onTop
 * first bring MainActivity to the top. A vendor push reaches MipushActivity as a body extra whose
 * custom part is a nested object; newsValue opens ChatActivity with the patient and user ids. A
 * Umeng message goes through the click handler registered on PushAgent; its custom part is a JSON
 * string, and audioCall opens ReciveVoiceActivity with the channel id.
 */
package com.dorvavia.push;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.chat.activity.ReciveVoiceActivity;
import com.dorvavia.doctor.activity.MainActivity;
import com.dorvavia.push.activity.MipushActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import host.AppRule;
import host.Run;
import host.Screens;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push opens the screen its type names, through a vendor channel and through Umeng. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void tappedPushOpensTheScreenItsTypeNames() throws Exception {
        Screens.main();
        Screens.onTop(MainActivity.class);

        Robolectric.buildActivity(MipushActivity.class, new Intent().putExtra("body",
                "{\"body\":{\"custom\":{\"type\":\"newsValue\",\"user_id\":\"2\",\"patient_id\":\"3\",\"news_id\":\"101\"}}}")).setup();
        Intent chat = Run.started();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3", chat.getStringExtra("patient_id"));
        assertEquals("2", chat.getStringExtra("user_Id"));

        // custom is an escaped JSON string here rather than an object, as Umeng messages carry it.
        UMessage call = new UMessage(new JSONObject("{\"display_type\":\"notification\",\"body\":{\"title\":\"来电\","
                + "\"custom\":\"{\\\"type\\\":\\\"audioCall\\\",\\\"user_id\\\":\\\"2\\\",\\\"patient_id\\\":\\\"3\\\",\\\"channel_id\\\":\\\"102\\\",\\\"news_id\\\":\\\"102\\\"}\"}}"));
        // Uses the click handler held by the PushAgent instance for the application, so the app's
        // own handling runs.
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).getNotificationClickHandler()
                .handleMessage(RuntimeEnvironment.getApplication(), call);
        Intent voice = Run.started();
        assertEquals(ReciveVoiceActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals("102", voice.getStringExtra("channel_id"));
    }
}
