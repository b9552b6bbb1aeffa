/*
 * Binds private-doctor service plans to rows showing the patient's name, sex and age, the plan's
 * end time and its price per term. Each row also has buttons that start a voice call or open a
 * chat for that patient. Age comes from IdCartUtils.getAge applied to the pcode; without a pcode,
 * a fixed text takes its place. setType, called before binding, hides both buttons for any type
 * other than 0. A row tap opens PrivateDoctorDetailActivity with the plan id.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.IdCartUtils;
import com.dorvavia.chat.activity.CallVoiceActivity;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.PrivateDoctorDetailActivity;
import com.dorvavia.doctor.bean.PrivateDoctorList;

import java.util.List;

/**
 * Util：私人医生Fragment.
 */
public class PrivateDoctorFragmentAdapter extends BaseAdapter {
    /**
     * 0 keeps the call and chat buttons visible; any other value hides them on every bind.
     */
    private int type = 0;

    public PrivateDoctorFragmentAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_private;
    }

    @Override
    public void bindData(int postion, List data, final Context context, View view, BaseViewHolder holder) {
        List<PrivateDoctorList.EntityBean.DataBean> dataBeans = data;
        final PrivateDoctorList.EntityBean.DataBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.tv_time).setText(dataBean.getEnd_time());
        TextView tvName = holder.getTextView(R.id.tv_name);
        // Sex "1" is shown as male and every other value as female; getSex() must not be null,
        // because equals is called on it.
        if (!TextUtils.isEmpty(dataBean.getPcode())) {
            int age = IdCartUtils.getAge(dataBean.getPcode());
            if (dataBean.getSex().equals("1")) {
                tvName.setText(dataBean.getPatient_name() + "  男  " + age + "岁");
            } else {
                tvName.setText(dataBean.getPatient_name() + "  女  " + age + "岁");
            }
        } else {
            if (dataBean.getSex().equals("1")) {
                tvName.setText(dataBean.getPatient_name() + "  男 保密 ");
            } else {
                tvName.setText(dataBean.getPatient_name() + "  女保密");
            }
        }
        TextView tvPrice = holder.getTextView(R.id.tv_price);
        // server_sort picks the term: "1" is one month, "2" three months and "3" six months, so
        // price "300" with sort "2" shows "300元/3个月". Any other value sets no price text.
        String server_sort = dataBean.getServer_sort();
        String price = dataBean.getPrice();
        if (server_sort.equals("1")) {
            tvPrice.setText(price + "元/1个月");
        } else if (server_sort.equals("2")) {
            tvPrice.setText(price + "元/3个月");
        } else if (server_sort.equals("3")) {
            tvPrice.setText(price + "元/6个月");
        }
        TextView TvCallPhone = holder.getTextView(R.id.tv_call_phone);
        TvCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转私人医生电话聊天
                Intent intent = new Intent(context, CallVoiceActivity.class);
                intent.putExtra("user_id", dataBean.getUser_id());
                intent.putExtra("patient_id", dataBean.getPatient_id());
                context.startActivity(intent);
            }
        });
        TextView tvChat = holder.getTextView(R.id.tv_chat);
        tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat route through ARouter with the patient and user ids, an empty
                // newsId and countType "1". Here the user key is "user_Id", unlike the call extra.
                ARouter.getInstance()
                        .build("/chat/ChatActivity")
                        .withString("patient_id", dataBean.getPatient_id())
                        .withString("newsId", "")
                        .withString("countType", "1")
                        .withString("user_Id", dataBean.getUser_id())
                        .navigation();
            }
        });
        // Runs after the listeners are attached; a view set to GONE still holds its listener but
        // cannot be tapped.
        if (type != 0) {
            TvCallPhone.setVisibility(View.GONE);
            tvChat.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the detail screen from the inherited context and passes getPlan_id() under the key
     * "id".
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<PrivateDoctorList.EntityBean.DataBean> dataBeans = data;
        PrivateDoctorList.EntityBean.DataBean dataBean = dataBeans.get(postion);
        Intent intent = new Intent(context, PrivateDoctorDetailActivity.class);
        intent.putExtra("id", dataBean.getPlan_id());
        context.startActivity(intent);
    }
}
