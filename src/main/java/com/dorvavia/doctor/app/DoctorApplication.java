/*
 * Configures process-wide services at startup: after the inherited ChatApplication setup, onCreate
 * registers push, initializes the Utils helper and the xUtils framework with debug output on, then
 * installs a Logger adapter.
 */
package com.dorvavia.doctor.app;

import com.example.library.utils.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.push.config.PushConfig;

import org.xutils.x;

public class DoctorApplication extends ChatApplication {
    @Override
    public void onCreate() {
        // Called before everything else, so the parent's setup is done before push and the
        // utilities are initialized.
        super.onCreate();
        initPush();
        Utils.init(this);
        x.Ext.init(this);
        x.Ext.setDebug(true); // 是否输出debug日志
        initWebSokcket();
        initLog();
    }

    private void initLog() {
        // Entries get the tag "logger" and no thread info, and with methodCount 0 no call-site
        // lines.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag("logger")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    private void initWebSokcket() {
    }

    private void initPush() {
        PushConfig.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "umeng",
                "YOUR_UMENG_MESSAGE_SECRET");
    }
}
