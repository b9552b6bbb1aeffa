/*
 * Renders each doctor entry of a consultation order as a name chip whose look is chosen by the
 * entry's state string. bindData styles the chip first and then sets the name. Tapping an item has
 * no effect.
 */
package com.dorvavia.doctor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.ConsultationOrderListDetail;

import java.util.List;

public class ConsultationPlanDoctorNameShowAdapter1 extends BaseAdapter {


    public ConsultationPlanDoctorNameShowAdapter1(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.consultation_plan_doctor_item;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void bindData(final int postion, List data, Context context, View container, BaseViewHolder holder) {
        List<ConsultationOrderListDetail.EntityBean.DataBean.DoctorNameBean> dataBeans = data;
        ConsultationOrderListDetail.EntityBean.DataBean.DoctorNameBean dataBean = dataBeans.get(postion);
        ImageView ivrefuse = holder.getImageView(R.id.iv_refuse);
        // A null entry leaves the icon, background, colour and name exactly as they were before
        // this call.
        if (dataBean != null) {

            // TextUtils.equals is null-tolerant, so a null or unrecognised state matches no branch
            // and the chip keeps its previous styling. State "1" gives a grey background with
            // black text.
            if (TextUtils.equals(dataBean.getState(), "1")) {
                ivrefuse.setVisibility(View.GONE);
                holder.getView(R.id.ll_doctor_name).setBackgroundResource(R.drawable.shape_grey);
                holder.getTextView(R.id.tv_doctor_name).setTextColor(context.getResources().getColor(R.color.color_black));
            } else if (TextUtils.equals(dataBean.getState(), "2")) {
                ivrefuse.setVisibility(View.GONE);
                holder.getView(R.id.ll_doctor_name).setBackgroundResource(R.drawable.shape_vistime_save);
                holder.getTextView(R.id.tv_doctor_name).setTextColor(context.getResources().getColor(R.color.white));
            } else if (TextUtils.equals(dataBean.getState(), "3")) {
                //拒绝
                ivrefuse.setVisibility(View.VISIBLE);
                // For a refused entry (state "3"), the icon made visible above is the only marker
                // that tells it apart from state "5", which has the same grey background and grey
                // text.
                holder.getView(R.id.ll_doctor_name).setBackgroundResource(R.drawable.shape_grey);
                holder.getTextView(R.id.tv_doctor_name).setTextColor(context.getResources().getColor(R.color.color_gery));
            } else if (TextUtils.equals(dataBean.getState(), "4")) {
                // State "4" has a grey background with white text and no refuse icon.
                ivrefuse.setVisibility(View.GONE);
                holder.getView(R.id.ll_doctor_name).setBackgroundResource(R.drawable.shape_grey);
                holder.getTextView(R.id.tv_doctor_name).setTextColor(context.getResources().getColor(R.color.white));
            } else if (TextUtils.equals(dataBean.getState(), "5")) {
                ivrefuse.setVisibility(View.GONE);
                holder.getView(R.id.ll_doctor_name).setBackgroundResource(R.drawable.shape_grey);
                holder.getTextView(R.id.tv_doctor_name).setTextColor(context.getResources().getColor(R.color.color_gery));
            }
            // The name is set for every non-null entry, whether or not its state matched a branch.
            holder.getTextView(R.id.tv_doctor_name).setText(dataBean.getName());
        }
    }

    /**
     * Item taps are ignored.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
