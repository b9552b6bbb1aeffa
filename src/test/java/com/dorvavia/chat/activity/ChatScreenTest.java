/*
 * Robolectric tests that drive the doctor's chat activity, reached by first opening the main
 * screen and then the conversation through Screens, against the requests recorded on rule.backend.
 * The @Before step blocks until the remaining-answers label is shown, so every test begins with
 * the history and the answer count already loaded. Each test then acts on views and checks the
 * request the action produced. The helper sent polls for a chat request with a given action name.
 * The tests cover history rendering, sending text, emoji, photos and voice, the long-press message
 * menu, and the action grid (free answers, extra time and ending the service).
 */
package com.dorvavia.chat.activity;

import static backend.OnMainLooper.settle;
import static backend.OnMainLooper.until;
import static host.Run.popup;
import static host.Run.tap;
import static host.Run.text;
import static host.Run.type;
import static host.Run.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorvavia.chat.R;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.Backend;
import host.AppRule;
import host.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A conversation opened as the question list opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ChatScreenTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own AppRule
     * object and its own rule.backend.
     */
    @Rule
    public AppRule rule = new AppRule();
    private Activity chat;
    private View screen;

    @Before
    public void open() {
        Screens.main();
        chat = Screens.chat();
        screen = chat.findViewById(R.id.ll_content).getRootView();
        // Waiting for this label means the conversation finished loading, which is why
        // historyShowsTextPictureVoiceAndPrescription reads the history request without polling
        // for it.
        until(() -> withText(screen, "剩余回答次数:3次") != null);
    }

    /**
     * Blocks until at least one matching chat request exists, then returns the newest one, so a
     * repeated action yields only its latest request.
     */
    private Backend.Request sent(String action) {
        until(() -> rule.backend.last("chat", action) != null);
        return rule.backend.last("chat", action);
    }

    @Test
    public void historyShowsTextPictureVoiceAndPrescription() {
        Backend.Request history = rule.backend.last("chat", "getAllChatRecord");
        // The history is requested with user_id 2, which is also the send_id expected on the voice
        // upload at the end of sendsTextEmojiPhotoAndVoice.
        assertEquals("2", history.fields.get("user_id"));
        assertEquals("3", history.fields.get("patient_id"));
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        // The adapter must hold exactly five history entries; the checks below then find a text, a
        // picture, a voice length and prescription lines among them.
        assertEquals(5, list.getAdapter().getItemCount());
        assertNotNull(withText(screen, "请问有发热吗？"));
        assertNotNull(list.findViewById(R.id.iv_chat_picture));
        // A voice entry shows its length as seconds followed by a double quote, here 8".
        assertNotNull(withText(screen, "8\""));
        assertNotNull(withText(screen, "医生诊断:  偏头痛"));
        assertNotNull(withText(screen, "1.  布洛芬缓释胶囊"));
        assertEquals("李四", text(chat, R.id.tv_topbar_title));

        // The back key leaves the conversation.
        chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both down and up are dispatched because Activity handles the back key on the up event of
        // a tracked press; the down event alone does not finish the activity.
        chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void sendsTextEmojiPhotoAndVoice() throws Exception {
        type(chat, R.id.et_chat_input, "多喝水");
        chat.findViewById(R.id.iv_chat_emio).performClick();
        settle();
        // Tapping the emoji code in the opened panel inserts "[smile]" into the input, and the
        // input renders it as exactly one ImageSpan.
        tap(screen, "[smile]");
        assertEquals(1, pictures(((TextView) chat.findViewById(R.id.et_chat_input)).getText()));
        chat.findViewById(R.id.tv_chat_send).performClick();
        // The outgoing message is a JSON object of type word, and the emoji travels as its plain
        // code inside content.
        assertEquals("{\"type\":\"word\",\"content\":\"多喝水[smile]\"}", sent("sendChat").fields.get("message"));
        until(() -> withText(screen, "多喝水[smile]") != null);
        // The sent bubble renders the same code as one picture again, so the conversion runs on
        // display as well as in the input.
        assertEquals(1, pictures(withText(screen, "多喝水[smile]").getText()));

        chat.findViewById(R.id.iv_chat_action).performClick();
        // settle lets the action grid lay out before its entry is found by text.
        settle();
        tap(screen, "相册");
        // The started picker intent is kept so that receiveResult below can be matched to the
        // request code the chat used.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        File photo = new File(chat.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40×40 JPEG is written so that the upload step has a decodable file to read.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        // The same path is added twice, and the assertion below expects two images, so duplicate
        // picks are not merged.
        picked.add(photo.getAbsolutePath());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
        // All requests are searched rather than only the last sendChat, because another sendChat
        // may follow the picture message.
        until(() -> rule.backend.requests().stream().anyMatch(r -> "sendChat".equals(r.action)
                && r.fields.getOrDefault("message", "").contains("\"type\":\"pic\"")));
        String pictures = rule.backend.requests().stream().filter(r -> r.fields.getOrDefault("message", "").contains("\"type\":\"pic\""))
                .findFirst().get().fields.get("message");
        // Both picked photos go out, the last one too.
        assertEquals(2, new JsonParser().parse(new JsonParser().parse(pictures).getAsJsonObject().get("img").getAsString()).getAsJsonArray().size());

        chat.findViewById(R.id.iv_chat_speek).performClick();
        View talk = chat.findViewById(R.id.ll_speek_bottom);
        long down = SystemClock.uptimeMillis();
        // The main looper is idled for three seconds between press and release, so the recording
        // lasts 3 s and the message reports duration 3.
        talk.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        talk.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        // The voice request is identified as the first one with a file upload attached.
        until(() -> rule.backend.requests().stream().anyMatch(r -> !r.uploads.isEmpty()));
        Backend.Request voice = rule.backend.requests().stream().filter(r -> !r.uploads.isEmpty()).findFirst().get();
        // The first element of an upload entry is the multipart field name, expected to be "file".
        assertEquals("file", voice.uploads.get(0)[0]);
        assertEquals("{\"type\":\"audio\",\"duration\":3}", voice.fields.get("message"));
        assertEquals("2", voice.fields.get("send_id"));
    }

    /** How many emoji codes in the text show as pictures. */
    private static int pictures(CharSequence text) {
        // Counts the ImageSpans over the whole text; the cast fails with ClassCastException if the
        // text is not Spanned.
        return ((Spanned) text).getSpans(0, text.length(), ImageSpan.class).length;
    }

    @Test
    public void messageMenuCopiesRecallsAndDeletes() {
        withText(screen, "请问有发热吗？").performLongClick();
        // A long press opens a popup menu, and popup() returns it so its entries can be tapped by
        // text.
        tap(popup(), "复制");
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("请问有发热吗？", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        withText(screen, "请问有发热吗？").performLongClick();
        tap(popup(), "撤回");
        // Recall sends drawSendNews with that message's id, 14.
        assertEquals("14", sent("drawSendNews").fields.get("new_id"));
        settle(); // the recall reloads the conversation

        withText(screen, "医生您好，我头疼三天了").performLongClick();
        tap(popup(), "删除");
        // Delete sends delNews with id 11, and the row is expected to vanish once the list
        // reloads.
        assertEquals("11", sent("delNews").fields.get("new_id"));
        until(() -> withText(screen, "医生您好，我头疼三天了") == null);
    }

    @Test
    public void givesFreeAnswersAddsTimeAndEndsTheService() {
        chat.findViewById(R.id.iv_chat_action).performClick();
        settle();
        tap(screen, "赠送次数");
        // This entry asks for confirmation in a dialog first; only the yes answer sends
        // addMsgUserCount for patient 3.
        assertEquals("是否给患者免费次数", text(popup(), R.id.tv_des));
        tap(popup(), "是");
        assertEquals("3", sent("addMsgUserCount").fields.get("patient_id"));

        // The action grid is still open: the + button would close it.
        tap(screen, "补时");
        // Either the chat or the order module is accepted here, because only the action name is
        // fixed.
        until(() -> rule.backend.last("chat", "getHandTime") != null || rule.backend.last("order", "getHandTime") != null);
        settle();
        // 3000000000 is above Integer.MAX_VALUE (2147483647); the screen must answer with the
        // time-too-large toast instead of sending a plan.
        type(popup(), R.id.et_danci_value, "3000000000");
        tap(popup(), "确定");
        assertEquals("您所输入的时间大于当前剩余时间，请重新输入", ShadowToast.getTextOfLatestToast());
        type(popup(), R.id.et_danci_value, "1");
        tap(popup(), "确定");
        until(() -> rule.backend.last("order", "creatPatchPlan") != null);
        // The accepted value 1 is sent unchanged as planTime.
        assertEquals("1", rule.backend.last("order", "creatPatchPlan").fields.get("planTime"));

        chat.findViewById(R.id.iv_topbar_back).performClick();
        // The top-bar back button asks before ending the service; yes sends endPlanServer for plan
        // 21 and then closes the conversation.
        tap(popup(), "是");
        until(() -> rule.backend.last("order", "endPlanServer") != null);
        assertEquals("21", rule.backend.last("order", "endPlanServer").fields.get("plan_id"));
        until(chat::isFinishing);
    }
}
