/*
 * Shows a row of chat actions, each an icon and title from an ActionBean, and turns a tap into an
 * action chosen first by countType and then by the tapped position. An action either starts an
 * Activity (quick reply for a result, or prescribing with patient and order extras), opens the
 * camera or a one-image picker, or posts a typed MessageEvent on the default EventBus for a
 * subscriber to carry out. Every field besides countType feeds only the prescribing branch, and
 * all of them must be set through the setters before the user taps. While ChatApplication reports
 * conversation type 1, camera and event-posting actions are refused with a toast and an early
 * return.
 */
package com.dorvavia.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.TakePhotoUtils;
import com.dorvavia.chat.constants.Constants;
import com.dorvavia.chat.R;
import com.dorvavia.chat.activity.PrescribingDrugsActivity;
import com.dorvavia.chat.activity.QuickReplyActivity;
import com.dorvavia.chat.bean.ActionBean;
import com.dorvavia.chat.chatapp.ChatApplication;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The context used for launching and for toasts is inherited from BaseAdapter, since this class
 * only hands it to super.
 */
public class ChatActionAdapter extends BaseAdapter {
    /**
     * Picks which position-to-action table the click handler uses: "2", "5", "6" and "11" each
     * have their own table, and null or any other value falls through to the seven-slot default
     * table.
     */
    private String countType;
    /**
     * Sent to the prescribing screen as an int extra; stays 0 unless setPatientNum is called.
     */
    private int patientNum;
    private String plan_id;
    private String plan_type;
    private String user_id;
    private String orderid;
    /**
     * Compared against "4" to refuse prescribing; null never matches, so an unset value lets
     * prescribing go ahead.
     */
    private String videoPlanType;
    /**
     * Sent under the extra key "patient_id", which differs from the field name.
     */
    private String patientid;

    public void setPatientid(String patientid) {
        this.patientid = patientid;
    }

    public void setcountType(String countType) {
        this.countType = countType;
    }

    public void setPatientNum(int patientNum) {
        this.patientNum = patientNum;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setVideoPlanType(String videoPlanType) {
        this.videoPlanType = videoPlanType;
    }

    public ChatActionAdapter(Context context) {
        super(context);
    }


    /**
     * Casts the raw list to ActionBean elements without a check, so the caller must fill the
     * adapter with ActionBean objects in the same order the click tables below expect; each row
     * gets that bean's image resource and title.
     */
    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        List<ActionBean> actionBeans = data;
        ImageView imageView = holder.getImageView(R.id.imageView);
        TextView textView = holder.getTextView(R.id.textView);
        imageView.setImageResource(actionBeans.get(postion).getImageId());
        textView.setText(actionBeans.get(postion).getTitle());
    }

