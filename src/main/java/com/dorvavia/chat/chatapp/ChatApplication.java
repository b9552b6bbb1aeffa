/*
 * Runs as the application object. In the process named com.dorvavia.doctor it starts the NetEase
 * IM SDK and UIKit, tracks live activities, and keeps a websocket to the server that carries call
 * invitations, chat pushes and forced-offline notices. A socket is opened only after a profile
 * request succeeds: getPersionInfo sends the request, Sucess rebuilds the client through
 * initSocket and connects, and activity resumes, network changes, login events and socket failures
 * all lead back to getPersionInfo. Socket messages become EventBus posts and ARouter navigation,
 * while a main-thread Handler finishes screens and posts the offline event.
 */
package com.dorvavia.chat.chatapp;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.application.BaseApplication;
import com.example.router.constants.UrlContants;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.NetBroadcastReceiver;
import com.example.router.utils.PlayUtils;
import com.example.router.utils.SharePreferenceUtils;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.CallVideoGroupActivityCopy;
import com.dorvavia.chat.activity.CallVoiceActivity;
import com.dorvavia.chat.activity.ReceiveVideoActivity;
import com.dorvavia.chat.activity.ReceiveVideoGroupActivityCopy;
import com.dorvavia.chat.activity.ReciveVoiceActivity;
import com.dorvavia.chat.bean.HeartBean;
import com.dorvavia.chat.bean.HomePersonInfo;
import com.dorvavia.chat.bean.SoceketOpenBean;
import com.dorvavia.chat.bean.SocketSendBean;
import com.dorvavia.chat.presenter.PersionInfoPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks, NetWorkListener {
    /**
     * Each activity created in this process is appended in onActivityCreated and removed in
     * onActivityDestroyed, so the list holds the live activities. Handler message 2 walks it to
     * finish screens, and isChatTop scans it for call screens.
     */
    private List<Activity> activities = new ArrayList<>();
    /**
     * Assigned at the end of onCreate in every process, so getInstance returns null until onCreate
     * has run.
     */
    private static ChatApplication application;

    /**
     * Receives isForeground's result on each resume, and that method returns true when the process
     * is not at foreground importance.
     */
    private boolean isBackground;
    private Gson gson;
    /**
     * True means the next foreground resume should fetch profile info and reconnect.
     * onActivityResumed clears it. Background stops, logout, exit, pushsucess and chatend set it
     * again. The network listener reconnects only while it is false.
     */
    private boolean isFrist = true;
    /**
     * An openVideo event of type 1 sets openVideoType. isForeground copies it into openVideoType1
     * whenever the app is found below foreground importance. openVideoType1 then makes the next
     * foreground check reopen the call screen named by ActivityUrl.
     */
    private static boolean openVideoType = false;
    private static boolean openVideoType1 = false;
    /**
     * Short screen name taken from the openVideo event and matched against six names in
     * isForeground. A name outside those six opens nothing, but the flag is still cleared.
     */
    private static String ActivityUrl;
    //创建心跳线程
    private Timer timer;

    //接收message信息
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // What 1 has no handling and is sent once from onCreate. What 2 finishes every tracked
            // activity except com.dorvavia.doctor.activity.MainActivity. What 3 posts an "offline"
            // MessageEvent.
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    for (int i = 0; i < activities.size(); i++) {
                        Activity activity = activities.get(i);
                        if(!activity.getComponentName().getClassName().equals("com.dorvavia.doctor.activity.MainActivity")){
                            activity.finish();
                        }
                    }
                    // A server "offline" push sets exitApp to true before sending message 2, so
                    // the offline event follows one second later. A "logout" event sets it to
                    // false right after queuing message 2, and that happens before the message
                    // runs, so logout only finishes screens.
                    if(exitApp) { //确定退出
                        handler.sendEmptyMessageDelayed(3, 1000);
                        exitApp = true;
                    }
                    break;
                case 3:
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("offline");
                    EventBus.getDefault().post(messageEvent);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Rebuilt by every initSocket call. mWebSocket is the current connection: Sucess replaces it,
     * and logout, exit, chatend, the offline push and background stops cancel it.
     */
    private OkHttpClient okHttpClient;
    private Request request;
    private WebSocketListener webSocketListener;
    private WebSocket mWebSocket;
    /**
     * Set only when onCreate runs in the com.dorvavia.doctor process. The network listener and
     * message handling read it.
     */
    private Context context;

    //网易云聊天界面类型
    private int ConversationType = 2;
    //网易云聊天的用户id
    private String ConversationUser = "";

    private boolean exitApp = true;//是否手动点击退出标志 true:是 false:否

    @Override
    public void onCreate() {
        // Returns null when the running-process list is unavailable or has no entry for this pid.
        // In that case all setup is skipped and only super.onCreate runs.
        String processName = getProcessName(this);

        if (processName != null) {
            // Setup runs only in the process named com.dorvavia.doctor. Other processes, or an
            // unknown process name, skip straight to super.onCreate.
            boolean defaultProcess = processName.equals("com.dorvavia.doctor");
            if (defaultProcess) {
                registerActivityLifecycleCallbacks(this);
                gson = new Gson();
                // Registration is what delivers MessageEvents to Event. Because it happens only in
                // this process, Event never fires in any other process.
                EventBus.getDefault().register(this);
                // 初始化网易云信
                NIMClient.init(this, null, null);
                // 以下代码不可放在NIMClient初始化之前
                if (NIMUtil.isMainProcess(this)) {
                    // 初始化UIKit模块
                    NimUIKit.init(this);
                    NimUIKitImpl.init(this);
                }
                // One Timer thread runs every heartbeat task scheduled in onOpen. Only the tasks
                // are cancelled later; the timer itself stays alive.
                timer = new Timer();
                context = this;
                //网路状态更改监听
                initNet();
                // Message 1 reaches the empty case in handleMessage.
                handler.sendEmptyMessage(1);
            }
        }
        super.onCreate();
        application = ChatApplication.this;
    }

    private void getPersionInfo() {
        // Without a stored token no request is made, so a logged-out user never starts the path
        // that opens the socket.
        if (!TextUtils.isEmpty(UserUtils.token())) {
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("type", 1);
            // A new presenter is made for each call. It is handed this application, which
            // implements NetWorkListener through Sucess and Fail.
            new PersionInfoPresenter(this).getData(map);
        }
    }

    public static ChatApplication getInstance() {
        return application;
    }


    //配置网络变化监听
    private void initNet(){
        IntentFilter filter=new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        NetBroadcastReceiver netBroadcastReceiver=new NetBroadcastReceiver();
        registerReceiver(netBroadcastReceiver,filter);
        netBroadcastReceiver.setListener(new NetBroadcastReceiver.NetChangeListener() {
            @Override
            public void onChangeListener() {
                Log.i("eweew","广播   接收");
                if(!TextUtils.isEmpty(UserUtils.token())) {
                    // Reconnects only when logged in, when isFrist is false, and when isForeground
                    // returns false, meaning the process is at foreground importance. For example,
                    // a connectivity change while the app is visible and already connected
                    // refetches profile info, and Sucess then replaces the socket.
                    if (!isFrist&&!isForeground(context)) {
                        getPersionInfo();
                    }
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }



    public void initSocket() {
        // The query is appended with no separator, so whatever comes before "token=" must come
        // from the base string returned by UrlContants.socket().
        String url=UrlContants.socket()+"token="+UserUtils.token()+"&tokenJudge=1";
        // Each call builds a fresh client, request and listener. Sucess calls this right before
        // newWebSocket, which needs all three.
        okHttpClient = new OkHttpClient.Builder().build();
        request = new Request.Builder().url(url).build();


        webSocketListener = new WebSocketListener() {
            // State kept per listener: the socket last opened and its heartbeat task. onFailure
            // and onClosed cancel that task.
            WebSocket webSocket=null;
            TimerTask heartTask=null;
            @Override
            public void onOpen(final WebSocket webSocket, Response response) {

                this.webSocket=webSocket;
                //bindUser
                //发送登录socket
                Gson gson=new Gson();
                SocketSendBean socketSendBean = new SocketSendBean();
                socketSendBean.setTokenJudge("1");
                socketSendBean.setType("bindUser");
                socketSendBean.setUser_id(UserUtils.getDoctorId());
                String json = gson.toJson(socketSendBean);
                // The first frame is a bindUser message carrying the doctor id and tokenJudge "1".
                // It must go out before any heartbeat.
                webSocket.send(json);
                //检查在线状态
                heartTask = new TimerTask() {
                    @Override
                    public void run() {
                      //open webSocket 发送心跳包
                        HeartBean heartBean = new HeartBean();
                        heartBean.setType("ping");
                        // The send is posted to the main looper, so each ping leaves from the main
                        // thread rather than from the Timer thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                String json = gson.toJson(heartBean);
                                webSocket.send(json);
                            }
                        });
                    }
                };
                // With a delay of 0 and a period of 1000 ms, the first ping goes out at once and
                // then one per second. This continues until onFailure or onClosed cancels the
                // task.
                timer.schedule(heartTask, 0, 1000 * 1);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, final Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                // Stops the pings for this connection before any reconnect starts a new task.
                if (heartTask != null) {
                    heartTask.cancel();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("eweew", "fail:"+String.valueOf(webSocket));
                        Log.i("eweew", "fail:"+t.toString());
                    }
                });
                // A failure whose text contains "Socket closed" ends here. Any other failure, if a
                // token exists, refetches profile info, and Sucess then opens a new socket.
                if(t.toString().contains("Socket closed")){
                }else{
                    if(!TextUtils.isEmpty(UserUtils.token()))
                        getPersionInfo();
                }
            }



            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                final Gson gson= new Gson();
                // Every text frame is parsed into SoceketOpenBean and dispatched on its type.
                // "init" stores the client id, while "ping" and "bindUser" replies are ignored.
                final SoceketOpenBean soceketOpenBean = gson.fromJson(text, SoceketOpenBean.class);
                if(soceketOpenBean.getType().equals("init")) {
                    SharePreferenceUtils.setClientId(soceketOpenBean.getClient_id());
                }else if(soceketOpenBean.getType().equals("ping")){
                }else if(soceketOpenBean.getType().equals("bindUser")){
                }else{
                    final String type = soceketOpenBean.getType();
                    // A video invite first posts "pushMessage" with the news id. It then opens
                    // ReceiveVideoActivity with the plan fields and bellType "2", whatever screen
                    // is showing.
                    if(TextUtils.equals("videoCall", type)||TextUtils.equals("bxVideo", type)) {//视频时type的类型值为videoCall
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setMessage("pushMessage");
                            messageEvent.setId(soceketOpenBean.getNews_id());
                            EventBus.getDefault().post(messageEvent);
                            ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                    .withString("user_id", soceketOpenBean.getUser_id())
                                    .withString("username", soceketOpenBean.getUsername())
                                    .withString("planTime", soceketOpenBean.getPlanTime())
                                    .withString("plan_id", soceketOpenBean.getPlan_id())
                                    .withString("sortType", soceketOpenBean.getSortType())
                                    .withString("channel_id", soceketOpenBean.getChannel_id())
                                    .withString("patient_id1", soceketOpenBean.getPatient_id())
                                    .withString("news_id", "" + soceketOpenBean.getNews_id())
                                    .withString("bellType", "2")
                                    .navigation();
                    }else if(TextUtils.equals("audioCall",type)) {
                      // A voice invite does nothing when CommonUtils reports ReciveVoiceActivity
                      // in the foreground. Otherwise it posts pushMessage and opens that screen.
                      if(!CommonUtils.isForeground(context,"com.dorvavia.chat.activity.ReciveVoiceActivity")) {
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setMessage("pushMessage");
                            messageEvent.setId(soceketOpenBean.getNews_id());
                            EventBus.getDefault().post(messageEvent);
                            ARouter.getInstance().build("/chat/ReciveVoiceActivity")
                                    .withString("user_id", soceketOpenBean.getUser_id())
                                    .withString("username", soceketOpenBean.getUsername())
                                    .withString("channel_id", soceketOpenBean.getChannel_id())
                                    .withString("patient_id1", soceketOpenBean.getPatient_id())
                                    .withString("news_id", "" + soceketOpenBean.getNews_id())
                                    .withString("bellType", "2")
                                    .navigation();
                      }
                    }
                    else if(TextUtils.equals("healthServer", type)) {
                            //视频类型：1 语音2 视频
                            String videoType = soceketOpenBean.getVideoType();
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setMessage("pushMessage");
                            messageEvent.setId(soceketOpenBean.getNews_id());
                            EventBus.getDefault().post(messageEvent);
                            // Only videoType "1" opens the voice screen. Any other value,
                            // including a missing one, opens the video screen.
                            if(TextUtils.equals("1",videoType)) {
                                ARouter.getInstance().build("/chat/ReciveVoiceActivity")
                                        .withString("user_id", soceketOpenBean.getUser_id())
                                        .withString("username", soceketOpenBean.getUsername())
                                        .withString("sortType", soceketOpenBean.getSortType())
                                        .withString("planTime", soceketOpenBean.getPlanTime())
                                        .withString("plan_id", soceketOpenBean.getPlan_id())
                                        .withString("channel_id", soceketOpenBean.getChannel_id())
                                        .withString("patient_id1", soceketOpenBean.getPatient_id())
                                        .withString("news_id", "" + soceketOpenBean.getNews_id())
                                        .withString("bellType", "2")
                                        .navigation();
                            }else{
                                ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                        .withString("user_id", soceketOpenBean.getUser_id())
                                        .withString("username", soceketOpenBean.getUsername())
                                        .withString("sortType", soceketOpenBean.getSortType())
                                        .withString("planTime", soceketOpenBean.getPlanTime())
                                        .withString("plan_id", soceketOpenBean.getPlan_id())
                                        .withString("channel_id", soceketOpenBean.getChannel_id())
                                        .withString("patient_id1", soceketOpenBean.getPatient_id())
                                        .withString("news_id", "" + soceketOpenBean.getNews_id())
                                        .withString("bellType", "2")
                                        .navigation();
                            }

                    }else if(TextUtils.equals(type,"hzGroupVideo")){
                            // A group video invite posts no pushMessage event. The group id comes
                            // from plan_id, and patient_id falls back to "" when empty or null.
                            ARouter.getInstance().build("/chat/ReceiveVideoGroupActivityCopy")
                                    .withString("user_id",soceketOpenBean.getUser_id())
                                    .withString("channel_id",soceketOpenBean.getChannel_id())
                                    .withString("type",soceketOpenBean.getType())
                                    .withString("patient_id",TextUtils.isEmpty(soceketOpenBean.getPatient_id())?"":soceketOpenBean.getPatient_id())
                                    .withString("group_id",soceketOpenBean.getPlan_id())
                                    .withString("news_id","" + soceketOpenBean.getNews_id())
                                    .withString("closeServerType","openPushServer")
                                    .withString("send_id", soceketOpenBean.getSend_id())
                                    .withString("creat_id",soceketOpenBean.getCreat_id())
                                    .navigation();
                    }else if(TextUtils.equals(type,"hzGroupVideoLayout")){
                        // Layout updates are passed on as the raw JSON, with the type string as
                        // the message, for whichever screens subscribe.
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage(soceketOpenBean.getType());
                        messageEvent.setJson(text);
                        EventBus.getDefault().post(messageEvent);
                    } else if (TextUtils.equals(type,"offline")) {//后台禁用
                        // For a server-side offline, the user is logged out and the socket
                        // cancelled. exitApp is set to true, then message 2 is sent at once, so
                        // screens are finished immediately and the "offline" event follows one
                        // second later.
                        UserUtils.loginBack();
                        mWebSocket.cancel();
                        exitApp = true;
                        handler.sendEmptyMessage(2);
                    }else{
                        // Any other type is treated as chat content. When ChatActivity is not on
                        // top, the default sound plays and a "wordcontent" event carries the news
                        // id and JSON. When it is on top, a type 20 event carries the JSON.
                        boolean isTop=isMainActivityTop();
                        if(!isTop) {
                            PlayUtils.defaultMediaPlayer(context);
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setId(soceketOpenBean.getNews_id());
                            messageEvent.setMessage("wordcontent");
                            messageEvent.setJson(text);
                            EventBus.getDefault().post(messageEvent);
                        }else{
                                MessageEvent messageEvent = new MessageEvent();
                                messageEvent.setJson(text);
                                messageEvent.setType(20);
                                EventBus.getDefault().post(messageEvent);
                        }
                    }
                }
                // Every frame is logged on the main thread, including those ignored above.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("eweew",text);
                    }
                });
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                // Stops the pings when the server closes the connection normally.
                if (heartTask != null) {
                    heartTask.cancel();
                }
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void Event(MessageEvent event){
        if(event.getMessage()!=null) {
            if (TextUtils.equals("login", event.getMessage())) {
                // "login" starts the profile fetch, and Sucess then opens the socket.
                getPersionInfo();
            } else if (TextUtils.equals("logout", event.getMessage())) {
                if (mWebSocket != null) {
                    mWebSocket.cancel();
                }
                isFrist = true;
                // Message 2 is delayed by one second, and exitApp is set to false before it runs.
                // Logout therefore finishes screens without the offline event.
                handler.sendEmptyMessageDelayed(2, 1000);
                exitApp = false;
            } else if (event.getMessage().equals("exit")) {
                // "exit" closes the socket and marks a reconnect on the next resume, but finishes
                // no screens.
                isFrist = true;
                if (mWebSocket != null) {
                    mWebSocket.cancel();
                }
            } else if (event.getMessage().equals("pushsucess")) {
                isFrist = true;
            } else if (event.getMessage().equals("chatend")) {
                // Acts only when isForeground returns true, meaning the app is below foreground
                // importance. The empty catch covers a null mWebSocket.
                if (isForeground(ChatApplication.this)) {
                    isFrist = true;
                    try {
                        mWebSocket.cancel();
                    } catch (Exception e) {
                    }
                }
            } else if (event.getMessage().equals("openVideo")) {
                // Example: type 1 with ActivityUrl "CallVoiceActivity". When the user leaves the
                // app, isForeground sets openVideoType1. On the next resume it navigates to
                // /chat/CallVoiceActivity and clears the flag. Any other type clears both flags.
                if (event.getType() == 1) {
                    openVideoType = true;
                } else{
                    openVideoType = false;
                    openVideoType1 = false;
                }
                ActivityUrl = event.getActivityUrl();
            }
        }
    }

    private String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo proInfo : processes) {
            // Matches this process's pid. Null is returned when the list is null, has no entry for
            // the pid, or that entry has no name.
            if (proInfo.pid == android.os.Process.myPid()) {
                if (proInfo.processName != null) {
                    return proInfo.processName;
                }
            }
        }
        return null;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Besides returning a value, isForeground may navigate back to a pending call screen here.
        isBackground = isForeground(activity);
        if(!isBackground) {
            // Only the first foreground resume after isFrist was set fetches profile info. Later
            // resumes do not refetch.
            if (isFrist) {
                isFrist = false;
                getPersionInfo();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

        // When the process has dropped below foreground importance and no call screen is alive,
        // the socket is cancelled and isFrist is set. A live call keeps the socket open. If
        // mWebSocket is null, isFrist is left unchanged.
        boolean isBackground1 = isForeground(activity);
        if(isBackground1){
            if(!isChatTop()) {
                if(mWebSocket!=null) {
                    mWebSocket.cancel();
                    isFrist = true;
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
    }


    //判断应用在前台还是后台
    //true 在后台 false 在前台
    public static boolean isForeground(Context context) {
        // Looks for the entry whose process name equals the package name. When it is below
        // IMPORTANCE_FOREGROUND, the method copies openVideoType into openVideoType1 and returns
        // true. At foreground importance it reopens the pending call screen if openVideoType1 is
        // set, clears that flag and returns false. With no matching entry it returns false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            //本应用进程
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    if (openVideoType) {
                        openVideoType1 = true;
                    } else {
                        openVideoType1 = false;
                    }
                    return true;
                } else {
                    if (openVideoType1) {
                        if (TextUtils.equals(ActivityUrl, "ReceiveVideoActivity")) {
                            ARouter.getInstance().build("/chat/ReceiveVideoActivity").navigation();
                        } else if (TextUtils.equals(ActivityUrl, "ReceiveVoiceActivity")) {
                            ARouter.getInstance().build("/chat/ReciveVoiceActivity").navigation();
                        } else if (TextUtils.equals(ActivityUrl, "CallVideoActivity")) {
                            ARouter.getInstance().build("/chat/CallVideoActivity").navigation();
                        } else if (TextUtils.equals(ActivityUrl, "CallVoiceActivity")) {
                            ARouter.getInstance().build("/chat/CallVoiceActivity").navigation();
                        } else if (TextUtils.equals(ActivityUrl, "ReceiveVideoGroupActivityCopy")) {
                            ARouter.getInstance().build("/chat/ReceiveVideoGroupActivityCopy").navigation();
                        } else if (TextUtils.equals(ActivityUrl, "CallVideoGroupActivityCopy")) {
                            ARouter.getInstance().build("/chat/CallVideoGroupActivityCopy").navigation();
                        }
                        openVideoType1 = false;
                    }
                    return false;
                }
            }
        }
        return false;

    }

    //判断ChatActivity是否在栈顶  true 在栈顶 false不在栈顶
    private boolean isMainActivityTop(){
        // Compares the top activity of the most recent task with ChatActivity's class name, not
        // MainActivity's.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        if(cn.getClassName().equals("com.dorvavia.chat.activity.ChatActivity")){
           return true;
        }
        return false;
    }


    @Override
    public void Sucess(Object o) {//得到用户信息后 就登录 socket
        // Proceeds only for a HomePersonInfo, and only when isForeground returns false. initSocket
        // must run first because newWebSocket uses the request and listener it builds. The old
        // socket is cancelled, and the catch covers a null socket on the first connect.
        if(o instanceof HomePersonInfo){
            HomePersonInfo persionInfo= (HomePersonInfo) o;
            if (!isForeground(this)&&persionInfo!=null) {
                initSocket();
                try{
                    mWebSocket.cancel();
                }catch (Exception e){
                }
                mWebSocket = okHttpClient.newWebSocket(request, webSocketListener);
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }

    //是否存在音视频通话界面
    public boolean isChatTop() {
        // Scans every tracked activity, not just the top one. It returns true as soon as any of
        // the six call or receive screens is found, and false otherwise.
        boolean nor = false;
        for (int i = 0; i < activities.size(); i++) {
            Activity activity = activities.get(i);
            if (activity instanceof ReceiveVideoActivity
                    || activity instanceof CallVideoActivity
                    || activity instanceof ReciveVoiceActivity
                    || activity instanceof CallVoiceActivity
                    || activity instanceof CallVideoGroupActivityCopy
                    || activity instanceof ReceiveVideoGroupActivityCopy) {
                return true;
            }
        }
        return nor;
    }

    public void setConversationType(int ConversationType) {
        this.ConversationType = ConversationType;
    }

    public int getConversationType() {
        return ConversationType;
    }

    public void setConversationUser(String ConversationUser) {
        this.ConversationUser = ConversationUser;
    }

    public String getConversationUser() {
        return ConversationUser;
    }
}
