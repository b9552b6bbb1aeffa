/*
 * Inflates doctor_adapter_visiting rows but binds no data and ignores taps. Each row shows only
 * the layout's static content, however many items the list holds.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;

import java.util.List;

public class VisitingAdapter extends BaseAdapter {
    public VisitingAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_visiting;
    }

    @Override
    public void bindData(int postion, List mList, Context mContext, View itemView, BaseViewHolder viewHolder) {
    }

    @Override
    public void setOnItemClickListener(int postion, List mList) {
    }
}
