/*
 * Hosts AppointMentFragment in a bare FragmentActivity and checks the day-grouped list it builds,
 * where each day row holds a nested RecyclerView of patients. The first test finishes one
 * appointment and expands a second day; the second opens the search screen from the search bar and
 * types a name. Both rely on start() having drained the first page's requests through settle().
 * Both read rows by child index, which only works for rows that are already laid out.
 */
package com.dorvavia.doctor.fragment;

import static host.Run.text;
import static host.Run.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.ScreenRule;
import host.Run;

import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.PatientDetailActivity;
import com.dorvavia.doctor.activity.SearchAppointActivity;
import com.example.router.application.BaseApplication;
import com.example.router.sqlite.SearchUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Nothing in the app hosts the appointments page yet, so a plain activity hosts it here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppointMentFragmentTest {
    @Rule
    public ScreenRule served = new ScreenRule();
    private FragmentActivity host;

    @Before
    public void start() {
        host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its views and first requests exist
        // before settle() runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AppointMentFragment()).commitNow();
        served.settle();
    }

    @Test
    public void appointmentsByDayFinishedAndOpened() {
        // The first load asks for page 1.
        assertEquals("1", served.backend.last("order", "getPlanList").fields.get("page"));
        RecyclerView days = host.findViewById(R.id.recycleview);
        View first = days.getChildAt(0);
        assertEquals("2024-05-06", text(first, R.id.tv_time));
        RecyclerView firstDay = first.findViewById(R.id.recyclerview);
        View zhang = firstDay.getChildAt(0);
        assertEquals("张三", text(zhang, R.id.tv_name));
        assertEquals("门诊挂号", text(zhang, R.id.tv_typename));
        // The finish controls are visible for an unfinished appointment; after finishing they
        // become INVISIBLE, so they still keep their space.
        assertEquals(View.VISIBLE, zhang.findViewById(R.id.ll_finih).getVisibility());
        zhang.findViewById(R.id.tv_finish).performClick();
        served.settle();
        assertEquals("71", served.backend.last("order", "updatePlanState").fields.get("plan_id"));
        // The row is read again from the nested list, because the adapter may rebind it after the
        // update.
        assertEquals(View.INVISIBLE, firstDay.getChildAt(0).findViewById(R.id.ll_finih).getVisibility());

        View second = days.getChildAt(1);
        // Expanding the second day sends getPlanPatientList for that day's date, and its nested
        // list is filled from that answer.
        second.findViewById(R.id.ll_conn).performClick();
        served.settle();
        assertEquals("2024-05-07", served.backend.last("order", "getPlanPatientList").fields.get("date"));
        View wang = ((RecyclerView) second.findViewById(R.id.recyclerview)).getChildAt(0);
        assertEquals("王五", text(wang, R.id.tv_name));
        wang.performClick();
        assertEquals("p-3", shadowOf(host).getNextStartedActivity().getStringExtra("patient_id"));
    }

    @Test
    public void searchAppointmentsByName() {
        host.findViewById(R.id.rl_search).performClick();
        // The intent fired by the search bar is passed on, so the search screen starts with the
        // same extras.
        SearchAppointActivity search = Run.start(SearchAppointActivity.class, shadowOf(host).getNextStartedActivity());
        // Typing alone triggers the search; the request carries the typed text as name.
        type(search, R.id.et_search, "王");
        served.settle();
        assertEquals("王", served.backend.last("order", "getPlanPatientList").fields.get("name"));
        View row = ((RecyclerView) search.findViewById(R.id.recyclerview)).getChildAt(0);
        assertEquals("王五", text(row, R.id.tv_name));
        row.performClick();
        assertEquals(PatientDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // After a result is opened, the search history read through SearchUtils holds that patient
        // at index 0.
        assertEquals("王五", SearchUtils.getInstance().get(0).getName());
    }
}
