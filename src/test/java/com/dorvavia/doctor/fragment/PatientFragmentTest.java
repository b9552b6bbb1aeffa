/*
 * Starts MainPatientActivity, whose fragment in fl_main_patient holds two child pages: patients by
 * visit time and patients by initial letter. The time page loads on start and sets the title
 * count. Tapping the second tab loads the letter page, starting from initial A. A touch at the
 * bottom of the side bar jumps to Z and restarts at page 1.
 */
package com.dorvavia.doctor.fragment;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;
import backend.ScreenRule;

import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.MainPatientActivity;
import com.example.router.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PatientFragmentTest {
    @Rule
    public ScreenRule served = new ScreenRule();

    /**
     * Reads only the rows that are laid out, not every adapter item.
     */
    static List<String> names(View page) {
        RecyclerView list = page.findViewById(R.id.recycleview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_patient_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void patientsByVisitTimeAndByLetterJumpingToALetter() {
        MainPatientActivity activity = Robolectric.setupActivity(MainPatientActivity.class);
        served.settle();
        Fragment patients = activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_patient);
        // Index 0 is taken as the time page and index 1 as the letter page, in the order the child
        // fragment manager returns them.
        List<Fragment> pages = patients.getChildFragmentManager().getFragments();

        assertEquals("1", served.backend.last("patient", "timeSort").fields.get("page"));
        // The title shows the patient count in brackets.
        assertEquals("患者(2)", ((TextView) activity.findViewById(R.id.tv_topbar_title)).getText().toString());
        assertEquals("[张三, 李四]", names(pages.get(0).getView()).toString());

        TabLayout tabs = activity.findViewById(R.id.tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        served.settle();
        View byLetter = pages.get(1).getView();
        assertEquals("A", served.backend.last("patient", "sortLetter").fields.get("initial"));
        assertEquals("[李四, 张三]", names(byLetter).toString());

        View sideBar = byLetter.findViewById(R.id.side_bar);
        long now = SystemClock.uptimeMillis();
        // y = height - 1 touches the bottom of the bar, which must select Z; a single DOWN event
        // is enough to trigger the jump.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, sideBar.getHeight() - 1, 0));
        served.settle();
        Backend.Request jump = served.backend.last("patient", "sortLetter");
        assertEquals("Z", jump.fields.get("initial"));
        // The jump reloads from page 1 instead of continuing the paging.
        assertEquals("1", jump.fields.get("page"));
        assertEquals("[李四, 张三]", names(byLetter).toString());
    }
}
