/*
 * Binds each prescription record to one row showing its date and prescription number, with a
 * nested vertical list of its diagnose entries. bindData first decides whether the prescription
 * block, the copy button and the diagnose container are shown, based on whether the number and the
 * diagnose list are empty. It then builds a new PrescriptionDetailAdapter for the inner
 * RecyclerView on every bind. Tapping the copy button passes the row's prescription number to
 * ToolUtils.copy.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.example.library.tool.ToolUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.CurrentPrescription;

import java.util.List;

public class PrescriptionListAdapter extends BaseAdapter{
    public PrescriptionListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_prescription;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<CurrentPrescription.EntityBean.DetInfoBean> beanList=data;
        CurrentPrescription.EntityBean.DetInfoBean bean=beanList.get(postion);
        List<CurrentPrescription.EntityBean.DetInfoBean.DiagnoseBean> diagnose=bean.getDiagnose();
        holder.getTextView(R.id.tv_date).setText(bean.getDate_add());
        View view1=holder.getView(R.id.ll_chufang);
        // With no prescription number, the block and the copy button are hidden and a fixed "none"
        // label replaces the number.
        if(TextUtils.isEmpty(bean.getCf_num())){
            view1.setVisibility(View.GONE);
            holder.getTextView(R.id.tv_number).setText("处方编号:暂无");
            holder.getTextView(R.id.tv_number_copy).setVisibility(View.GONE);
        }else{
            view1.setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_number).setText("处方编号:"+bean.getCf_num());
            holder.getTextView(R.id.tv_number_copy).setVisibility(View.VISIBLE);
        }
        // An empty diagnose list hides the content container; getDiagnose() must not return null,
        // since size() is called on it directly.
        if(diagnose.size()==0){
            holder.getView(R.id.ll_conn).setVisibility(View.GONE);
        }else{
            // This can hide the copy button again after the number check showed it, whenever the
            // first diagnose entry has no medicinal name, so it must stay after that check.
            if(TextUtils.isEmpty(diagnose.get(0).getMedicinal_name())||diagnose.get(0).getMedicinal_name()==null){
                holder.getTextView(R.id.tv_number_copy).setVisibility(View.GONE);
            }
            holder.getView(R.id.ll_conn).setVisibility(View.VISIBLE);
        }
       RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
       recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PrescriptionDetailAdapter adapter=new PrescriptionDetailAdapter(context);
       recyclerView.setAdapter(adapter);
        adapter.addData(diagnose);
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        holder.getTextView(R.id.tv_number_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolUtils.copy(context,bean.getCf_num());
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
