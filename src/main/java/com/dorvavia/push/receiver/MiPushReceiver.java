/*
 * Handles Mi Push broadcasts: each of the five overridden callbacks logs a numbered tag (1 to 5)
 * and opens MipushActivity, and no callback reads the message or command object it is given. The
 * command-result and registration-result callbacks also show a toast with their number.
 */
package com.dorvavia.push.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.library.tool.ToastUtils;
import com.dorvavia.push.activity.MipushActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.android.agoo.xiaomi.MiPushBroadcastReceiver;

public class MiPushReceiver extends MiPushBroadcastReceiver {

    /**
     * 透传
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        Log.i("weewwewewe", "1");
        Intent intent=new Intent(context,MipushActivity.class);
        // A receiver's Context is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK. The same flag is set in every callback here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 通知
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Log.i("weewwewewe", "2");
        Intent intent=new Intent(context,MipushActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 获取命令返回的结果
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        Log.i("weewwewewe", "3");
        // Toasts appear only in the two command callbacks. The message callbacks just log and open
        // the activity.
        ToastUtils.showToast(context,"3");
        Intent intent=new Intent(context,MipushActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 获取注册返回的码
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        Log.i("weewwewewe", "4");
        ToastUtils.showToast(context,"4");
        Intent intent=new Intent(context,MipushActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 通知
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        Log.i("weewwewewe", "5");
        Intent intent=new Intent(context,MipushActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
