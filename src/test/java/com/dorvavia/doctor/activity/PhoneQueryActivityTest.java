/*
 * Exercises the online-service orders screen tab by tab against recorded backend requests, and an
 * order's detail with its pictures. The first test walks tab 0 (waiting), tab 1 (serving) and tab
 * 2 in turn. It agrees a request, ends a service and then opens the first waiting order's detail.
 * The second test answers the detail request with two files and follows a picture into the
 * full-screen viewer. Waits go through until rather than a single settle, because each list fills
 * only after its own request returns.
 */
package com.dorvavia.doctor.activity;

import static backend.OnMainLooper.until;
import static host.Run.next;
import static host.Run.page;
import static host.Run.row;
import static host.Run.start;
import static host.Run.started;
import static host.Run.tap;
import static host.Run.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvavia.doctor.R;
import com.example.router.activity.PhotoViewActivity;

import java.util.Map;

import backend.Backend;

import host.ScreenCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The online-service orders against the backend stand-in: the lists by state and an order's detail. */
public class PhoneQueryActivityTest extends ScreenCase {

    /**
     * Counts every getOrderList request whose aIndex equals state, across the whole run. Callers
     * compare counts taken before and after an action to prove the list was asked for again.
     */
    private int listed(String state) {
        int n = 0;
        for (Backend.Request r : served.backend.requests()) {
            if ("getOrderList".equals(r.action) && state.equals(r.fields.get("aIndex"))) {
                n++;
            }
        }
        return n;
    }

    /**
     * Selects the tab, finds that page's recycleview and waits until its adapter holds exactly
     * rows items, so callers can read the rows at once.
     */
    private static RecyclerView loaded(ViewPager pager, int tab, int rows) throws Exception {
        pager.setCurrentItem(tab);
        RecyclerView list = page(pager, tab).findViewById(R.id.recycleview);
        until(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void listsByStateExtraTimeAgreedPlanEndedDetailOpened() throws Exception {
        PhoneQueryActivity screen = start(PhoneQueryActivity.class, null);
        ViewPager pager = screen.findViewById(R.id.pager);
        RecyclerView waiting = loaded(pager, 0, 2);
        // The first load asks for page 1.
        assertEquals("1", served.backend.last("order", "getOrderList").fields.get("page"));
        View order = row(waiting, 0);
        assertEquals("李四", text(order, R.id.tv_name));
        assertEquals("订单来源：视频问诊", text(order, R.id.tv_sort));
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_apply).getVisibility());

        // before is taken right before the tap, so the wait below means agreeing reloaded the
        // waiting list one more time.
        int before = listed("0");
        tap(order.findViewById(R.id.tv_apply_agree));
        until(() -> listed("0") == before + 1);
        // The agree request names the order as plan_id 31, with type 1 and plan_type 2.
        Map<String, String> agreed = served.backend.last("order", "agreePatchPlan").fields;
        assertEquals("1", agreed.get("type"));
        assertEquals("2", agreed.get("plan_type"));
        assertEquals("31", agreed.get("plan_id"));
        assertEquals("已通过审核", ShadowToast.getTextOfLatestToast());

        RecyclerView serving = loaded(pager, 1, 2);
        tap(row(serving, 0).findViewById(R.id.tv_end_server));
        // Ending the first serving order removes it from the list: 2 rows drop to 1.
        until(() -> serving.getAdapter().getItemCount() == 1);
        assertEquals("31", served.backend.last("order", "endPlanServer").fields.get("plan_id"));
        assertEquals("已成功结束服务", ShadowToast.getTextOfLatestToast());

        // Only checks that a request with aIndex 2 was sent at least once.
        loaded(pager, 2, 2);
        assertTrue(listed("2") > 0);

        // Back on tab 0, the waiting list kept from earlier is tapped; next picks out the intent
        // for the detail screen.
        pager.setCurrentItem(0);
        tap(row(waiting, 0));
        PhoneQueryDetailActivity shown = start(PhoneQueryDetailActivity.class, next(screen, PhoneQueryDetailActivity.class));
        until(() -> "头晕三天".equals(text(shown, R.id.tv_symptom)));
        assertEquals("31", served.backend.last("order", "getOrderListDetail").fields.get("id"));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ll_call_video).getVisibility());
    }

    @Test
    public void anOrdersPictureOpensFullScreen() throws Exception {
        // The reply lists files as a.jpg#b.jpg, which the detail screen shows as two pictures.
        served.answer("index/order/getOrderListDetail", "{\"code\":200,\"status\":1,\"msg\":\"成功\",\"entity\":"
                + "{\"data\":{\"username\":\"李四\",\"files\":\"a.jpg#b.jpg\",\"picNormalPath\":\"/files/\"}}}");
        Intent row = new Intent().putExtra("code_id", "31").putExtra("patient_id", "7").putExtra("postion", "1");
        PhoneQueryDetailActivity shown = start(PhoneQueryDetailActivity.class, row);
        RecyclerView pictures = shown.findViewById(R.id.recyclerview);
        until(() -> pictures.getAdapter().getItemCount() == 2);
        // Tapping the second picture (index 1) must open the viewer at position 1 of 2, shown as
        // 2/2.
        tap(row(pictures, 1));
        PhotoViewActivity photo = start(PhotoViewActivity.class, started());
        ViewPager photos = photo.findViewById(R.id.vp_photo);
        assertEquals(2, photos.getAdapter().getCount());
        assertEquals(1, photos.getCurrentItem());
        assertEquals("2/2", text(photo, R.id.tv_photo_index));
    }
}
