/*
 * On each broadcast other than a new outgoing call, the receiver reads the device's current call
 * state. Only the off-hook state posts a MessageEvent with message "Telephony" and type 1 to the
 * default EventBus; ringing and idle are only logged.
 */
package com.dorvavia.chat.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.example.library.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class PhoneReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 非去电时处理电话状态
        if (!intent.getAction().equals(
                "android.intent.action.NEW_OUTGOING_CALL")) {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // The state is queried from TelephonyManager when the broadcast arrives, not read from
            // the intent's extras.
            switch (telephonyManager.getCallState()) {
                case TelephonyManager.CALL_STATE_RINGING:
                    // 如果电话铃声响起
                    Log.i("weeewew","响铃");

                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // 如果来电铃声停止或者去电拨打
                    Log.i("weeewew","接听");
                    setMessage(1);

                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    // 如果电话挂断
                    Log.i("weeewew","挂断");
                    break;
            }
        }
    }
    /**
     * Every subscriber to MessageEvent on the default EventBus receives the posted event; the type
     * comes from the caller.
     */
    public void setMessage(int type){
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("Telephony");
        messageEvent.setType(type);
        EventBus.getDefault().post(messageEvent);
    }
}
