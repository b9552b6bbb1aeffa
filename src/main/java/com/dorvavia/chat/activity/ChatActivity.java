/*
 * Runs a chat screen that works either one-to-one, keyed by user_id and patientId, or as a group,
 * keyed by group_id when countType is "11". initView creates the input panel and the message list
 * panel, and the other callbacks use both. loadData and the event handlers send requests through
 * presenters, and each presenter reports back to this activity's Sucess or Fail. Sucess branches
 * on the result class to fill the list, set up the input panel and update the top bar. Paging
 * state (page and newsId) is reset to 1 and "" before every full reload, and load moves it on for
 * older pages. Pushed messages, calls, popups and reloads all arrive as EventBus events, which are
 * handled on the main thread.
 */
package com.dorvavia.chat.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.example.router.utils.PlayUtils;
import com.example.router.utils.SharePreferenceUtils;
import com.example.router.view.CustomLinearLayout;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.utils.TakePhotoUtils;
import com.dorvavia.chat.constants.Constants;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.AddQuickReply;
import com.dorvavia.chat.bean.BaseTextBean;
import com.dorvavia.chat.bean.CallGroupVideo;
import com.dorvavia.chat.bean.GiveCountInfo;
import com.dorvavia.chat.bean.LastPatient;
import com.dorvavia.chat.bean.ReceiveMessageBean;
import com.dorvavia.chat.bean.SendAudioBean;
import com.dorvavia.chat.bean.SendAudioReceive;
import com.dorvavia.chat.bean.SendMoudle;
import com.dorvavia.chat.bean.SendTextBean;
import com.dorvavia.chat.bean.SendTextReceive;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.chat.listener.EmioShowListener;
import com.dorvavia.chat.listener.SendTextListener;
import com.dorvavia.chat.message.ChatListPannel;
import com.dorvavia.chat.popowindow.CallVideoPopindow;
import com.dorvavia.chat.popowindow.CallVoicePopindow;
import com.dorvavia.chat.popowindow.EndPlanServerPopwindow;
import com.dorvavia.chat.popowindow.GiftCountNoPopowindow;
import com.dorvavia.chat.popowindow.GiftCountPopowindow;
import com.dorvavia.chat.popowindow.PatchTimePopwindow;
import com.dorvavia.chat.presenter.AddQuickReplyPresenter;
import com.dorvavia.chat.presenter.EndVideoOrAudioPresenter;
import com.dorvavia.chat.presenter.GiveCountPresenter;
import com.dorvavia.chat.presenter.LastPatientPresenter;
import com.dorvavia.chat.presenter.MessagePresenter;
import com.dorvavia.chat.presenter.SendMoudlePresenter;
import com.dorvavia.chat.presenter.SendTextPresenter;
import com.dorvavia.chat.utils.EmojiUtil;
import com.dorvavia.chat.utils.KeyboardUtil;
import com.dorvavia.chat.utils.PlaySoundUtils;
import com.dorvavia.chat.view.EmioPanel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sqk.emojirelease.Emoji;
import com.sqk.emojirelease.FaceFragment;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter at "/chat/ChatActivity". The activity is its own listener for the input
 * panel, the emoji fragment, keyboard changes, network results, three popups' results and list
 * paging, so callbacks from all of these read and write the same fields.
 */
@Route(path = "/chat/ChatActivity")
public class ChatActivity extends BaseActivity implements SendTextListener, FaceFragment.OnEmojiClickListener, View.OnClickListener, EmioShowListener, KeyboardUtil.OnSoftKeyboardChangeListener, NetWorkListener, GiftCountPopowindow.onResultListener, PatchTimePopwindow.onResultListener, EndPlanServerPopwindow.onResultListener, ChatListPannel.onLoadMoreListener {

    TextView tvTopbarTitle;

    LinearLayout llMainTopbar;

    /**
     * Filled by ARouter.getInstance().inject(this) in initView. Together with user_id it picks the
     * one-to-one conversation, and later code rewrites it from event 200, pushed messages and
     * listPannel.getLastPatient().
     */
    @Autowired(name = "patient_id")
    public String patientId;

    @Autowired(name = "name")
    public String name;

    /**
     * Paging cursor sent as news_id. An empty value leaves news_id out of the request, so full
     * reloads set it to "" and load sets it to the id the list panel passes in.
     */
    @Autowired(name = "newsId")
    public String newsId;

    @Autowired(name = "user_Id")
    public String user_id;

    /**
     * Injected by ARouter, then overwritten at the end of initView with the raw "type" intent
     * extra.
     */
    @Autowired(name = "type")
    public String type;

    /**
     * Sent as the type of the "sendtext" event that setTextMessage posts after each message is
     * added to the list.
     */
    @Autowired(name = "postion")
    public int postion;

    /**
     * Compared with "11" throughout to choose group requests (group_id) or one-to-one requests
     * (user_id and patient_id). A null value takes the one-to-one path.
     */
    @Autowired(name = "countType")    //11   群聊
    public String countType;

    /**
     * In group mode, a true value makes init open the group video screen straight away.
     */
    @Autowired(name = "ReturnUpperType")
    public boolean ReturnUpperType;

    @Autowired(name = "group_id")
    public String group_id;

    @Autowired(name = "HiddenPannel")
    public boolean HiddenPannel;


    private CustomLinearLayout llContent;
    private ImageView ivBack;

    /**
     * A new transaction is begun before each use, so this only holds the transaction between its
     * begin and commit.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * The emoji FaceFragment. show creates and adds it on first use, and after that it is only
     * hidden and shown.
     */
    private FaceFragment instance;

    private EmioPanel panel;   //底部输入框

    private ChatListPannel listPannel;

    /**
     * 1-based page number sent with each message request. setReceiveMessage raises it only when a
     * page came back with at least one item, and full reloads set it back to 1.
     */
    private int page = 1;

    /**
     * Next patient from getLastPatient. While it is null, the next-patient button does nothing.
     */
    private LastPatient.EntityBean entity;

    private TextView tvNext;

    private TextView tvCount;

    private String patient_name;

