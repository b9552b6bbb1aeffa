package com.dorvavia.chat.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Joining a group video visit already under way, from the group's chat: the invitation's screen,
 * accepted at once. The floating window has no way back to this screen, so it does not shrink.
 */
@Route(path = "/chat/ReceiveVideoGroupActivity")
public class ReceiveVideoGroupActivity extends ReceiveVideoGroupActivityCopy {
    @Override
    protected void loadData() {
        super.loadData();
        accept();
    }

    @Override
    protected void connected(String uid) {
        super.connected(uid);
        llOpenFloat.setVisibility(android.view.View.GONE);
    }
}
