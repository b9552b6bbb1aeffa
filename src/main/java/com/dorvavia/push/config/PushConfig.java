/*
 * Connects the app to the Umeng push SDK through one static init call, which configures the push
 * agent, registers the device, enables the vendor channels and installs two handlers. The message
 * handler acts on each notification message as it arrives. It parses the message's custom JSON
 * into a CustomBean, and the bean's type string chooses an ARouter screen to open at once; unknown
 * types instead post an EventBus MessageEvent. The same handler gives builder id 1 its own
 * RemoteViews notification with a raw sound. The click handler checks for a login token and
 * whether MainActivity roots a task, then routes either right away or 3 seconds after launching
 * the app, using a main-thread Handler. Static state shared here is that Handler and the context
 * kept by init; the device token is written to preferences.
 */
package com.dorvavia.push.config;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.SharePreferenceUtils;
import com.google.gson.Gson;
import com.dorvavia.push.PushBean;
import com.dorvavia.push.R;
import com.dorvavia.push.receiver.MiPushRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.greenrobot.eventbus.EventBus;

/**
 * All members are static and no instance is created here. init must receive the Application
 * object, because the HuaWeiRegister call casts its context to Application; an Activity context
 * would raise ClassCastException.
 */
public class PushConfig {


    private static ServiceConnection serviceConnection;
    private static Intent intent;
    private static Context context1;

    /**
     * Bound to the main looper, so Runnables posted to it run on the UI thread. In this class it
     * only carries the delayed click routing, and handleMessage adds nothing to the base
     * behaviour.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    /**
     * Appkey, plateform and Channel are passed straight to UMConfigure.init. The context is used
     * for every SDK call, for the preferences write, for the Application cast, and is captured by
     * the registration callback below.
     */
    public static void init(final Context context, String Appkey, String plateform, String Channel) {


        context1 = context;

        // Initializes the common SDK with the app key, platform string, phone device type and
        // channel. The push agent is obtained and configured only after this call.
        UMConfigure.init(context, Appkey, plateform, UMConfigure.DEVICE_TYPE_PHONE, Channel);



        // The badge, quiet-hours, sound and handler settings below are all applied to this agent,
        // so they govern every push this app receives.
        final  PushAgent mPushAgent = PushAgent.getInstance(context);


        /**
         * 关掉应用角标数字
         */
        mPushAgent.setDisplayNotificationNumber(0);


        //勿扰时段参数全部为0
        mPushAgent.setNoDisturbMode(0, 0, 0, 0);

        mPushAgent.setNotificationPlaySound(0);
        mPushAgent.setMuteDurationSeconds(1);//设置响铃间隔为1s


        // Registration is asynchronous and nothing here waits for it. The device token arrives
        // later in onSuccess, so code that reads the stored id right after init may not find a new
        // value yet.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String s) {

                Log.i("wewewee", s);

                //保存设备号
                SharePreferenceUtils preferenceUtils = SharePreferenceUtils.init(context, "jpush");
                // Written to the preferences file named jpush through setDeivceId. String
                // concatenation turns a null token into the text null rather than passing null
                // through.
                preferenceUtils.setDeivceId("" + s);


            }

