/*
 * Summary rows of the chosen medicines: name/spec, a usage line, a count with its package unit and
 * a note. A delete button removes a row from the local list only. The usage line shows for rp_type
 * 2, or when both frequency and dose unit are non-null. The count is hidden when it is null, and
 * the note is hidden when it is null or empty. A toast warns whenever a bound count is above 10.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.MediaList;

import java.util.List;

public class SealSugestAdapter extends BaseAdapter{
    public SealSugestAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_sealsugrstnmedia;
    }

    @Override
    public void bindData(int postion, final List data, final Context context, View itemHeader, BaseViewHolder holder) {
        final List<MediaList.EntityBean.MedicinalBean> data1=data;
        final MediaList.EntityBean.MedicinalBean medicinalBean = data1.get(postion);
        TextView tvName = holder.getTextView(R.id.tv_name);
        TextView tvUse = holder.getTextView(R.id.tv_use);
        TextView tvCount = holder.getTextView(R.id.tv_count);
        TextView tvBz = holder.getTextView(R.id.tv_bz);
        tvName.setText(medicinalBean.getMedicinal_name()+"  "+medicinalBean.getMedicinal_spec());
        tvUse.setVisibility(View.VISIBLE);
        // Both branches build the same text, and a null dose prints as "null". Only the condition
        // for showing the line differs.
        if(medicinalBean.getRp_type()==2){
            tvUse.setText(medicinalBean.getUsage()+"  "+medicinalBean.getDose()+medicinalBean.getDose_unit()+"/次  "+medicinalBean.getMedicinal_frequency());
        }else if(medicinalBean.getMedicinal_frequency()!=null&&medicinalBean.getDose_unit()!=null){
            tvUse.setText(medicinalBean.getUsage()+"  "+medicinalBean.getDose()+medicinalBean.getDose_unit()+"/次  "+medicinalBean.getMedicinal_frequency());
        }else {
            tvUse.setVisibility(View.GONE);
        }

        // Visibility is reset on every bind, because a recycled view may still be hidden from an
        // earlier row.
        tvCount.setVisibility(View.VISIBLE);
        if(medicinalBean.getCount()==null){
            tvCount.setVisibility(View.GONE);
        }else {
            // The count must parse as an integer. The warning runs on each bind, so it appears
            // again when a row is redrawn. For example, "12" triggers it and "10" does not.
            if(Integer.parseInt(medicinalBean.getCount())>10){
                ToastUtils.showToast(context,"您所选的"+medicinalBean.getMedicinal_name()+"数量已超过10盒，请确认是否正确");
            }
            // Without a package unit only the number is shown, for example "数量:  3".
            if(medicinalBean.getPackage_unit()==null){
                tvCount.setText("数量:  "+medicinalBean.getCount());

            }else {
                tvCount.setText("数量:  "+medicinalBean.getCount()+medicinalBean.getPackage_unit());
            }
        }

        if(medicinalBean.getBz()==null||TextUtils.isEmpty(medicinalBean.getBz())){
            tvBz.setVisibility(View.GONE);
        }else {
            tvBz.setVisibility(View.VISIBLE);
            tvBz.setText("备注："+medicinalBean.getBz());
        }


        holder.getTextView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured at bind time, straight from the shared list.
                // The full redraw then renumbers the remaining rows.
                data1.remove(postion);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }


}
