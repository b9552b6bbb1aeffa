/*
 * Checks the drug list kept by medicinalUtils. One entry is stored, updated and then cleared.
 * Calling the Application's onCreate again between steps makes each read follow a fresh
 * application start, so values must come back from storage.
 */
package com.example.router.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.router.application.BaseApplication;
import com.example.router.bean.medAddListBean;
import com.example.router.bean.medListBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MedicinalUtilsTest {

    @Test
    public void drugListIsStoredUpdatedAndCleared() {
        medAddListBean drug = new medAddListBean();
        drug.setMedicinal_id("m-3");
        drug.setCount("2");
        // Written as a medAddListBean and read back as medListBean; the test compares id and count
        // across the two types.
        medicinalUtils.inertMed(drug);

        RuntimeEnvironment.getApplication().onCreate();
        List<medListBean> stored = medicinalUtils.getInstance();
        assertEquals(1, stored.size());
        assertEquals("m-3", stored.get(0).getMedicinal_id());
        assertEquals("2", stored.get(0).getCount());

        stored.get(0).setCount("5");
        // The count is changed on the object that was read and passed back; the size staying 1
        // shows updateMed replaces the entry rather than adding one.
        medicinalUtils.updateMed(stored.get(0));
        RuntimeEnvironment.getApplication().onCreate();
        stored = medicinalUtils.getInstance();
        assertEquals(1, stored.size());
        assertEquals("5", stored.get(0).getCount());

        // After medBack, the next read must return an empty list, not null.
        medicinalUtils.medBack();
        assertTrue(medicinalUtils.getInstance().isEmpty());
    }
}
