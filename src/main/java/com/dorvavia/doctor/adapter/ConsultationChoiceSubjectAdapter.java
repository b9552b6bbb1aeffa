/*
 * Lists consultation subjects, each row holding a nested RecyclerView of doctors that can be
 * collapsed. Each bind makes a new ConsultationChoiceDoctorAdapter and starts the row collapsed.
 * Tapping tv_checkbox hides the nested list, or shows it and requests that subject's doctors with
 * the user token, subject id and optional plan id. A successful reply replaces the nested rows,
 * and doctor picks then go out as EventBus events from the nested adapter.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.example.library.net.NetWorkListener;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.ConsultationChoiceDoctorActivity;
import com.dorvavia.doctor.bean.ConsultationChoiceSubject;
import com.dorvavia.doctor.presenter.ConsultationChoiceDoctorPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultationChoiceSubjectAdapter extends BaseAdapter {
    public ConsultationChoiceSubjectAdapter(Context context) {
        super(context);
    }

    private String username;
    private String plan_id;

    /**
     * Must be set before a row is expanded to take effect; loadData reads it for each request.
     */
    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_consultationchiocesubject_item;
    }

    @Override
    public void bindData(final int postion, List data, Context context, View view, BaseViewHolder holder) {
        final List<ConsultationChoiceSubject.EntityBean.DataBean> dataBeans = data;
        final ConsultationChoiceSubject.EntityBean.DataBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.username).setText(dataBean.getName());
        final RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
        // Because each bind makes a new nested adapter, doctors loaded earlier are dropped when
        // the view is rebound, and the next expand loads them again.
        final ConsultationChoiceDoctorAdapter choiceDoctorAdapter = new ConsultationChoiceDoctorAdapter(context);
        // Turning off nested scrolling lets the outer list handle flings instead of the inner one.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(choiceDoctorAdapter);
        final ImageView imageView = holder.getImageView(R.id.iv_up_down);
        // Every bind starts collapsed with the arrow unselected, clearing any expanded state a
        // recycled view carried.
        imageView.setSelected(false);
        recyclerView.setVisibility(View.GONE);
        holder.getView(R.id.tv_checkbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow's selected state doubles as the row's expanded flag.
                if (imageView.isSelected()) {
                    imageView.setSelected(false);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    // Each expand sends a new request, even if this row loaded before; the results
                    // replace the nested rows rather than adding to them.
                    loadData(dataBean.getId(), choiceDoctorAdapter);
                    imageView.setSelected(true);
                }
            }
        });
    }

    @Override
    public void setOnItemClickListener(final int postion, List data) {
        Intent intent = new Intent(context, ConsultationChoiceDoctorActivity.class);
    }

    private String user_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.username = user_name;
    }

    /**
     * Sends the request through ConsultationChoiceDoctorPresenter. Only a
     * ConsultationChoiceSubject reply with a non-null entity and non-null data clears the nested
     * adapter and refills it. Any other reply, and any failure, leaves the nested rows as they
     * were.
     */
    protected void loadData(String subject_id, final ConsultationChoiceDoctorAdapter choiceDoctorAdapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("subject_id", subject_id);
        // With no plan id the request is sent without that key at all, rather than with a null
        // value.
        if (plan_id != null) {
            map.put("plan_id", plan_id);
        }
        new ConsultationChoiceDoctorPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object object) {
                if (object instanceof ConsultationChoiceSubject) {
                    ConsultationChoiceSubject consultationChoiceSubject = (ConsultationChoiceSubject) object;
                    ConsultationChoiceSubject.EntityBean entity = consultationChoiceSubject.getEntity();
                    if (entity != null) {
                        List<ConsultationChoiceSubject.EntityBean.DataBean> data = entity.getData();
                        if (data != null) {
                            choiceDoctorAdapter.cleanData();
                            choiceDoctorAdapter.addData(data);
                        }
                    }
                }
            }

            @Override
            public void Fail(Object e) {

            }
        }).getData(map);
    }
}
