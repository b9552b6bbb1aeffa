/*
 * Binds one diagnosis visit per row: a first or follow-up label, the date, and sections that
 * appear only when the visit has matching records, each opening its own screen. wj_count and
 * reportCount are checked numerically, medCount as the string "0", and plan_type chooses between
 * the text plan and the video plan. Listeners are attached again on every bind and capture that
 * bind's dataBean, so a recycled row opens the record it now shows.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.AddDiseaseActivity;
import com.dorvavia.doctor.activity.CheckActivity;
import com.dorvavia.doctor.activity.DieaseManageDetailActivity;
import com.dorvavia.doctor.activity.InterrogationListDetailActivity;
import com.dorvavia.doctor.activity.OrderPlanDetailActivity;
import com.dorvavia.doctor.activity.PrescriptionActivity;
import com.dorvavia.doctor.bean.DieaseManage;

import java.util.List;

public class PatientAddBottomAdapter extends BaseAdapter {

    public PatientAddBottomAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_patient_bottom;
    }

    @Override
    public void bindData(int postion, List data, Context context, View convertView, BaseViewHolder holder) {
        List<DieaseManage.EntityBean.DataBean> dataBeans = data;
        DieaseManage.EntityBean.DataBean dataBean = dataBeans.get(postion);
        TextView tv_type = holder.getTextView(R.id.tv_type);

        Log.i("weeewew","getReportCount=="+dataBean.getReportCount());

        // dtype "1" shows 初诊; any other value, null included, shows 复诊.
        tv_type.setText(TextUtils.equals(dataBean.getDtype(),"1")?"初诊":"复诊");
        holder.getTextView(R.id.tv_time).setText(dataBean.getDate_diagnosis());
        // A questionnaire count of 0 hides the section; any other count shows it.
        holder.getView(R.id.ll_wzb).setVisibility(dataBean.getWj_count()==0?View.GONE:View.VISIBLE);
        // A count of 0 hides the section. Any other count shows it.
        if (dataBean.getReportCount()==0){
            holder.getView(R.id.ll_check).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.ll_check).setVisibility(View.VISIBLE);
        }
        // Only a medCount of exactly "0" hides the prescription section; null or any other string
        // shows it.
        holder.getView(R.id.ll_chufang).setVisibility(TextUtils.equals(dataBean.getMedCount(),"0")?View.GONE:View.VISIBLE);
        // A plan_type other than "1" or "2" sets neither view, so both keep the state left by the
        // previous bind of this row.
        if (dataBean.getPlan_type()!=null){
            if (TextUtils.equals(dataBean.getPlan_type(),"1")){//图文
                holder.getView(R.id.ll_plan).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_video_plan).setVisibility(View.GONE);
            }else if (TextUtils.equals(dataBean.getPlan_type(),"2")){//视频
                holder.getView(R.id.ll_plan).setVisibility(View.GONE);
                holder.getView(R.id.ll_video_plan).setVisibility(View.VISIBLE);
            }
        }else {
            holder.getView(R.id.ll_plan).setVisibility(View.GONE);
            holder.getView(R.id.ll_video_plan).setVisibility(View.GONE);
        }
        // dataBean is captured per bind, so each click reads the visit this row shows now.
        holder.getView(R.id.ll_chufang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(context, PrescriptionActivity.class);
               intent.putExtra("patient_id",dataBean.getPatient_id());
               intent.putExtra("date",dataBean.getDate_diagnosis());
               context.startActivity(intent);
            }
        });
        // The text and video plan sections open the same screen with the visit's order_id.
        holder.getView(R.id.ll_plan).setOnClickListener(new View.OnClickListener() {//图文计划查看
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderPlanDetailActivity.class);
                intent.putExtra("order_id",dataBean.getOrder_id());
                context.startActivity(intent);
            }
        });
        holder.getView(R.id.ll_video_plan).setOnClickListener(new View.OnClickListener() {//视频计划查看
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderPlanDetailActivity.class);
                intent.putExtra("order_id",dataBean.getOrder_id());
                context.startActivity(intent);
            }
        });
        // The check screen gets the same patient_id and date extras as the prescription screen.
        holder.getView(R.id.ll_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CheckActivity.class);
                intent.putExtra("patient_id",dataBean.getPatient_id());
                intent.putExtra("date",dataBean.getDate_diagnosis());
                context.startActivity(intent);
            }
        });
        // The detail screen receives its values inside a Bundle stored under "data", not as
        // top-level extras.
        holder.getTextView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DieaseManageDetailActivity.class);
                Bundle bundle = new Bundle();
                Log.i("weeewew","dataBean.getPatient_id()=="+dataBean.getPatient_id());
                bundle.putString("patient_id",dataBean.getPatient_id());
                bundle.putString("date_add",dataBean.getDate_diagnosis());
                bundle.putString("order_id",dataBean.getOrder_id());
                intent.putExtra("data",bundle);
                context.startActivity(intent);
            }
        });
        // Here the "order_id" extra carries v_oid, not the order_id used by the other screens.
        holder.getView(R.id.ll_wzb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InterrogationListDetailActivity.class);
                intent.putExtra("vote_id",dataBean.getVote_id());
                intent.putExtra("patient_id",dataBean.getPatient_id());
                intent.putExtra("date_add",dataBean.getDate_diagnosis());
                intent.putExtra("order_id",dataBean.getV_oid());
                context.startActivity(intent);
            }
        });
        // putExtras copies the bundle's keys into the top-level extras next to patient_id, and
        // havechuzheng is always false here.
        holder.getImageView(R.id.iv_add_diease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddDiseaseActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("havechuzheng", false);
                        bundle.putString("date", dataBean.getDate_diagnosis());
                        bundle.putString("dia_id",dataBean.getDia_id());
                        bundle.putString("order_id",dataBean.getOrder_id());
                        intent.putExtra("patient_id",dataBean.getPatient_id());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
            }
        });
    }
    /**
     * A tap on the row itself does nothing; only the sections inside it respond.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
