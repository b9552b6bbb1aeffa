/*
 * A bound service that shows a draggable floating window over other apps and reopens a call screen
 * when that window is tapped. onCreate runs initWindow first, which inflates and adds the overlay.
 * initFloating must follow it, because it looks up the preview view inside that overlay. onBind
 * stores the user, patient, group and floatType extras and opens the chat screen; floatType later
 * decides which call activity a tap starts. The drag listener moves the window through the same
 * wmParams and mWindowManager that initWindow set up, and its isMove flag decides whether a touch
 * ends as a click.
 */
package com.dorvavia.chat.websocket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvavia.chat.R;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.CallVideoGroupActivityCopy;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.chat.activity.ReceiveVideoActivity;
import com.dorvavia.chat.activity.ReceiveVideoGroupActivityCopy;
import com.dorvavia.chat.activity.ReciveVoiceActivity;

public class FloatVideoWindowServer extends Service {
    /**
     * Root of the overlay, added in initWindow, repositioned by the drag listener and removed in
     * onDestroy.
     */
    private View mFloatingLayout;
    private LinearLayout smallSizePreviewLayout;
    private WindowManager mWindowManager;
    private LayoutInflater inflater;
    /**
     * Set in onBind; it picks the chat route in openChatActivity and the activity a tap opens.
     */
    private String floatType;
    private String user_id;
    private String patient_id;
    private String news_id;
    /**
     * Written only through setActivityClass, including via MyBinder, and read back through
     * getActivityClass.
     */
    private String ActivityClass;

    private String group_id;
    /**
     * Shared layout of the overlay; x and y hold its current position and are changed in place
     * while dragging.
     */
    private WindowManager.LayoutParams wmParams;

    /**
     * Last raw finger position handled; it is advanced on every MOVE, so each update applies only
     * the step since the previous event.
     */
    private int mTouchStartX;
    private int mTouchStartY;
    private int mTouchCurrentX;
    private int mTouchCurrentY;

    /**
     * Raw position at DOWN, left unchanged until UP so the total travel can be measured.
     */
    private int mStartX;
    private int mStartY;

    private int mStopX;
    private int mStopY;

    /**
     * Cleared on DOWN and set on UP when the finger travelled past the slop; onTouch returns it.
     */
    private boolean isMove;
    private boolean clickflag;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The overlay already exists from onCreate; binding only supplies the call details and
        // triggers navigation.
        user_id = intent.getStringExtra("user_id");
        patient_id = intent.getStringExtra("patient_id");
        floatType = intent.getStringExtra("floatType");
        group_id = intent.getStringExtra("group_id");
        openChatActivity();
        return new MyBinder();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initWindow();

