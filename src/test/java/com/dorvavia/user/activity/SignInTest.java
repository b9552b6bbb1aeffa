/*
 * Drives the doctor sign-in screens under Robolectric. BackendRule answers the app's requests and
 * records the fields each request sent. Each test starts a screen with Run.start, acts on it
 * through tap and type, and then waits with until for the asynchronous reply. It then checks the
 * recorded fields, the login stored in UserUtils, the MessageEvents posted on EventBus and the
 * latest toast. A screen opened by startActivity is not launched by itself: the test reads the
 * recorded intent with next or getNextStartedActivityForResult, passes it to start, and hands
 * results back with receiveResult.
 */
package com.dorvavia.user.activity;

import static backend.OnMainLooper.until;
import static host.Run.next;
import static host.Run.row;
import static host.Run.start;
import static host.Run.tap;
import static host.Run.text;
import static host.Run.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvavia.user.R;
import com.example.library.bean.MessageEvent;
import com.example.router.application.BaseApplication;
import com.example.router.sqlite.UserUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.BackendRule;
import backend.ScreenRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The sign-in screens against the backend stand-in, as a new doctor goes through them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SignInTest {
    /**
     * The number typed in every test and expected back in the sent fields and account JSON; it is
     * kept as a String because it goes into EditText views and form fields unchanged.
     */
    private static final String PHONE = "13800000001";

    /**
     * A JUnit rule, so each test gets its own backend; a test changes a reply with answer(path,
     * json) before it starts the screen that makes that request.
     */
    @Rule
    public BackendRule served = new BackendRule();

    /**
     * Filled by on() while this instance is registered; JUnit makes a new instance for each test,
     * so the list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // EventBus finds the @Subscribe method on(MessageEvent) here; registering a class with no
        // such method throws.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Without this, the process-wide default bus would keep this finished test instance and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void on(MessageEvent event) {
        events.add(event.message);
    }

    /**
     * Returns the fields of the last request BackendRule recorded for the person controller's
     * action, so a test checks what the screen really sent.
     */
    private Map<String, String> sent(String action) {
        return served.backend.last("person", action).fields;
    }

    /** Asks for the SMS code and waits for the countdown it starts. */
    private void sendCode(Activity screen, int phone, int send) throws Exception {
        // The phone must be in the field before the click, because callers check it arrives as tel
        // in the code request.
        type(screen, phone, PHONE);
        TextView button = screen.findViewById(send);
        button.performClick();
        // Waits on the main looper until the button shows the countdown suffix, which means the
        // reply came back and the countdown began.
        until(() -> button.getText().toString().endsWith("后重新发送"));
        assertFalse(button.isClickable());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        // A null intent makes setup() create, start and resume the screen without extras.
        LoginActivity login = start(LoginActivity.class, null);
        sendCode(login, R.id.et_user_login_phone, R.id.tv_user_login_forget_sendcode);
        // Comparing against a one-entry map shows tel is the only field of the login code request;
        // the register and reset screens add a type.
        assertEquals(Collections.singletonMap("tel", PHONE), sent("getPhoneYzm"));

        type(login, R.id.et_user_forget_code, "123456");
        tap(login, R.id.bt_user_login_commit);
        // The screen finishes itself only after the login reply has been handled, so this wait
        // covers the whole round trip.
        until(login::isFinishing);

        // Type "1" marks the code login, and the password login below sends "2"; accountInfo
        // arrives as a JSON string and is parsed to check its keys.
        assertEquals("1", sent("loginAccount").get("type"));
        JsonObject account = JsonParser.parseString(sent("loginAccount").get("accountInfo")).getAsJsonObject();
        assertEquals(PHONE, account.get("username").getAsString());
        assertEquals("123456", account.get("yzmCode").getAsString());
        // These values must come from the login reply and be stored by UserUtils; events must hold
        // exactly one "login" message.
        assertEquals("token-7", UserUtils.token());
        assertEquals(7, UserUtils.getDoctorId());
        assertEquals(Collections.singletonList("login"), events);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInWithPasswordSwitchingToAndFromTheCodeScreen() throws Exception {
        // Replaces the loginAccount reply before any screen asks for it: doctor 9 with
        // register_state 0, whom the app sends on to the qualification form.
        served.answer("index/person/loginAccount", "{\"code\":10004,\"status\":1,\"msg\":\"登录成功\",\"entity\":"
                + "{\"id\":9,\"doctor_tel\":13800000001,\"token\":\"token-9\",\"doctor_name\":\"李医生\",\"register_state\":0}}");
        LoginActivity code = start(LoginActivity.class, null);
        // Each switch finishes the current screen; the test starts the recorded intent by hand and
        // goes round twice, so switching works from both sides more than once.
        tap(code, R.id.tv_user_login_forget);
        assertTrue(code.isFinishing());
        LoginPasswordActivity password = start(LoginPasswordActivity.class, next(code, LoginPasswordActivity.class));
        tap(password, R.id.tv_user_login_password_yzm);
        assertTrue(password.isFinishing());
        code = start(LoginActivity.class, next(password, LoginActivity.class));
        tap(code, R.id.tv_user_login_forget);
        password = start(LoginPasswordActivity.class, next(code, LoginPasswordActivity.class));

        type(password, R.id.et_user_login_phone, PHONE);
        type(password, R.id.et_user_login_pwd, "abc123");
        tap(password, R.id.bt_user_login_commit);
        until(password::isFinishing);

        // Type "2" marks the password login; this time the account JSON carries password instead
        // of yzmCode.
        assertEquals("2", sent("loginAccount").get("type"));
        JsonObject account = JsonParser.parseString(sent("loginAccount").get("accountInfo")).getAsJsonObject();
        assertEquals(PHONE, account.get("username").getAsString());
        assertEquals("abc123", account.get("password").getAsString());
        assertEquals("token-9", UserUtils.token());
        // A doctor not yet reviewed goes on to the qualification form.
        next(password, DoctorQualificationActivity.class);
    }

    @Test
    public void registerWithCodePasswordAndAgreement() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        tap(login, R.id.tv_user_login_register);
        // Register is started for result with request code 1, and the test opens RegisterActivity
        // from that intent itself.
        ShadowActivity.IntentForResult toRegister = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1, toRegister.requestCode);
        RegisterActivity register = start(RegisterActivity.class, toRegister.intent);

        // Only the agreement page is actually opened, to check its url reaches the WebView; for
        // the privacy link, only the url extra of the intent is checked.
        tap(register, R.id.tv_pro);
        Intent agreement = next(register, WebViewActivity.class);
        WebViewActivity page = start(WebViewActivity.class, agreement);
        assertEquals("http://test.clinic.example/html/xyContent.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        tap(register, R.id.tv_privacy);
        assertEquals("http://test.clinic.example/html/ysContent.html",
                next(register, WebViewActivity.class).getStringExtra("url"));

        sendCode(register, R.id.et_user_register_phone, R.id.tv_user_register_sendcode);
        // The register screen tags its code request with type "1", and the reset screen below uses
        // "2".
        assertEquals("1", sent("getPhoneYzm").get("type"));
        type(register, R.id.et_user_register_code, "123456");
        type(register, R.id.et_user_register_pwd, "abc123");
        // Ticking the agreement is required; the next test shows that commit is refused without
        // it.
        tap(register, R.id.agreeCheckBox);
        tap(register, R.id.bt_user_register_commit);
        until(register::isFinishing);

        // The code and password typed above come back as telYzm and password beside tel.
        Map<String, String> fields = sent("registerAccount");
        assertEquals(PHONE, fields.get("tel"));
        assertEquals("abc123", fields.get("password"));
        assertEquals("123456", fields.get("telYzm"));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerIsRefusedWhileTheAgreementIsUnticked() {
        // agreeCheckBox is never tapped, so commit must stop before any request: no request is
        // recorded and the screen stays open.
        RegisterActivity register = start(RegisterActivity.class, null);
        type(register, R.id.et_user_register_phone, PHONE);
        type(register, R.id.et_user_register_code, "123456");
        type(register, R.id.et_user_register_pwd, "abc123");
        tap(register, R.id.bt_user_register_commit);

        assertEquals("请勾选上用户注册协议", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        assertTrue(served.backend.requests().isEmpty());
    }

    @Test
    public void resetThePassword() throws Exception {
        LoginPasswordActivity password = start(LoginPasswordActivity.class, null);
        // The forget link on the password screen leads to the reset form, which is opened from the
        // recorded intent.
        tap(password, R.id.tv_user_login_password_forget);
        ForgetPasswordActivity reset = start(ForgetPasswordActivity.class, next(password, ForgetPasswordActivity.class));

        sendCode(reset, R.id.et_user_forget_phone, R.id.tv_user_login_forget_sendcode);
        assertEquals("2", sent("getPhoneYzm").get("type"));
        type(reset, R.id.et_user_forget_code, "654321");
        type(reset, R.id.et_user_forget_pwd, "newpass1");
        tap(reset, R.id.bt_user_forget_commit);
        until(reset::isFinishing);

        // The reset action is reviseLoginPass, and the new password travels as pwd, not password.
        Map<String, String> fields = sent("reviseLoginPass");
        assertEquals(PHONE, fields.get("tel"));
        assertEquals("654321", fields.get("telYzm"));
        assertEquals("newpass1", fields.get("pwd"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadTheQualification() throws Exception {
        // Stores a signed-in doctor before the form opens; the form's history request must carry
        // that doctor's token, token-508.
        ScreenRule.signIn();
        DoctorQualificationActivity form = start(DoctorQualificationActivity.class, null);

        // The last submission fills the form back.
        until(() -> text(form, R.id.et_user_name).length() > 0);
        // The history request uses the stored token, and its reply fills name, organisation and
        // title.
        assertEquals("token-508", sent("getHistoryCheckInfo").get("token"));
        assertEquals("王医生", text(form, R.id.et_user_name));
        assertEquals("第一人民医院", text(form, R.id.et_user_org));
        assertEquals("主治医师", text(form, R.id.tv_user_login_choice_postion));
        assertTrue(form.findViewById(R.id.iv_agin).isSelected());

        // Another department, from the list ClassifyActivity shows.
        tap(form, R.id.tv_user_choice_subject);
        // ClassifyActivity is started for result; the test opens it from that intent and waits for
        // its two departments.
        ShadowActivity.IntentForResult toClassify = shadowOf(form).getNextStartedActivityForResult();
        ClassifyActivity classify = start(ClassifyActivity.class, toClassify.intent);
        RecyclerView departments = classify.findViewById(R.id.recyclview);
        until(() -> departments.getAdapter().getItemCount() == 2);
        // The department list is fetched with the same history action, this time flagged "1".
        assertEquals("1", sent("getHistoryCheckInfo").get("flag"));
        row(departments, 1).performClick();
        assertTrue(classify.isFinishing());
        // Hands the finished ClassifyActivity's result code and intent back to the form, as
        // onActivityResult would be called on a device.
        shadowOf(form).receiveResult(toClassify.intent, shadowOf(classify).getResultCode(),
                shadowOf(classify).getResultIntent());
        assertEquals("儿科", text(form, R.id.tv_user_choice_subject));

        tap(form, R.id.tv_user_province);
        // Accepting the dialog without scrolling keeps its first entries, joined by two spaces in
        // the text.
        tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("北京市  市辖区  东城区", text(form, R.id.tv_user_province));

        // A certificate photo through the image picker.
        RecyclerView photos = form.findViewById(R.id.recyclview);
        // Row 0 of the photo list has the picker button; the tap must start ImagePickerActivity
        // for result.
        row(photos, 0).findViewById(R.id.iv_photo_choice).performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        File photo = File.createTempFile("certificate", ".png");
        // Writes a real 8x8 PNG so that the path the picker returns names a readable image file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(photo.getPath()));
        // The picker's result carries the chosen paths as a string list under selectItems;
        // afterwards the list grows from one row to two.
        shadowOf(form).receiveResult(toPicker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
        assertEquals(2, photos.getAdapter().getItemCount());

        tap(form, R.id.tv_topbar_commit);
        until(form::isFinishing);

        // subject "5" and subject_name come from row 1 of the department list; doct_class and
        // content are not touched by the test, so they keep the loaded history.
        Map<String, String> fields = sent("subDoctorCheckInfo");
        assertEquals("王医生", fields.get("name"));
        assertEquals("5", fields.get("subject"));
        assertEquals("儿科", fields.get("subject_name"));
        assertEquals("2", fields.get("doct_class"));
        assertEquals("北京市  市辖区  东城区", fields.get("province"));
        assertEquals("高血压、糖尿病", fields.get("content"));
        // register_pic is a JSON array string with one entry, the single picked photo.
        assertEquals(1, JsonParser.parseString(fields.get("register_pic")).getAsJsonArray().size());
        assertEquals("资质已提交，请等待审核", ShadowToast.getTextOfLatestToast());
    }
}
