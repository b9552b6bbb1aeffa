/*
 * Lists patient conversations as rows showing the patient's name, a summary of the last message
 * kind, its time, sex, age, a VIP badge, an unread count and a read/unread icon. The value set
 * through setType decides whether each row shows its own read state. setUser_id names the patient
 * whose messages are cleared when that patient's row is tapped. Tapping a row marks it read in the
 * list, redraws every row and opens the chat screen through ARouter. haveRead separately sends a
 * read report for one message id to the server.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.IDCardInfoExtractor;
import com.dorvavia.chat.presenter.HaveReadPresenter;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.QuestionChat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 未回复
 */
public class UnReplyAdapter extends BaseAdapter implements NetWorkListener {
    /**
     * Only 1 and 2 show each row's own read state. Any other value, including the default 0, shows
     * every row with the read icon.
     */
    private int type;
    /**
     * Compared with the tapped row's user id. A match posts the "cleanmessage" event before the
     * chat opens.
     */
    private String user_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public UnReplyAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_unreply_item;
    }

    @Override
    public void bindData(final int postion, List mList, Context mContext, View itemView, BaseViewHolder viewHolder) {
        // The row's type and state come from the same bean as dataBean. getType must not be null,
        // because equals is called on it directly.
        final QuestionChat.DataBean dataBean = (QuestionChat.DataBean) mList.get(postion);
        String state = ((QuestionChat.DataBean) mList.get(postion)).getState();
        String type1 = ((QuestionChat.DataBean) mList.get(postion)).getType();
        String str = "";
        // Maps the message kind code to a summary line. Code "2" and any unknown code leave str
        // empty, so tv_des shows just "动态:".
        if (type1.equals("0")) {
            str = "您收到一条文本消息";
        } else if (type1.equals("1")) {
            str = "您收到一条病历消息";
        } else if (type1.equals("2")) {
        } else if (type1.equals("3")) {
            str = "您收到一条图文咨询消息";
        } else if (type1.equals("4")) {
            str = "您收到一条药品单消息";
        } else if (type1.equals("5")) {
            str = "您收到一条语音消息";
        } else if (type1.equals("6")) {
            str = "您收到一张新图片";
        } else if (type1.equals("7")) {
            str = "您收到一条语音通话消息";
        } else if (type1.equals("8")) {
            str = "您收到一条视频通话消息";
        }
        ImageView viewview = viewHolder.getImageView(R.id.iv_staus);
        viewHolder.getTextView(R.id.tv_name).setText(TextUtils.isEmpty(dataBean.getName()) ? "患者" : dataBean.getName());
        // The icon is always set on every branch, so a recycled row never keeps the previous
        // item's icon. The one exception is a state other than "0" or "1" on another sender's
        // message.
        if (type == 2 || type == 1) {
            // messages sent by the current doctor are always shown as read
            if (!TextUtils.equals(((QuestionChat.DataBean) mList.get(postion)).getFormid(), "" + UserUtils.getDoctorId())) {
                if (TextUtils.equals(state, "0")) {
                    viewview.setImageResource(R.mipmap.img_doctor_question_unread);
                } else if (TextUtils.equals(state, "1")) {
                    viewview.setImageResource(R.mipmap.img_doctor_haveread);
                }
            } else {
                viewview.setImageResource(R.mipmap.img_doctor_haveread);
            }

        } else {
            viewview.setImageResource(R.mipmap.img_doctor_haveread);
        }
        TextView tv_des = viewHolder.getTextView(R.id.tv_des);
        tv_des.setText("动态:" + str);
        viewHolder.getTextView(R.id.tv_time).setText(dataBean.getAdd_date());
        String age = "";
        if (TextUtils.isEmpty(dataBean.getAge())) {//如果没有年龄。需要解析身份证
            // The extractor is built from the pcode field, and its age is turned into a string. An
            // extractor age of 0 later shows as undisclosed.
            IDCardInfoExtractor extractor = new IDCardInfoExtractor(dataBean.getPcode());
            age = "" + extractor.getAge();
        } else {
            age = dataBean.getAge();
        }

        TextView tvSex = viewHolder.getTextView(R.id.tv_sex);
        TextView tvAge = viewHolder.getTextView(R.id.tv_age);
        String gender = dataBean.getSex();
        // Sex code "1" shows male and "2" shows female. Anything else, null included, shows
        // undisclosed.
        if (TextUtils.equals(gender, "1")) {
            tvSex.setText("性别:男");
        } else if (TextUtils.equals(gender, "2")) {
            tvSex.setText("性别:女");
        } else {
            tvSex.setText("性别:保密");
        }

        // An age of "" or "0" shows "年龄:保密". An age of "35" shows "年龄:35岁".
        if (TextUtils.isEmpty(age) || TextUtils.equals(age, "0")) {
            tvAge.setText("年龄:保密");
        } else {
            tvAge.setText("年龄:" + age + "岁");
        }
        ImageView iv_type = viewHolder.getImageView(R.id.iv_user_type);
        // Only 0 and 1 set visibility. Any other value leaves whatever visibility the recycled
        // view last had.
        int usertype = dataBean.getVipType();
        if (usertype == 0) {//普通用户
            iv_type.setVisibility(View.GONE);
        } else if (usertype == 1) {//vip用户
            iv_type.setVisibility(View.VISIBLE);
        }
        LinearLayout ll_num = (LinearLayout) viewHolder.getView(R.id.ll_num);
        TextView tv_num = viewHolder.getTextView(R.id.tv_num);
        // The badge is hidden at zero or below, so a count of 3 shows "3" and a count of 0 shows
        // nothing.
        if (dataBean.getNum() > 0) {
            ll_num.setVisibility(View.VISIBLE);
            tv_num.setText("" + dataBean.getNum());
        } else {
            ll_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnItemClickListener(final int postion, List mList) {
        // Runs before navigation, so the clear event and the local read state happen first.
        QuestionChat.DataBean dataBean = (QuestionChat.DataBean) mList.get(postion);
        if (TextUtils.equals(user_id, dataBean.getUser_id())) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessage("cleanmessage");
            EventBus.getDefault().post(messageEvent);
        }

        if (TextUtils.equals(dataBean.getState(), "0")) {//修改未读状态
            ((QuestionChat.DataBean) mList.get(postion)).setState("1");
        }
        // Redraws all rows so the icon of the row just marked read switches at once.
        notifyDataSetChanged();
        final String id = dataBean.getId();
        new Bundle().putString("newsId", id);
        // Passes the row's user id, patient id, name and list position to the chat screen, with
        // countType fixed at "1".
        ARouter.getInstance().build("/chat/ChatActivity").withString("user_Id", dataBean.getUser_id()).withString("patient_id", dataBean.getPatient_id())
                .withString("name", dataBean.getName())
                .withInt("postion", postion).withString("countType", "1").navigation();
    }

    //修改为已读
    public void haveRead(String news_id) {
        // Builds the request from the stored login token and the given message id. This adapter is
        // passed as the listener for the result.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("news_id", news_id);
        HaveReadPresenter presenter = new HaveReadPresenter(this);
        presenter.getData(map);
    }

    /**
     * The result of haveRead is ignored on success and on failure alike.
     */
    @Override
    public void Sucess(Object data) {
    }

    @Override
    public void Fail(Object errorEvent) {
    }
}
