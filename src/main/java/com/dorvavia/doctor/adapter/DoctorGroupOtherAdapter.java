/*
 * Lists doctor group tabs by name. A tap starts DoctorGroupActivity with the tapped position and
 * that tab's id, passed as extras.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.DoctorGroupActivity;
import com.dorvavia.doctor.bean.DoctorGroupTab;

import java.util.List;

public class DoctorGroupOtherAdapter extends BaseAdapter {
    public DoctorGroupOtherAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_group_ohter;
    }

    @Override
    public void bindData(int postion, List data, Context context, View container, BaseViewHolder holder) {
        // Elements must be DoctorGroupTab DataBean objects, and only the name is shown in the row.
        List<DoctorGroupTab.EntityBean.DataBean> doctorListBeans = data;
        DoctorGroupTab.EntityBean.DataBean doctorListBean = doctorListBeans.get(postion);
        holder.getTextView(R.id.tv_name).setText(doctorListBean.getName());
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        // The tapped entry is looked up again from the passed list and position, so the id sent
        // belongs to exactly the row that was tapped.
        List<DoctorGroupTab.EntityBean.DataBean> doctorListBeans = data;
        DoctorGroupTab.EntityBean.DataBean doctorListBean = doctorListBeans.get(postion);
        // The position is stored under the key "postion", spelled that way, and the tab id under
        // "id". Any reader of these extras must use the same key strings.
        Bundle bundle=new Bundle();
        bundle.putInt("postion",postion);
        Intent intent=new Intent(context, DoctorGroupActivity.class);
        bundle.putString("id",doctorListBean.getId());
        // The extras are attached only after both values are in the bundle, so the started
        // activity receives both.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
