/*
 * Exercises the first page of MainActivity through the ScreenCase helpers: the signed-out state,
 * the doctor's card with its notice marquee, the online and offline switch in a popup, and the
 * report-password dialog. Each answer is awaited with until(), which keeps polling the main looper
 * until its condition holds. served.answer replaces the reply for a path before the tap that
 * triggers it, so the next getDoctorInfo or checkBbPassword request returns the given body.
 */
package com.dorvavia.doctor.fragment;

import static backend.OnMainLooper.until;
import static host.Run.keypad;
import static host.Run.page;
import static host.Run.popup;
import static host.Run.start;
import static host.Run.started;
import static host.Run.tap;
import static host.Run.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.MainActivity;
import com.dorvavia.doctor.activity.PhoneQueryDetailActivity;
import com.dorvavia.doctor.activity.ReportActivity;
import com.dorvavia.user.activity.LoginActivity;
import com.example.router.sqlite.UserUtils;

import host.ScreenCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Home tab against the backend stand-in: signed out, the doctor's card, going on and off line. */
public class HomeFragmentTest extends ScreenCase {
    /**
     * Profile reply with a %d slot for zhonlineType. With 2 the popup must mark iv_line_img, and
     * with 1 it must mark iv_unline_img.
     */
    private static final String PROFILE = "{\"code\":200,\"status\":1,\"msg\":\"成功\",\"entity\":{\"name\":\"王医生\","
            + "\"classname\":\"主治医师\",\"hospital\":\"市第一医院\",\"register_state\":\"1\",\"zhonlineType\":%d}}";

    private View home;

    /** The Home tab of the launcher screen. */
    private static View home() {
        MainActivity main = start(MainActivity.class, null);
        return page((ViewPager) main.findViewById(R.id.main_pager), 0);
    }

    /**
     * The resource the badge drawable was created from tells the state apart: img_home_headerline
     * when online, img_home_headerunline when offline.
     */
    private int line() {
        ImageView badge = home.findViewById(R.id.iv_doctor_avator1);
        return shadowOf(badge.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void signedOutOffersSignIn() {
        // UserUtils.loginBack() runs before the screen starts, and the assertions then expect the
        // signed-out texts.
        UserUtils.loginBack();
        home = home();
        assertEquals("您还未登录您的账号", text(home, R.id.tv_no_login));
        assertEquals("请登录", text(home, R.id.tv_hospital_name));
        // While signed out, the phone query tile starts LoginActivity instead of its own screen.
        tap(home.findViewById(R.id.ll_home_phonequery));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void cardAndNoticesShownThenOfflineAndOnline() throws Exception {
        home = home();
        ViewGroup marquee = home.findViewById(R.id.marquee);
        // Waits until both the profile and the two marquee notices have arrived.
        until(() -> "王医生".equals(text(home, R.id.tv_name)) && marquee.getChildCount() == 2);
        assertEquals("主治医师", text(home, R.id.tv_classname));
        assertEquals("市第一医院", text(home, R.id.tv_hospital_name));
        assertEquals(View.GONE, home.findViewById(R.id.tv_no_login).getVisibility());
        assertEquals(R.mipmap.img_home_headerline, line());
        // Taps the marquee child by its text; the detail it opens must carry code_id 31.
        tap(marquee, "李四预约了明天上午的视频问诊");
        Intent notice = started();
        assertEquals(PhoneQueryDetailActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("31", notice.getStringExtra("code_id"));

        served.answer("index/person/getDoctorInfo", String.format(PROFILE, 2));
        tap(home.findViewById(R.id.iv_doctor_avator1));
        assertEquals(View.VISIBLE, popup().findViewById(R.id.iv_line_img).getVisibility());
        tap(popup().findViewById(R.id.ll_unline));
        until(() -> line() == R.mipmap.img_home_headerunline);
        // Choosing offline sends type 2; going back online further down sends type 1.
        assertEquals("2", served.backend.last("person", "setDoctorLine").fields.get("type"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        served.answer("index/person/getDoctorInfo", String.format(PROFILE, 1));
        tap(home.findViewById(R.id.iv_doctor_avator1));
        assertEquals(View.VISIBLE, popup().findViewById(R.id.iv_unline_img).getVisibility());
        tap(popup().findViewById(R.id.ll_line));
        until(() -> line() == R.mipmap.img_home_headerline);
        assertEquals("1", served.backend.last("person", "setDoctorLine").fields.get("type"));
    }

    @Test
    public void reportsAskTheirPasswordAndRefuseAWrongOne() throws Exception {
        home = home();
        until(() -> "王医生".equals(text(home, R.id.tv_name)));
        // A refusing reply with status 0, so the dialog stays open for a second try.
        served.answer("index/person/checkBbPassword", "{\"code\":10013,\"status\":0,\"msg\":\"密码错误\"}");
        tap(home.findViewById(R.id.ll_home_chart));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        keypad("654321");
        until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("654321", served.backend.last("person", "checkBbPassword").fields.get("password"));
        // A wrong password must start no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        served.answer("index/person/checkBbPassword", "{\"code\":10012,\"status\":1,\"msg\":\"密码正确\"}");
        keypad("123456");
        // Either the success toast or the dialog closing ends the wait, since the two may happen
        // in either order.
        until(() -> ShadowToast.getTextOfLatestToast().equals("密码正确") || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ReportActivity.class.getName(), started().getComponent().getClassName());
    }
}
