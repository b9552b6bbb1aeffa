/*
 * Drives the call activities through Robolectric ActivityControllers built with the intents their
 * callers would send. After each step it checks the request the backend recorded, the channel the
 * RTC engine class reports as joined, and the visible state text. The helpers settle before they
 * look, so every assertion sees the app after pending requests and main-looper work are done. The
 * other side of a call is simulated with remoteUserOnline and remoteUserOffline, which the screens
 * react to as a participant joining or leaving.
 */
package com.dorvavia.chat.activity;

import static host.Run.popup;
import static host.Run.tap;
import static host.Run.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alivc.rtc.AliRtcEngine;
import com.dorvavia.chat.R;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.doctor.activity.ConsultationOrderPlanDetailActivity;

import backend.Backend;
import host.AppRule;
import host.Run;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The call screens, started with their callers' extras, against the backend stand-in; the other
 * side of a call comes and goes through the RTC stand-in's hook.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApplication.class)
public class CallScreensTest {
    /**
     * Supplies settle, answer, and the backend whose recorded requests the tests read.
     */
    @Rule
    public AppRule served = new AppRule();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void cameraAndMicrophoneAllowed() {
        // Granted before every test because the screens need them to join; the voice test later
        // denies RECORD_AUDIO to see the refusal.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private Backend.Request sent(String controller, String action) {
        // Settling first means a request sent by a click or by a screen starting has reached the
        // backend before it is looked up. The assertNotNull message names the missing
        // controller/action.
        served.settle();
        assertNotNull(controller + "/" + action, served.backend.last(controller, action));
        return served.backend.last(controller, action);
    }

    private void joined(String channel) {
        served.settle();
        // The same accessor returns null after leaving, as the hang-up checks below assert.
        assertEquals(channel, AliRtcEngine.joinedChannel());
    }

    private void click(ActivityController<?> screen, int id) {
        tap(screen.get(), id);
        served.settle();
    }

