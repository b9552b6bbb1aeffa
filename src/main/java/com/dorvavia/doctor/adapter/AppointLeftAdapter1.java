/*
 * Keeps a single-selection list of subjects. Each row shows a name, coloured blue when its item is
 * flagged selected and grey otherwise. A tap moves the selection to the tapped row, redraws the
 * list, and reports the item's id and position to the registered listener.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.ConsultationChoiceSubject;

import java.util.List;

public class AppointLeftAdapter1 extends BaseAdapter {
    public AppointLeftAdapter1(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_layout_appoint_left;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<ConsultationChoiceSubject.EntityBean.DataBean> databeans = data;
        ConsultationChoiceSubject.EntityBean.DataBean entityBean = databeans.get(postion);
        TextView textView = holder.getTextView(R.id.tv_name);
        textView.setText(entityBean.getName());
        // The colour comes from the item's own flag, so the selection survives rebinding and
        // scrolling.
        if (entityBean.isSelect()) {
            textView.setTextColor(Color.parseColor("#478BD1"));
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
        }

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<ConsultationChoiceSubject.EntityBean.DataBean> databeans = data;
        // only the clicked item stays selected
        for (int i = 0; i < databeans.size(); i++) {
            databeans.get(i).setSelect(false);
        }
        databeans.get(postion).setSelect(true);
        // The redraw is requested before the listener is notified, so the new colours are already
        // pending when the listener reacts.
        notifyDataSetChanged();
        // The listener is used without a null check, so setListener must be called before the
        // first tap.
        listener.onClickListener(databeans.get(postion).getId(), postion);
    }

    /**
     * This callback is set from outside and stays null until setListener runs.
     */
    private onClickListener listener;

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener {
        void onClickListener(String id, int position);
    }
}
