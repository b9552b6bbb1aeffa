/*
 * Shows each participant's name with a hint describing their response to a consultation time plan.
 * State "1" shows a red "modify time" hint and the create view when time entries exist, or a
 * waiting hint when they don't. States "2" to "4" show agree, refuse and completed. Before
 * branching, each bind restores the hint's original colour and the create view's original
 * visibility, which are cached on the view as tags. The agree and refuse views get listeners with
 * empty bodies.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.ConsultationPlanTrueTimeLog;

import java.util.List;

public class ConsultationPlanTrueStateAdapter extends BaseAdapter {

    private ConsultationPlanTrueUserTimeAdapter timeAdapter;
    private RecyclerView recyclerView;

    public ConsultationPlanTrueStateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_planstate_item;
    }

    @Override
    public void bindData(final int postion, List data, final Context context, View container, BaseViewHolder holder) {
        final List<ConsultationPlanTrueTimeLog.EntityBean.DataBean> dataBeans = data;
        ConsultationPlanTrueTimeLog.EntityBean.DataBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.tv_name).setText(dataBean.getName());

        Log.i("weeewew", "state" + dataBean.getState());
        TextView hintView = holder.getTextView(R.id.tv_hint_word);
        // The first time a hint view is bound, its default text colours and the create view's
        // visibility are stored as tags keyed by view ids. This captures the layout's defaults
        // before any branch changes them.
        if (hintView.getTag(R.id.tv_hint_word) == null) {
            hintView.setTag(R.id.tv_hint_word, hintView.getTextColors());
            hintView.setTag(R.id.tv_create, holder.getView(R.id.tv_create).getVisibility());
        }
        // Restoring the defaults on every bind keeps the red colour and visible create view set
        // for one entry from carrying over to the next entry bound into the same views. Only the
        // colour and visibility are restored, not the hint text.
        hintView.setTextColor((ColorStateList) hintView.getTag(R.id.tv_hint_word));
        holder.getView(R.id.tv_create).setVisibility((Integer) hintView.getTag(R.id.tv_create));
        if (TextUtils.equals(dataBean.getState(), "1")) {
            // The time array must be non-null. A non-empty array switches the hint to "修改时间"
            // (modify time) in red and shows the create view. An empty array shows "等待确认时间"
            // (waiting for time confirmation) in the restored default colour.
            if (dataBean.getTimeArr().size() > 0) {
                holder.getView(R.id.tv_create).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_hint_word).setText("修改时间");
                holder.getTextView(R.id.tv_hint_word).setTextColor(context.getResources().getColor(R.color.color_red_ccfa3c55));
            } else {
                holder.getTextView(R.id.tv_hint_word).setText("等待确认时间");
            }
        } else if (TextUtils.equals(dataBean.getState(), "2")) {
            Log.i("weeewew", "aaa" + dataBean.getState());
            // States "2", "3" and "4" only change the hint text. Any other state keeps whatever
            // text the hint view already had.
            holder.getTextView(R.id.tv_hint_word).setText("同意");
        } else if (TextUtils.equals(dataBean.getState(), "3")) {
            holder.getTextView(R.id.tv_hint_word).setText("拒绝");
        } else if (TextUtils.equals(dataBean.getState(), "4")) {
            holder.getTextView(R.id.tv_hint_word).setText("完成会诊");
        }



        // A new listener is attached on every bind, replacing the previous one. Both listeners do
        // nothing when clicked.
        holder.getTextView(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.getTextView(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
