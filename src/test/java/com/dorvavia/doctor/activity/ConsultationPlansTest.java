package com.dorvavia.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvavia.doctor.R;
import backend.OnMainLooper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class ConsultationPlansTest extends JScreens {

    @Test
    public void plansByStateOpenAnswerAndCancel() throws Exception {
        ConsultationChoiceTermActivity hub = Robolectric.buildActivity(ConsultationChoiceTermActivity.class).setup().get();
        ViewPager pager = hub.findViewById(R.id.pager);
        RecyclerView toConfirm = pager.getChildAt(0).findViewById(R.id.recycleview);

        // An invitation from another doctor: agree.
        View invitation = row(toConfirm, 2, 1);
        assertEquals("发起医生：王医生", ((TextView) invitation.findViewById(R.id.tv_launch_doctor_name)).getText().toString());
        invitation.findViewById(R.id.tv_agree).performClick();
        OnMainLooper.until(() -> "已同意会诊".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("72", backend.last("consultation", "agreePlan").fields.get("plan_id"));
        boolean[] states = new boolean[3];
        for (Backend.Request r : backend.requests()) {
            if ("getPlanList".equals(r.action)) {
                states[Integer.parseInt(r.fields.get("planType"))] = true;
            }
        }
        assertTrue("both state lists asked for", states[1] && states[2]);

        // The doctor's own plan: its detail with the doctors' answers and the log.
        View own = row(toConfirm, 2, 0);
        own.performClick();
        ConsultationOrderNewPlanDetailActivity detail = next(hub, ConsultationOrderNewPlanDetailActivity.class);
        TextView patient = detail.findViewById(R.id.tv_patient_info);
        OnMainLooper.until(() -> patient.getText().length() > 0);
        assertEquals("张三  男  52岁", patient.getText().toString());
        assertEquals("71", backend.last("consultation", "getPlanListDetail").fields.get("plan_id"));
        OnMainLooper.until(() -> backend.last("consultation", "getPlanLogDetail") != null);
        assertEquals("71", backend.last("consultation", "getPlanLogDetail").fields.get("plan_id"));

        // Its time log: cancel the plan.
        own.findViewById(R.id.tv_detail).performClick();
        ConsultationPlanTrueTimeLogActivity log = next(hub, ConsultationPlanTrueTimeLogActivity.class);
        View doctor = row(log.findViewById(R.id.recyclerview), 2, 1);
        assertEquals("拒绝", ((TextView) doctor.findViewById(R.id.tv_hint_word)).getText().toString());
        log.findViewById(R.id.tv_cancel_plan).performClick();
        OnMainLooper.until(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("71", backend.last("consultation", "CancelPlan").fields.get("plan_id"));
        assertEquals(View.GONE, log.tvCreate.getVisibility());
    }
}