    /**
     * Despite the name, this is the per-tap handler: it picks a table by countType, then a branch
     * by position. A position with no branch in the chosen table does nothing.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {
        if (countType != null) {
            // Table "2" has a single action: position 0 opens quick reply.
            if (countType.equals("2")) {
                if (postion == 0) {//快捷回复
                    // Started for a result with request code 32, so the reply comes back to the
                    // host Activity's onActivityResult; the cast means the inherited context must
                    // be an Activity, which holds for every quick-reply and album branch.
                    Intent intent = new Intent(context, QuickReplyActivity.class);
                    ((Activity) context).startActivityForResult(intent, 32);
                }
            } else if (countType.equals("5")) {

                // Table "5": 0 camera, 1 album, 2 posts GIVECOUUNT, 3 quick reply, 4 posts
                // REPAIRTIME.
                if (postion == 2) {

                    // Conversation type 1 is the in-call state that the toast text describes;
                    // returning here skips the post.
                    if (ChatApplication.getInstance().getConversationType() == 1) {
                        ToastUtils.showToast(context, "正在通话中，等待结束后再赠送次数");
                        return;
                    }
                    // Only the type is set on the event; whatever subscribes to MessageEvent on
                    // the default bus does the actual work.
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(Constants.GIVECOUUNT);
                    EventBus.getDefault().post(messageEvent);
                } else if (postion == 3) {//快捷回复
                    Intent intent = new Intent(context, QuickReplyActivity.class);
                    ((Activity) context).startActivityForResult(intent, 32);
                } else if (postion == 4) {

                    if (ChatApplication.getInstance().getConversationType() == 1) {
                        ToastUtils.showToast(context, "正在通话中，正稍等再试");
                        return;
                    }
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(Constants.REPAIRTIME);
                    EventBus.getDefault().post(messageEvent);
                } else if (postion == 0) {//拍照
                    if (ChatApplication.getInstance().getConversationType() == 1) {
                        ToastUtils.showToast(context, "正在通话中，无法使用相机");
                        return;
                    }
                    // The camera launch is left to TakePhotoUtils with the inherited context.
                    TakePhotoUtils.showCamera(context);
                } else if (postion == 1) {//相册
                    // The limit is set before each start so that this launch picks one image;
                    // request code 10 routes the result to the host Activity.
                    ImagePicker.getInstance().setMaxCount(1);
                    ImagePicker.getInstance().start(((Activity) context), 10);
                }
            } else if (countType.equals("6")) {

                // Table "6" inserts a CALLVIDEO event at position 2 and shifts the rest by one: 3
                // posts GIVECOUUNT, 4 quick reply, 5 posts REPAIRTIME.
                if (postion == 2) {
                    if (ChatApplication.getInstance().getConversationType() == 1) {
                        ToastUtils.showToast(context, "正在通话中，等待结束后再次发起");
                        return;
                    }
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(Constants.CALLVIDEO);
                    EventBus.getDefault().post(messageEvent);
                } else if (postion == 3) {
                    if (ChatApplication.getInstance().getConversationType() == 1) {
                        ToastUtils.showToast(context, "正在通话中，等待结束后再赠送次数");
                        return;
                    }
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(Constants.GIVECOUUNT);
                    EventBus.getDefault().post(messageEvent);
                } else if (postion == 4) {//快捷回复
                    Intent intent = new Intent(context, QuickReplyActivity.class);
                    ((Activity) context).startActivityForResult(intent, 32);
                } else if (postion == 5) {

                    if (ChatApplication.getInstance().getConversationType() == 1) {
                        ToastUtils.showToast(context, "正在通话中，正稍等再试");
                        return;
                    }
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(Constants.REPAIRTIME);
                    EventBus.getDefault().post(messageEvent);
                } else if (postion == 0) {//拍照
                    if (ChatApplication.getInstance().getConversationType() == 1) {
                        ToastUtils.showToast(context, "正在通话中，无法使用相机");
                        return;
                    }
                    TakePhotoUtils.showCamera(context);
                } else if (postion == 1) {//相册
                    ImagePicker.getInstance().setMaxCount(1);
                    ImagePicker.getInstance().start(((Activity) context), 10);
                }
            } else if (countType.equals("11")) {
                // Table "11" posts CALLGROUPVIDEO at position 2 instead of CALLVIDEO and has quick
                // reply at 3; it has no GIVECOUUNT, prescribing or REPAIRTIME entries.
                if (postion == 0) {//拍照
                    if (ChatApplication.getInstance().getConversationType() == 1) {
                        ToastUtils.showToast(context, "正在通话中，无法使用相机");
                        return;
                    }
                    TakePhotoUtils.showCamera(context);
                } else if (postion == 1) {//相册
                    ImagePicker.getInstance().setMaxCount(1);
                    ImagePicker.getInstance().start(((Activity) context), 10);
                } else if (postion == 2) {
                    if (ChatApplication.getInstance().getConversationType() == 1) {
                        ToastUtils.showToast(context, "正在通话中，等待结束后再次发起");
                        return;
                    }
                    Log.i("weeewew", "shipin");
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(Constants.CALLGROUPVIDEO);
                    EventBus.getDefault().post(messageEvent);
                } else if (postion == 3) {//快捷回复
                    Intent intent = new Intent(context, QuickReplyActivity.class);
                    ((Activity) context).startActivityForResult(intent, 32);
                }


            } else {
                // Default table for any other countType: 0 camera, 1 album, 2 CALLVIDEO, 3
                // GIVECOUUNT, 4 prescribing, 5 quick reply, 6 REPAIRTIME. It matches the
                // null-countType table below, so a change to one must be made to both.
                if (postion == 2) {
                    if (ChatApplication.getInstance().getConversationType() == 1) {
                        ToastUtils.showToast(context, "正在通话中，等待结束后再次发起");
                        return;
                    }
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(Constants.CALLVIDEO);
                    EventBus.getDefault().post(messageEvent);
                } else if (postion == 3) {
                    if (ChatApplication.getInstance().getConversationType() == 1) {
                        ToastUtils.showToast(context, "正在通话中，等待结束后再赠送次数");
                        return;
                    }
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(Constants.GIVECOUUNT);
                    EventBus.getDefault().post(messageEvent);
                } else if (postion == 4) {//开药
                    // Prescribing is gated only on videoPlanType, not on the call state; for
                    // example "4" shows a toast, while null or "2" opens PrescribingDrugsActivity.
                    if (TextUtils.equals(videoPlanType, "4")) {
                        ToastUtils.showToast(context, "该订单类型不支持开药");
                    } else {
                        // The extras carry whatever the setters stored: strings never set go out
                        // as null and patientNum as 0. The screen is started without asking for a
                        // result.
                        Intent intent = new Intent(context, PrescribingDrugsActivity.class);
                        Log.i("weeewew", "plan_id==" + plan_id);
                        intent.putExtra("patient_id", patientid);
                        intent.putExtra("patientNum", patientNum);
                        intent.putExtra("user_id", user_id);
                        intent.putExtra("plan_id", plan_id);
                        intent.putExtra("plan_type", plan_type);
                        intent.putExtra("orderid", orderid);
                        context.startActivity(intent);
                    }
                } else if (postion == 5) {//快捷回复
                    Intent intent = new Intent(context, QuickReplyActivity.class);
                    ((Activity) context).startActivityForResult(intent, 32);
                } else if (postion == 6) {
                    if (ChatApplication.getInstance().getConversationType() == 1) {
                        ToastUtils.showToast(context, "正在通话中，正稍等再试");
                        return;
                    }
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(Constants.REPAIRTIME);
                    EventBus.getDefault().post(messageEvent);
                } else if (postion == 0) {//拍照
                    if (ChatApplication.getInstance().getConversationType() == 1) {
                        ToastUtils.showToast(context, "正在通话中，无法使用相机");
                        return;
                    }
                    TakePhotoUtils.showCamera(context);
                } else if (postion == 1) {//相册
                    ImagePicker.getInstance().setMaxCount(1);
                    ImagePicker.getInstance().start(((Activity) context), 10);
                }
            }
        } else {
            // A null countType uses the same seven positions as the default branch above.
            if (postion == 2) {
                if (ChatApplication.getInstance().getConversationType() == 1) {
                    ToastUtils.showToast(context, "正在通话中，等待结束后再次发起");
                    return;
                }
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(Constants.CALLVIDEO);
                EventBus.getDefault().post(messageEvent);
            } else if (postion == 3) {
                if (ChatApplication.getInstance().getConversationType() == 1) {
                    ToastUtils.showToast(context, "正在通话中，等待结束后再赠送次数");
                    return;
                }
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(Constants.GIVECOUUNT);
                EventBus.getDefault().post(messageEvent);
            } else if (postion == 4) {//开药

                if (TextUtils.equals(videoPlanType, "4")) {
                    ToastUtils.showToast(context, "该订单类型不支持开药");
                } else {
                    //执行开药
                    Intent intent = new Intent(context, PrescribingDrugsActivity.class);
                    Log.i("weeewew", "plan_id====" + plan_id);
                    intent.putExtra("patient_id", patientid);
                    intent.putExtra("patientNum", patientNum);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("plan_id", plan_id);
                    intent.putExtra("plan_type", plan_type);
                    intent.putExtra("orderid", orderid);
                    context.startActivity(intent);
                }


            } else if (postion == 5) {//快捷回复
                Intent intent = new Intent(context, QuickReplyActivity.class);
                ((Activity) context).startActivityForResult(intent, 32);
            } else if (postion == 6) {

                if (ChatApplication.getInstance().getConversationType() == 1) {
                    ToastUtils.showToast(context, "正在通话中，正稍等再试");
                    return;
                }
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(Constants.REPAIRTIME);
                EventBus.getDefault().post(messageEvent);
            } else if (postion == 0) {//拍照
                if (ChatApplication.getInstance().getConversationType() == 1) {
                    ToastUtils.showToast(context, "正在通话中，无法使用相机");
                    return;
                }
                TakePhotoUtils.showCamera(context);
            } else if (postion == 1) {//相册
                ImagePicker.getInstance().setMaxCount(1);
                ImagePicker.getInstance().start(((Activity) context), 10);
            }
        }


    }

    /**
     * Every row uses this one item layout, whose imageView and textView ids bindData reads.
     */
    @Override
    public int getLayoutId() {
        return R.layout.adapter_chat_action_item;
    }
}
