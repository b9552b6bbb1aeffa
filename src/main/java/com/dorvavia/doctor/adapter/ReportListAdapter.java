/*
 * Shows report rows with a name and three figures, num, price and fc. Each figure goes through
 * format, so an empty value displays as "0". Tapping a row opens ReportDayActivity with that row's
 * date and num.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.ReportDayActivity;
import com.dorvavia.doctor.bean.ReportList;

import java.util.List;

/**
 * Util：报表
 */
public class ReportListAdapter extends BaseAdapter {
    public ReportListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_report;

    }

    @Override
    public void bindData(int postion, List data, final Context context, final View view, BaseViewHolder holder) {
        List<ReportList> beanData = data;
        ReportList bean = beanData.get(postion);
        holder.getTextView(R.id.tv_date).setText(bean.getName());
        holder.getTextView(R.id.tv_num).setText(format(bean.getNum()));
        holder.getTextView(R.id.tv_price).setText(format(bean.getPrice()));
        holder.getTextView(R.id.tv_fc).setText(format(bean.getFc()));

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<ReportList> beandata = data;
        ReportList bean = beandata.get(postion);
        Intent intent=new Intent(context, ReportDayActivity.class);
        intent.putExtra("date",bean.getDate());
        // num is passed as the raw value, not the formatted one, so it can be empty here even when
        // the row shows "0".
        intent.putExtra("num",bean.getNum());
        context.startActivity(intent);


    }

    /**
     * Returns "0" for null or empty input and the input otherwise, so format("") gives "0" and
     * format("12") gives "12". TextUtils.isEmpty treats null as empty.
     */
    public String format(String content) {
        if (TextUtils.isEmpty(content)) {
            return String.valueOf(0);
        } else {
            return content;
        }

    }
}
