/*
 * Lists questions by name and keeps each row's detail view hidden. A tap passes the question's id,
 * name and order id to the listener set through setListener.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.QuestionList;

import java.util.List;

public class InterrogationQuestionAdapter extends BaseAdapter {


    private onItemClickListener listener;
    private int type;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the tapped row's id parsed to int, its name and its order id.
     */
    public interface onItemClickListener {
        void Click(int id, String name, String orderId);
    }

    public InterrogationQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_interrogation_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View convertView, BaseViewHolder holder) {
        List<QuestionList.EntityBean.DataBean> dataBeans = data;
        QuestionList.EntityBean.DataBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.tv_name).setText(dataBean.getName());
        // Hidden on every bind, so no row shows the detail view.
        holder.getTextView(R.id.tv_interrogation_detail).setVisibility(View.GONE);
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<QuestionList.EntityBean.DataBean> dataBeans = data;
        QuestionList.EntityBean.DataBean dataBean = dataBeans.get(postion);
        // With no listener set, a tap is ignored.
        if (listener != null) {
            // getId must hold a decimal integer; anything else, null included, makes parseInt
            // throw NumberFormatException.
            listener.Click(Integer.parseInt(dataBean.getId()), dataBean.getName(), dataBean.getOrderid());
        }

    }
}
