/*
 * Fills a doctor card per list entry with name, HTML-formatted introduction, department, hospital
 * and a circular avatar. Tapping a card has no effect.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.DoctorGroup;

import java.util.List;

public class DoctorGroupAdapter extends BaseAdapter {

    public DoctorGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_group;
    }

    @Override
    public void bindData(int postion, List data, Context context, View container, BaseViewHolder holder) {
        List<DoctorGroup.EntityBean.DoctorBean> doctorBeans = data;
        DoctorGroup.EntityBean.DoctorBean doctorBean = doctorBeans.get(postion);
        holder.getTextView(R.id.tv_doctor_name).setText(doctorBean.getName());
        // The content is parsed with Html.fromHtml, so markup in it renders as styled text rather
        // than raw tags.
        holder.getTextView(R.id.tv_doctor_des).setText(Html.fromHtml(doctorBean.getContent()));
        holder.getTextView(R.id.tv_doctor_work).setText(doctorBean.getClassname());
        holder.getTextView(R.id.tv_hospital_name).setText(doctorBean.getHospital());
        GlideUtils.getCircleImageView(context,doctorBean.getPicNormalPath() + doctorBean.getPic(),holder.getImageView(R.id.iv_doctor_avator),null);

    }

    /**
     * Item taps are ignored.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
