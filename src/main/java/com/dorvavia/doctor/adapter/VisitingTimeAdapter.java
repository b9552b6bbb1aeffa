/*
 * Lists patients scheduled by time, with a sex icon, name, diagnosis, planned visit date and age.
 * Tapping a row opens PatientDetailActivity for that patient with type 1.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.PatientDetailActivity;
import com.dorvavia.doctor.bean.PatientByTime;

import java.util.List;

public class VisitingTimeAdapter extends BaseAdapter {
    public VisitingTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_patient_item;
    }

    @Override
    public void bindData(int postion, List mList, Context mContext, View itemView, BaseViewHolder viewHolder) {
        PatientByTime.EntityBean.DataBean patientBean = (PatientByTime.EntityBean.DataBean) mList.get(postion);
        ImageView iv_sex = viewHolder.getImageView(R.id.iv_patient_sex);
        // Only sex "1" gets the boy icon. Every other value, null included, gets the girl icon.
        iv_sex.setImageResource(TextUtils.equals("1", patientBean.getSex()) ? R.mipmap.img_doctor_patient_boy : R.mipmap.img_doctor_patient_girl);
        viewHolder.getTextView(R.id.tv_patient_name).setText(patientBean.getName());
        viewHolder.getTextView(R.id.tv_patient_des).setText(TextUtils.isEmpty(patientBean.getDiagnose()) ? "暂无诊断" : patientBean.getDiagnose());
        // An empty plan date shows "暂无就诊". A date such as "2024-05-01" shows "2024-05-01就诊".
        if (TextUtils.isEmpty(patientBean.getDate_plan())) {
            viewHolder.getTextView(R.id.tv_patient_time).setText("暂无就诊");
        } else {
            viewHolder.getTextView(R.id.tv_patient_time).setText(patientBean.getDate_plan() + "就诊");
        }
        // The age is concatenated as is, so "40" shows "40岁".
        viewHolder.getTextView(R.id.tv_age).setText(patientBean.getAge() + "岁");
    }

    @Override
    public void setOnItemClickListener(int postion, List mList) {
        // Starts the detail screen from the adapter's context and passes the patient id and the
        // integer type 1 as extras.
        Intent intent = new Intent(context, PatientDetailActivity.class);
        PatientByTime.EntityBean.DataBean dataBean = (PatientByTime.EntityBean.DataBean) mList.get(postion);
        intent.putExtra("patient_id", dataBean.getPatient_id());
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }
}
