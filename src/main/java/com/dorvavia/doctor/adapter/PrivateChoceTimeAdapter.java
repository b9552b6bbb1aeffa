/*
 * Shows each chosen time slot as one row with its day and start-to-end time, and forwards taps on
 * the row's delete control to an onDeleteListener with the row position. The listener must be set
 * through setListener before any delete tap, because onClick calls it without a null check.
 * Removing the item from the data is left to the listener.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.PrivateChoceTimeBean;

import java.util.List;

public class PrivateChoceTimeAdapter extends BaseAdapter {

    private PrivateChoceTimeAdapter.onDeleteListener listener;


    public void setListener(onDeleteListener listener) {
        this.listener = listener;
    }

    public PrivateChoceTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_privatetime;
    }

    @Override
    public void bindData(final int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<PrivateChoceTimeBean> datas = data;
        PrivateChoceTimeBean bean = datas.get(postion);
        // The text is the day, two spaces, then start and end joined by a dash.
        holder.getTextView(R.id.tv_day).setText(bean.getDay() + "  " + bean.getStartTime() + "-" + bean.getEndTime());
        holder.getTextView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              listener.delete(postion);
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    /**
     * Receives the adapter position of the row whose delete control was tapped.
     */
    public interface onDeleteListener {
        void delete(int postion);
    }

}
