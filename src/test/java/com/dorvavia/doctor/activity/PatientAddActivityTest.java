/*
 * Checks the add-patient form opened from the patient list. openForm taps the list's add button,
 * starts the form from the intent that tap produced, and fills the four fields both tests share.
 * The full test adds the optional fields and a date from the picker, submits, and reads the
 * patient JSON sent with addPatient. The other test gives a short mobile number and checks that
 * nothing is sent. start opens the list first, so its own timeSort request is already recorded.
 */
package com.dorvavia.doctor.activity;

import static host.Run.tap;
import static host.Run.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import backend.Backend;
import backend.ScreenRule;
import host.Run;

import com.dorvavia.doctor.R;
import com.example.router.application.BaseApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PatientAddActivityTest {
    @Rule
    public ScreenRule served = new ScreenRule();
    private MainPatientActivity patients;

    @Before
    public void start() {
        // Both tests begin on the patient list, and settle lets its first replies arrive before
        // any tap.
        patients = Robolectric.setupActivity(MainPatientActivity.class);
        served.settle();
    }

    private PatientAddActivity openForm(String name, String mobile) {
        patients.findViewById(R.id.iv_topbar_right).performClick();
        // The form is started from the intent the list emitted, so it gets whatever extras the
        // list passes.
        PatientAddActivity form = Run.start(PatientAddActivity.class, shadowOf(patients).getNextStartedActivity());
        type(form, R.id.et_patient_name, name);
        type(form, R.id.et_paitent_sex, "男");
        type(form, R.id.et_paitent_mobile, mobile);
        type(form, R.id.et_paitent_cardnumber, "110101198001010011");
        return form;
    }

    @Test
    public void addAPatient() {
        PatientAddActivity form = openForm("王五", "13800000001");
        type(form, R.id.et_paitent_phone, "010-12345678");
        type(form, R.id.et_paitent_mailbox, "ww@example.com");
        type(form, R.id.et_paitent_address, "北京市东城区");
        type(form, R.id.et_paitent_work, "教师");
        type(form, R.id.et_paitent_contact, "王六");
        // The photo grid's add button is the image the form names by its number, 2131624101.
        View addButton = ((RecyclerView) form.findViewById(R.id.recyclerview_checkpost)).getChildAt(0);
        // The add button shows an image before any photo has been chosen.
        assertNotNull(((ImageView) addButton.findViewById(R.id.iv_photo_choice)).getDrawable());
        form.findViewById(R.id.tv_patient_choice_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's default date is accepted; only the sent value's length is checked below.
        tap(picker.getWindow().getDecorView(), "确定");
        served.settle();
        form.findViewById(R.id.tv_topbar_commit).performClick();
        served.settle();

        Backend.Request add = served.backend.last("patient", "addPatient");
        // The patient's fields travel as one JSON object string under reportArr.
        JsonObject patient = JsonParser.parseString(add.fields.get("reportArr")).getAsJsonObject();
        assertEquals("王五", patient.get("username").getAsString());
        assertEquals("13800000001", patient.get("tel").getAsString());
        assertEquals("1", patient.get("dtype").getAsString());
        // The visit time is sent as a ten-character value and is checked by length only, so the
        // test does not depend on the date.
        assertEquals(10, patient.get("time").getAsString().length());
        assertEquals("010-12345678", patient.get("phone").getAsString());
        assertEquals("ww@example.com", patient.get("email").getAsString());
        assertEquals("北京市东城区", patient.get("address").getAsString());
        assertEquals("教师", patient.get("work").getAsString());
        assertEquals("王六", patient.get("persion").getAsString());
        // No photos were picked, so newPic is an empty JSON array.
        assertEquals("[]", add.fields.get("newPic"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The visit-time list reloads on the "addpatient" event.
        assertEquals(2, served.backend.requests().stream().filter(r -> "timeSort".equals(r.action)).count());
    }

    @Test
    public void aWrongPhoneNumberIsRefused() {
        // A seven-digit mobile fails the form's check, so a toast appears and no addPatient
        // request is recorded.
        PatientAddActivity form = openForm("王五", "1380000");
        form.findViewById(R.id.tv_topbar_commit).performClick();
        served.settle();
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(served.backend.last("patient", "addPatient"));
    }
}
