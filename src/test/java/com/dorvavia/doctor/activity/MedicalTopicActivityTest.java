package com.dorvavia.doctor.activity;

import static backend.OnMainLooper.until;
import static com.dorvavia.doctor.Screens.page;
import static com.dorvavia.doctor.Screens.row;
import static com.dorvavia.doctor.Screens.started;
import static com.dorvavia.doctor.Screens.tap;
import static com.dorvavia.doctor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dorvavia.doctor.R;
import com.dorvavia.doctor.Screens;
import com.example.router.application.BaseApplication;

import backend.Backend;
import backend.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Medical topics against the backend stand-in: the lists by tab, a topic's page, deleting it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MedicalTopicActivityTest {
    @Rule
    public ScreenRule served = new ScreenRule();

    private ViewPager pager;

    private int listed(String tab) {
        int n = 0;
        for (Backend.Request r : served.backend.requests()) {
            if ("getList".equals(r.action) && tab.equals(r.fields.get("aIndex"))) {
                n++;
            }
        }
        return n;
    }

    /** Opens the topics and gives the tab's page once its list has loaded. */
    private View open(int tab) throws Exception {
        MedicalTopicActivity screen = Robolectric.buildActivity(MedicalTopicActivity.class).setup().get();
        pager = screen.findViewById(R.id.pager);
        pager.setCurrentItem(tab);
        View page = page(pager, tab);
        RecyclerView list = page.findViewById(R.id.recycleview);
        until(() -> list.getAdapter().getItemCount() == 2);
        return page;
    }

    @Test
    public void listedByTabThenOneOpensAndIsDeleted() throws Exception {
        View published = open(1);
        assertEquals(1, listed("0"));
        assertEquals("1", served.backend.last("news", "getList").fields.get("page"));
        View topic = row(published, R.id.recycleview, 0);
        assertEquals("高血压的日常管理", text(topic, R.id.tv_title));
        assertEquals("查看人数:12人", text(topic, R.id.tv_count));

        tap(topic);
        Intent intent = started();
        assertEquals("51", intent.getStringExtra("id"));
        MedicalTopicDetailActivity detail = Robolectric.buildActivity(MedicalTopicDetailActivity.class, intent).setup().get();
        WebView web = detail.findViewById(R.id.webview);
        assertEquals(served.backend.url() + "/html/zhuantiContent.html?token=token-508&news_id=51",
                shadowOf(web).getLastLoadedUrl());

        int before = listed("1");
        tap(detail.findViewById(R.id.tv_topbar_commit));
        tap(Screens.popup().findViewById(R.id.tv_app_cancel));
        until(() -> detail.isFinishing());
        assertEquals("51", served.backend.last("yiliao", "delcontent").fields.get("news_id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        until(() -> listed("1") == before + 1);
    }
}
