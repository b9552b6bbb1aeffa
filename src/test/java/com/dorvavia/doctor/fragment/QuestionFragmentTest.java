package com.dorvavia.doctor.fragment;

import static backend.OnMainLooper.until;
import static com.dorvavia.doctor.Screens.page;
import static com.dorvavia.doctor.Screens.pullDown;
import static com.dorvavia.doctor.Screens.row;
import static com.dorvavia.doctor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.Screens;
import com.example.router.application.BaseApplication;

import java.util.Map;

import backend.Backend;
import backend.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Consult tab against the backend stand-in: the three question lists and a conversation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QuestionFragmentTest {
    @Rule
    public ScreenRule served = new ScreenRule();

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
        View tab = Screens.host(new QuestionFragment());
        ViewPager pager = tab.findViewById(R.id.pager);
        View unreplied = page(pager, 0);
        RecyclerView list = unreplied.findViewById(R.id.recycleview);
        until(() -> list.getAdapter().getItemCount() == 2 && asked("1") > 0);
        Map<String, String> sent = served.backend.last("chat", "getZxNewsList").fields;
        assertEquals("token-508", sent.get("token"));
        assertEquals("1", sent.get("page"));
        View first = row(unreplied, R.id.recycleview, 0);
        assertEquals("李四", text(first, R.id.tv_name));
        assertEquals("动态:您收到一条文本消息", text(first, R.id.tv_des));
        assertEquals("年龄:35岁", text(first, R.id.tv_age));
        assertEquals("2", text(first, R.id.tv_num));

        int before = asked("0");
        pullDown(unreplied.findViewById(R.id.smartrefresh));
        until(() -> asked("0") == before + 1);

        pager.setCurrentItem(2);
        until(() -> asked("2") > 0);

        pager.setCurrentItem(1);
        View all = page(pager, 1);
        RecyclerView allList = all.findViewById(R.id.recycleview);
        until(() -> allList.getAdapter().getItemCount() == 2);
        View unread = row(all, R.id.recycleview, 0);
        ImageView state = unread.findViewById(R.id.iv_staus);
        assertEquals(R.mipmap.img_doctor_question_unread, shadowOf(state.getDrawable()).getCreatedFromResId());
        Screens.tap(unread);
        state = row(all, R.id.recycleview, 0).findViewById(R.id.iv_staus);
        assertEquals(R.mipmap.img_doctor_haveread, shadowOf(state.getDrawable()).getCreatedFromResId());
        Intent chat = Screens.started();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("17", chat.getStringExtra("user_Id"));
        assertEquals("7", chat.getStringExtra("patient_id"));
        assertEquals("1", chat.getStringExtra("countType"));
    }
}
