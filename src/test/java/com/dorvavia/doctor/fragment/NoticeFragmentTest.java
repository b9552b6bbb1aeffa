package com.dorvavia.doctor.fragment;

import static backend.OnMainLooper.until;
import static com.dorvavia.doctor.Screens.row;
import static com.dorvavia.doctor.Screens.started;
import static com.dorvavia.doctor.Screens.tap;
import static com.dorvavia.doctor.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvavia.doctor.R;
import com.dorvavia.doctor.Screens;
import com.dorvavia.doctor.activity.NoticeDetailActivity;
import com.example.router.application.BaseApplication;

import backend.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Notices tab against the backend stand-in: the notice types, then one type's notices. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoticeFragmentTest {
    @Rule
    public ScreenRule served = new ScreenRule();

    @Test
    public void typesListedThenOneOpens() throws Exception {
        View tab = Screens.host(new NoticeFragment());
        RecyclerView list = tab.findViewById(R.id.tv_noticeview);
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("token-508", served.backend.last("message", "getMsgTypeList").fields.get("token"));
        View first = row(tab, R.id.tv_noticeview, 0);
        assertEquals("系统通知", text(first, R.id.nav_title));
        assertEquals("2", text(first, R.id.circlr_numline_totle));
        assertEquals(View.VISIBLE, first.findViewById(R.id.circlr_numline).getVisibility());
        assertEquals(View.GONE, row(tab, R.id.tv_noticeview, 1).findViewById(R.id.circlr_numline).getVisibility());

        tap(first);
        Intent intent = started();
        assertEquals(NoticeDetailActivity.class.getName(), intent.getComponent().getClassName());
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        RecyclerView notices = detail.findViewById(R.id.tv_noticeviewDetail);
        until(() -> notices.getAdapter().getItemCount() == 1);
        assertEquals("1", served.backend.last("message", "getMsgList").fields.get("type_id"));
        assertEquals("系统通知", text(screen, R.id.tv_topbar_title));
        assertEquals("资质审核通过", text(row(screen, R.id.tv_noticeviewDetail, 0), R.id.tv_noticedetail_title));
    }
}
