/*
 * Hosts QuestionFragment, whose pager holds three question lists that load separately, and counts
 * getZxNewsList requests by their type field to see which lists have asked. Page 0 must load with
 * type 1, pulling it down must add one type 0 request, and selecting page 2 must send type 2. On
 * page 1, tapping an unread row swaps its icon to read and starts ChatActivity with the row's ids.
 */
package com.dorvavia.doctor.fragment;

import static backend.OnMainLooper.until;
import static host.Run.host;
import static host.Run.page;
import static host.Run.pullDown;
import static host.Run.row;
import static host.Run.started;
import static host.Run.tap;
import static host.Run.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.doctor.R;

import java.util.Map;

import backend.Backend;

import host.ScreenCase;

import org.junit.Test;

/** The Consult tab against the backend stand-in: the three question lists and a conversation. */
public class QuestionFragmentTest extends ScreenCase {

    /**
     * Counts every logged getZxNewsList request whose type field equals the argument.
     */
    private int asked(String type) {
        int n = 0;
        for (Backend.Request r : served.backend.requests()) {
            if ("getZxNewsList".equals(r.action) && type.equals(r.fields.get("type"))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void listsRefreshedAndPagedThenAQuestionOpens() throws Exception {
        View tab = host(new QuestionFragment());
        ViewPager pager = tab.findViewById(R.id.pager);
        View unreplied = page(pager, 0);
        RecyclerView list = unreplied.findViewById(R.id.recycleview);
        // Waits for both rows and at least one type 1 request.
        until(() -> list.getAdapter().getItemCount() == 2 && asked("1") > 0);
        Map<String, String> sent = served.backend.last("chat", "getZxNewsList").fields;
        assertEquals("token-508", sent.get("token"));
        assertEquals("1", sent.get("page"));
        View first = row(list, 0);
        assertEquals("李四", text(first, R.id.tv_name));
        assertEquals("动态:您收到一条文本消息", text(first, R.id.tv_des));
        assertEquals("年龄:35岁", text(first, R.id.tv_age));
        assertEquals("2", text(first, R.id.tv_num));

        // The count is taken before the pull, so the wait needs exactly one new type 0 request.
        int before = asked("0");
        pullDown(unreplied.findViewById(R.id.smartrefresh));
        until(() -> asked("0") == before + 1);

        // Selecting page 2 triggers its first load with type 2.
        pager.setCurrentItem(2);
        until(() -> asked("2") > 0);

        pager.setCurrentItem(1);
        RecyclerView all = page(pager, 1).findViewById(R.id.recycleview);
        until(() -> all.getAdapter().getItemCount() == 2);
        View unread = row(all, 0);
        ImageView state = unread.findViewById(R.id.iv_staus);
        assertEquals(R.mipmap.img_doctor_question_unread, shadowOf(state.getDrawable()).getCreatedFromResId());
        tap(unread);
        // The icon is read again after the tap, because the row is updated in place and must show
        // the read icon.
        state = row(all, 0).findViewById(R.id.iv_staus);
        assertEquals(R.mipmap.img_doctor_haveread, shadowOf(state.getDrawable()).getCreatedFromResId());
        Intent chat = started();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the row's user and patient ids and countType 1.
        assertEquals("17", chat.getStringExtra("user_Id"));
        assertEquals("7", chat.getStringExtra("patient_id"));
        assertEquals("1", chat.getStringExtra("countType"));
    }
}