    @Test
    public void callAPatientByVoiceAndByVideoThenHangUp() throws Exception {
        // The chat's voice button (ChatActivity, event 101).
        Intent voice = new Intent(app, CallVoiceActivity.class).putExtra("user_id", "2").putExtra("patient_id", "3")
                .putExtra("news_id", "55").putExtra("name", "张三").putExtra("sortType", 1);
        ActivityController<CallVoiceActivity> call = Robolectric.buildActivity(CallVoiceActivity.class, voice).setup();
        // The voice intent carries no channel, so ch-201 comes from the creatVideoKey exchange
        // checked next.
        joined("ch-201");
        // type "1" here and "2" for the video call below follow sortType 1 and 2 in the two
        // intents.
        assertEquals("1", served.backend.last("alistar", "creatVideoKey").fields.get("type"));
        assertEquals("正在呼叫…", text(call.get(), R.id.tv_call_state));

        // The patient coming online is what sends startCall with the intent's news_id and changes
        // the state text.
        AliRtcEngine.remoteUserOnline("pat-3");
        assertEquals("55", sent("alistar", "startCall").fields.get("news_id"));
        assertEquals("通话中", text(call.get(), R.id.tv_call_state));
        // The conversation type is 1 during the call and 2 once the screen is destroyed, so it is
        // checked on both sides of destroy.
        assertEquals(1, ChatApplication.getInstance().getConversationType());
        click(call, R.id.ll_cancel);
        assertEquals("1", sent("alistar", "endCall").fields.get("type"));
        call.destroy();
        assertEquals(2, ChatApplication.getInstance().getConversationType());

        // An order's video button (PhoneQueryAdapter, plan type 2), hung up before the patient answers.
        Intent video = new Intent(app, CallVideoActivity.class).putExtra("user_id", "2").putExtra("patient_id", "3")
                .putExtra("news_id", "").putExtra("plan_id", "81").putExtra("sortType", 2).putExtra("username", "张三");
        ActivityController<CallVideoActivity> videoCall = Robolectric.buildActivity(CallVideoActivity.class, video).setup();
        joined("ch-201");
        assertEquals("2", served.backend.last("alistar", "creatVideoKey").fields.get("type"));
        // Hanging up before the patient joins sends cancelCall, not endCall, carrying the intent's
        // sortType 2.
        click(videoCall, R.id.ll_cancel);
        assertEquals("2", sent("alistar", "cancelCall").fields.get("sortType"));
        videoCall.destroy();
        assertNull(AliRtcEngine.joinedChannel());

        // Without the microphone no call starts, whatever else is granted.
        shadowOf(app).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS);
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // The same voice intent is reused; this time the screen shows the permission toast and
        // joins nothing.
        ActivityController<CallVoiceActivity> muted = Robolectric.buildActivity(CallVoiceActivity.class, voice).setup();
        served.settle();
        assertEquals("需要开启权限才可进行观看", ShadowToast.getTextOfLatestToast());
        assertNull(AliRtcEngine.joinedChannel());
        muted.destroy();
    }

    /** The extras PushConfig puts for a "videoCall" push. */
    private Intent incomingVideo() {
        // Every extra here is a String, including sortType and bellType, whereas the outgoing call
        // intents put sortType as an int.
        return new Intent(app, ReceiveVideoActivity.class).putExtra("user_id", "2").putExtra("patient_id1", "3")
                .putExtra("planTime", "15").putExtra("plan_id", "81").putExtra("username", "张三")
                .putExtra("channel_id", "ch-201").putExtra("news_id", "56").putExtra("sortType", "1").putExtra("bellType", "1");
    }

    @Test
    public void takeAnIncomingVideoCallAcceptOrRefuse() throws Exception {
        // The patient waits in the channel; the doctor joins it without sending anything yet.
        AliRtcEngine.remoteUserOnline("pat-3");
        ActivityController<ReceiveVideoActivity> call = Robolectric.buildActivity(ReceiveVideoActivity.class, incomingVideo()).setup();
        joined("ch-201");
        assertEquals("ch-201", served.backend.last("alistar", "creatVideoKey").fields.get("channel_id"));
        // Joining alone sends no startCall; only the accept click does, with news_id 56 from the
        // intent.
        assertNull(served.backend.last("alistar", "startCall"));
        click(call, R.id.ll_chat_receive);
        assertEquals("56", sent("alistar", "startCall").fields.get("news_id"));
        assertEquals("通话中", text(call.get(), R.id.tv_call_state));
        click(call, R.id.ll_cancel);
        assertEquals("81", sent("alistar", "endCall").fields.get("plan_id"));
        call.destroy();

        ActivityController<ReceiveVideoActivity> refused = Robolectric.buildActivity(ReceiveVideoActivity.class, incomingVideo()).setup();
        joined("ch-201");
        // Before accepting, the cancel button reads as refuse. Clicking it sends refuseVideo and
        // finishes the activity instead of ending a call.
        assertEquals("拒绝", text(refused.get(), R.id.tv_cancel));
        click(refused, R.id.ll_cancel);
        assertEquals("56", sent("alistar", "refuseVideo").fields.get("news_id"));
        assertTrue(refused.get().isFinishing());
        refused.destroy();
    }

    private static int tiles(ActivityController<?> screen) {
        // Counts tiles from the adapter, not from the laid-out children.
        return ((RecyclerView) screen.get().findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    /** Whether a member's tile shows the avatar (out of the channel) rather than a camera. */
    private boolean avatarShown(ActivityController<?> screen, int position) {
        served.settle();
        RecyclerView tiles = screen.get().findViewById(R.id.recyclerview);
        // The position must be laid out, since findViewHolderForAdapterPosition returns null for
        // one that is not.
        return tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_image).getVisibility() == View.VISIBLE;
    }

    private ActivityController<CallVideoGroupActivityCopy> startVisit() throws Exception {
        // From the group's chat (ChatActivity, no visit running).
        Intent start = new Intent(app, CallVideoGroupActivityCopy.class).putExtra("group_id", "g-1").putExtra("patient_id", "3");
        // The intent gives only group g-1 and patient 3; the channel grp-301 and the three tiles
        // come from the backend's replies.
        ActivityController<CallVideoGroupActivityCopy> visit = Robolectric.buildActivity(CallVideoGroupActivityCopy.class, start).setup();
        served.settle();
        assertEquals(3, tiles(visit));
        return visit;
    }

    /** Opens the invite popup and waits for the group's members. */
    private View invite(ActivityController<?> visit) throws Exception {
        click(visit, R.id.ll_invite);
        View popup = popup();
        served.settle();
        assertEquals(3, ((RecyclerView) popup.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        return popup;
    }

    @Test
    public void groupVideoVisitStartTakeMembersComeAndGoInviteMore() throws Exception {
        ActivityController<CallVideoGroupActivityCopy> visit = startVisit();
        assertEquals("grp-301", AliRtcEngine.joinedChannel());
        assertEquals("grp-301", served.backend.last("consultation", "startGroupVideo").fields.get("channel_id"));
        // Tile 1 shows the avatar while only the doctor is in the channel. doc-8 coming online
        // replaces it with video, and going offline restores it.
        assertTrue(avatarShown(visit, 1));

        AliRtcEngine.remoteUserOnline("doc-8");
        assertFalse(avatarShown(visit, 1));
        assertEquals("通话中", text(visit.get(), R.id.tv_call_state));
        AliRtcEngine.remoteUserOffline("doc-8");
        assertTrue(avatarShown(visit, 1));

        View popup = invite(visit);
        RecyclerView members = popup.findViewById(R.id.recyclerview);
        // Ticks the member at position 2, then confirms. memberArr is sent as JSON text, so a
        // substring check finds member 10.
        members.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_choice).performClick();
        popup.findViewById(R.id.tv_topbar_commit).performClick();
        assertTrue(sent("consultation", "inviteMember").fields.get("memberArr").contains("\"member_id\":\"10\""));
        served.settle();
        // The invite adds one tile to the three the visit started with.
        assertEquals(4, tiles(visit));

        // The last one out ends the visit.
        click(visit, R.id.ll_cancel);
        // endGroupVideo names the same channel the visit started with.
        assertEquals("grp-301", sent("consultation", "endGroupVideo").fields.get("channel_id"));
        visit.destroy();

        // Invited by push (hzGroupVideo): the members show; accepting joins the channel.
        Intent invited = new Intent(app, ReceiveVideoGroupActivityCopy.class).putExtra("user_id", "2")
                .putExtra("channel_id", "grp-301").putExtra("type", "hzGroupVideo").putExtra("patient_id", "3")
                .putExtra("group_id", "g-1").putExtra("news_id", "57").putExtra("closeServerType", "openPushServer");
        ActivityController<ReceiveVideoGroupActivityCopy> take = Robolectric.buildActivity(ReceiveVideoGroupActivityCopy.class, invited).setup();
        served.settle();
        assertEquals(3, tiles(take));
        // The invited screen lists the members without joining; nothing is joined until the accept
        // click.
        assertNull(AliRtcEngine.joinedChannel());
        AliRtcEngine.remoteUserOnline("doc-8");
        // Accepting sends creatNewVideoKey for the pushed channel and updateNotCallVideo for the
        // group, then joins grp-301.
        click(take, R.id.ll_chat_receive);
        assertEquals("grp-301", sent("alistar", "creatNewVideoKey").fields.get("channel_id"));
        assertEquals("g-1", sent("consultation", "updateNotCallVideo").fields.get("group_id"));
        assertEquals("通话中", text(take.get(), R.id.tv_call_state));
        assertEquals("grp-301", AliRtcEngine.joinedChannel());
        take.destroy();
    }

    @Test
    public void aPlansGroupChatStartsTheGroupVisitOrJoinsTheRunningOne() throws Exception {
        // A confirmed plan (ConsultationOrderTrueAdapter), then its group chat (查看会诊记录).
        ConsultationOrderPlanDetailActivity plan = Robolectric.buildActivity(ConsultationOrderPlanDetailActivity.class,
                new Intent(app, ConsultationOrderPlanDetailActivity.class).putExtra("plan_id", "71")).setup().get();
        served.settle();
        assertEquals("会诊目的 明确肺部结节性质", labelled(plan.findViewById(R.id.tv_objective)));
        assertEquals("诊断 肺结节", labelled(plan.findViewById(R.id.tv_purpose)));
        tap(plan, R.id.tv_record);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, Run.started()).setup().get();
        served.settle();
        // The chat opened from the plan's record button carries plan_id 71 as its group_id.
        assertEquals("71", chat.group_id);

        // Status 0 means no visit is running, so the voice action opens the group visit screen.
        // The status 1 reply below, with a channel_id, makes it open the receive screen for that
        // channel instead.
        served.answer("index/consultation/IfCallVideo", "{\"code\":200,\"status\":0,\"msg\":\"ok\"}");
        voice(chat);
        assertEquals("71", sent("consultation", "IfCallVideo").fields.get("group_id"));
        assertEquals(CallVideoGroupActivityCopy.class.getName(), Run.started().getComponent().getClassName());

        // A visit is already running: the doctor joins its channel.
        served.answer("index/consultation/IfCallVideo", "{\"code\":200,\"status\":1,\"msg\":\"ok\",\"entity\":{\"channel_id\":\"grp-301\"}}");
        voice(chat);
        Intent join = Run.started();
        assertEquals(ReceiveVideoGroupActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("grp-301", join.getStringExtra("channel_id"));
    }

    /** The label before a value in its row, and the value. */
    private static String labelled(TextView value) {
        // Expects the value's parent to hold its label as child 0; label and value are joined with
        // one space.
        return ((TextView) ((ViewGroup) value.getParent()).getChildAt(0)).getText() + " " + value.getText();
    }

    /** The chat's + → 语音 (ChatActionAdapter, group chat). */
    private void voice(ChatActivity chat) {
        chat.findViewById(R.id.iv_chat_action).performClick();
        served.settle();
        // Searching from the content's root view reaches the action list opened by the + click.
        tap(chat.findViewById(R.id.ll_content).getRootView(), "语音");
        served.settle();
    }

    @Test
    public void invitingNobodyIsRefused() throws Exception {
        ActivityController<CallVideoGroupActivityCopy> visit = startVisit();
        // Confirming without ticking anyone shows the selection toast and sends no inviteMember.
        invite(visit).findViewById(R.id.tv_topbar_commit).performClick();
        assertEquals("请选择要邀请的成员", ShadowToast.getTextOfLatestToast());
        assertNull(served.backend.last("consultation", "inviteMember"));
        visit.destroy();
    }

    private View bubble() {
        // The floating window is added through the WindowManager, so it is found among that
        // service's views by its id, or null when it is gone.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            if (view.getId() == R.id.small_size_preview) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void minimiseACallToTheFloatingWindowAndGoBack() throws Exception {
        // The floating window is a service of the app's own: bound for real.
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            // Overlay permission is granted so the minimise button can show the floating window.
            ShadowSettings.setCanDrawOverlays(true);
            AliRtcEngine.remoteUserOnline("pat-3");
            ActivityController<ReceiveVideoActivity> call = Robolectric.buildActivity(ReceiveVideoActivity.class, incomingVideo()).setup();
            joined("ch-201");
            click(call, R.id.ll_chat_receive);
            sent("alistar", "startCall");

            click(call, R.id.ll_opneFloat);
            // Pausing and stopping the activity mimics leaving the call screen for the floating
            // window.
            call.pause().stop();
            served.settle();
            assertNotNull(bubble());
            bubble().performClick();
            Intent back = shadowOf(app).getNextStartedActivity();
            // Earlier started activities are skipped until the intent returning to the call screen
            // is found.
            while (!back.getComponent().getClassName().equals(ReceiveVideoActivity.class.getName())) {
                back = shadowOf(app).getNextStartedActivity();
            }
            // The same controller receives that intent and resumes, as the call screen brought
            // back. After that, the bubble is gone and the channel is still joined.
            call.newIntent(back).restart().resume();
            served.settle();
            assertNull(bubble());
            assertEquals("ch-201", AliRtcEngine.joinedChannel());
            assertEquals("通话中", text(call.get(), R.id.tv_call_state));
            call.destroy();
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
    }
}
