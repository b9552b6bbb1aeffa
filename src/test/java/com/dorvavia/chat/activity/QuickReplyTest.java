/*
 * Tests of the quick-reply list and its add/edit screen, built on ScreenCase's served backend and
 * its sent helper. list() starts the list with no intent and settles, so the first
 * getNewsMouldList has been answered. save() follows the editor the list started for result, types
 * and commits the text, captures the editNewsMould fields, and hands the editor's result code back
 * to the list. In the requests checked here, editNewsMould type 3 adds, 1 edits and 2 deletes.
 */
package com.dorvavia.chat.activity;

import static host.Run.row;
import static host.Run.start;
import static host.Run.text;
import static host.Run.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dorvavia.chat.R;

import java.util.Map;

import host.ScreenCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class QuickReplyTest extends ScreenCase {

    private QuickReplyActivity list() {
        QuickReplyActivity list = start(QuickReplyActivity.class, null);
        served.settle();
        return list;
    }

    /** Saves the reply text on the add/edit screen the list started, and hands its result back. */
    private Map<String, String> save(QuickReplyActivity list, String content) {
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        // The list starts the editor with request code 17; receiveResult below reuses the same
        // intent so the result is matched to that request.
        assertEquals(17, started.requestCode);
        AddQuickReplyActivity add = start(AddQuickReplyActivity.class, started.intent);
        type(add, R.id.et_chat_remark, content);
        add.findViewById(R.id.tv_topbar_commit).performClick();
        Map<String, String> fields = sent("chat", "editNewsMould").fields;
        assertTrue(add.isFinishing());
        // Handing the result back makes the list reload, which shows up as a second
        // getNewsMouldList request.
        shadowOf(list).receiveResult(started.intent, shadowOf(add).getResultCode(), null);
        return fields;
    }

    @Test
    public void listAddAndPickAReply() {
        QuickReplyActivity list = list();
        assertEquals("token-508", served.backend.last("chat", "getNewsMouldList").fields.get("token"));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        assertEquals("请按医嘱按时服药，多喝水，注意休息。", text(row(rows, 1), R.id.tv_title));

        list.findViewById(R.id.tv_topbar_commit).performClick();
        Map<String, String> added = save(list, "明天上午复诊");
        assertEquals("3", added.get("type"));
        assertEquals("明天上午复诊", added.get("content"));
        served.settle();
        assertEquals(2, served.backend.requests().stream().filter(r -> "getNewsMouldList".equals(r.action)).count());

        // Tapping a row returns its text as the content extra with RESULT_OK and finishes the
        // list.
        row(rows, 0).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("您好，请描述一下您的症状和持续时间。", shadowOf(list).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void editAndDeleteFromTheSwipeMenu() {
        QuickReplyActivity list = list();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // In the swipe menu, child 1 opens the editor for that reply (id 12) and child 0 deletes
        // it.
        ViewGroup menu = row(rows, 1).findViewById(R.id.swipe_right);

        menu.getChildAt(1).performClick();
        Map<String, String> edited = save(list, "请按时服药");
        assertEquals("1", edited.get("type"));
        assertEquals("12", edited.get("id"));
        assertEquals("请按时服药", edited.get("content"));

        // The menu is looked up again because the list reloaded after the edit and the row may
        // have been rebound.
        menu = row(rows, 1).findViewById(R.id.swipe_right);
        menu.getChildAt(0).performClick();
        Map<String, String> deleted = sent("chat", "editNewsMould").fields;
        assertEquals("2", deleted.get("type"));
        assertEquals("12", deleted.get("id"));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }
}
