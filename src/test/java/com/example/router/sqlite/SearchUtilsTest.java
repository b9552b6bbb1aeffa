/*
 * Checks the two search histories in SearchUtils. The test stores one entry in each and reads both
 * back after another onCreate. It then deletes the patient entry by id and expects the other
 * history untouched.
 */
package com.example.router.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.router.application.BaseApplication;
import com.example.router.bean.Search;
import com.example.router.bean.SearchPatient;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchUtilsTest {

    @Test
    public void searchHistoryIsStoredAndReadBack() {
        // The two inserts go to separate histories, so each list read back must hold only its own
        // single entry.
        SearchUtils.insertSearch("Li Lei", "p-7");
        SearchUtils.insertPatientSearch("Han Meimei", "p-9");

        RuntimeEnvironment.getApplication().onCreate();
        List<Search> appointments = SearchUtils.getInstance();
        assertEquals(1, appointments.size());
        assertEquals("Li Lei", appointments.get(0).getName());
        assertEquals("p-7", appointments.get(0).getPatientId());
        List<SearchPatient> patients = SearchUtils.getPatientInstance();
        assertEquals(1, patients.size());
        assertEquals("Han Meimei", patients.get(0).getName());
        assertEquals("p-9", patients.get(0).getPatientId());

        // getId is the stored entry's id; deleting it empties the patient history while the
        // appointment history keeps its one entry.
        SearchUtils.deletePatient(patients.get(0).getId());
        assertTrue(SearchUtils.getPatientInstance().isEmpty());
        assertEquals(1, SearchUtils.getInstance().size());
    }
}
