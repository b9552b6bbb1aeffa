package com.dorvavia.chat.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Incoming video call, opened by push or the socket with the patient's channel: accept or refuse,
 * then the video call's controls.
 */
@Route(path = "/chat/ReceiveVideoActivity")
public class ReceiveVideoActivity extends CallVideoActivity {
    @Override
    protected boolean incoming() {
        return true;
    }
}