    /**
     * Relative avatar of the other user. Avatars of received messages are built as headerNormalUrl
     * + user_pic, for example "h/" + "a.png" gives "h/a.png". Both values come from
     * setGiveCountInfo.
     */
    private String user_pic;
    private String headerNormalUrl;
    private String doctor_img;
    private String doctor_name;
    private String orderid;
    private String videoPlanType;
    /**
     * Paths of the pictures being sent. When sendType is 2, setTextMessage adds one list row for
     * each entry.
     */
    private List<String> images = new ArrayList<>();
    private EndPlanServerPopwindow endPlanServerPopwindow;
    /**
     * When it is non-null, the back button shows the end-plan popup instead of closing. It is set
     * by event type 4 and by setGiveCountInfo.
     */
    private String Splan_id;
    /**
     * Duration recorded by sendRecorder. It is reused for the list row when the server confirms
     * the voice message.
     */
    private int timeLengh;
    private String path;
    /**
     * Image reference from the server's reply to the last sent message. setTextMessage uses it for
     * every image row.
     */
    private String img_pic;
    private boolean isreceive  = false;
    private int videoTypeInt = 0;
    /**
     * 1 means word and 2 means picture. It is set on each send and on each pushed word message,
     * and it picks the branch in setTextMessage.
     */
    private int sendType;
    /**
     * Set by the "RefreshChat" event so that the next message result clears the list even when
     * page is not 1. load sets it back to false so that paging appends.
     */
    private boolean RefreshChatType = false;
    private String plan_type;
    /**
     * Holds the last page list received. Collections.reverse works in place, so the reversed order
     * is what this reference sees.
     */
    private List<ReceiveMessageBean.EntityBean.DataBean> data1;
    private String pic_personal;

