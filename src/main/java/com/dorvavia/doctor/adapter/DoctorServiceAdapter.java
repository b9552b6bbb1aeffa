/*
 * Supplies the doctor service item layout. The binding, tap and onBindViewHolder methods all have
 * empty bodies. Because onBindViewHolder is overridden empty, the base class's version of it does
 * not run here, so rows show the layout unchanged.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;

import java.util.List;

public class DoctorServiceAdapter extends BaseAdapter {

    public DoctorServiceAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.adapter_docotor_service_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View container, BaseViewHolder holder) {

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

    }
}
