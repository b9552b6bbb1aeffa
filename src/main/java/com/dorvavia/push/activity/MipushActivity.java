/*
 * Handles a tapped push notification. onMessage first posts a "pushsucess" event, then sends the
 * user to the login screen when no token is stored. Otherwise it parses the JSON "body" extra with
 * Gson into a PushBean and posts a "pushMessage" event carrying the news id. It then routes by the
 * payload's custom type through ARouter to incoming video or voice call, group video, consultation
 * or chat screens. If MainActivity is not the base of a running task, it launches the app first
 * and runs the same routing on the main-thread handler 3000 ms later. The activity finishes at the
 * end of onMessage on every path, so the delayed routing runs after it is gone.
 */
package com.dorvavia.push.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.dorvavia.push.PushBean;
import com.dorvavia.push.R;
import com.umeng.message.UmengNotifyClickActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The push library calls onMessage with the clicked notification's intent; all routing happens
 * there rather than in onCreate.
 */
public class MipushActivity extends UmengNotifyClickActivity {

    /**
     * Bound to the main looper so the delayed routing Runnable runs on the UI thread, even though
     * the activity has already called finish by then.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);

    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // Posted before the token check, so subscribers hear of every notification click whether
        // or not the user is logged in.
        pushSucess();
        // An empty or missing token means not logged in: only the login screen opens, the body is
        // never parsed and no "pushMessage" event is posted.
        if (TextUtils.isEmpty(UserUtils.token())) {
            ARouter.getInstance().build("/user/LoginActivity").navigation();
        } else {
            // The "body" extra is the JSON payload; only its body.custom section is used below,
            // both for the event id and for every route.
            String body = intent.getStringExtra("body");
            Log.i("eeewweewew",body);
            Gson gson = new Gson();
            PushBean pushBean = gson.fromJson(body, PushBean.class);
            PushBean.BodyBean.CustomBean custom = pushBean.getBody().getCustom();
            MessageEvent eventBusMessage = new MessageEvent();
            eventBusMessage.setMessage("pushMessage");
            // The news id is joined with an empty string to turn it into text, so an id of 42 is
            // sent as "42".
            eventBusMessage.setId(custom.getNews_id() + "");
            EventBus.getDefault().post(eventBusMessage);
            // A null type becomes "" so the equals calls below can be made on it; "" matches no
            // call type and reaches only the chat branch, where it also matches nothing.
            final String type = custom.getType() == null ? "" : custom.getType();
            // MainActivity being the base of a running task means the app's UI is already up, so
            // routing can happen at once instead of after a launch and delay.
            if (isExsitMianActivity("com.dorvavia.doctor.activity.MainActivity")) {
                // These seven types are routed whether or not a chat screen is open; every other
                // type goes to the chat-only branch further down.
                if (type.equals("videoCall") || type.equals("audioCall") || TextUtils.equals(type, "bxVideo") || type.equals("healthServer") || type.equals("hzGroupVideo")
                        || type.equals("hzNotice") || type.equals("hzgroupNews")) {
                    // videoCall and bxVideo share one incoming-video screen. bellType is "2" here,
                    // while the delayed path after a cold launch sends "1" for the same types.
                    if (TextUtils.equals(type, "videoCall") || TextUtils.equals(type, "bxVideo")) {
                        ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                .withString("user_id", custom.getUser_id())
                                .withString("planTime", custom.getPlanTime())
                                .withString("plan_id", custom.getPlan_id())
                                .withString("username", custom.getUsername())
                                .withString("sortType", custom.getSortType())
                                .withString("patient_id1", TextUtils.isEmpty(custom.getPatient_id()) ? "" : custom.getPatient_id())
                                .withString("channel_id", custom.getChannel_id())
                                .withString("news_id", custom.getNews_id() + "")
                                .withString("bellType", "2")
                                .navigation();
                    } else if (TextUtils.equals(type, "audioCall")) {
                        // Plain audio calls pass fewer extras than the video route: no planTime,
                        // plan_id, username or sortType. The patient id is also passed without
                        // being replaced by "" when empty.
                        ARouter.getInstance().build("/chat/ReciveVoiceActivity")
                                .withString("user_id",custom.getUser_id())
                                .withString("patient_id1",custom.getPatient_id())
                                .withString("channel_id",custom.getChannel_id())
                                .withString("news_id",custom.getNews_id()+"")
                                .withString("bellType","2")
                                .navigation();
                    } else if (TextUtils.equals(type, "healthServer")) {
                        //接受视频试通话
                        if (TextUtils.equals(custom.getVideoType(), "1")) {//语音 type是语音
                            // For healthServer, videoType "1" opens the voice screen. Any other
                            // value, including null, opens the video screen. Both pass the full
                            // plan extras with bellType "1".
                            ARouter.getInstance().build("/chat/ReciveVoiceActivity")//实际跳转的是是聊天vocie相同
                                    .withString("user_id", custom.getUser_id())
                                    .withString("username", custom.getUsername())
                                    .withString("sortType", custom.getSortType())
                                    .withString("planTime", custom.getPlanTime())
                                    .withString("plan_id", custom.getPlan_id())
                                    .withString("patient_id1", TextUtils.isEmpty(custom.getPatient_id()) ? "" : custom.getPatient_id())
                                    .withString("channel_id", custom.getChannel_id())
                                    .withString("news_id", custom.getNews_id() + "")
                                    .withString("bellType", "1")
                                    .navigation();
                        } else {//视屏
                            ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                    .withString("user_id", custom.getUser_id())
                                    .withString("username", custom.getUsername())
                                    .withString("sortType", custom.getSortType())
                                    .withString("planTime", custom.getPlanTime())
                                    .withString("plan_id", custom.getPlan_id())
                                    .withString("patient_id1", TextUtils.isEmpty(custom.getPatient_id()) ? "" : custom.getPatient_id())
                                    .withString("channel_id", custom.getChannel_id())
                                    .withString("news_id", custom.getNews_id() + "")
                                    .withString("bellType", "1")
                                    .navigation();
                        }

                    } else if(TextUtils.equals(type,"hzGroupVideo")){//组内视屏通话
                        // For group video, the payload's plan id is sent as group_id, and
                        // closeServerType is set to "openPushServer".
                        ARouter.getInstance().build("/chat/ReceiveVideoGroupActivityCopy")
                                .withString("user_id",custom.getUser_id())
                                .withString("channel_id",custom.getChannel_id())
                                .withString("type",custom.getType())
                                .withString("patient_id",TextUtils.isEmpty(custom.getPatient_id())?"":custom.getPatient_id())
                                .withString("group_id",custom.getPlan_id())
                                .withString("news_id",custom.getNews_id()+"")
                                .withString("closeServerType","openPushServer")
                                .withString("send_id",custom.getSend_id())
                                .withString("creat_id",custom.getCreat_id())
                                .navigation();
                    }else if (TextUtils.equals(type,"hzNotice")){
                        // A consultation notice opens its screen with no extras.
                        ARouter.getInstance().build("/doctor/ConsultationChoiceTermActivity").navigation();
                    }else if (TextUtils.equals(type,"hzgroupNews")){
                        // Group chat messages use withSerializable, unlike the other routes. They
                        // pass source_type 1, countType "11" and ReturnUpperType false.
                        ARouter.getInstance().build("/chat/ChatActivity").withSerializable("group_id",custom.getGroup_id())
                                .withSerializable("source_type",1)
                                .withSerializable("countType","11")
                                .withSerializable("patient_id",custom.getPatient_id())
                                .withSerializable("ReturnUpperType",false)
                                .navigation();
                    }
                } else {
                    // If a chat screen is already the base of a running task, a chat notification
                    // is not routed at all, so a push never stacks a second chat on top.
                    if (!isExsitMianActivity("com.dorvavia.chat.activity.ChatActivity")) {
                        // Only newsValue and bxNewsValue open the chat screen, with countType "1"
                        // and an empty newsId. Any other type does nothing beyond the two events
                        // already posted.
                        if (TextUtils.equals(type, "newsValue") || TextUtils.equals(type, "bxNewsValue")) {
                            ARouter.getInstance().build("/chat/ChatActivity")
                                    .withString("patient_id", TextUtils.isEmpty(custom.getPatient_id()) ? "" : custom.getPatient_id())
                                    .withString("newsId", "")
                                    .withString("countType", "1")
                                    .withString("user_Id", custom.getUser_id()).navigation();
                        }
                    }
                }
            } else {
                // Cold path: the main UI is not running, so the app's launcher screen is started
                // first.
                launchApp(this);
                // give the launched app time to start before routing
                handler.postDelayed(new Runnable() {
                    // The Runnable captures type and custom, which are effectively final, and
                    // repeats the routing above once the 3000 ms delay has passed.
                    @Override
                    public void run() {
                        // Same seven-type split as the immediate branch. The only differences are
                        // that videoCall, bxVideo and audioCall ring with bellType "1" instead of
                        // "2".
                        if (type.equals("videoCall") || type.equals("audioCall") || TextUtils.equals(type, "bxVideo") || type.equals("healthServer") || type.equals("hzGroupVideo")
                                || type.equals("hzNotice") || type.equals("hzgroupNews")) {
                            if (TextUtils.equals(type, "videoCall") || TextUtils.equals(type, "bxVideo")) {
                                ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                        .withString("user_id", custom.getUser_id())
                                        .withString("planTime", custom.getPlanTime())
                                        .withString("plan_id", custom.getPlan_id())
                                        .withString("username", custom.getUsername())
                                        .withString("sortType", custom.getSortType())
                                        .withString("patient_id1", TextUtils.isEmpty(custom.getPatient_id()) ? "" : custom.getPatient_id())
                                        .withString("channel_id", custom.getChannel_id())
                                        .withString("news_id", custom.getNews_id() + "")
                                        .withString("bellType", "1")
                                        .navigation();
                            } else if (TextUtils.equals(type, "audioCall")) {
                                // Same extras as the immediate audio route, but with bellType "1".
                                ARouter.getInstance().build("/chat/ReciveVoiceActivity").withString("user_id",custom.getUser_id())
                                        .withString("patient_id1",custom.getPatient_id())
                                        .withString("channel_id",custom.getChannel_id())
                                        .withString("news_id",custom.getNews_id()+"")
                                        .withString("bellType","1")
                                        .navigation();
                            } else if (TextUtils.equals(type, "healthServer")) {
                                //接受视频试通话
                                if (TextUtils.equals(custom.getVideoType(), "1")) {//语音 type是语音
                                    ARouter.getInstance().build("/chat/ReciveVoiceActivity")//实际跳转的是是聊天vocie相同
                                            .withString("user_id", custom.getUser_id())
                                            .withString("username", custom.getUsername())
                                            .withString("sortType", custom.getSortType())
                                            .withString("planTime", custom.getPlanTime())
                                            .withString("plan_id", custom.getPlan_id())
                                            .withString("patient_id1", TextUtils.isEmpty(custom.getPatient_id()) ? "" : custom.getPatient_id())
                                            .withString("channel_id", custom.getChannel_id())
                                            .withString("news_id", custom.getNews_id() + "")
                                            .withString("bellType", "1")
                                            .navigation();
                                } else {//视屏
                                    ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                            .withString("user_id", custom.getUser_id())
                                            .withString("username", custom.getUsername())
                                            .withString("sortType", custom.getSortType())
                                            .withString("planTime", custom.getPlanTime())
                                            .withString("plan_id", custom.getPlan_id())
                                            .withString("patient_id1", TextUtils.isEmpty(custom.getPatient_id()) ? "" : custom.getPatient_id())
                                            .withString("channel_id", custom.getChannel_id())
                                            .withString("news_id", custom.getNews_id() + "")
                                            .withString("bellType", "1")
                                            .navigation();
                                }

                            } else if(TextUtils.equals(type,"hzGroupVideo")){//组内视屏通话
                                // Same group-video extras as the immediate route: the plan id is
                                // again sent as group_id.
                                ARouter.getInstance().build("/chat/ReceiveVideoGroupActivityCopy")
                                        .withString("user_id",custom.getUser_id())
                                        .withString("channel_id",custom.getChannel_id())
                                        .withString("type",custom.getType())
                                        .withString("patient_id",TextUtils.isEmpty(custom.getPatient_id())?"":custom.getPatient_id())
                                        .withString("group_id",custom.getPlan_id())
                                        .withString("news_id",custom.getNews_id()+"")
                                        .withString("closeServerType","openPushServer")
                                        .withString("send_id",custom.getSend_id())
                                        .withString("creat_id",custom.getCreat_id())
                                        .navigation();
                            }else if (TextUtils.equals(type,"hzNotice")){
                                ARouter.getInstance().build("/doctor/ConsultationChoiceTermActivity").navigation();
                            }else if (TextUtils.equals(type,"hzgroupNews")){
                                // Same serializable extras as the immediate group-chat route.
                                ARouter.getInstance().build("/chat/ChatActivity").withSerializable("group_id",custom.getGroup_id())
                                        .withSerializable("source_type",1)
                                        .withSerializable("countType","11")
                                        .withSerializable("patient_id",custom.getPatient_id())
                                        .withSerializable("ReturnUpperType",false)
                                        .navigation();
                            }
                        } else {
                            // The chat-screen check runs when the delay ends, so it sees the task
                            // state after the launch, not at the moment the message arrived.
                            if (!isExsitMianActivity("com.dorvavia.chat.activity.ChatActivity")) {
                                if (TextUtils.equals(type, "newsValue") || TextUtils.equals(type, "bxNewsValue")) {
                                    // Opens the doctor chat with countType "1", as in the
                                    // immediate branch.
                                    ARouter.getInstance().build("/chat/ChatActivity")//医生聊天
                                            .withString("patient_id", TextUtils.isEmpty(custom.getPatient_id()) ? "" : custom.getPatient_id())
                                            .withString("newsId", "")
                                            .withString("countType", "1")
                                            .withString("user_Id", custom.getUser_id()).navigation();
                                }
                            }
                        }
                    }
                }, 3000);
            }
        }
        // Runs right away on every path, including before the delayed routing fires; the
        // main-looper handler still holds the posted Runnable.
        finish();
    }

    /**
     * Builds the launcher intent for this app's own package from the base context's package
     * manager and starts it from this activity.
     */
    public void launchApp(Context context) {
        Intent intent = getBaseContext()
                .getPackageManager()
                .getLaunchIntentForPackage(getPackageName());
        // NEW_TASK lets the launcher screen start as its own task rather than inside this
        // short-lived notification activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    /**
     * Returns true when any scanned task's base activity has exactly this class name; a null name
     * returns false without querying tasks.
     */
    private boolean isExsitMianActivity(String activityName) {
        if (activityName != null) {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Only up to 10 running tasks are inspected. An activity that is open but not at the
            // base of its task is not matched.
            List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo info : list)
                if (info.baseActivity.getClassName().equals(activityName))
                    return true;
        }
        return false;
    }

    /**
     * Posts a "pushsucess" message with no id, separate from the "pushMessage" event that carries
     * the news id.
     */
    private void pushSucess() {
        MessageEvent eventBusMessage = new MessageEvent();
        eventBusMessage.setMessage("pushsucess");
        EventBus.getDefault().post(eventBusMessage);
    }
}
