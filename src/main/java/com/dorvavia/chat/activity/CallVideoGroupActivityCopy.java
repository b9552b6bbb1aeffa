package com.dorvavia.chat.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.ChatUserGroupAdapterCopyA;
import com.dorvavia.chat.bean.ChatGroupVideoBean;
import com.dorvavia.chat.bean.ChatGroupVideoInfoBean;
import com.dorvavia.chat.bean.ChatInfo;
import com.dorvavia.chat.bean.ReviceVideoGroupInfoBean;
import com.dorvavia.chat.popowindow.GroupVIdeovisitMorePopwindow;
import com.dorvavia.chat.presenter.CallVideoGroupPresenter;
import com.dorvavia.chat.presenter.EndVideoOrAudioPresenter;

import org.webrtc.sdk.SophonSurfaceView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Group video visit of a consultation group, started from its chat. The room's credentials come
 * from creatGroupVideoKey; the members are told (startGroupVideo) and shown as tiles
 * (getGroupMemberInfo), a tile showing a camera while its member is in the channel; more members
 * can be invited. Hanging up cancels the visit while nobody has joined, leaves it
 * (updateStartCancel) while others stay, and ends it (endGroupVideo) for the last one out.
 */
@Route(path = "/chat/CallVideoGroupActivityCopy")
public class CallVideoGroupActivityCopy extends BaseCallActivity {
    protected String channel_id;
    private ChatInfo.EntityBean entity;
    private ChatUserGroupAdapterCopyA adapter;
    /** RTC ids of the members in the channel besides this device. */
    private final Set<String> inChannel = new HashSet<>();

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_video_group;
    }

    @Override
    protected void initView() {
        super.initView();
        patient_id = getIntent().getStringExtra("patient_id");
        channel_id = getIntent().getStringExtra("channel_id");
        tvState.setText("等待成员加入");
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ChatUserGroupAdapterCopyA(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        super.setListener();
        findViewById(R.id.ll_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupVIdeovisitMorePopwindow popwindow = new GroupVIdeovisitMorePopwindow();
                popwindow.setListener(new GroupVIdeovisitMorePopwindow.onChoiceListener() {
                    @Override
                    public void Choice(List<ReviceVideoGroupInfoBean.EntityBean.LisArrBean> list) {
                        showMembers(list);
                    }
                });
                popwindow.show(CallVideoGroupActivityCopy.this, group_id, channel_id, patient_id);
            }
        });
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("group_id", group_id);
        map.put("patient_id", patient_id);
        new CallVideoGroupPresenter(this).getData(present(map));
    }

    /** The fields the group call actions send. */
    protected Map<String, Object> groupParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("group_id", group_id);
        map.put("channel_id", channel_id);
        map.put("patient_id", patient_id);
        return present(map);
    }

    /** Tells the server this doctor is in the visit: here, that the visit has started. */
    protected void notifyJoined() {
        new EndVideoOrAudioPresenter(this).groupStartCall(groupParams());
    }

    protected void loadMembers() {
        new CallVideoGroupPresenter(this).getInfo(groupParams());
    }

    @Override
    public void Sucess(Object message) {
        if (message instanceof ChatGroupVideoBean) {
            ChatGroupVideoBean key = (ChatGroupVideoBean) message;
            if (key.getStatus() != 1) {
                refused(key.getMsg());
                return;
            }
            entity = key.getEntity();
            channel_id = entity.getChannel_id();
            setSendMessage(1);
            join(entity, true);
            notifyJoined();
            loadMembers();
            findViewById(R.id.ll_invite).setVisibility(View.VISIBLE);
        } else if (message instanceof ReviceVideoGroupInfoBean) {
            ReviceVideoGroupInfoBean info = (ReviceVideoGroupInfoBean) message;
            if (info.getStatus() == 1 && info.getEntity() != null && info.getEntity().getLisArr() != null) {
                showMembers(info.getEntity().getLisArr());
            }
        }
    }

    private void showMembers(List<ChatGroupVideoInfoBean.EntityBean.LisArrBean> members) {
        for (ChatGroupVideoInfoBean.EntityBean.LisArrBean member : members) {
            mark(member);
        }
        adapter.cleanData();
        adapter.addData(members);
    }

    /** A member in the channel (this doctor once joined, or a subscribed user) shows a camera, others an avatar. */
    private void mark(ChatGroupVideoInfoBean.EntityBean.LisArrBean member) {
        String uid = member.getTo_userId();
        boolean in = inChannel.contains(uid) || (entity != null && TextUtils.equals(uid, entity.getDoc_user_id()));
        member.setIType(in ? 1 : 2);
        if (!in) {
            member.setmCameraSurface(null);
        } else if (member.getmCameraSurface() == null) {
            member.setmCameraSurface(new SophonSurfaceView(this));
        }
    }

    private void update(String uid) {
        List<ChatGroupVideoInfoBean.EntityBean.LisArrBean> members = adapter.getData();
        // Before the member list arrives there is no tile; showMembers marks it then.
        for (int i = 0; members != null && i < members.size(); i++) {
            if (TextUtils.equals(uid, members.get(i).getTo_userId())) {
                mark(members.get(i));
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void connected(String uid) {
        inChannel.add(uid);
        update(uid);
        if (!CallState) {
            startTimer();
            llOpenFloat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void remoteOffline(String uid) {
        inChannel.remove(uid);
        update(uid);
    }

    @Override
    protected void hangUp() {
        EndVideoOrAudioPresenter presenter = new EndVideoOrAudioPresenter(this);
        if (!CallState) {
            presenter.groupCancelCall(groupParams());
        } else if (inChannel.isEmpty()) {
            presenter.groupEndCall(groupParams());
        } else {
            presenter.groupExitCall(groupParams());
        }
        finish();
    }
}
