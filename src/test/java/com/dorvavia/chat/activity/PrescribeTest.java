/*
 * Robolectric tests of the four-page prescribing flow opened from a conversation. Setup registers
 * a reply for the signature lookup, opens the conversation, taps the prescribe entry in the action
 * grid and starts PrescribingDrugsActivity with the intent the chat produced. It then advances the
 * pager once with ll_bottom, so each test starts on the diagnosis page (index 1). ll_bottom moves
 * forward only when the current page is valid. diagnosis() returns the first diagnosis row's
 * EditText.
 */
package com.dorvavia.chat.activity;

import static backend.OnMainLooper.settle;
import static backend.OnMainLooper.until;
import static host.Run.popup;
import static host.Run.start;
import static host.Run.tap;
import static host.Run.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorvavia.chat.R;

import backend.Backend;
import host.AppRule;
import host.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Prescribing from a conversation: confirm patient, diagnosis, drugs, seal, then addCf. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PrescribeTest {
    @Rule
    public AppRule rule = new AppRule();
    private Activity chat;
    private Activity drugs;
    private ViewPager pager;

    @Before
    public void open() throws Exception {
        // The reply must be registered before the screens open; its url s508.png is expected later
        // inside the prescription's hzxx field.
        rule.answer("index/person/lookSignImg", "{\"code\":200,\"status\":1,\"msg\":\"成功\",\"entity\":{\"data\":[{\"id\":\"7\",\"picNormalPath\":\"/sign/\",\"url\":\"s508.png\"}]}}");
        Screens.main();
        chat = Screens.chat();
        chat.findViewById(R.id.iv_chat_action).performClick();
        settle();
        tap(chat.findViewById(R.id.gridview), "开药");
        // Robolectric does not launch the next activity on its own, so it is started here from the
        // intent the chat recorded.
        drugs = start(PrescribingDrugsActivity.class, shadowOf(chat).getNextStartedActivity());
        pager = drugs.findViewById(R.id.pager1);
        settle();
        // The first ll_bottom press moves from the confirm page (0) to the diagnosis page (1), as
        // noDiagnosisStaysOnTheDiagnosisStep relies on.
        drugs.findViewById(R.id.ll_bottom).performClick();
        settle();
    }

    @Test
    public void fourStepsSendThePrescriptionIntoTheConversation() {
        diagnosis().setText("偏头痛");
        drugs.findViewById(R.id.ll_bottom).performClick();
        assertEquals(2, pager.getCurrentItem());

        ClipboardManager clipboard = (ClipboardManager) drugs.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("cf", "CF2024"));
        // Import reads the code from the clipboard and requests getCfCopy; the drugs it returns
        // make the drugs page valid, and they appear later as medicinal_id 1 in med.
        drugs.findViewById(R.id.tv_import).performClick();
        until(() -> rule.backend.last("Ysd", "getCfCopy") != null);
        settle();
        drugs.findViewById(R.id.ll_bottom).performClick();
        assertEquals(3, pager.getCurrentItem());
        // The seal page loads the signature image, which is why it is waited for before sending.
        until(() -> rule.backend.last("person", "lookSignImg") != null);
        settle();

        drugs.findViewById(R.id.tv_send).performClick();
        assertEquals("您确定要发送药品信息吗", text(popup(), R.id.tv_des));
        // tv_app_down is the confirm button of the send dialog.
        popup().findViewById(R.id.tv_app_down).performClick();
        until(() -> rule.backend.last("Ysd", "addCf") != null);
        Backend.Request cf = rule.backend.last("Ysd", "addCf");
        // The hzxx text is passed as the failure message, so a failed check prints the whole
        // payload.
        assertTrue(cf.fields.get("hzxx"), cf.fields.get("hzxx").contains("\"zd\":\"偏头痛\""));
        assertTrue(cf.fields.get("hzxx").contains("s508.png"));
        assertTrue(cf.fields.get("med"), cf.fields.get("med").contains("\"medicinal_id\":\"1\""));
        until(() -> rule.backend.last("chat", "sendChat") != null);
        // After addCf succeeds, an onmed message carrying content 1 goes into the conversation and
        // the prescribing screen finishes.
        assertEquals("{\"type\":\"onmed\",\"content\":\"1\"}", rule.backend.last("chat", "sendChat").fields.get("message"));
        assertTrue(drugs.isFinishing());
    }

    /** The first diagnosis row, filled with the patient's last diagnosis when it opens. */
    private EditText diagnosis() {
        // Rows are added after the last diagnosis loads, so the method waits until at least one
        // row exists.
        until(() -> ((LinearLayout) drugs.findViewById(R.id.ll_diease)).getChildCount() > 0);
        LinearLayout row = (LinearLayout) ((LinearLayout) drugs.findViewById(R.id.ll_diease)).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof EditText) {
                return (EditText) row.getChildAt(i);
            }
        }
        // Reached only if the first row holds no EditText at all.
        throw new AssertionError("no diagnosis field");
    }

    @Test
    public void noDiagnosisStaysOnTheDiagnosisStep() {
        diagnosis().setText("");
        drugs.findViewById(R.id.ll_bottom).performClick();
        // With an empty diagnosis the pager stays on page 1 and a toast asks for at least one
        // diagnosis.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("请至少填写一项诊断", ShadowToast.getTextOfLatestToast());
    }
}
