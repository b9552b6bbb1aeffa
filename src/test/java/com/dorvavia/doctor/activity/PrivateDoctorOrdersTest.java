/*
 * Opens the private-doctor orders screen and checks that it has three tabs, and that selecting the
 * third sends getPlanList with type 3. The test settles after the start and again after the tab
 * change, so each tab's request is recorded before the last one is read.
 */
package com.dorvavia.doctor.activity;

import static host.Run.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dorvavia.doctor.R;
import com.example.router.application.BaseApplication;

import backend.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The private-doctor orders, a tab a state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PrivateDoctorOrdersTest {
    @Rule
    public ScreenRule served = new ScreenRule();

    @Test
    public void cancelledPrivateDoctorOrdersAreAskedForByTheirType() {
        PrivateDoctorActivity orders = start(PrivateDoctorActivity.class, new Intent());
        ViewPager pager = orders.findViewById(R.id.pager);
        served.settle();
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        served.settle();
        // last returns the latest getPlanList, so after the switch it must be the third tab's
        // request.
        assertEquals("3", served.backend.last("persondoc", "getPlanList").fields.get("type"));
    }
}
