/*
 * Shows one medical check record per row. The date is always set, and the description block is
 * visible only when the record's bstj text is non-empty.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.DieaseCheck;

import java.util.List;

public class DieaseCheckAdapter extends BaseAdapter {
    public DieaseCheckAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_dieasecheck;
    }

    @Override
    public void bindData(int postion, List data, Context context, View container, BaseViewHolder holder) {
        // Each element must be a DieaseCheck DataBean, and the one at the position supplies all
        // the row's values.
        List<DieaseCheck.EntityBean.DataBean> dataBeans = data;
        DieaseCheck.EntityBean.DataBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.tv_date).setText(dataBean.getDate_add());

        View view = holder.getView(R.id.ll_conn);
        // TextUtils.isEmpty treats null and "" alike, so both hide the ll_conn block. The
        // description text is then not set, and whatever it held stays.
        if (TextUtils.isEmpty(dataBean.getBstj())){
            view.setVisibility(View.GONE);
        }else {
            // Visibility is set in both branches, so a block hidden by one record is shown again
            // when a record with text is bound.
            view.setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_des).setText(TextUtils.isEmpty(dataBean.getBstj())?"暂无填写":dataBean.getBstj());
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
