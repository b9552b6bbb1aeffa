/*
 * Lists appointment search results with the patient's user name, a first-visit or follow-up tag,
 * and a plan kind label with an icon. A row tap adds the name and patient id to the local search
 * history through SearchUtils, unless that name is already stored. It then opens
 * PatientDetailActivity with type 1.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.bean.Search;
import com.example.router.sqlite.SearchUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.PatientDetailActivity;
import com.dorvavia.doctor.bean.SerachAppoint;

import java.util.List;

/**
 * Util：搜索.
 */
public class SearchAppointAdapter extends BaseAdapter {

    public SearchAppointAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_appointdetail_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<SerachAppoint.EntityBean.DataBean> dataBeans = data;
        SerachAppoint.EntityBean.DataBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.tv_name).setText(dataBean.getUsername());
        // dtype "1" shows the first-visit tag; any other value, null included, shows the follow-up
        // tag.
        holder.getTextView(R.id.tv_type).setText(TextUtils.equals("1", dataBean.getDtype()) ? "【初诊】" : "【复诊】");
        // plan_type "1" shows outpatient registration with icon u19, and "2" shows online service
        // with video_plan. Any other value sets neither the label nor the icon.
        if (TextUtils.equals("1", dataBean.getPlan_type())) {
            holder.getTextView(R.id.tv_typename).setText("门诊挂号");
            holder.getImageView(R.id.iv_image).setImageResource(R.mipmap.u19);
        } else if (TextUtils.equals("2", dataBean.getPlan_type())) {
            holder.getTextView(R.id.tv_typename).setText("在线服务");
            holder.getImageView(R.id.iv_image).setImageResource(R.mipmap.video_plan);
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<SerachAppoint.EntityBean.DataBean> dataBeans = data;
        SerachAppoint.EntityBean.DataBean dataBean = dataBeans.get(postion);
        Intent intent = new Intent(context, PatientDetailActivity.class);
        intent.putExtra("patient_id", dataBean.getPatient_id());
        intent.putExtra("type", 1);
        // The history check compares names only, so two patients with the same user name share one
        // history entry. TextUtils.equals counts two nulls as equal.
        List<Search> search = SearchUtils.getInstance();
        boolean a = false;
        if (search != null) { 
            for (int i = 0; i < search.size(); i++) {
                String dataBean1 = search.get(i).getName();
                if (TextUtils.equals(dataBean1, dataBean.getUsername())) {
                    a = true;
                }
            }
        }
        if (!a) {
            SearchUtils.insertSearch(dataBean.getUsername(), dataBean.getPatient_id());
        }
        context.startActivity(intent);

    }

    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }
}
