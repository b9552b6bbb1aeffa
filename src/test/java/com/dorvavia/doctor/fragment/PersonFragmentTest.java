/*
 * Hosts PersonFragment in a plain AppCompatActivity through open(), which every test calls first
 * and which sets host and tab. The first two tests cover the report password: setting it needs two
 * six-digit entries and sends type 1, turning it off needs one entry and sends type 2, and a
 * refused entry leaves the toggle on. The third test covers the video and audio switches, the
 * update popup and its download intent, and the login-password check leading to
 * ForgetPasswordActivity. Replies are changed with served.answer before the step that needs them.
 */
package com.dorvavia.doctor.fragment;

import static host.Run.keypad;
import static host.Run.popup;
import static host.Run.tap;
import static host.Run.text;
import static host.Run.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dorvavia.doctor.R;
import com.dorvavia.user.activity.ForgetPasswordActivity;
import com.example.router.application.BaseApplication;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import backend.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The Me tab against the backend stand-in: the report password, the switches, the update check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PersonFragmentTest {
    @Rule
    public ScreenRule served = new ScreenRule();

    private AppCompatActivity host;
    private View tab;

    /** Opens the tab once the profile and the update check have answered. */
    private void open() {
        // Also checks the starting state: the ask toggle is selected and the edition text comes
        // from the update check answer.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PersonFragment fragment = new PersonFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        tab = fragment.getView();
        served.settle();
        assertTrue(tab.findViewById(R.id.toggle_ask).isSelected());
        assertEquals("v5.2.0", text(tab, R.id.tv_edition));
    }

    /**
     * The fields of the last request sent to the person controller with this action.
     */
    private Map<String, String> sent(String action) {
        return served.backend.last("person", action).fields;
    }

    private View reportPass() {
        return tab.findViewById(R.id.toggle_set_report_pass);
    }

    @Test
    public void reportPasswordIsSetTwiceTypedThenTurnedOffWithIt() throws Exception {
        open();
        tap(reportPass());
        keypad("123456");
        keypad("123456");
        served.settle();
        assertEquals("报表密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", sent("setBbPass").get("password"));
        assertEquals("1", sent("setBbPass").get("type"));
        assertTrue(reportPass().isSelected());

        // The cancelling reply is installed before the tap, so the toast and the cleared toggle
        // come from it.
        served.answer("index/person/setBbPass", "{\"status\":1,\"code\":10034,\"msg\":\"报表密码已取消\"}");
        tap(reportPass());
        keypad("123456");
        served.settle();
        assertEquals("报表密码已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("2", sent("setBbPass").get("type"));
        assertFalse(reportPass().isSelected());
    }

    @Test
    public void aWrongReportPasswordLeavesTheProtectionOn() throws Exception {
        // Loads the default profile body from the stubs data file; the relative path resolves
        // against the test run's working directory.
        String profile = new String(Files.readAllBytes(Paths.get("stubs/backend/data/index/person/getDoctorInfo.json")),
                StandardCharsets.UTF_8);
        // Changes openbb from 0 to 1 so the tab opens with the report password on; replace needs
        // this exact text, and if the file spells it differently nothing changes and the next
        // assert fails.
        served.answer("index/person/getDoctorInfo", profile.replace("\"openbb\":\"0\"", "\"openbb\":\"1\""));
        served.answer("index/person/setBbPass", "{\"status\":0,\"code\":10031,\"msg\":\"密码错误\"}");
        open();
        assertTrue(reportPass().isSelected());

        tap(reportPass());
        keypad("654321");
        served.settle();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", sent("setBbPass").get("password"));
        // After the refusal the toggle stays selected.
        assertTrue(reportPass().isSelected());
    }

    @Test
    public void switchesUpdateCheckAndLoginPasswordCheck() {
        open();
        tap(tab.findViewById(R.id.toggle_set_launch_video));
        served.settle();
        assertEquals("已打开允许患者拨打视频按钮", ShadowToast.getTextOfLatestToast());
        // The video switch goes to the personal controller with video_default 1.
        assertEquals("1", served.backend.last("personal", "setVideoDefault").fields.get("video_default"));

        tap(tab.findViewById(R.id.toggle_line_audio));
        served.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The audio line switch sends type 2 and ends up selected.
        assertEquals("2", served.backend.last("personal", "SetHealthServerLine").fields.get("type"));
        assertTrue(tab.findViewById(R.id.toggle_line_audio).isSelected());

        tap(tab.findViewById(R.id.ll_app_update));
        assertEquals("修复已知问题，提升稳定性", text(popup(), R.id.tv_content));
        tap(popup().findViewById(R.id.tv_app_down));
        // The download button starts an ACTION_VIEW intent carrying the package link from the
        // update answer.
        Intent download = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://download.example.com/doctor-5.2.0.apk", download.getDataString());
        // The update request carried edition 5.1.4, while the tab shows v5.2.0 from the answer.
        assertEquals("5.1.4", sent("getAppUpdate").get("edition"));

        tap(tab.findViewById(R.id.ll_pass_set));
        type(popup(), R.id.et_password, "old-secret");
        // Tapping tv_app_cancel sends the typed text as LPassVal to checkLoginPass and then starts
        // ForgetPasswordActivity.
        tap(popup().findViewById(R.id.tv_app_cancel));
        served.settle();
        assertEquals("old-secret", sent("checkLoginPass").get("LPassVal"));
        assertEquals(ForgetPasswordActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
