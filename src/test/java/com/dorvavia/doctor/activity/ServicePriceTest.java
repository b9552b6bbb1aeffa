/*
 * Checks the service settings screens against recorded requests: editing service prices, closing
 * and reopening picture consultation, and adding a private-doctor service time. Each test starts
 * its screen, settles, and checks what the loaded data put on screen. It then acts, settles again,
 * and reads the latest request for an action through sent. pickTime and collect drive the time
 * dialog by gathering its NumberPickers in tree order and setting two of them.
 */
package com.dorvavia.doctor.activity;

import static host.Run.popup;
import static host.Run.start;
import static host.Run.tap;
import static host.Run.text;
import static host.Run.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dorvavia.doctor.R;
import com.example.router.application.BaseApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Opening and closing services, their prices, and the private-doctor service times. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ServicePriceTest {
    @Rule
    public ScreenRule served = new ScreenRule();

    private Map<String, String> sent(String controller, String action) {
        return served.backend.last(controller, action).fields;
    }

    @Test
    public void servicePricesAreLoadedChangedAndSubmitted() {
        // defaulType 1 passed in the intent comes back as video_default 1 in the submitted form.
        newSetServerPriceActivity prices = start(newSetServerPriceActivity.class, new Intent().putExtra("defaulType", 1));
        served.settle();
        assertEquals("30", text(prices, R.id.et_tw_price));
        assertEquals("40", text(prices, R.id.et_orderfzvideo_price));
        assertTrue(prices.findViewById(R.id.toggle_health_video).isSelected());

        // Only the text price changes; the other parts of the request must keep their loaded
        // values, such as videoTime 15, videoFzTime 10 and healthPrice 50.
        type(prices, R.id.et_tw_price, "35");
        tap(prices, R.id.tv_topbar_commit);
        served.settle();
        assertTrue(prices.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = sent("server", "setDoctorServerPrice");
        // TwArr, OrderVideoArr and healthArr are each sent as a JSON string: healthArr as an
        // array, the other two as single objects.
        JsonObject tw = JsonParser.parseString(sent.get("TwArr")).getAsJsonObject();
        assertEquals("35", tw.get("twPrice").getAsString());
        assertEquals(1, tw.get("twType").getAsInt());
        JsonObject video = JsonParser.parseString(sent.get("OrderVideoArr")).getAsJsonObject();
        assertEquals("15", video.get("videoTime").getAsString());
        assertEquals("10", video.get("videoFzTime").getAsString());
        JsonArray health = JsonParser.parseString(sent.get("healthArr")).getAsJsonArray();
        assertEquals("50", health.get(0).getAsJsonObject().get("healthPrice").getAsString());
        assertEquals("1", sent.get("video_default"));
    }

    @Test
    public void pictureConsultationIsClosedThenOpenedWithItsPrice() throws Exception {
        // Reads the reply file relative to the working directory and swaps hz_state 0 for 1, so
        // this answer differs from the usual one in that field only.
        String profile = new String(Files.readAllBytes(Paths.get("stubs/backend/data/index/person/getDoctorInfo.json")),
                StandardCharsets.UTF_8);
        served.answer("index/person/getDoctorInfo", profile.replace("\"hz_state\":0", "\"hz_state\":1"));
        SettingActivity settings = start(SettingActivity.class, new Intent());
        View ask = settings.findViewById(R.id.toggle_ask);
        served.settle();
        // toggle_ask is read after settling, so it reflects the loaded profile.
        assertTrue(ask.isSelected());
        // Consultation is on in the profile.
        assertTrue(settings.findViewById(R.id.toggle_consultation).isSelected());
        // Tapping the selected toggle closes the service directly and deselects it.
        tap(ask);
        served.settle();
        assertEquals("图文咨询已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isSelected());

        // Tapping the deselected toggle opens OpenServiceActivity, where the price is entered
        // before opening.
        tap(ask);
        OpenServiceActivity open = start(OpenServiceActivity.class, shadowOf(settings).getNextStartedActivity());
        served.settle();
        assertEquals("30", text(open, R.id.et_message_price));
        type(open, R.id.et_message_price, "40");
        tap(open, R.id.bt_commit);
        served.settle();
        assertTrue(open.isFinishing());
        // opentwzx carries the typed price 40 together with number 10.
        assertEquals("40", sent("personal", "opentwzx").get("price"));
        assertEquals("10", sent("personal", "opentwzx").get("number"));
        assertEquals("图文咨询已开通", ShadowToast.getTextOfLatestToast());
    }

    /** Picks hour and minute on the time dialog shown last and confirms. */
    private static void pickTime(int hour, int minute) {
        // Wheels are counted in tree order; indexes 3 and 4 take the hour and minute, so the
        // dialog must hold at least five pickers or get throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        wheels.get(3).setValue(hour);
        wheels.get(4).setValue(minute);
        tap(dialog.getWindow().getDecorView(), "确定");
    }

    /**
     * Depth-first walk that adds each NumberPicker found, visiting children in index order.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    @Test
    public void privateDoctorServiceTimeIsAddedAndSaved() {
        PrivateDoctorServiceActivity service = start(PrivateDoctorServiceActivity.class, new Intent());
        RecyclerView times = service.findViewById(R.id.recyclview);
        served.settle();
        // One service time exists before adding.
        assertEquals(1, times.getAdapter().getItemCount());
        assertEquals("300", text(service, R.id.et_price));
        assertTrue(service.findViewById(R.id.toggle_ask).isSelected());

        // Turning toggle_ask off sends changeService with type 0 and leaves the time list as it
        // was.
        tap(service, R.id.toggle_ask);
        served.settle();
        assertEquals("0", sent("persondoc", "changeService").get("type"));
        assertEquals(1, times.getAdapter().getItemCount());

        tap(service, R.id.tv_add_time);
        View sheet = popup();
        // After iv_three is tapped, the added time is saved with remark 周二.
        tap(sheet.findViewById(R.id.iv_three));
        tap(sheet.findViewById(R.id.ll_start_time));
        pickTime(14, 0);
        tap(sheet.findViewById(R.id.ll_end_time));
        pickTime(16, 30);
        // Committing the sheet adds the row to the list before any save, taking it from 1 to 2.
        tap(sheet.findViewById(R.id.tv_commit));
        assertEquals(2, times.getAdapter().getItemCount());

        tap(service, R.id.tv_topbar_commit);
        served.settle();
        assertTrue(service.isFinishing());
        JsonArray lineTime = JsonParser.parseString(sent("persondoc", "setServer").get("lineTime")).getAsJsonArray();
        // The new time is second in lineTime, after the loaded one; trim allows spaces around the
        // times.
        JsonObject added = lineTime.get(1).getAsJsonObject();
        assertEquals("周二", added.get("remark").getAsString());
        assertEquals("14:00", added.get("start_time").getAsString().trim());
        assertEquals("16:30", added.get("end_time").getAsString().trim());
        // content is a JSON array whose first object keeps the loaded price 300.
        JsonObject one = JsonParser.parseString(sent("persondoc", "setServer").get("content")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("300", one.get("price").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
