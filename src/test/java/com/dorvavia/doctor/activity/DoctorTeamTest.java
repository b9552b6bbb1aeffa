package com.dorvavia.doctor.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dorvavia.doctor.R;
import com.dorvavia.doctor.fragment.DoctorGroupFragment;
import backend.OnMainLooper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DoctorTeamTest extends JScreens {

    @Test
    public void aDoctorWithoutATeamOpensOneAndSeesItsDoctors() throws Exception {
        DoctorNoGroupActivity groups = Robolectric.buildActivity(DoctorNoGroupActivity.class).setup().get();
        View second = row(groups.findViewById(R.id.recyclerviewother), 2, 1);
        assertEquals("肿瘤医生集团", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        second.performClick();

        DoctorGroupActivity team = next(groups, DoctorGroupActivity.class);
        ViewPager pager = team.findViewById(R.id.pager);
        OnMainLooper.until(() -> pager.getAdapter().getCount() == 2);
        settle();
        assertEquals(1, pager.getCurrentItem());
        Fragment shown = null;
        for (Fragment f : team.getSupportFragmentManager().getFragments()) {
            if (f instanceof DoctorGroupFragment && "12".equals(f.getArguments().getString("id"))) {
                shown = f;
            }
        }
        assertEquals("肿瘤医生集团", ((TextView) shown.getView().findViewById(R.id.tv_name)).getText().toString());
        View doctor = row(shown.getView().findViewById(R.id.recyclerview), 1, 0);
        assertEquals("孙医生", ((TextView) doctor.findViewById(R.id.tv_doctor_name)).getText().toString());
    }
}
