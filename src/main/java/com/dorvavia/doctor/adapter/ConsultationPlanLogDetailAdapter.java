/*
 * Turns each consultation log entry into one row with its time and a Chinese sentence. The
 * sentence is an actor prefix taken from type, followed by an action suffix taken from state.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.ConsultationLogDetailBean;

import java.util.List;

public class ConsultationPlanLogDetailAdapter extends BaseAdapter {
    public ConsultationPlanLogDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_consultation_plan_log;
    }

    @Override
    public void bindData(int postion, List data, Context context, View container, BaseViewHolder holder) {
        // The raw list is treated as log DataBean entries, and the entry at the position supplies
        // the time, state, type and name.
        List<ConsultationLogDetailBean.EntityBean.DataBean> dataBeans = data;
        ConsultationLogDetailBean.EntityBean.DataBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.tv_time).setText(dataBean.getAdd_time());
        String state = dataBean.getState();
        String type = dataBean.getType();
        String name = dataBean.getName();
//        1 医生 2 病人
        String content = "";
        if (TextUtils.equals(type, "1")) {
            content = "医生" + name;
        } else if (TextUtils.equals(type, "2")) {
            content = "患者" + name;
        }
        // The state suffix is applied independently of the type. For example, type "2", name "Li"
        // and state "3" give "患者Li拒绝会诊". An unknown state leaves just the prefix, and unknown type
        // plus unknown state gives an empty string.
        if (TextUtils.equals(state, "1")) {
            //申请
            content = content + "申请会诊";
        } else if (TextUtils.equals(state, "2")) {
            content = content + "同意会诊";
        } else if (TextUtils.equals(state, "3")) {
            content = content + "拒绝会诊";
        } else if (TextUtils.equals(state, "4")) {
            content = content + "付款成功";
        }
        holder.getTextView(R.id.tv_content).setText(content);
    }

    /**
     * Item taps are ignored.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
