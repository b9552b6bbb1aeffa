package com.dorvavia.chat.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Outgoing video call with a patient: the voice call's flow with the camera on, a remote picture
 * once connected, and the floating window to shrink to.
 */
@Route(path = "/chat/CallVideoActivity")
public class CallVideoActivity extends CallVoiceActivity {
    @Override
    protected boolean video() {
        return true;
    }
}
