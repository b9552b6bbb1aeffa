/*
 * Drives the patient list into the search screen, types a name, and checks both the request sent
 * and the row shown. It then reopens search to check that the picked result was kept as history,
 * and that deleting it empties both the stored history and the list. openSearch taps the search
 * field on the patient list, starts the activity that tap launched and settles. The test calls it
 * twice on the same patient list, so the second search screen sees whatever the first one stored.
 */
package com.dorvavia.doctor.activity;

import static host.Run.start;
import static host.Run.text;
import static host.Run.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.ScreenRule;

import com.dorvavia.doctor.R;
import com.example.router.application.BaseApplication;
import com.example.router.sqlite.SearchUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PatientSearchActivityTest {
    @Rule
    public ScreenRule served = new ScreenRule();

    private PatientSearchActivity openSearch(MainPatientActivity patients) {
        patients.findViewById(R.id.edit_search).performClick();
        PatientSearchActivity search = start(PatientSearchActivity.class, shadowOf(patients).getNextStartedActivity());
        served.settle();
        return search;
    }

    @Test
    public void searchByNameKeepsTheHistoryUntilCleared() {
        MainPatientActivity patients = Robolectric.setupActivity(MainPatientActivity.class);
        // Settling after setupActivity lets the patient list's own load finish before the search
        // field is tapped.
        served.settle();

        PatientSearchActivity search = openSearch(patients);
        type(search, R.id.et_search, "张");
        served.settle();
        // autoVal carries the typed text unchanged: typing 张 must send autoVal 张.
        assertEquals("张", served.backend.last("patient", "findNamePatientList").fields.get("autoVal"));
        RecyclerView results = search.findViewById(R.id.recyclerview);
        View row = results.getChildAt(0);
        assertEquals("张三", text(row, R.id.tv_result));
        // Tapping the result opens the patient with id p-1 and, as the second half shows, also
        // records 张三 in the history.
        row.performClick();
        assertEquals("p-1", shadowOf(search).getNextStartedActivity().getStringExtra("patient_id"));

        // A fresh search screen with nothing typed lists the history, so its first row is the
        // earlier pick.
        search = openSearch(patients);
        row = ((RecyclerView) search.findViewById(R.id.recyclerview)).getChildAt(0);
        assertEquals("张三", text(row, R.id.tv_result));
        row.findViewById(R.id.iv_delete).performClick();
        served.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Checks the history through SearchUtils and not only the view, so the delete must reach
        // storage.
        assertTrue(SearchUtils.getPatientInstance().isEmpty());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recyclerview)).getChildCount());
    }
}
