/*
 * Row adapter for private doctor list entries. It inflates adapter_privatedoctor_item and looks up
 * the entry at the bound position, but sets no views from it, and item clicks do nothing.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.PrivateDoctorList;

import java.util.List;

/**
 * Util：私人医生
 */
public class PrivateDoctorAdapter extends BaseAdapter {

    public PrivateDoctorAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_privatedoctor_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<PrivateDoctorList.EntityBean.DataBean> dataBeans = data;
        PrivateDoctorList.EntityBean.DataBean dataBean = dataBeans.get(postion);

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
