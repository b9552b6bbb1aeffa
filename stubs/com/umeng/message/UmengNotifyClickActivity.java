package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Umeng push's vendor-channel click screen (see PushAgent): a vendor channel opens it
 * with the push in the intent's "body" extra, and the push goes to onMessage.
 */
public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("body") != null) {
            onMessage(getIntent());
        }
    }

    public void onMessage(Intent intent) {
    }
}
