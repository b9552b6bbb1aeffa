/*
 * Loads the monthly report list, changes the month through the date dialog, then opens one day's
 * detail, waiting each time for the screen to reach the expected state. setUp initialises xUtils'
 * x.Ext with the test application before each test. wheels walks a view tree depth first and
 * collects every NumberPicker in child order; that is how the dialog's year and month wheels are
 * found.
 */
package com.dorvavia.doctor.activity;

import static backend.OnMainLooper.until;
import static host.Run.next;
import static host.Run.row;
import static host.Run.start;
import static host.Run.tap;
import static host.Run.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.ReportListAdapter;
import com.dorvavia.doctor.bean.ReportList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import host.ScreenCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.x;

/** The reports against the backend stand-in: a month's figures, another month, one day. */
public class ReportActivityTest extends ScreenCase {

    @Before
    public void setUp() throws Exception {
        x.Ext.init(RuntimeEnvironment.getApplication());
    }

    private static List<NumberPicker> wheels(View root, List<NumberPicker> found) {
        if (root instanceof NumberPicker) {
            found.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                wheels(((ViewGroup) root).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void monthPickedThenADayOpens() throws Exception {
        ReportActivity screen = start(ReportActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The first month loads three rows.
        until(() -> list.getAdapter().getItemCount() == 3);

        tap(screen, R.id.iv_report_datechoice);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> ymd = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        // The first two wheels are year and month; setting 2024 and 5 must yield the request date
        // 2024-05.
        ymd.get(0).setValue(2024);
        ymd.get(1).setValue(5);
        tap(picker.getWindow().getDecorView(), "确定");
        until(() -> "2024-05".equals(served.backend.last("statement", "getYbList").fields.get("date")));
        until(() -> "2024-05".equals(text(screen, R.id.tv_report_date)));
        // The reply to the first month's request may still be on screen: wait for the new rows.
        until(() -> "2024-05-02".equals(((ReportList) ((ReportListAdapter) list.getAdapter()).getData().get(1)).getDate()));
        // The month request also carries the token token-508.
        assertEquals("token-508", served.backend.last("statement", "getYbList").fields.get("token"));
        View day = row(list, 1);
        // Row 1 of May shows 05-02, 2, 40.0 and 8, taken from the reply's entry for 2024-05-02.
        assertEquals("05-02", text(day, R.id.tv_date));
        assertEquals("2", text(day, R.id.tv_num));
        assertEquals("40.0", text(day, R.id.tv_price));
        assertEquals("8", text(day, R.id.tv_fc));

        tap(day);
        ReportDayActivity detail = start(ReportDayActivity.class, next(screen, ReportDayActivity.class));
        LinearLayout rows = detail.findViewById(R.id.ll_conn);
        // The day screen adds one child view per entry to ll_conn, and the reply gives two.
        until(() -> rows.getChildCount() == 2);
        Map<String, String> sent = served.backend.last("statement", "getDayDetail").fields;
        assertEquals("2024-05-02", sent.get("date"));
        // The day request names the tapped row's date, 2024-05-02, with type 1.
        assertEquals("1", sent.get("type"));
        assertEquals("2", text(detail, R.id.tv_report_count));
        assertEquals("视频问诊", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("7.5", text(rows.getChildAt(0), R.id.tv_ghf_price));
    }
}
