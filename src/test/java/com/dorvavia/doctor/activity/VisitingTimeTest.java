/*
 * Opens the weekly visiting-time screen and checks that the loaded slots show their place text,
 * with the icon visible only on the filled afternoon slot. It then adds a place through the popup
 * sheet of an empty slot and deletes an entry from a filled one. loads() counts getAllTrip
 * requests, so each successful add or delete must trigger one reload of the whole week: one at
 * start, two after the add, three after the delete. settle() follows every step that sends a
 * request, so answers arrive before the assertions read the screen.
 */
package com.dorvavia.doctor.activity;

import static host.Run.popup;
import static host.Run.row;
import static host.Run.start;
import static host.Run.tap;
import static host.Run.text;
import static host.Run.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dorvavia.doctor.R;
import com.example.router.application.BaseApplication;

import java.util.Map;

import backend.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The weekly visiting schedule: the grid, adding a place to a slot, deleting one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VisitingTimeTest {
    @Rule
    public ScreenRule served = new ScreenRule();

    /**
     * Matches on the action name alone, over every request the backend has logged since the rule
     * started.
     */
    private long loads() {
        return served.backend.requests().stream().filter(r -> "getAllTrip".equals(r.action)).count();
    }

    @Test
    public void placeIsAddedToASlotAndDeletedFromIt() {
        VisitingTimeActivity week = start(VisitingTimeActivity.class, new Intent());
        served.settle();
        assertEquals("市第一医院门诊", text(week, R.id.tv_one_morning));
        assertEquals("社区医院", text(week, R.id.tv_three_afternoon));
        assertEquals(View.VISIBLE, week.findViewById(R.id.iv_three_afternoon).getVisibility());
        assertEquals(View.GONE, week.findViewById(R.id.iv_one_morning).getVisibility());

        // The Tuesday night slot; the add request made from its sheet must carry weekday 2 and
        // datetime 3.
        tap(week, R.id.ll_two_night);
        View sheet = popup();
        assertEquals("星期二", text(sheet, R.id.tv_week));
        served.settle();
        type(sheet, R.id.et_address, "社区医院夜诊");
        tap(sheet.findViewById(R.id.bt_save));
        served.settle();
        assertEquals(2, loads());
        Map<String, String> added = served.backend.last("visit", "addTrip").fields;
        assertEquals("社区医院夜诊", added.get("place"));
        assertEquals("2", added.get("weekday"));
        assertEquals("3", added.get("datetime"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        tap(week, R.id.ll_one_morning);
        View again = popup();
        served.settle();
        // Deletes the first entry in the popup list of the Monday morning slot; the request must
        // carry id 31 and be followed by a reload.
        tap(row(again.findViewById(R.id.recyclerview), 0).findViewById(R.id.tv_delete));
        served.settle();
        assertEquals(3, loads());
        assertEquals("31", served.backend.last("visit", "delTrip").fields.get("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