    private LinearLayout llCount;
    private PatchTimePopwindow patchTimePopwindow;
    private String plan_id;
    private EditText editText;
    /**
     * Used only when Type_id is "4": a value above 0 sets the panel to mode "6", and 0 or less
     * sets it to "5".
     */
    private int user_videonum;
    private CallVoicePopindow popindow;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Injection runs first so that patientId and user_id are filled before EmioPanel is built with
     * them. EventBus registration here is matched by unregister in onDestroy.
     */
    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        tvTopbarTitle = (TextView) findViewById(R.id.tv_topbar_title);
        ivBack = (ImageView) findViewById(R.id.iv_topbar_back);
        ivBack.setVisibility(View.VISIBLE);
        llMainTopbar = (LinearLayout) findViewById(R.id.ll_main_topbar);
        llContent = (CustomLinearLayout) findViewById(R.id.ll_content);
        // tvCommit must be bound before init, because init sets its text and visibility.
        tvCommit = (TextView) findViewById(R.id.tv_topbar_commit);
        tvCount = (TextView) findViewById(R.id.tv_count);
        tvNext = (TextView) findViewById(R.id.tv_next_patient);
        panel = new EmioPanel(view, this, patientId, user_id);
        panel.setListener(this);
        // init must come after the panel is created, because group mode calls panel.setcountType
        // on it.
        init();
        // The list panel is built over the whole decor view and gets this activity for its
        // callbacks. setListener and the result handlers expect it to exist.
        listPannel = new ChatListPannel(getWindow().getDecorView(), this);
        llContent.setOnClickListener(this);
        EventBus.getDefault().register(this);
        KeyboardUtil.observeSoftKeyboard(this, this);
        type = getIntent().getStringExtra("type");
    }


    private TextView tvCommit;

    /**
     * Sets up the "患者信息" button and the status bar. In group mode it hides the patient button, the
     * next-patient button and the count bar, sets the title to "会诊" and passes group_id to the
     * panel as both the plan and order arguments, with a count of 1.
     */
    private void init() {
        tvCommit.setText("患者信息");
        tvCommit.setVisibility(View.VISIBLE);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llMainTopbar);
        llCount = (LinearLayout) findViewById(R.id.ll_count);
        // The null check comes first because countType.equals would throw on a null field.
        if (countType !=null && countType.equals("11")){
            tvCommit.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            llCount.setVisibility(View.GONE);
            tvTopbarTitle.setText("会诊");
            if (ReturnUpperType){
                // Opens the group video screen with the same group and patient ids. The chat stays
                // underneath.
                ARouter.getInstance().build("/chat/CallVideoGroupActivityCopy").withString("group_id", group_id).withString("patient_id",patientId).navigation();
            }
            panel.setcountType(countType, 1, group_id, "1",group_id,"1");
        }

    }

    /**
     * Each call builds its own presenter, and all results come back through Sucess. Group mode
     * skips getLastPatient, because the next-patient button is hidden there.
     */
    @Override
    protected void loadData() {
        if (TextUtils.equals(countType, "11")){
            getMessage();
            getGiveCount();
        }else{
            getGiveCount();
            getMessage();
            getLastPatient();
        }
    }


    /**
     * Builds the message request. news_id is added only when newsId is not empty, so a reset
     * cursor asks for the newest page. Group mode sends countType 11 and group_id, and one-to-one
     * sends countType 1 with user_id and patient_id.
     */
    private void getMessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        if (!TextUtils.isEmpty(newsId)) {
            map.put("news_id", newsId);
        }
        if (TextUtils.equals(countType, "11")){
            map.put("countType",11);
            map.put("group_id",group_id);
        }else {
            map.put("user_id", user_id);
            map.put("countType", 1);
            map.put("patient_id", patientId);
        }
        map.put("page", page);
        new MessagePresenter(this).getData(map);
    }


    @Override
    protected void setListener() {
        listPannel.setLoadMoreListener(this);
        panel.setShowListener(this);
        // Opens the patient detail screen for the current patientId.
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/doctor/PatientDetailActivity").withString("patient_id", patientId).navigation();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only user_id changes here. patientId stays the same and the chat reloads from
                // page 1 without a news id cursor.
                if (entity != null) {
                    user_id = entity.getUser_id();
                    page = 1;
                    newsId = "";
                    loadData();
                }
            }
        });
        // Closing goes through the end-plan popup when a plan id is known or serverType is 1.
        // Otherwise the activity finishes. Either way, the popup's answer comes back to
        // result(int).
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Splan_id != null) {
                    // On the first click the popup is created with Splan_id and plan_type and both
                    // show overloads run. Later clicks only reattach the listener and call
                    // show(this), so the plan id given at creation stays.
                    if (endPlanServerPopwindow == null) {
                        endPlanServerPopwindow = new EndPlanServerPopwindow();
                        endPlanServerPopwindow.setPlan_type(plan_type);
                        endPlanServerPopwindow.show(ChatActivity.this, Splan_id);
                    }
                    endPlanServerPopwindow.setListener(ChatActivity.this);
                    endPlanServerPopwindow.show(ChatActivity.this);
                } else if (serverType == 1) {
                    if (endPlanServerPopwindow == null) {
                        endPlanServerPopwindow = new EndPlanServerPopwindow();
                        endPlanServerPopwindow.setPlan_type(plan_type);
                        endPlanServerPopwindow.show(ChatActivity.this, Splan_id);
                    }
                    endPlanServerPopwindow.setListener(ChatActivity.this);
                    endPlanServerPopwindow.show(ChatActivity.this);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Keeps the content so that settext can add it to the list once the server confirms it, and so
     * that result can send it again.
     */
    @Override
    public void send(String content, int sendType) {
        this.content = content;
        sendNews(content, sendType);
    }

    private String content;

    /**
     * Wraps the content in a SendTextBean serialised to JSON as the "message" field. sendType 2
     * sends it as "img" with type "pic", 1 sends it as "content" with type "word", and any other
     * value leaves the type unset. send_id is group_id in group mode and user_id otherwise.
     */
    public void sendNews(String content, int newSendType) {
        SendTextBean sendTextBean = new SendTextBean();
        sendType = newSendType;
        if (sendType == 2) {
            sendTextBean.setType("pic");
            sendTextBean.setImg(content);
        } else if (sendType == 1) {
            sendTextBean.setType("word");
            sendTextBean.setContent(content);
        }
        Gson gson = new Gson();
        String json = gson.toJson(sendTextBean);
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("client_id", SharePreferenceUtils.getClientId());
        map.put("message", json);

        if (TextUtils.equals(countType,"11")){
            map.put("send_id", group_id);
        }else{
            map.put("send_id", user_id);
        }
        // countType goes into the map as it is, null included. sendRecorder leaves it out when it
        // is null.
        map.put("countType", countType);

        map.put("patient_id", patientId);
        new SendTextPresenter(this).getData(map);
    }


    @Override
    public void sendRecorder(String path, int timeLengh) {
        this.path = path;
        this.timeLengh = timeLengh;
        SendAudioBean sendTextBean = new SendAudioBean();
        sendTextBean.setType("audio");
        sendTextBean.setDuration(timeLengh);
        Gson gson = new Gson();
        String json = gson.toJson(sendTextBean);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, UserUtils.token()));
        map.put("client_id", RequestBody.create(null, SharePreferenceUtils.getClientId()));
        map.put("message", RequestBody.create(null, json));
        if (TextUtils.equals(countType,"11")){
            map.put("send_id", RequestBody.create(null, group_id));
        }else {
            map.put("send_id", RequestBody.create(null, user_id));
        }
        // Left out when countType is null, so one-to-one chats opened without a countType send no
        // countType field.
        if (countType != null) {
            map.put("countType", RequestBody.create(null, countType));
        }
        map.put("patient_id", RequestBody.create(null, patientId));
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),requestBody);
        new SendTextPresenter(this).setAudio(map,part);
    }


    /**
     * Hides the emoji fragment if it exists. Any exception from the transaction is ignored, which
     * leaves the fragment as it was.
     */
    @Override
    public void hide() {
        try {
            if (instance != null) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(instance);
                fragmentTransaction.commit();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Tapping the content area collapses the input panel.
     */
    @Override
    public void onClick(View v) {
        panel.hide();
    }

    /**
     * Conversation kind from the count info. "4" and "5" change the panel mode in
     * setGiveCountInfo, and the value is also handed to the list panel.
     */
    private String Type_id;

    /**
     * Request 10 is the image picker, with paths in "selectItems"; only data being non-null is
     * checked, not resultCode. Request 2 is the camera. Request 32 puts returned "content" text
     * into the input box without sending it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data != null && requestCode == 10) {
            images = data.getStringArrayListExtra("selectItems");
            String img = getPic(images);
            send(img, 2);
            panel.hide();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            String mFilePath = TakePhotoUtils.mFilePath;
            // The media scanner broadcast adds the new photo file to the device's media index
            // before it is compressed and sent.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mFilePath)));
            // images is replaced with a one-element list so that setTextMessage adds exactly one
            // row for the photo.
            images = new ArrayList<>();
            images.add(mFilePath);
            String img = getPic(images);
            send(img, 2);
            panel.hide();
        } else if (requestCode == 32 && resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            panel.setInutText(content);
            panel.hide();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Stores the EditText so that the emoji click and delete callbacks edit the right box. A new
     * fragment is added to R.id.ll_emio the first time; after that, hide and show run in one
     * transaction and exceptions are ignored.
     */
    @Override
    public void show(EditText editText) {
        this.editText = editText;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 首次使用面板
        if (instance == null) {
            instance = FaceFragment.Instance();
            fragmentTransaction.add(R.id.ll_emio, instance).commit();
        } else {
            // 再次使用面板
            try {
                fragmentTransaction.hide(instance);
                fragmentTransaction.show(instance);
                fragmentTransaction.commit();
            } catch (Exception e) {

            }
        }
    }


    /**
     * Needs show to have run first, because editText is set there. Text ending in "]" loses
     * everything from its last "[" in one step, for example "hi[abc]" (length 7, "[" at 2) becomes
     * "hi". Otherwise a DEL key event removes one character.
     */
    @Override
    public void onEmojiDelete() {
        String text = editText.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        if ("]".equals(text.substring(text.length() - 1, text.length()))) {
            int index = text.lastIndexOf("[");
            // A "]" with no "[" before it is treated as ordinary text and deleted one character at
            // a time.
            if (index == -1) {
                int action = KeyEvent.ACTION_DOWN;
                int code = KeyEvent.KEYCODE_DEL;
                KeyEvent event = new KeyEvent(action, code);
                editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                return;
            }
            editText.getText().delete(index, text.length());
            return;
        }
        int action = KeyEvent.ACTION_DOWN;
        int code = KeyEvent.KEYCODE_DEL;
        KeyEvent event = new KeyEvent(action, code);
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
    }

    /**
     * Appends the emoji code to the end of the whole text, whatever the cursor position, and
     * replaces the box content with the span-formatted result. If EmojiUtil throws an IOException,
     * the text is left unchanged.
     */
    @Override
    public void onEmojiClick(Emoji emoji) {
        try {
            SpannableStringBuilder spannableStringBuilder = EmojiUtil.handlerEmojiEditText(editText.getText().toString() + emoji.getContent(), this);
            editText.setText(spannableStringBuilder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Branches on getType until one branch matches. The later branches compare getMessage, so they
     * are reached only when the type matched none of the earlier ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(com.example.library.bean.MessageEvent event) {
        // Starts the voice call screen with sortType 1, and the video branch below uses sortType
        // 5. Both pass the current ids, patient_name and doctor_img.
        if (event.getType() == Constants.CALLINGVOICE) {
            Intent intent = new Intent(this, CallVoiceActivity.class);
            intent.putExtra("user_id", user_id);
            intent.putExtra("patient_id", patientId);
            intent.putExtra("news_id", newsId);
            intent.putExtra("name", patient_name);
            intent.putExtra("sortType", 1);
            intent.putExtra("pic", doctor_img);
            startActivity(intent);
        } else if (event.type == 2) {
        } else if (event.type == Constants.CALLVIDEO) {
            Intent intent = new Intent(this, CallVideoActivity.class);
            intent.putExtra("user_id", user_id);
            intent.putExtra("patient_id", patientId);
            intent.putExtra("news_id", newsId);
            intent.putExtra("name", patient_name);
            intent.putExtra("pic", doctor_img);
            intent.putExtra("sortType", 5);
            startActivity(intent);
        } else if (event.type == 4) {
            // Stores the plan id and type that the back button uses to choose the end-plan popup.
            Splan_id = event.getPlan_id();
            plan_type = event.getPlan_type();
        } else if (event.type == Constants.GIVECOUUNT) {
            // The popup is created, given the patient and shown for user_id only once. Later
            // events only reattach the listener and call show(this). The branch below keeps a
            // second instance created with setType(1).
            if (giftCountPopowindow == null) {
                giftCountPopowindow = new GiftCountPopowindow();
                giftCountPopowindow.setPatient_id(patientId);
                giftCountPopowindow.show(this, user_id);
            }
            giftCountPopowindow.setListener(this);
            giftCountPopowindow.show(this);
        } else if (event.getType() == Constants.GIVECOUUNTUN) {
            if (giftCountPopowindow1 == null) {
                giftCountPopowindow1 = new GiftCountPopowindow();
                giftCountPopowindow1.setType(1);
                giftCountPopowindow1.setPatient_id(patientId);
                giftCountPopowindow1.show(this, user_id);
            }
            giftCountPopowindow1.setListener(this);
            giftCountPopowindow1.show(this);
        } else if (event.getType() == Constants.REPAIRTIME) {
            // When handType is 1, a toast ("暂无异常订单") is shown and no popup appears.
            if (handType == 1) {
                ToastUtils.showToast(this, "暂无异常订单");
                return;
            }
            if (patchTimePopwindow == null) {
                patchTimePopwindow = new PatchTimePopwindow();
                patchTimePopwindow.show(this, plan_id);
            }
            patchTimePopwindow.setListener(this);
            patchTimePopwindow.show(this);
        } else if (event.type == 6) {
        } else if (event.type == 7) {
        } else if (event.type == 8) {  //推送医嘱
            sendMoudle(event.getId());
        } else if (event.type == 20) {   //接收推送消息
            // A pushed message from another user only plays the default sound. One from the same
            // user and patient is reposted as "pushMessage" with its news id and added to the
            // list. A match on group_id posts "RefreshChat", which the later branch turns into a
            // reload.
            Gson gson = new Gson();
            BaseTextBean baseTextBean = gson.fromJson(event.getJson(), BaseTextBean.class);
            if (!TextUtils.equals(user_id, baseTextBean.getUser_id())) {
                PlayUtils.defaultMediaPlayer(this);
            }
            if (TextUtils.equals(user_id, baseTextBean.getUser_id()) && TextUtils.equals(patientId, baseTextBean.getPatient_id())) {   //判断是否问同一人
                com.example.library.bean.MessageEvent messageEvent = new com.example.library.bean.MessageEvent();
                messageEvent.setMessage("pushMessage");
                messageEvent.setId("" + baseTextBean.getNews_id());
                EventBus.getDefault().post(messageEvent);
                setTopReceive(baseTextBean);  //当前插入
            }
            // TextUtils.equals counts two nulls as equal, so in one-to-one mode, where group_id is
            // null, a push with no group id also posts "RefreshChat".
            if (TextUtils.equals(group_id, baseTextBean.getGroup_id())){
                com.example.library.bean.MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessage("RefreshChat");
                EventBus.getDefault().post(messageEvent);
            }
        } else if (event.getType() == 21) {
        } else if (event.getType() == 200) {
            // For a different user, only a sound plays. For the same user, the event's patient is
            // adopted and everything reloads from page 1, with the list panel's receive flag set
            // first.
            if (!TextUtils.equals(user_id, event.getUserId())) {
                PlayUtils.defaultMediaPlayer(this);
            } else {  //重新刷新
                patientId = event.getPatientid();
                page = 1;
                newsId = "";
                user_id = event.getUserId();
                listPannel.setIsreceive(true);
                loadData();
            }
        } else if (event.getType() == 202) {
            // Types 202 and DRAWNEWS, and the "beginsuifang" message below, all reset paging and
            // reload every request.
            page = 1;
            newsId = "";
            loadData();
        } else if (event.getType() == 1000) {  //快捷回复添加
            // Adds a quick reply with the event's message and type id. upDateGood rejects empty
            // text.
            String message = event.getMessage();
            String type = event.getType_id();
            upDateGood(message, type);
        } else if (event.getType() == Constants.DRAWNEWS) {
            page = 1;
            newsId = "";
            loadData();
        } else if (event.getMessage().equals("beginsuifang")) {
            page = 1;
            newsId = "";
            loadData();
        } else if (event.getMessage().equals("videoType")) {
            videoTypeInt = event.getType();
        } else if (event.getMessage().equals("RefreshChat")) {
            // Only messages reload here, not the counts or the next patient. The flag makes
            // setReceiveMessage clear the list before adding.
            RefreshChatType = true;
            page = 1;
            newsId = "";
            getMessage();
        }else if (event.getType() == Constants.CALLGROUPVIDEO){
            Log.i("weeewew","判断");
            IfGroupCall();
        }
    }

    /**
     * Asks the server whether the group already has a call. It uses its own listener, so the
     * result skips Sucess and the isViewBound check. Status 0 starts a new group video call. Codes
     * 10080 and 10055 show the server message. Any other reply with an entity joins the returned
     * channel_id.
     */
    public void IfGroupCall(){
        Map<String,Object> map = new HashMap<>();
        map.put("group_id",group_id);
        map.put("token",UserUtils.token());
        new EndVideoOrAudioPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                if (o instanceof CallGroupVideo){
                    CallGroupVideo callGroupVideo = (CallGroupVideo) o;
                    if (callGroupVideo.getStatus() == 0){
                        ARouter.getInstance().build("/chat/CallVideoGroupActivityCopy").withString("group_id", group_id).withString("patient_id",patientId).navigation();
                    }else{
                        if (callGroupVideo.getCode() == 10080){
                            ToastUtils.showToast(ChatActivity.this,callGroupVideo.getMsg());
                        }else if (callGroupVideo.getCode() == 10055){
                            ToastUtils.showToast(ChatActivity.this,callGroupVideo.getMsg());
                        }else{
                            if (callGroupVideo.getEntity() != null) {
                                callGroupVideo.getEntity().getIfCall();
                                String channel_id = callGroupVideo.getEntity().getChannel_id();
                                ARouter.getInstance().build("/chat/ReceiveVideoGroupActivity").withString("group_id", group_id).withString("patient_id", patientId).
                                        withString("channel_id", channel_id).navigation();
                            }
                        }
                    }
                }
            }
            @Override
            public void Fail(Object message) {
            }
        }).ifGroupCall(map);
    }

    /**
     * Adopts the pushed patient id, then sends the message to the matching list method by its type
     * string. Types not listed add nothing.
     */
    private void setTopReceive(BaseTextBean baseTextBean) {
        patientId = baseTextBean.getPatient_id();
        if (baseTextBean.getType().equals("word")) {
            // Setting sendType to 1 makes setTextMessage add a text row instead of image rows. The
            // flag 1 marks the message as received, so the avatar gets the header prefix.
            sendType = 1;
            setTextMessage(baseTextBean.getContent(), baseTextBean.getNews_id(), user_id, user_pic, 1);
        } else if (baseTextBean.getType().equals("image")) {
            setReceiveImage(baseTextBean);
        } else if (baseTextBean.getType().equals("audio")) {
            setReceiveAudio(baseTextBean);
        } else if (baseTextBean.getType().equals("bingli")) {
            setReceiveDieaseManage(baseTextBean);
        } else if (baseTextBean.getType().equals("twzxNews")) {
            setReceiveTuWen(baseTextBean);
        } else if (baseTextBean.getType().equals("drawNews")) {
            setDeleteNews(baseTextBean);
        }
    }

    private void setDeleteNews(BaseTextBean baseTextBean) {
        String new_id = String.valueOf(baseTextBean.getNews_id());
        // This local user_id hides the field and holds the sender of the withdrawn message for the
        // list panel.
        String user_id = String.valueOf(baseTextBean.getUser_id());
        listPannel.setDrawNews(new_id,user_id);
    }

    /**
     * Copies each pushed answer into the list's answer bean type field by field, then adds the row
     * with the kind flag 3, the answer images and the price.
     */
    private void setReceiveTuWen(BaseTextBean baseTextBean) {
        String userPic = headerNormalUrl + user_pic;
        List<ReceiveMessageBean.EntityBean.DataBean.AnswerArrBean> data = new ArrayList<>();
        List<BaseTextBean.AnswerArrBean>  answerArr = baseTextBean.getAnswerArr();
        String answerImg = baseTextBean.getAnswerImg();
        String answerImgNorSrc = baseTextBean.getAnswerImgNorSrc();
        String price = baseTextBean.getPrice();
        for (int i = 0;i < answerArr.size(); i++){
            BaseTextBean.AnswerArrBean answerArrBean = answerArr.get(i);
            ReceiveMessageBean.EntityBean.DataBean.AnswerArrBean receiveAnswer = new ReceiveMessageBean.EntityBean.DataBean.AnswerArrBean();
            receiveAnswer.setOption_id(answerArrBean.getOption_id());
            receiveAnswer.setOptions(answerArrBean.getOptions());
            receiveAnswer.setPatient_name(answerArrBean.getPatient_name());
            receiveAnswer.setTitle(answerArrBean.getTitle());
            receiveAnswer.setTtype(answerArrBean.getTtype());
            data.add(receiveAnswer);
        }
        listPannel.addTuWen(baseTextBean.getContent(), baseTextBean.getNews_id(), user_id, userPic, 3,data,answerImg,answerImgNorSrc,price);
    }

    private void setReceiveDieaseManage(BaseTextBean baseTextBean) {
        listPannel.addDieaseManage(baseTextBean.getContent(), baseTextBean.getNews_id(), user_id, "", 2);
    }

    private void setReceiveAudio(BaseTextBean baseTextBean) {
        // Until setGiveCountInfo has run, both parts are null, and Java string concatenation turns
        // them into the text "nullnull".
        String userPic = headerNormalUrl + user_pic;
        listPannel.addRecorder(baseTextBean.getAudio_name(), baseTextBean.getDuration(), String.valueOf(baseTextBean.getNews_id()), user_id, userPic, 1,countType,doctor_name);
    }

    private void setReceiveImage(BaseTextBean baseTextBean) {
        String userPic = headerNormalUrl + user_pic;
        listPannel.addImage(baseTextBean.getPic_img(), "" + baseTextBean.getNews_id(), user_id, userPic, 1,countType,doctor_name);
    }


    /**
     * When the keyboard opens, the list scrolls to the bottom, the emoji fragment is hidden
     * (exceptions ignored) and the action panel closes. When it closes, the panel goes back to its
     * speak state.
     */
    @Override
    public void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible) {
        if (visible) {
            listPannel.smoothBittom();   //软键盘弹起
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (instance != null) {
                try {
                    fragmentTransaction.hide(instance);
                    fragmentTransaction.commit();
                } catch (Exception e) {

                }
            }
            panel.hideActionPannel();
        } else {
            panel.showSpeak();  //软键盘回落
        }
    }

    /**
     * Back does nothing while either call popup is showing.
     */
    @Override
    public void onBackPressed() {
        if (popindow != null && popindow.isShow()) {
            //不执行返回操作
        } else if (callVideoPopindow != null && callVideoPopindow.isShow()){

        }else{
            super.onBackPressed();
        }
    }

    /**
     * Group mode sends countType 11 and no user id. One-to-one sends user_id. Both send
     * patient_id, and the answer reaches setGiveCountInfo.
     */
    public void getGiveCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        if (TextUtils.equals(countType,"11")){
            map.put("countType",11);
        }else{
            map.put("user_id", user_id);
        }
        map.put("patient_id", patientId);
        new GiveCountPresenter(this).getNewGiveCount(map);
    }


    /**
     * Set from the count info. A serverType of 1 makes the back button show the end-plan popup,
     * and a handType of 1 blocks the repair-time popup.
     */
    private int serverType;
    private int handType;

    /**
     * Results are dropped once isViewBound is false. Separate instanceof checks, not else-if,
     * route each result class. After a text or voice send is confirmed, the remaining answer count
     * is requested again.
     */
    @Override
    public void Sucess(Object o) {
        if (!isViewBound) {
            return;
        }
        if (o instanceof GiveCountInfo) {
            setGiveCountInfo(o);
        }
        if (o instanceof ReceiveMessageBean) {
            setReceiveMessage(o);
        }
        if (o instanceof LastPatient) {
            setLastPatient(o);
        }
        if (o instanceof SendTextReceive) {
            settext(o);
            getGiveCount();   //回答问题次数更新
        }
        if (o instanceof SendAudioReceive) {  //发送语音
            setAudioReceive(o);
            getGiveCount();
        }
        if (o instanceof SendMoudle) {
            setMediaMoudle(o);
        }
        if (o instanceof AddQuickReply) {
            setQuily(o);
        }

    }

    private void setQuily(Object o) {
        AddQuickReply doctorGood = (AddQuickReply) o;
        ToastUtils.showToast(this,doctorGood.getMsg());
    }
    private void setDrawNews(BaseTextBean baseTextBean) {
        String new_id = String.valueOf(baseTextBean.getNews_id());
        listPannel.drawNews(new_id,1);
    }
    /**
     * Status 0 only shows the server message. Any other status with an entity reloads messages
     * from page 1 so that the sent template appears.
     */
    private void setMediaMoudle(Object o) {
        SendMoudle sendMoudle = (SendMoudle) o;
        if (sendMoudle.getStatus() == 0) {
            ToastUtils.showToast(this, sendMoudle.getMsg());
        } else {
            SendMoudle.EntityBean entity = sendMoudle.getEntity();
            if (entity != null) {
                page = 1;
                newsId = "";
                getMessage();
            }
        }
    }
    /**
     * Status 1 adds a sent voice row (flag 0) with the duration saved by sendRecorder and the
     * doctor's avatar as given. Any other status shows the server message.
     */
    private void setAudioReceive(Object o) {
        SendAudioReceive sendTextBean = (SendAudioReceive) o;
        if (sendTextBean.getStatus() == 1) {
            SendAudioReceive.EntityBean entity = sendTextBean.getEntity();
            listPannel.addRecorder(entity.getAudio_name(), timeLengh, String.valueOf(entity.getNews_id()), user_id, doctor_img, 0,countType,doctor_name);
        } else {
            ToastUtils.showToast(this, sendTextBean.getMsg());
        }
    }
    /**
     * On status 1, adds the text held in content, which is whatever the most recent send call
     * passed. img_pic is stored first so that picture sends can use it.
     */
    private void settext(Object o) {
        SendTextReceive sendTextBean = (SendTextReceive) o;
        if (sendTextBean.getStatus() == 1) {
            SendTextReceive.EntityBean entity = sendTextBean.getEntity();
            img_pic = entity.getImg_pic();
            setTextMessage(content, entity.getNews_id(), user_id, doctor_img, 0);
        } else {
            ToastUtils.showToast(this, sendTextBean.getMsg());
        }
    }

    /**
     * i 0 means sent by this side, and the avatar is used as given. Any other i prefixes
     * headerNormalUrl, so "a.png" becomes headerNormalUrl + "a.png". Picture sends add one row per
     * entry in images, each showing img_pic.
     */
    private void setTextMessage(String content, long news_id, String user_id, String doctor_img, int i) {
        String userPic;
        if (i == 0) {
            userPic = doctor_img;
        } else {
            userPic = headerNormalUrl + doctor_img;
        }
        if (sendType == 2) {
            for (int j = 0; j < images.size(); j++) {
                String img = images.get(j);
                Log.i("weeewew","img"+img);
                listPannel.addImage(img_pic, String.valueOf(news_id), user_id, userPic, i,countType,doctor_name);
            }
        } else {
            listPannel.addText(content, news_id, user_id, userPic, i,countType,doctor_name);
        }
        // The posted event carries postion as its type and the paging cursor newsId as its json,
        // not the news_id argument.
        com.example.library.bean.MessageEvent messageEvent = new com.example.library.bean.MessageEvent();
        messageEvent.setMessage("sendtext");
        messageEvent.setType(postion);
        messageEvent.setJson("" + newsId);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * The button's selected state shows whether a next patient exists. The entity is kept for the
     * button's click handler.
     */
    private void setLastPatient(Object o) {
        LastPatient lastPatient = (LastPatient) o;
        entity = lastPatient.getEntity();
        if (entity != null) {
            tvNext.setSelected(true);
        } else {
            tvNext.setSelected(false);
        }
    }

    /**
     * Remaining answer count parsed in setGiveCountInfo. Empty text gives 0, and the value goes to
     * the panel.
     */
    private int patientNum = 0;
    /**
     * Reverses the page in place, then tags each item for the list. It fills in countType, the
     * patient name and user_id, and sets userType by sender and kind. Finally it clears or
     * appends, moves the page on, refreshes the counts and stops the refresh spinner.
     */
    private void setReceiveMessage(Object o) {
        ReceiveMessageBean receiveMessageBean = (ReceiveMessageBean) o;
        ReceiveMessageBean.EntityBean entity = receiveMessageBean.getEntity();
        Log.i("weeewew","doctor_name=="+doctor_name);
        if (entity != null) {
            List<ReceiveMessageBean.EntityBean.DataBean> data = entity.getData();
            data1 = data;
            if (data != null) {
                Collections.reverse(data);
                for (int i = 0; i < data.size(); i++) {

                    if (TextUtils.equals(countType,"11")){
                        // In group mode, doctor_name comes from the first item of the reversed
                        // page on every pass, so the last item is never used for it.
                        doctor_name = data.get(0).getDoctor_name();
                    }
                    data.get(i).setCountType(countType);
                    data.get(i).setUser_name(patient_name);


                    String type = data.get(i).getType();
                    String state = data.get(i).getState();
                    data.get(i).setUser_id(user_id);
                    if (type.equals("5")) {
                        String msgX = data.get(i).getMsgX();
                        data.get(i).setMsgX(msgX);
                    } else if (type.equals("6")) {
                        String msgX = data.get(i).getMsgX();
                        // Type "6" content is a relative image path, so the patient picture path
                        // prefix is added.
                        String img = data.get(i).getPicPatientPath() + msgX;
                        data.get(i).setMsgX(img);
                    }
                    Log.i("weeewew", "UserUtils.getDoctorId()==" + UserUtils.getDoctorId());
                    // Items whose formid differs from the logged-in doctor's id count as the other
                    // side: type "1" gives userType "2", type "3" gives "3", and anything else
                    // gives "1". The branch for the doctor's own items differs only by using "0"
                    // and by recording pic_personal.
                    if (!TextUtils.equals(data.get(i).getFormid(), "" + UserUtils.getDoctorId())) {
                        //不相同
                        if (TextUtils.equals(type, "1")) {
                            data.get(i).setUserType("2");
                        } else if (TextUtils.equals(type, "3")) {
                            data.get(i).setUserType("3");
                        } else {
                            data.get(i).setUserType("1");
                        }

                        // The type "9", type "10" and state "3" checks run after the base
                        // assignment, so they override it. For example, a type "2" item with state
                        // "3" first gets "1", then ends as "4" with the withdrawal text.
                        if (type.equals("9")) {
                            data.get(i).setUserType("4");
                            String msgX = "您给患者赠送了三次免费次数";
                            data.get(i).setMsgX(msgX);
                        }

                        if (type.equals("10")) {
                            data.get(i).setUserType("4");
                        }
                        if (state.equals("3")) {
                            data.get(i).setUserType("4");
                            String msgX = "患者撤回了消息";
                            data.get(i).setMsgX(msgX);
                        }

                    } else {
                        Log.i("weeewew", "xiangtong ");
                        //相同
                        pic_personal = data.get(i).getPic_personal();
                        if (TextUtils.equals(type, "1")) {
                            data.get(i).setUserType("2");
                        } else if (TextUtils.equals(type, "3")) {
                            data.get(i).setUserType("3");
                        } else {
                            data.get(i).setUserType("0");
                        }
                        if (type.equals("9")) {
                            data.get(i).setUserType("4");
                            String msgX = "您给患者赠送了三次免费次数";
                            data.get(i).setMsgX(msgX);
                        }

                        if (type.equals("10")) {
                            data.get(i).setUserType("4");
                        }
                        if (state.equals("3")) {
                            data.get(i).setUserType("4");
                            String msgX = "您撤回了消息";
                            data.get(i).setMsgX(msgX);
                        }

                    }
                }
                // A first page or a RefreshChat reload clears the list first. A later page from
                // load is added to what is already shown.
                if (page == 1) {
                    listPannel.cleandata();
                }
                if (RefreshChatType) {
                    listPannel.cleandata();
                }
                listPannel.addData(data, page);
                // An empty page leaves page unchanged, so asking again requests the same page
                // number.
                if (data.size() > 0) {
                    page++;
                }
            }
            getGiveCount();  //更新次数
        }
        listPannel.smooth();
        finishRereshOrLoading(smartRefreshLayout);
        // The list panel can report the patient of the newest loaded item, and that patient
        // becomes the current patientId.
        if (!TextUtils.isEmpty(listPannel.getLastPatient())) {
            patientId = listPannel.getLastPatient();
        }
    }

    /**
     * Returns early on a missing entity. Group mode only takes the doctor avatar. One-to-one
     * stores names, avatars, plan and server data, picks the panel mode from Type_id, sets the
     * count bar's visibility, fills the title and count text, and may ask for the gift popup.
     */
    private void setGiveCountInfo(Object o) {
        GiveCountInfo giveCountInfo = (GiveCountInfo) o;
        GiveCountInfo.EntityBean entity = giveCountInfo.getEntity();
        if (entity == null) {
            return;
        }
        if (TextUtils.equals(countType,"11")){
            doctor_img = entity.getDoctor_img(); //头像
        }else{
            if (!TextUtils.isEmpty(entity.getPatient_num())){
                patientNum = Integer.parseInt(entity.getPatient_num());
            }else{
                patientNum = 0;
            }

            patient_name = entity.getPatient_name();
            user_pic = entity.getUser_pic();   //用户头像
            headerNormalUrl = entity.getHeader_normal_url();
            doctor_img = entity.getDoctor_img(); //头像
            doctor_name = entity.getDoctor_name();
            user_videonum = entity.getUser_videonum();
            plan_id = entity.getPlan_id();
            handType = entity.getHangType();
            serverType = entity.getServerType();
            plan_type = entity.getServerPlanType();
            Splan_id = entity.getSplan_id();
            orderid = entity.getOrderid();
            videoPlanType = entity.getVideoPlanType();
            String countUserType = null;
            // The entity's type is read only when no countType was injected. A "1" then makes the
            // count bar visible.
            if (countType == null) {
                countUserType = entity.getType();
            }
            Type_id = entity.getType_id();
            listPannel.setType_id(Type_id);
            // Type_id "4" turns the panel into video mode "6" or "5" depending on user_videonum.
            // "5" uses mode "2" and hides the count bar. Anything else passes the injected
            // countType through.
            if (TextUtils.equals(Type_id,"4")){
                tvCommit.setVisibility(View.GONE);  //隐藏
                if (user_videonum > 0){
                    panel.setcountType("6",patientNum,plan_id,plan_type,orderid,videoPlanType);
                }else{
                    panel.setcountType("5",patientNum,plan_id,plan_type,orderid,videoPlanType);
                }
            }else if (TextUtils.equals(Type_id,"5")){
                tvCommit.setVisibility(View.GONE);  //隐藏
                llCount.setVisibility(View.GONE);
                panel.setcountType("2",patientNum,plan_id,plan_type,orderid,videoPlanType);
            }
            else{
                panel.setcountType(countType,patientNum,plan_id,plan_type,orderid,videoPlanType);
            }
            if (TextUtils.equals(countUserType, "1")) {
                llCount.setVisibility(View.VISIBLE);
            }
            // This block sets the count bar's visibility last, so it overrides the earlier
            // settings. With conversation type 1, the bar is hidden only when that conversation's
            // user is user_id. Otherwise it is shown, unless Type_id is "5", which keeps the GONE
            // set above.
            if (ChatApplication.getInstance().getConversationType() == 1) {
                if (TextUtils.equals(ChatApplication.getInstance().getConversationUser(), user_id)) { // 如果聊天是同一个人
                    llCount.setVisibility(View.GONE);
                } else {
                    llCount.setVisibility(View.VISIBLE);
                }
            } else {
                if (TextUtils.equals(Type_id,"5")){
                }else{
                    llCount.setVisibility(View.VISIBLE);
                }

            }
            tvTopbarTitle.setText(TextUtils.isEmpty(entity.getPatient_name()) ? "患者" : entity.getPatient_name());
            // For patient_num "3" the text reads "剩余回答次数:3次". An empty value shows 0.
            tvCount.setText("剩余回答次数:" + (TextUtils.isEmpty(entity.getPatient_num()) ? 0 : entity.getPatient_num()) + "次");
            // No answers left in a countType "1" chat posts GIVECOUUNT, which Event turns into the
            // gift-count popup.
            if (TextUtils.equals(entity.getPatient_num(), "0") && TextUtils.equals(countType, "1")) {
                com.example.library.bean.MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(Constants.GIVECOUUNT);
                EventBus.getDefault().post(messageEvent);
            }
        }
    }

    /**
     * Ignored once isViewBound is false. Otherwise the failure shows as a toast and any
     * pull-to-load in progress is stopped.
     */
    @Override
    public void Fail(Object message) {
        if (!isViewBound) {
            return;
        }
        ToastUtils.showToast(this, String.valueOf(message));
        finishRereshOrLoading(smartRefreshLayout);
    }

    /**
     * Result from the popups. rType 1 reloads everything from page 1. If PdNewsType is set, the
     * saved content is first sent again as text and the flag is cleared. rType 2 closes the
     * activity.
     */
    @Override
    public void result(int rType) {
        if (rType == 1) {
            if (PdNewsType) {
                send(content, 1);
                PdNewsType = false;
            }
            page = 1;
            newsId = "";
            loadData();
        } else if (rType == 2) {
            finish();
        }
    }

    @Override
    public void result() {
    }

    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Called by the list panel to load older messages. It keeps page, sets the cursor to the given
     * id, stores the refresh layout so that the result can stop its spinner, and clears
     * RefreshChatType so that the page is appended.
     */
    @Override
    public void load(SmartRefreshLayout refreshLayout, String id) {
        RefreshChatType = false;
        this.smartRefreshLayout = refreshLayout;
        newsId = id;
        getMessage();
    }

    /**
     * A tap reported by the list panel collapses the input panel.
     */
    @Override
    public void ClickListener() {
        panel.hide();
    }

    /**
     * Asks for the next patient of this user. setLastPatient handles the answer.
     */
    public void getLastPatient() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("user_id", user_id);
        new LastPatientPresenter(this).getData(map);
    }

    private CallVideoPopindow callVideoPopindow;
    private GiftCountPopowindow giftCountPopowindow, giftCountPopowindow1;
    private GiftCountNoPopowindow giftCountNoPopowindow;
    private GiftCountPopowindow giftCountPopowindow2;

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sends a template message of type "onmed" whose content is the given number. send_id is
     * always user_id and countType is not sent, even in group mode. Success reloads through
     * setMediaMoudle.
     */
    public void sendMoudle(String cf_num) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("patient_id", patientId);
        map.put("send_id", user_id);
        SendTextBean sendTextBean = new SendTextBean();
        sendTextBean.setType("onmed");
        sendTextBean.setContent(cf_num);
        Gson gson = new Gson();
        String json = gson.toJson(sendTextBean);
        map.put("client_id", SharePreferenceUtils.getClientId());
        map.put("message", json);
        new SendMoudlePresenter(this).getData(map);
    }

    /**
     * Empty text shows the "请填写快捷回复" prompt and sends nothing. Otherwise the reply and its type go
     * to the server, and the server message is shown by setQuily.
     */
    public void upDateGood(String good, String type) {
        if (TextUtils.isEmpty(good)) {
            ToastUtils.showToast(this, "请填写快捷回复");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("content", good);
        map.put("type", type);
        new AddQuickReplyPresenter(this).getData(map);
    }

    /**
     * BACK key-down goes to super so onBackPressed runs. Every other key returns false without
     * reaching super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * When true, the next rType 1 result sends the saved content again before reloading.
     */
    private boolean PdNewsType = false;

    @Override
    protected void onStop() {
        // Stops sound playback whenever the activity leaves the screen.
        PlaySoundUtils.stop();
        super.onStop();
    }

    /**
     * One path is compressed to JPEG at quality 20 and returned as a bare Base64 string. Two or
     * more are compressed to WEBP, and their Base64 strings are returned as a JSON array, for
     * example ["b64a","b64b"]. A file that fails to compress is skipped, and if the only file
     * fails the result is "". An empty list takes the array branch and gives "[]".
     */
    public String getPic(List<String> choices) {
        List<String> data = new ArrayList<>();
        String json = "";
        Gson gson = new Gson();
        if (choices.size() == 1) {
            String filePath = choices.get(0);
            File file = new File(filePath);
            try {
                File newFile = new Compressor(this).setQuality(20).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(file);
                String base64 = ImageBase64.imageToBase64(newFile.getAbsolutePath());
                json = base64;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            for (int i = 0; i < choices.size(); i++) {
                String filePath = choices.get(i);
                File file = new File(filePath);
                try {
                    File newFile = new Compressor(this).setQuality(20).setCompressFormat(Bitmap.CompressFormat.WEBP).compressToFile(file);
                    String base64 = ImageBase64.imageToBase64(newFile.getAbsolutePath());
                    data.add(base64);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            json = gson.toJson(data);
        }
        return json;
    }

}
