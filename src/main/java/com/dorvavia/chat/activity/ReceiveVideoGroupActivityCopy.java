package com.dorvavia.chat.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorvavia.chat.R;
import com.dorvavia.chat.presenter.ChatInfoPresenter;
import com.dorvavia.chat.presenter.EndVideoOrAudioPresenter;
import com.dorvavia.chat.presenter.ReviceVideoGroupPresenter;

/**
 * An invitation to a group video visit, opened by push or the socket with its channel. It shows
 * who is in the visit; accepting takes this doctor's credentials for the channel
 * (creatNewVideoKey), joins and tells the server (updateNotCallVideo), and from there it is the
 * visit's screen; refusing reports refuseGroupVideo.
 */
@Route(path = "/chat/ReceiveVideoGroupActivityCopy")
public class ReceiveVideoGroupActivityCopy extends CallVideoGroupActivityCopy {
    private boolean accepted;

    @Override
    protected void initView() {
        super.initView();
        tvState.setText("邀请你加入会诊视频");
        tvCancel.setText("拒绝");
        findViewById(R.id.ll_chat_receive).setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData() {
        loadMembers();
    }

    @Override
    protected void accept() {
        accepted = true;
        findViewById(R.id.ll_chat_receive).setVisibility(View.GONE);
        tvCancel.setText("挂断");
        tvState.setText("正在加入…");
        new ChatInfoPresenter(this).getNewKey(groupParams());
    }

    @Override
    protected void notifyJoined() {
        new EndVideoOrAudioPresenter(this).groupUpdateMember(groupParams());
    }

    @Override
    protected void loadMembers() {
        new ReviceVideoGroupPresenter(this).getInfoA(groupParams());
    }

    @Override
    protected void hangUp() {
        if (accepted) {
            super.hangUp();
        } else {
            new EndVideoOrAudioPresenter(this).groupRefuseCall(groupParams());
            finish();
        }
    }
}
