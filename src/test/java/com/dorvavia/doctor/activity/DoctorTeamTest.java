/*
 * Starts from the list of doctor groups shown to a doctor without one, opens the second group, and
 * checks that the group screen selects and shows it. The group screen's pager fills asynchronously
 * to two pages. The shown fragment is found by its id argument rather than by position, and its
 * own list gives the group's doctors.
 */
package com.dorvavia.doctor.activity;

import static backend.OnMainLooper.until;
import static host.Run.open;
import static host.Run.row;
import static host.Run.start;
import static host.Run.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorvavia.doctor.R;
import com.dorvavia.doctor.fragment.DoctorGroupFragment;

import host.ScreenCase;

import org.junit.Test;

public class DoctorTeamTest extends ScreenCase {

    @Test
    public void aDoctorWithoutATeamOpensOneAndSeesItsDoctors() throws Exception {
        DoctorNoGroupActivity groups = start(DoctorNoGroupActivity.class, null);
        View second = row(groups.findViewById(R.id.recyclerviewother), 1);
        assertEquals("肿瘤医生集团", text(second, R.id.tv_name));
        second.performClick();

        DoctorGroupActivity team = open(groups, DoctorGroupActivity.class);
        ViewPager pager = team.findViewById(R.id.pager);
        until(() -> pager.getAdapter().getCount() == 2);
        served.settle();
        // The tapped group is expected on the pager's second page, index 1.
        assertEquals(1, pager.getCurrentItem());
        Fragment shown = null;
        for (Fragment f : team.getSupportFragmentManager().getFragments()) {
            // The manager can hold several DoctorGroupFragment instances, so matching the id
            // argument picks the tapped group's fragment. If none matches, shown stays null and
            // the test fails at getView.
            if (f instanceof DoctorGroupFragment && "12".equals(f.getArguments().getString("id"))) {
                shown = f;
            }
        }
        assertEquals("肿瘤医生集团", text(shown.getView(), R.id.tv_name));
        View doctor = row(shown.getView().findViewById(R.id.recyclerview), 0);
        assertEquals("孙医生", text(doctor, R.id.tv_doctor_name));
    }
}