            @Override
            public void onFailure(String s, String s1) {
                // A failure is only logged with both strings the SDK supplies. No retry is made,
                // so the stored device id keeps whatever value it had before.
                Log.i("wewewee", "注册失败：-------->  s:" + s + "," + "s1:" + s1);
            }
        });

        // 小米通道

        MiPushRegister.register(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");

        //华为通道
        HuaWeiRegister.register((Application) context);

        //OPPO通道
        OppoRegister.register(context ,"YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");

        //Vivo通道
        VivoRegister.register(context);


        // Both overrides act without any user tap. dealWithNotificationMessage acts on the payload
        // as soon as it arrives, and getNotification decides how the tray entry looks.
        UmengMessageHandler messageHandler = new UmengMessageHandler() {

            //解析通知消息
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                // The base call runs first and lets the SDK handle the notification itself. The
                // payload is acted on only afterwards, so the tray entry is handled even when the
                // custom data is missing or its type is unknown.
                super.dealWithNotificationMessage(context, uMessage);

                //推送成功

                pushSucess();

                String custom = uMessage.custom;

                Log.i("eweewwe", "" + custom);


                Gson gson = new Gson();
                // custom is the app-defined string of the message, and Gson maps its JSON keys
                // onto CustomBean fields. A null custom string gives a null bean, which the check
                // below catches.
                PushBean.BodyBean.CustomBean bean = gson.fromJson(custom, PushBean.BodyBean.CustomBean.class);

                // Without a type there is nothing to route. The method stops here, after the SDK
                // has handled the notification and the pushsucess event has been posted.
                if (bean == null || bean.getType() == null) {
                    return;
                }


                String type = bean.getType();


                // A switch on a String compares with equals, so matching is case-sensitive:
                // videoCall matches but VideoCall falls to default. Every route here navigates the
                // moment the message arrives, which is how call pushes open their receive screens
                // without a tap.
                switch (type) {

                    // Opens the receive-video screen with the caller, plan, channel and sort
                    // fields. patient_id1 becomes an empty string when the bean's value is null or
                    // empty, and every call route in this handler passes bellType 1.
                    case "videoCall":

                        // 视频

                        ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                .withString("user_id", bean.getUser_id())
                                .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                .withString("planTime", bean.getPlanTime())
                                .withString("plan_id", bean.getPlan_id())
                                .withString("username", bean.getUsername())
                                .withString("channel_id", bean.getChannel_id())
                                .withString("news_id", "" + bean.getNews_id())
                                .withString("sortType", bean.getSortType())
                                .withString("bellType", "1")
                                .navigation();
                        break;
                    // The voice screen gets fewer extras than the video screen: planTime, plan_id
                    // and sortType are not sent for audioCall.
                    case "audioCall":

                        //语音电话

                        ARouter.getInstance().build("/chat/ReciveVoiceActivity")
                                .withString("user_id", bean.getUser_id())
                                .withString("username", bean.getUsername())
                                .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                .withString("channel_id", bean.getChannel_id())
                                .withString("news_id", "" + bean.getNews_id())
                                .withString("bellType", "1")
                                .navigation();
                        break;

                    // type_id and type_name are sent as id and title_name. Each is replaced by an
                    // empty string when null or empty, so the detail screen never receives null
                    // for them.
                    case "message":

                        // 系统推送

                        ARouter.getInstance().build("/doctor/NoticeDetailActivity")
                                .withString("id", TextUtils.isEmpty(bean.getType_id()) ? "" : bean.getType_id())
                                .withString("title_name", TextUtils.isEmpty(bean.getType_name()) ? "" : bean.getType_name())
                                .navigation();

                        break;

                    case "healthServer":

                        Log.i("weewewewe", "healthServer1");

                        // TextUtils.equals accepts null, so only a videoType of exactly 1 picks
                        // the voice screen. A null, or any other value such as 2, takes the video
                        // branch. Unlike audioCall, this voice route also passes sortType,
                        // planTime and plan_id.
                        if (TextUtils.equals(bean.getVideoType(), "1")) {


                            Log.i("weewewewe", "音频");

                            ARouter.getInstance().build("/chat/ReciveVoiceActivity")
                                    .withString("user_id", bean.getUser_id())
                                    .withString("username", bean.getUsername())
                                    .withString("sortType", bean.getSortType())
                                    .withString("planTime", bean.getPlanTime())
                                    .withString("plan_id", bean.getPlan_id())
                                    .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                    .withString("channel_id", bean.getChannel_id())
                                    .withString("news_id", "" + bean.getNews_id())
                                    .withString("bellType", "1")
                                    .navigation();

                        } else {
                            Log.i("weewewewe", "视频");
                            //视频

                            ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                    .withString("user_id", bean.getUser_id())
                                    .withString("username", bean.getUsername())
                                    .withString("sortType", bean.getSortType())
                                    .withString("planTime", bean.getPlanTime())
                                    .withString("plan_id", bean.getPlan_id())
                                    .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                    .withString("channel_id", bean.getChannel_id())
                                    .withString("news_id", "" + bean.getNews_id())
                                    .withString("bellType", "1")
                                    .navigation();
                        }

                        break;


                    case "hzGroupVideo":

                        // The group_id extra is filled from getPlan_id, not getGroup_id. The type
                        // string itself is forwarded as type, and closeServerType is fixed to
                        // openPushServer, alongside the sender and creator ids.
                        ARouter.getInstance().build("/chat/ReceiveVideoGroupActivityCopy")
                                .withString("user_id", bean.getUser_id())
                                .withString("channel_id", bean.getChannel_id())
                                .withString("type", bean.getType())
                                .withString("patient_id", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                .withString("group_id", bean.getPlan_id())
                                .withString("news_id", "" + bean.getNews_id())
                                .withString("closeServerType", "openPushServer")
                                .withString("send_id", bean.getSend_id())
                                .withString("creat_id", bean.getCreat_id())
                                .navigation();

                        break;
                    // Opens the consultation screen with no extras; for this type none of the
                    // payload's fields are used.
                    case "hzNotice":

                        //医生接受到邀请时的公告
                        ARouter.getInstance().build("/doctor/ConsultationChoiceTermActivity").navigation();

                        break;
                    case "hzgroupNews":

                        // Every extra here goes through withSerializable, so the screen receives
                        // source_type as Integer 1, ReturnUpperType as Boolean false and countType
                        // as 11. patient_id is passed as it is, with no empty-string substitution,
                        // unlike the call routes.
                        ARouter.getInstance().build("/chat/ChatActivity")
                                .withSerializable("group_id", bean.getGroup_id())
                                .withSerializable("source_type", 1)
                                .withSerializable("countType", "11")//群组聊天
                                .withSerializable("patient_id", bean.getPatient_id())
                                .withSerializable("ReturnUpperType", false)
                                .navigation();

                        break;

                    case "bxVideo":
                        // Reuses the receive-video screen with the same extras as the videoCall
                        // route.
                        ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                .withString("user_id", bean.getUser_id())
                                .withString("planTime", bean.getPlanTime())
                                .withString("plan_id", bean.getPlan_id())
                                .withString("username", bean.getUsername())
                                .withString("sortType", bean.getSortType())
                                .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                .withString("channel_id", bean.getChannel_id())
                                .withString("news_id", "" + bean.getNews_id())
                                .withString("bellType", "1")
                                .navigation();

                        break;

                    // Unknown types open no screen. Instead they post a MessageEvent of type 200
                    // carrying the user id and the patient id, for whichever subscribers are
                    // registered.
                    default:

                        //系统通知消息
                        MessageEvent messageEvent = new MessageEvent();

                        //推送消息
                        messageEvent.setType(200);

                        messageEvent.setUserId(bean.getUser_id());

                        // Normalized the same way as the routed extras, so subscribers get an
                        // empty string rather than null.
                        String patient_id1 = TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id();

                        messageEvent.setPatientid(patient_id1);

                        // EventBus delivers to each subscriber according to that subscriber's
                        // thread mode; the posting thread here is the one the SDK calls the
                        // handler on.
                        EventBus.getDefault().post(messageEvent);

                        break;
                }

            }


            // Only builder_id 1 gets the custom layout and ringtone. Every other value, including
            // 0, is left to the SDK's default notification.
            @Override
            public Notification getNotification(Context context, UMessage msg) {


                Log.i("weeewew", "自动以会老的=" + msg);


                //视频
                if (msg.builder_id == 1) {


                    String s = "android.resource://" + context.getPackageName() + "/raw/" + R.raw.umeng_push_video_sound;

                    final Uri uri = Uri.parse(s);

                    NotificationCompat.Builder builder = null;

                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    // From Android 8.0 a notification must name a channel, and the sound is set on
                    // the channel, not on the builder. The platform keeps the first settings of an
                    // existing channel id, so changing the sound or importance of channel state
                    // here does not reach devices that already created it.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                        // High importance allows the notification to make sound and to appear as a
                        // heads-up notification.
                        int importance = NotificationManager.IMPORTANCE_HIGH;

                        NotificationChannel mChannel = new NotificationChannel("state", "channel_name", importance);

                        // The ringtone is attached to the channel with the default audio
                        // attributes, so it plays for every notification posted to channel state.
                        mChannel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);

                        mNotificationManager.createNotificationChannel(mChannel);

                        // The builder is bound to the same channel id that was just created. If
                        // the two ids differ, the notification has no valid channel.
                        builder = new NotificationCompat.Builder(context, "state");

                    } else {
                        // Builder for releases before 8.0, which have no channels.
                        builder = new NotificationCompat.Builder(context);
                    }



                    //得到当前系统时间Local


                    Date date = new Date();
                    // The time shown in the layout is the moment the notification is built,
                    // formatted for the device's locale.
                    String datetime = date.toLocaleString();

                    // Inflates the package's own notification layout; the title and text come from
                    // the message, the time from the value above.
                    RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);

                    myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                    myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                    myNotificationView.setTextViewText(R.id.notification_time, datetime);

                    Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.umeng_push_video_sound);

                    // getSmallIconId comes from the base handler. The same icon is set in the
                    // layout image and through setSmallIcon, and a small icon is required before a
                    // notification can be posted.
                    myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));

                    // setContent replaces the standard template with the RemoteViews.
                    // DEFAULT_LIGHTS asks only for the default lights, the ticker comes from the
                    // message, and auto-cancel removes the entry once it is tapped.
                    Notification notification = builder
                            .setContent(myNotificationView)
                            .setSmallIcon(getSmallIconId(context, msg))
                            .setDefaults(Notification.DEFAULT_LIGHTS)
                            .setTicker(msg.ticker)
                            .setAutoCancel(true)
                            .build();
                    return notification;

                } else {
                    // Any builder id other than 1 gets the SDK's standard notification.
                    return super.getNotification(context, msg);
                }


            }
        };


        //设置消息处理器
        mPushAgent.setMessageHandler(messageHandler);


        // openActivity and dealWithCustomAction only call the base class, so the SDK keeps its
        // default handling for those click actions. launchApp holds the app's own routing.
        UmengNotificationClickHandler clickHandler1 = new UmengNotificationClickHandler() {

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);

            }

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                super.dealWithCustomAction(context, uMessage);

            }

            // Called when a tapped notification launches the app. The steps run in order: login
            // check, payload parse, then a check of whether MainActivity roots a task, which
            // decides between routing now and routing after a delayed start.
            @Override
            public void launchApp(final Context context, final UMessage uMessage) {


                // An empty token means no logged-in user. The login screen opens and the payload
                // is ignored, and super.launchApp is not called in this branch.
                if (TextUtils.isEmpty(UserUtils.token())) {

                    ARouter.getInstance().build("/user/LoginActivity").navigation();

                } else {


                    Map<String, String> extra = uMessage.extra;

                    String custom = uMessage.custom;

                    Log.i("weewewewe", "" + custom);

                    Gson gson = new Gson();

                    // Parsed the same way as on arrival; bean and type are final because the
                    // delayed Runnable below captures them.
                    final PushBean.BodyBean.CustomBean bean = gson.fromJson(custom, PushBean.BodyBean.CustomBean.class);

                    // A payload that cannot be parsed, or has no type, falls back to the SDK's
                    // plain app launch.
                    if (bean == null || bean.getType() == null) {
                        super.launchApp(context, uMessage);
                        return;
                    }

                    final String type = bean.getType();

                    // Checks whether MainActivity is the root of a running task. A true result is
                    // taken to mean the app's UI is already up, so target screens can be opened at
                    // once.
                    boolean mianActivity = isExsitMianActivity("com.dorvavia.doctor.activity.MainActivity", context);
                    Log.i("weewewewe", mianActivity + ";");

                    if (mianActivity) {
                        Log.i("weewewewe", "音频");

                        // The call, notice and group cases mirror the arrival handler. The default
                        // differs: unknown types open a one-to-one chat here instead of posting an
                        // event.
                        switch (type) {

                            case "videoCall":

                                ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                        .withString("user_id", bean.getUser_id())
                                        .withString("planTime", bean.getPlanTime())
                                        .withString("plan_id", bean.getPlan_id())
                                        .withString("username", bean.getUsername())
                                        .withString("sortType", bean.getSortType())
                                        .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                        .withString("channel_id", bean.getChannel_id())
                                        .withString("news_id", "" + bean.getNews_id())
                                        .withString("bellType", "1")
                                        .navigation();

                                break;
                            // Same reduced extras as the arriving audioCall route: no planTime,
                            // plan_id or sortType.
                            case "audioCall":

                                //音频
                                ARouter.getInstance().build("/chat/ReciveVoiceActivity")
                                        .withString("user_id", bean.getUser_id())
                                        .withString("username", bean.getUsername())
                                        .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                        .withString("channel_id", bean.getChannel_id())
                                        .withString("news_id", "" + bean.getNews_id())
                                        .withString("bellType", "1")
                                        .navigation();

                                break;

                            case "bxVideo":

                                // Same screen and extras as the videoCall case above.
                                ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                        .withString("user_id", bean.getUser_id())
                                        .withString("planTime", bean.getPlanTime())
                                        .withString("plan_id", bean.getPlan_id())
                                        .withString("username", bean.getUsername())
                                        .withString("sortType", bean.getSortType())
                                        .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                        .withString("channel_id", bean.getChannel_id())
                                        .withString("news_id", "" + bean.getNews_id())
                                        .withString("bellType", "1")
                                        .navigation();

                                break;

                            case "healthServer":

                                Log.i("weewewewe", "healthServer1");

                                // Voice only for a videoType of exactly 1; null or anything else
                                // opens video.
                                if (TextUtils.equals(bean.getVideoType(), "1")) {

                                    Log.i("weewewewe", "音频");

                                    ARouter.getInstance().build("/chat/ReciveVoiceActivity")
                                            .withString("user_id", bean.getUser_id())
                                            .withString("username", bean.getUsername())
                                            .withString("sortType", bean.getSortType())
                                            .withString("planTime", bean.getPlanTime())
                                            .withString("plan_id", bean.getPlan_id())
                                            .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                            .withString("channel_id", bean.getChannel_id())
                                            .withString("news_id", "" + bean.getNews_id())
                                            .withString("bellType", "1")
                                            .navigation();

                                } else {
                                    Log.i("weewewewe", "视频");

                                    ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                            .withString("user_id", bean.getUser_id())
                                            .withString("username", bean.getUsername())
                                            .withString("sortType", bean.getSortType())
                                            .withString("planTime", bean.getPlanTime())
                                            .withString("plan_id", bean.getPlan_id())
                                            .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                            .withString("channel_id", bean.getChannel_id())
                                            .withString("news_id", "" + bean.getNews_id())
                                            .withString("bellType", "1")
                                            .navigation();
                                }

                                break;

                            case "hzGroupVideo":

                                // group_id again carries the plan id, matching the arrival route.
                                ARouter.getInstance().build("/chat/ReceiveVideoGroupActivityCopy")
                                        .withString("user_id", bean.getUser_id())
                                        .withString("channel_id", bean.getChannel_id())
                                        .withString("type", bean.getType())
                                        .withString("patient_id", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                        .withString("group_id", bean.getPlan_id())
                                        .withString("news_id", "" + bean.getNews_id())
                                        .withString("closeServerType", "openPushServer")
                                        .withString("send_id", bean.getSend_id())
                                        .withString("creat_id", bean.getCreat_id())
                                        .navigation();

                                break;

                            case "hzNotice":

                                ARouter.getInstance().build("/doctor/ConsultationChoiceTermActivity").navigation();

                                break;

                            case "hzgroupNews":

                                ARouter.getInstance().build("/chat/ChatActivity")
                                        .withSerializable("group_id", bean.getGroup_id())
                                        .withSerializable("source_type", 1)
                                        .withSerializable("countType", "11")//群组聊天
                                        .withSerializable("patient_id", bean.getPatient_id())
                                        .withSerializable("ReturnUpperType", false)
                                        .navigation();

                                break;

                            case "message":

                                // 系统推送

                                ARouter.getInstance().build("/doctor/NoticeDetailActivity")
                                        .withString("id", TextUtils.isEmpty(bean.getType_id()) ? "" : bean.getType_id())
                                        .withString("title_name", TextUtils.isEmpty(bean.getType_name()) ? "" : bean.getType_name())
                                        .navigation();


                                break;

                            // Covers every unlisted type, newsValue included. It opens
                            // ChatActivity with countType 1, an empty newsId, and the sender's id
                            // under the key user_Id.
                            default:

                                //进入聊天页面
                                ARouter.getInstance().build("/chat/ChatActivity")
                                        .withString("patient_id", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                        .withString("newsId", "")
                                        .withString("countType", "1")
                                        .withString("user_Id", bean.getUser_id())
                                        .navigation();

                                break;


                        }

                    } else {

                        // MainActivity is not a task root, so the SDK launches the app first and
                        // the routing is postponed.
                        super.launchApp(context, uMessage);

                        // 等待应用启动后再跳转
                        handler.postDelayed(new Runnable() {
                            // Runs on the main looper 3000 ms after launchApp returns, giving the
                            // launch started by super time to bring the app up before the target
                            // screen is pushed. The wait is fixed and is not tied to any start-up
                            // signal.
                            @Override
                            public void run() {

                                // Same routes as the immediate switch, with two differences: there
                                // is no message case, and the default is filtered. For example, a
                                // message payload tapped while the app is closed reaches default;
                                // it is neither newsValue nor bxNewsValue, so it opens
                                // NoticeDetailActivity with the same id and title_name extras.
                                switch (type) {


                                    case "videoCall":

                                        ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                                .withString("user_id", bean.getUser_id())
                                                .withString("planTime", bean.getPlanTime())
                                                .withString("plan_id", bean.getPlan_id())
                                                .withString("username", bean.getUsername())
                                                .withString("sortType", bean.getSortType())
                                                .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                                .withString("channel_id", bean.getChannel_id())
                                                .withString("news_id", "" + bean.getNews_id())
                                                .withString("bellType", "1")
                                                .navigation();

                                        break;
                                    case "audioCall":

                                        ARouter.getInstance().build("/chat/ReciveVoiceActivity")
                                                .withString("user_id", bean.getUser_id())
                                                .withString("username", bean.getUsername())
                                                .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                                .withString("channel_id", bean.getChannel_id())
                                                .withString("news_id", "" + bean.getNews_id())
                                                .withString("bellType", "1")
                                                .navigation();


                                        break;

                                    case "bxVideo":

                                        ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                                .withString("user_id", bean.getUser_id())
                                                .withString("planTime", bean.getPlanTime())
                                                .withString("plan_id", bean.getPlan_id())
                                                .withString("username", bean.getUsername())
                                                .withString("sortType", bean.getSortType())
                                                .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                                .withString("channel_id", bean.getChannel_id())
                                                .withString("news_id", "" + bean.getNews_id())
                                                .withString("bellType", "1")
                                                .navigation();


                                        break;

                                    case "healthServer":

                                        Log.i("weewewewe", "healthServer");

                                        // Same rule as the other healthServer routes: 1 means
                                        // voice, anything else means video. The video extras are
                                        // the same set, only in another order.
                                        if (TextUtils.equals(bean.getVideoType(), "1")) {


                                            Log.i("weewewewe", "音频");

                                            //音频

                                            ARouter.getInstance().build("/chat/ReciveVoiceActivity")
                                                    .withString("user_id", bean.getUser_id())
                                                    .withString("username", bean.getUsername())
                                                    .withString("sortType", bean.getSortType())
                                                    .withString("planTime", bean.getPlanTime())
                                                    .withString("plan_id", bean.getPlan_id())
                                                    .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                                    .withString("channel_id", bean.getChannel_id())
                                                    .withString("news_id", "" + bean.getNews_id())
                                                    .withString("bellType", "1")
                                                    .navigation();

                                        } else {
                                            //视频

                                            ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                                    .withString("user_id", bean.getUser_id())
                                                    .withString("username", bean.getUsername())
                                                    .withString("sortType", bean.getSortType())
                                                    .withString("patient_id1", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                                    .withString("channel_id", bean.getChannel_id())
                                                    .withString("news_id", "" + bean.getNews_id())
                                                    .withString("planTime", bean.getPlanTime())
                                                    .withString("plan_id", bean.getPlan_id())
                                                    .withString("bellType", "1")
                                                    .navigation();

                                        }
                                        break;
                                    case "hzgroupNews":

                                        // Same withSerializable extras as the arrival route, so
                                        // source_type and ReturnUpperType again arrive boxed as
                                        // Integer and Boolean.
                                        ARouter.getInstance().build("/chat/ChatActivity")
                                                .withSerializable("group_id", bean.getGroup_id())
                                                .withSerializable("source_type", 1)
                                                .withSerializable("countType", "11")//群组聊天
                                                .withSerializable("patient_id", bean.getPatient_id())
                                                .withSerializable("ReturnUpperType", false)
                                                .navigation();


                                        break;

                                    case "hzGroupVideo":

                                        // Identical to the immediate group-video route, including
                                        // plan id as group_id.
                                        ARouter.getInstance().build("/chat/ReceiveVideoGroupActivityCopy")
                                                .withString("user_id", bean.getUser_id())
                                                .withString("channel_id", bean.getChannel_id())
                                                .withString("type", bean.getType())
                                                .withString("patient_id", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                                .withString("group_id", bean.getPlan_id())
                                                .withString("news_id", "" + bean.getNews_id())
                                                .withString("closeServerType", "openPushServer")
                                                .withString("send_id", bean.getSend_id())
                                                .withString("creat_id", bean.getCreat_id())
                                                .navigation();


                                        break;

                                    case "hzNotice":

                                        //医生接受到邀请时的公告

                                        ARouter.getInstance().build("/doctor/ConsultationChoiceTermActivity").navigation();

                                        break;

                                    // The ChatActivity check runs when the Runnable fires, 3
                                    // seconds after the tap, not at tap time. When ChatActivity
                                    // roots a task, neither the chat screen nor the notice screen
                                    // opens.
                                    default:

                                        // 聊天页面不在任务栈中时才跳转
                                        if (!isExsitMianActivity("com.dorvavia.chat.activity.ChatActivity", context)) {

                                            // Only the two chat-message types open a chat; every
                                            // other unlisted type is shown as a notice.
                                            if (TextUtils.equals(type, "newsValue") || TextUtils.equals(type, "bxNewsValue")) {
                                                ARouter.getInstance().build("/chat/ChatActivity")
                                                        .withString("patient_id", TextUtils.isEmpty(bean.getPatient_id()) ? "" : bean.getPatient_id())
                                                        .withString("newsId", "")
                                                        .withString("countType", "1")
                                                        .withString("user_Id", bean.getUser_id())
                                                        .navigation();

                                            } else {


                                                ARouter.getInstance().build("/doctor/NoticeDetailActivity")
                                                        .withString("id", TextUtils.isEmpty(bean.getType_id()) ? "" : bean.getType_id())
                                                        .withString("title_name", TextUtils.isEmpty(bean.getType_name()) ? "" : bean.getType_name())
                                                        .navigation();
                                            }
                                        }

                                        break;

                                }


                            }
                        }, 3000L);

                    }


                }


            }
        };

        //设置通知的点击处理
        mPushAgent.setNotificationClickHandler(clickHandler1);


    }


    //判断指定Activity是否为某个任务栈的根Activity
    private static boolean isExsitMianActivity(String s, Context context) {
        // A null class name returns false without asking the system for tasks.
        boolean flag = false;
        if (s != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Requests at most 100 running tasks. Each task's root activity is compared by fully
            // qualified class name, so an activity that sits higher in a task's stack never
            // matches.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                // The first match ends the scan. A name with no match, such as a misspelled class
                // name, simply yields false.
                if (taskInfo.baseActivity.getClassName().equals(s)) {
                    flag = true;
                    break; //跳出循环
                }
            }
        }
        return flag;

    }

    //推送成功
    private static void pushSucess() {

        // Posted for each arriving notification message, right after the SDK handles it and before
        // the payload is parsed. Subscribers therefore receive pushsucess even for payloads that
        // are later dropped.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("pushsucess");
        EventBus.getDefault().post(messageEvent);
    }


}
