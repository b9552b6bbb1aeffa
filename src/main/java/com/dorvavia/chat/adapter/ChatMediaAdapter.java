/*
 * Renders one row per prescribed medicine from a received message, numbering rows from 1 and
 * showing or hiding each detail line depending on whether its value is present. The name and count
 * lines are always shown, and the usage line depends on rp_type. Taps are ignored.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ReceiveMessageBean;

import java.util.List;

public class ChatMediaAdapter extends BaseAdapter {
    public ChatMediaAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_chat_media;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        // The raw list must hold MedBean items; the cast is unchecked and fails only when an
        // element is taken out of the list.
        List<ReceiveMessageBean.EntityBean.DataBean.MedArrBean.MedBean> datas = data;

        ReceiveMessageBean.EntityBean.DataBean.MedArrBean.MedBean medBean = datas.get(postion);

        TextView tvName = holder.getTextView(R.id.tv_name);

        TextView tvAddress = holder.getTextView(R.id.tv_address);
        TextView tvUse = holder.getTextView(R.id.tv_use);
        TextView tvCount = holder.getTextView(R.id.tv_count);
        TextView tvFrequency = holder.getTextView(R.id.tv_frequency);
        TextView tvSpec = holder.getTextView(R.id.tv_spec);
        TextView tvBz = holder.getTextView(R.id.tv_bz);
        // The position is 0-based, so the first medicine shows as "1." followed by two spaces and
        // its name.
        tvName.setText((postion+1)+".  "+ medBean.getMedicinal_name());
        // An empty or null manufacturer hides the line entirely rather than leaving a blank row.
        if (TextUtils.isEmpty(medBean.getManu_name())) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(medBean.getManu_name());
        }
        // For rp_type "2", usage, dose and unit are joined and followed by "/次". For example,
        // usage "口服", dose "2" and unit "片" give "口服2片/次". Types "3" and "4" hide the usage row;
        // other values show it empty.
        if (TextUtils.equals(medBean.getRp_type(), "2")) {
            tvUse.setVisibility(View.VISIBLE);
            tvUse.setText("" + medBean.getMedicinal_usage() + medBean.getMedicinal_dose() + medBean.getMedicinal_dose_unit() + "/次");
        } else if (TextUtils.equals(medBean.getRp_type(), "3") || TextUtils.equals(medBean.getRp_type(), "4")) {
            tvUse.setVisibility(View.GONE);
        } else {
            tvUse.setVisibility(View.VISIBLE);
            tvUse.setText("");
        }
        // The count line is always shown, with num followed directly by count_unit; for example 2
        // and "盒" give "数量:2盒".
        tvCount.setText("数量:" + medBean.getNum() + medBean.getCount_unit());

        // The frequency, remark and spec lines follow one rule: hidden when the value is empty,
        // otherwise shown with a label prefix.
        if (TextUtils.isEmpty(medBean.getMedicinal_frequency())) {
            tvFrequency.setVisibility(View.GONE);
        } else {
            tvFrequency.setVisibility(View.VISIBLE);
            tvFrequency.setText("用法:" + medBean.getMedicinal_frequency());
        }

        // Both branches set visibility, so the view's earlier state does not matter.
        if (TextUtils.isEmpty(medBean.getBz()) || medBean.getBz() == null) {
            tvBz.setVisibility(View.GONE);
        } else {
            tvBz.setVisibility(View.VISIBLE);
            tvBz.setText("备注:" + medBean.getBz());
        }

        if (TextUtils.isEmpty(medBean.getMedicinal_spec()) || medBean.getMedicinal_spec() == null) {
            tvSpec.setVisibility(View.GONE);
        } else {
            tvSpec.setVisibility(View.VISIBLE);
            tvSpec.setText("规格:" + medBean.getMedicinal_spec());
        }
    }

    /**
     * No click behaviour; each row is display only.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