        initFloating();
    }

    /**
     * Gives a bound client the service instance; setActivityClas just forwards to the service's
     * setActivityClass.
     */
    public class MyBinder extends Binder {
        public void setActivityClas(String ActivityClass) {
            Log.i("weeewew","setActivityClas");
            getService().setActivityClass(ActivityClass);
        }

        // 返回当前服务对象
        public FloatVideoWindowServer getService() {
            return FloatVideoWindowServer.this;
        }


    }

    /**
     * For the two group floatType values it passes group_id with countType "11"; otherwise it
     * passes user_id under the key "user_Id" with countType "1".
     */
    public void openChatActivity(){
        Intent intent = new Intent(this, ChatActivity.class);
        if (TextUtils.equals(floatType, "CallVideoGroupActivityCopy") || TextUtils.equals(floatType, "ReceiveVideoGroupActivityCopy")){
            ARouter.getInstance().build("/chat/ChatActivity").withString("patient_id", patient_id)
                    .withString("group_id", group_id).withString("countType", "11").navigation();

        }else {
            ARouter.getInstance().build("/chat/ChatActivity").withString("patient_id", patient_id)
                    .withString("user_Id", user_id).withString("countType", "1").navigation();
        }
    }
    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        Log.i("weeewew","onDestroy");
        super.onDestroy();
        // mFloatingLayout is set only when initWindow ran, so the check covers a destroy without
        // an overlay.
        if (mFloatingLayout != null) {
            try {
                // Any exception from removeView is ignored, so destroy completes even if the view
                // is no longer attached.
                mWindowManager.removeView(mFloatingLayout);
            } catch (Exception e) {

            }
        }
    }

    public void setActivityClass(String ActivityClass) {
        Log.i("weeewew","ActivityClass"+ActivityClass);
        this.ActivityClass = ActivityClass;
    }

    public String getActivityClass() {
        return ActivityClass;
    }
    /**
     * 创建并添加浮窗
     */
    private void initWindow() {
        Log.i("weeewew","12");
        // The application context is used so the overlay does not depend on any activity's window.
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        wmParams.packageName = getPackageName();
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.format = PixelFormat.TRANSLUCENT;
        // FLAG_NOT_FOCUSABLE keeps key input with the app below, and FLAG_NOT_TOUCH_MODAL passes
        // touches outside the overlay to windows behind it.
        wmParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;//不能抢占聚焦点

        // From API 26, TYPE_APPLICATION_OVERLAY is the window type apps must use for overlays;
        // older releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= 26) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        Log.i("weeewew","initWindow");
        //调整悬浮窗初始位置
        wmParams.gravity = Gravity.LEFT | Gravity.TOP; //调整悬浮窗显示的停靠位置为左侧置顶
        // With LEFT|TOP gravity these are pixel offsets from the top-left corner, so the window
        // starts 70 px right and 210 px down.
        wmParams.x = 70;
        wmParams.y = 210;

        inflater = LayoutInflater.from(getApplicationContext());
        // Inflating with a null parent ignores the XML root's layout params; the window size comes
        // from wmParams instead.
        mFloatingLayout = inflater.inflate(R.layout.alert_float_video_layout, null);
        mWindowManager.addView(mFloatingLayout, wmParams);
    }
    /**
     * Builds a fresh TYPE_TOAST layout without gravity or position, stores it in the shared
     * wmParams field that the drag code moves, and returns it.
     */
    private WindowManager.LayoutParams getParams_2() {
        Log.i("weeewew","getParams");
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        wmParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        return wmParams;
    }
    /**
     * 初始化浮窗控件
     */
    private void initFloating() {
        // Clicks and drags are both attached to this inner view, not to the overlay root.
        smallSizePreviewLayout = (LinearLayout) mFloatingLayout.findViewById(R.id.small_size_preview);
        smallSizePreviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on floatType, set in onBind, matching one of the five names below.
                Intent intent = null;
                if (TextUtils.equals(floatType,"ReciveVoiceActivity")){
                    intent = new Intent(FloatVideoWindowServer.this, ReciveVoiceActivity.class);
                }else  if (TextUtils.equals(floatType,"ReceiveVideoActivity")){
                    intent = new Intent(FloatVideoWindowServer.this, ReceiveVideoActivity.class);
                } else  if (TextUtils.equals(floatType,"CallVideoActivity")){
                    intent = new Intent(FloatVideoWindowServer.this, CallVideoActivity.class);
                }else  if (TextUtils.equals(floatType,"CallVideoGroupActivityCopy")){
                    intent = new Intent(FloatVideoWindowServer.this, CallVideoGroupActivityCopy.class);
                }    else  if (TextUtils.equals(floatType,"ReceiveVideoGroupActivityCopy")){
                    intent = new Intent(FloatVideoWindowServer.this, ReceiveVideoGroupActivityCopy.class);
                }

                // A service is not an activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // The touch listener sees each event before the view's own click handling; returning true
        // on a dragged UP stops the click.
        smallSizePreviewLayout.setOnTouchListener(new FloatingListener());
    }

    /**
     * 实现移动效果
     */

    private class FloatingListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used both for dragging and for telling a tap
                    // from a move.
                    isMove = false;
                    mTouchStartX = (int)event.getRawX();
                    mTouchStartY = (int)event.getRawY();
                    mStartX = (int)event.getRawX();
                    mStartY = (int)event.getRawY();
                    break;

                case MotionEvent.ACTION_UP:
                    // A raw screen movement beyond the touch slop counts as a move, and
                    // isMove stays true until the next DOWN.
                    mStopX = (int)event.getRawX();
                    mStopY = (int)event.getRawY();
                    // Slop is device-scaled; if it is 8 px, a finger ending 5 px away counts as a
                    // tap and one ending 12 px away counts as a move.
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    // 位置变化不超过触摸阈值时视为点击，否则视为移动
                    if (Math.abs(mStartX - mStopX) <= slop && Math.abs(mStartY - mStopY) <= slop) {
                    } else {

                        isMove = true;
                    }

                    break;

                case MotionEvent.ACTION_MOVE:
                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    // Example: the window is at x=70, the last position was 100 and the finger is
                    // now at 130, so x becomes 100. The stored start then moves to 130, so the
                    // next event adds only its own step.
                    wmParams.x += mTouchCurrentX - mTouchStartX;
                    wmParams.y += mTouchCurrentY - mTouchStartY;
                    mWindowManager.updateViewLayout(mFloatingLayout, wmParams);

                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    break;
            }

            // DOWN and MOVE return false because isMove is still false during a gesture. Only a
            // dragged UP returns true and consumes the event.
            return isMove;
        }
    }
}
