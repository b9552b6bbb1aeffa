/*
 * Covers the doctor profile screen and the screens it opens. It edits the profile with a hospital
 * chosen from a popup list and a region from a dialog, edits the specialty text, and picks an
 * avatar whose upload is checked as base64 JPEG. profile() starts the profile, settles and checks
 * the loaded name, so each test begins from the same loaded state. Submitted values are read back
 * through sent, which returns the fields of the latest person request for an action.
 */
package com.dorvavia.doctor.activity;

import static host.Run.popup;
import static host.Run.row;
import static host.Run.start;
import static host.Run.tap;
import static host.Run.text;
import static host.Run.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import com.dorvavia.doctor.R;
import com.example.router.application.BaseApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import backend.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile (with the hospital list and the city picker), the specialty and the avatar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProfileTest {
    @Rule
    public ScreenRule served = new ScreenRule();

    private Map<String, String> sent(String action) {
        return served.backend.last("person", action).fields;
    }

    private PersionCenterActivity profile() {
        PersionCenterActivity profile = start(PersionCenterActivity.class, new Intent());
        served.settle();
        assertEquals("王医生", text(profile, R.id.tv_doctor_name));
        return profile;
    }

    @Test
    public void profileIsShownThenEditedWithAHospitalFromTheList() {
        PersionCenterActivity profile = profile();
        assertEquals("初诊20元,复诊15元", text(profile, R.id.tv_doctor_cost));
        tap(profile, R.id.tv_connect_chat);
        PersonModifyInfoActivity edit = start(PersonModifyInfoActivity.class, shadowOf(profile).getNextStartedActivity());
        served.settle();
        assertEquals("王医生", text(edit, R.id.tv_doctor_name));
        // Opening the edit screen also sends a verifyState request under personal.
        assertNotNull(served.backend.last("personal", "verifyState"));

        tap(edit, R.id.tv_doctor_hospitcal);
        served.settle();
        // Tapping the hospital field asks for getDoctorSuborHos with type 1; row 1 of the popup
        // list is then picked.
        assertEquals("1", sent("getDoctorSuborHos").get("type"));
        tap(row(popup().findViewById(R.id.recyclerview), 1));
        assertEquals("市中心医院", text(edit, R.id.tv_doctor_hospitcal));

        tap(edit, R.id.tv_doctor_province);
        // The region dialog is confirmed without turning any wheel, so its default selection is
        // used, and that text starts with 北京.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        String region = text(edit, R.id.tv_doctor_province);
        assertTrue(region, region.startsWith("北京"));

        type(edit, R.id.tv_doctor_name, "王大夫");
        tap(edit, R.id.tv_topbar_commit);
        served.settle();
        assertTrue(edit.isFinishing());
        // editDoctorInfo sends the whole profile as one JSON string in info. It holds the edited
        // name, the picked hospital with id 12, fz_money 15 as loaded (shown as 复诊15元), and the
        // region text exactly as displayed.
        JsonObject info = JsonParser.parseString(sent("editDoctorInfo").get("info")).getAsJsonObject();
        assertEquals("王大夫", info.get("doctor_name").getAsString());
        assertEquals("市中心医院", info.get("doctor_hospital").getAsString());
        assertEquals("12", info.get("hospital_id").getAsString());
        assertEquals("15", info.get("fz_money").getAsString());
        assertEquals(region, info.get("province").getAsString());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void specialtyIsEditedFromTheProfile() {
        PersionCenterActivity profile = profile();
        tap(profile, R.id.tv_edit_good);
        EditGoodActivity good = start(EditGoodActivity.class, shadowOf(profile).getNextStartedActivity());
        assertEquals("高血压、冠心病", text(good, R.id.et_chat_remark));
        type(good, R.id.et_chat_remark, "高血压、冠心病、心律失常");
        tap(good, R.id.tv_topbar_commit);
        served.settle();
        assertTrue(good.isFinishing());
        // editDoctorMeans with key 1 carries the specialty text in value.
        assertEquals("1", sent("editDoctorMeans").get("key"));
        assertEquals("高血压、冠心病、心律失常", sent("editDoctorMeans").get("value"));
    }

    /**
     * Native graphics lets the bitmap really be compressed and re-encoded, which the JPEG byte
     * check depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsPickedAndUploadedAsBase64() throws Exception {
        PersionCenterActivity profile = profile();
        tap(profile, R.id.ll_change_img);
        PersionAvatorActivity avatar = start(PersionAvatorActivity.class, shadowOf(profile).getNextStartedActivity());
        tap(avatar, R.id.iv_topbar_right);
        tap(popup().findViewById(R.id.ll_open_picture));
        ShadowActivity.IntentForResult picker = shadowOf(avatar).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker is opened for a result with request code 10, which receiveResult below
        // answers.
        assertEquals(10, picker.requestCode);

        // A 200 by 200 red PNG is written to the cache dir, so the picked path points at a real
        // image file.
        File photo = new File(avatar.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result lists paths under selectItems; one path is given.
        Intent picked = new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(avatar).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        served.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Key 2 of editDoctorMeans carries the avatar. Its value decodes from base64 to bytes
        // starting FF D8, the JPEG start marker, so the PNG was re-encoded as JPEG before upload.
        assertEquals("2", sent("editDoctorMeans").get("key"));
        byte[] jpeg = Base64.decode(sent("editDoctorMeans").get("value"), Base64.DEFAULT);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }
}
