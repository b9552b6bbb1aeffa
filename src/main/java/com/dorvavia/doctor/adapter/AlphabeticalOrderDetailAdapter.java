/*
 * Supplies the patient item layout for each row but fills in no data and handles no clicks, so
 * rows show only what the layout itself contains.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;

import java.util.List;

public class AlphabeticalOrderDetailAdapter extends BaseAdapter {

    public AlphabeticalOrderDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_patient_item;
    }

    /**
     * This method is empty, so rows are never updated from the list data.
     */
    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
    }
}
