/*
 * Hosts NoticeFragment and waits until two notice types are listed, then checks that the unread
 * badge shows only on the type with unread notices. Tapping the first type starts
 * NoticeDetailActivity. The intent from that tap is passed to start(), so the detail screen loads
 * that type's notices and titles itself after the type.
 */
package com.dorvavia.doctor.fragment;

import static backend.OnMainLooper.until;
import static host.Run.host;
import static host.Run.row;
import static host.Run.start;
import static host.Run.started;
import static host.Run.tap;
import static host.Run.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.NoticeDetailActivity;

import host.ScreenCase;

import org.junit.Test;

/** The Notices tab against the backend stand-in: the notice types, then one type's notices. */
public class NoticeFragmentTest extends ScreenCase {

    @Test
    public void typesListedThenOneOpens() throws Exception {
        View tab = host(new NoticeFragment());
        RecyclerView list = tab.findViewById(R.id.tv_noticeview);
        until(() -> list.getAdapter().getItemCount() == 2);
        // The type list request must carry the signed-in token.
        assertEquals("token-508", served.backend.last("message", "getMsgTypeList").fields.get("token"));
        View first = row(list, 0);
        assertEquals("系统通知", text(first, R.id.nav_title));
        assertEquals("2", text(first, R.id.circlr_numline_totle));
        assertEquals(View.VISIBLE, first.findViewById(R.id.circlr_numline).getVisibility());
        // The second type has no unread notices, so its badge is GONE rather than showing a zero.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.circlr_numline).getVisibility());

        tap(first);
        Intent intent = started();
        assertEquals(NoticeDetailActivity.class.getName(), intent.getComponent().getClassName());
        NoticeDetailActivity detail = start(NoticeDetailActivity.class, intent);
        RecyclerView notices = detail.findViewById(R.id.tv_noticeviewDetail);
        until(() -> notices.getAdapter().getItemCount() == 1);
        // The detail screen asks for the first type's notices by type_id 1.
        assertEquals("1", served.backend.last("message", "getMsgList").fields.get("type_id"));
        assertEquals("系统通知", text(detail, R.id.tv_topbar_title));
        assertEquals("资质审核通过", text(row(notices, 0), R.id.tv_noticedetail_title));
    }
}
