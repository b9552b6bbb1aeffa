/*
 * Lists the doctor names under one subject, each with a choice icon drawn from its bean's flag. A
 * tap marks that doctor selected and posts a type-1 "consultaionChoiceDoctor" MessageEvent with
 * the doctor's id and name over EventBus. It then redraws the list.
 * ConsultationChoiceSubjectAdapter uses it as the nested list and fills it after each network
 * load.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.library.bean.MessageEvent;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.ConsultationChoiceSubject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConsultationChoiceDoctorAdapter extends BaseAdapter {
    public ConsultationChoiceDoctorAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_consultationchoicedoctor_item;
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    @Override
    public void bindData(final int postion, List data, Context context, View view, BaseViewHolder holder) {
        final List<ConsultationChoiceSubject.EntityBean.DataBean> dataBeans = data;
        final ConsultationChoiceSubject.EntityBean.DataBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.username).setText(dataBean.getName());
        final ImageView ivChoice = holder.getImageView(R.id.iv_choice);
        // Mirrors the bean's flag onto the icon, so a recycled view drops the previous row's
        // state.
        if (dataBeans.get(postion).isSelect()) {
            ivChoice.setSelected(true);
        } else {
            ivChoice.setSelected(false);
        }
        ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap only ever sets the flag to true; there is no deselect path. Other rows
                // keep whatever flags they already had. The pick goes to the screen as type 1.
                dataBeans.get(postion).setPostion(postion);
                dataBeans.get(postion).setSelect(true);
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(1);
                messageEvent.setMessage("consultaionChoiceDoctor");
                // dataBean was taken at bind time for this position, so it is the bean whose flag
                // was just set.
                messageEvent.setDoctor_id(dataBean.getId());
                messageEvent.setName(dataBean.getName());
                EventBus.getDefault().post(messageEvent);
                // Rebinds all rows so the icon drawn for the tapped row shows it as selected.
                notifyDataSetChanged();
            }
        });
    }
}
