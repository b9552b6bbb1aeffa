/*
 * Drives the consultation-plan screens from the first tab's list, checking both what each screen
 * shows and which requests reach the backend. The first test agrees to an invitation, opens the
 * doctor's own plan's detail, then its time log, and cancels the plan. The second test opens the
 * same time log to re-invite doctors through the subject chooser. Each step waits with until for
 * the toast or text that a reply produces, then reads the recorded request with sent or the
 * backend's request list, so the steps must keep their order.
 */
package com.dorvavia.doctor.activity;

import static backend.OnMainLooper.until;
import static host.Run.open;
import static host.Run.row;
import static host.Run.start;
import static host.Run.text;
import static host.Run.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvavia.doctor.R;

import backend.Backend;
import host.ScreenCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConsultationPlansTest extends ScreenCase {

    @Test
    public void plansByStateOpenAnswerAndCancel() throws Exception {
        ConsultationChoiceTermActivity hub = start(ConsultationChoiceTermActivity.class, null);
        ViewPager pager = hub.findViewById(R.id.pager);
        // The pager's first child holds the plans awaiting confirmation; the later steps rely on
        // row 0 being the doctor's own plan and row 1 an invitation.
        RecyclerView toConfirm = pager.getChildAt(0).findViewById(R.id.recycleview);

        // An invitation from another doctor: agree.
        View invitation = row(toConfirm, 1);
        assertEquals("发起医生：王医生", text(invitation, R.id.tv_launch_doctor_name));
        invitation.findViewById(R.id.tv_agree).performClick();
        // Agreeing replies asynchronously, so waiting for the toast ensures the agreePlan request
        // and the list reloads are recorded before they are read.
        until(() -> "已同意会诊".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("72", sent("consultation", "agreePlan").fields.get("plan_id"));
        // Slots are indexed by each getPlanList request's planType, so values 1 and 2 mark their
        // slots; slot 0 is never checked, and a planType of 3 or more would throw
        // ArrayIndexOutOfBoundsException.
        boolean[] states = new boolean[3];
        for (Backend.Request r : served.backend.requests()) {
            if ("getPlanList".equals(r.action)) {
                states[Integer.parseInt(r.fields.get("planType"))] = true;
            }
        }
        assertTrue("both state lists asked for", states[1] && states[2]);

        // The doctor's own plan: its detail with the doctors' answers and the log.
        View own = row(toConfirm, 0);
        own.performClick();
        ConsultationOrderNewPlanDetailActivity detail = open(hub, ConsultationOrderNewPlanDetailActivity.class);
        TextView patient = detail.findViewById(R.id.tv_patient_info);
        // The patient line is filled from a reply, so the assertion waits until the text is
        // non-empty.
        until(() -> patient.getText().length() > 0);
        assertEquals("张三  男  52岁", patient.getText().toString());
        assertEquals("71", sent("consultation", "getPlanListDetail").fields.get("plan_id"));
        // The log detail is requested separately from the plan detail and can arrive later, hence
        // a second wait before reading it.
        until(() -> served.backend.last("consultation", "getPlanLogDetail") != null);
        assertEquals("71", sent("consultation", "getPlanLogDetail").fields.get("plan_id"));

        // Its time log: cancel the plan.
        own.findViewById(R.id.tv_detail).performClick();
        // The time log comes from the same row's detail button, so it is opened from the hub
        // rather than from the detail screen.
        ConsultationPlanTrueTimeLogActivity log = open(hub, ConsultationPlanTrueTimeLogActivity.class);
        View doctor = row(log.findViewById(R.id.recyclerview), 1);
        assertEquals("拒绝", text(doctor, R.id.tv_hint_word));
        log.findViewById(R.id.tv_cancel_plan).performClick();
        until(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("71", sent("consultation", "CancelPlan").fields.get("plan_id"));
        // Once the plan is cancelled, the create button is hidden; the test reads it through the
        // activity's tvCreate field.
        assertEquals(View.GONE, log.tvCreate.getVisibility());
    }

    @Test
    public void reInvitesDoctorsToAPlan() {
        ConsultationChoiceTermActivity hub = start(ConsultationChoiceTermActivity.class, null);
        ViewPager pager = hub.findViewById(R.id.pager);
        row(pager.getChildAt(0).findViewById(R.id.recycleview), 0).findViewById(R.id.tv_detail).performClick();
        ConsultationPlanTrueTimeLogActivity log = open(hub, ConsultationPlanTrueTimeLogActivity.class);
        log.findViewById(R.id.tv_again_visit).performClick();
        ConsultationChoiceSubjectActivity choose = open(log, ConsultationChoiceSubjectActivity.class);
        // Two quick edits of the search: only the newer one's subjects are listed.
        RecyclerView subjects = choose.findViewById(R.id.recyclview);
        // This is the count before searching. Typing a character and then clearing it must leave
        // the count unchanged after settle, which shows the older search's reply does not replace
        // the newer one's.
        int listed = subjects.getAdapter().getItemCount();
        type(choose, R.id.edit_search, "内");
        type(choose, R.id.edit_search, "");
        served.settle();
        assertEquals(listed, subjects.getAdapter().getItemCount());

        // A subject's doctors, ticked two of them.
        View subject = row(choose.findViewById(R.id.recyclview), 0);
        // Ticking a subject requests its doctors for plan 71 and fills that row's nested doctor
        // list.
        subject.findViewById(R.id.tv_checkbox).performClick();
        assertEquals("71", sent("consultation", "ChoiceDoctor").fields.get("plan_id"));
        RecyclerView doctors = subject.findViewById(R.id.recyclerview);
        row(doctors, 0).findViewById(R.id.iv_choice).performClick();
        row(doctors, 1).findViewById(R.id.iv_choice).performClick();
        choose.findViewById(R.id.tv_topbar_commit).performClick();
        Backend.Request again = sent("consultation", "againDoctorPlan");
        assertEquals("71", again.fields.get("plan_id"));
        // The ids of the two ticked doctors are joined with '#' in row order.
        assertEquals("201#203", again.fields.get("doctorGroup"));
        assertEquals("已成功邀请新的用户，等待对方确认", ShadowToast.getTextOfLatestToast());
        assertTrue(choose.isFinishing());
    }
}
