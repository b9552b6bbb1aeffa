/*
 * Exercises the medical-topic list, a topic's page and its deletion against the recorded backend.
 * listed counts getList requests for one aIndex tab. open starts the screen on a tab and waits
 * until two rows are bound. The test uses these counts to see which tabs were fetched and that
 * deleting fetches the published tab again. The detail activity is started by hand from the intent
 * the list tap produced.
 */
package com.dorvavia.doctor.activity;

import static backend.OnMainLooper.until;
import static host.Run.page;
import static host.Run.popup;
import static host.Run.row;
import static host.Run.start;
import static host.Run.started;
import static host.Run.tap;
import static host.Run.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dorvavia.doctor.R;

import backend.Backend;

import host.ScreenCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Medical topics against the backend stand-in: the lists by tab, a topic's page, deleting it. */
public class MedicalTopicActivityTest extends ScreenCase {

    private int listed(String tab) {
        int n = 0;
        for (Backend.Request r : served.backend.requests()) {
            // Only getList requests whose aIndex equals the tab string are counted; other actions
            // and other tabs are ignored.
            if ("getList".equals(r.action) && tab.equals(r.fields.get("aIndex"))) {
                n++;
            }
        }
        return n;
    }

    /** Opens the topics and gives the tab's list once it has loaded. */
    private RecyclerView open(int tab) throws Exception {
        MedicalTopicActivity screen = start(MedicalTopicActivity.class, null);
        ViewPager pager = screen.findViewById(R.id.pager);
        pager.setCurrentItem(tab);
        RecyclerView list = page(pager, tab).findViewById(R.id.recycleview);
        // The list is returned only once both rows are bound, so callers read loaded rows.
        until(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    @Test
    public void listedByTabThenOneOpensAndIsDeleted() throws Exception {
        RecyclerView published = open(1);
        // Opening on tab 1 must still have fetched tab 0's list exactly once.
        assertEquals(1, listed("0"));
        assertEquals("1", served.backend.last("news", "getList").fields.get("page"));
        View topic = row(published, 0);
        assertEquals("高血压的日常管理", text(topic, R.id.tv_title));
        assertEquals("查看人数:12人", text(topic, R.id.tv_count));

        tap(topic);
        Intent intent = started();
        assertEquals("51", intent.getStringExtra("id"));
        MedicalTopicDetailActivity detail = start(MedicalTopicDetailActivity.class, intent);
        WebView web = detail.findViewById(R.id.webview);
        // The page URL carries the session token and the topic id as query parameters on the
        // backend's address.
        assertEquals(served.backend.url() + "/html/zhuantiContent.html?token=token-508&news_id=51",
                shadowOf(web).getLastLoadedUrl());

        // This count is taken before deleting, because the published tab must be fetched exactly
        // once more afterwards.
        int before = listed("1");
        tap(detail, R.id.tv_topbar_commit);
        tap(popup().findViewById(R.id.tv_app_cancel));
        until(() -> detail.isFinishing());
        assertEquals("51", served.backend.last("yiliao", "delcontent").fields.get("news_id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        until(() -> listed("1") == before + 1);
    }
}
