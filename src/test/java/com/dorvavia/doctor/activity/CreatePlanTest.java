/*
 * Fills the new-plan tab of the consultation hub, then checks what addPlan sends, or that nothing
 * is sent without a patient. openNewPlanTab must run first: it starts the hub, switches to the
 * third page and keeps the hub and the form's root view in fields that both tests read. The
 * patient and doctor choosers write their picks back into that form, and the time picker dialog
 * sets the start time. Submitting returns the pager to its first page.
 */
package com.dorvavia.doctor.activity;

import static backend.OnMainLooper.until;
import static host.Run.open;
import static host.Run.row;
import static host.Run.start;
import static host.Run.tap;
import static host.Run.text;
import static host.Run.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvavia.doctor.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import host.ScreenCase;

public class CreatePlanTest extends ScreenCase {

    private ConsultationChoiceTermActivity hub;
    private View form;

    /**
     * Waits for the submit button because the third page's views are created only after the page
     * switch. getRootView then gives the top view of the window, so every later form lookup
     * searches the whole hub.
     */
    private void openNewPlanTab() throws Exception {
        hub = start(ConsultationChoiceTermActivity.class, null);
        ViewPager pager = hub.findViewById(R.id.pager);
        pager.setCurrentItem(2);
        until(() -> hub.findViewById(R.id.tv_submit_user) != null);
        form = hub.findViewById(R.id.tv_submit_user).getRootView();
    }

    @Test
    public void pickPatientDoctorsAndTimeThenSubmit() throws Exception {
        openNewPlanTab();

        form.findViewById(R.id.ll_choice_patient_arrow).performClick();
        ConsultationChoicePatientActivity patients = open(hub, ConsultationChoicePatientActivity.class);
        RecyclerView people = patients.findViewById(R.id.recycleview);
        row(people, 1); // both patients listed
        row(people, 0).findViewById(R.id.iv_choice).performClick();
        patients.findViewById(R.id.tv_submit_user).performClick();
        // The chosen patient reaches the form asynchronously, so settle runs before the name is
        // read.
        served.settle();
        assertEquals("张三", text(form, R.id.tv_patient_name));

        form.findViewById(R.id.ll_choice_doctor_arrow).performClick();
        HuizhenDocList1 doctors = open(hub, HuizhenDocList1.class);
        RecyclerView list = doctors.findViewById(R.id.recyclview_right);
        // Two quick edits of the search: only the newer one's doctors are listed.
        int listed = list.getAdapter().getItemCount();
        type(doctors, R.id.edit_search, "赵");
        type(doctors, R.id.edit_search, "");
        served.settle();
        assertEquals(listed, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.iv_choice).performClick();
        row(list, 1).findViewById(R.id.iv_choice).performClick();
        doctors.findViewById(R.id.tv_topbar_commit).performClick();
        assertEquals("赵医生,钱医生", text(form, R.id.tv_choice_doctor));
        // The duration shows 60 minutes without being set, and addPlan later sends time_long 60.
        assertEquals("60分钟", text(form, R.id.tv_time_long));

        form.findViewById(R.id.ll_choice_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.getWindow().getDecorView(), "确定");
        // The start time is read back from whatever default the dialog accepted, so the later
        // check does not depend on the current clock.
        String start = text(form, R.id.tv_choice_time);

        ((TextView) form.findViewById(R.id.tv_patient_purpose)).setText("明确结节性质");
        ((TextView) form.findViewById(R.id.tv_patient_bqms)).setText("右肺结节8mm");
        form.findViewById(R.id.tv_submit_user).performClick();
        until(() -> "会诊方案已提交".equals(ShadowToast.getTextOfLatestToast()));

        Map<String, String> sent = sent("consultation", "addPlan").fields;
        assertEquals("1", sent.get("type"));
        // No report images were added, so the list is sent as an empty JSON array.
        assertEquals("[]", sent.get("report_img"));
        // info is a JSON string inside the form fields; it is parsed here so each key can be
        // checked.
        JsonObject info = JsonParser.parseString(sent.get("info")).getAsJsonObject();
        assertEquals("501", info.get("user_id").getAsString());
        assertEquals("9001", info.get("patient_id").getAsString());
        // The ids of the two ticked doctors are joined with '#' in pick order.
        assertEquals("201#202", info.get("doctor_group").getAsString());
        assertEquals(60, info.get("time_long").getAsInt());
        assertEquals(start, info.get("start_time").getAsString());
        assertEquals("明确结节性质", info.get("purpose").getAsString());
        assertEquals("右肺结节8mm", info.get("bqjs").getAsString());
        // Back on the first list.
        assertEquals(0, ((ViewPager) hub.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void planWithoutPatientIsRefused() throws Exception {
        openNewPlanTab();
        form.findViewById(R.id.tv_submit_user).performClick();
        // Validation happens before any request: the toast appears and no addPlan is recorded, so
        // sent returns null.
        assertEquals("请选择用户", ShadowToast.getTextOfLatestToast());
        assertNull(sent("consultation", "addPlan"));
    }
}
