/*
 * Lists patients in rows showing name, sex icon, diagnosis, planned visit date and age, and each
 * of these falls back to placeholder text when empty. Tapping a row opens the patient detail
 * screen for that patient.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.PatientDetailActivity;
import com.dorvavia.doctor.bean.PatientByName;

import java.util.List;

public class AlphabeticalOrderAdapter extends BaseAdapter {

    public AlphabeticalOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_alphabe_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {

        List<PatientByName.EntityBean.DataBean> dataBeans = data;
        PatientByName.EntityBean.DataBean bean = dataBeans.get(postion);
        holder.getTextView(R.id.tv_patient_name).setText(bean.getName());
        // Sex "1" picks the boy icon; any other value, including null or empty, picks the girl
        // icon.
        holder.getImageView(R.id.iv_patient_sex).setImageResource(TextUtils.equals("1", bean.getSex()) ? R.mipmap.img_doctor_patient_boy : R.mipmap.img_doctor_patient_girl);
        // TextUtils.isEmpty treats null and "" alike, so both cases show the placeholder.
        holder.getTextView(R.id.tv_patient_des).setText(TextUtils.isEmpty(bean.getDiagnose()) ? "暂无诊断" : bean.getDiagnose());
        // A present date gets a visit suffix appended; a missing date shows a placeholder with no
        // suffix.
        holder.getTextView(R.id.tv_patient_time).setText(TextUtils.isEmpty(bean.getDate_plan()) ? "暂无" : bean.getDate_plan() + "就诊");
        // An empty age leaves the field blank rather than showing the suffix on its own.
        holder.getTextView(R.id.tv_age).setText(TextUtils.isEmpty(bean.getAge()) ? "" : bean.getAge() + "岁");


    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        Intent intent = new Intent(context, PatientDetailActivity.class);
        List<PatientByName.EntityBean.DataBean> dataBeans = data;
        intent.putExtra("patient_id", dataBeans.get(postion).getPatient_id());
        // type 1 is passed to the detail screen alongside the patient id, the same value the
        // appointment detail list sends.
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }
}
