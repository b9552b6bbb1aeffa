/*
 * Shows each string in a list as one row's name text; tapping a row does nothing.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;

import java.util.List;

public class AddQuestionAdapter extends BaseAdapter {

    public AddQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_add_quetion_result;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // The cast is unchecked, so the list handed in must hold strings; any other element type
        // fails when it is read as a String on the next line.
        List<String> databean = data;
        String reslut = databean.get(postion);
        // Concatenating with "" turns a null entry into the text "null" instead of passing null to
        // setText.
        holder.getTextView(R.id.tv_name).setText(reslut+"");
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
    }
}
