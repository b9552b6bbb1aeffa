/*
 * Displays a plain list of strings, one per row in tv_name, with nothing done on click.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;

import java.util.List;

public class SealZhenDuanAdapter  extends BaseAdapter{
    public SealZhenDuanAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_seal_zhenduan;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemHeader, BaseViewHolder holder) {
        // The raw list is used as String elements, so any other element type fails at the get
        // below.
        List<String> datas=data;
        String s = datas.get(postion);
        holder.getTextView(R.id.tv_name).setText(s);

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
