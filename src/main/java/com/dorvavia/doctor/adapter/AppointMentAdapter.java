/*
 * Shows appointment days as rows, each with its date, a count and a nested list of that day's
 * patients that can be expanded or collapsed. The first day starts open, filled from the patients
 * bundled with its row data. Any other day starts closed, and like the first day once it is
 * reopened, it fetches its patient list from the server when expanded. The arrow image's selected
 * state records whether a row is open. loadData replaces the nested adapter's contents only when a
 * well-formed reply arrives.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.example.library.net.NetWorkListener;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.Appoint;
import com.dorvavia.doctor.bean.AppointMentDay;
import com.dorvavia.doctor.presenter.AppointMentDayPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointMentAdapter extends BaseAdapter {
    public AppointMentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_appoint_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<Appoint.EntityBean.DataBean> dataBeans = data;
        Appoint.EntityBean.DataBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.tv_time).setText(dataBean.getDate_plan());
        holder.getTextView(R.id.tv_count).setText(dataBean.getNum());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
        // A fresh nested adapter is made on every bind, so rows never share patient lists, and
        // fetched data lasts only until the row is bound again.
        AppointMentDetailAdapter appointMentDetailAdapter = new AppointMentDetailAdapter(context);
        // Turning off nested scrolling makes the inner list move with the outer one instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(appointMentDetailAdapter);
        // the first day starts expanded, filled from the patients already in the list item
        if (postion == 0) {
            List<AppointMentDay.EntityBean.DataBean> beans = new ArrayList<>();
            // Position 0 needs a non-null patient array, since its size is read directly.
            List<Appoint.EntityBean.DataBean.PatientArrBean> patientArr = dataBean.getPatientArr();
            for (int i = 0; i < patientArr.size(); i++) {
                Appoint.EntityBean.DataBean.PatientArrBean patientArrBean = patientArr.get(i);
                // Each bundled patient is copied field by field into the type the nested adapter
                // expects; for example, two entries in the array give two rows in the first day's
                // list.
                AppointMentDay.EntityBean.DataBean dataBean1 = new AppointMentDay.EntityBean.DataBean();
                dataBean1.setDtype(patientArrBean.getDtype());
                dataBean1.setId(patientArrBean.getId());
                dataBean1.setPatient_id(patientArrBean.getPatient_id());
                dataBean1.setUsername(patientArrBean.getUsername());
                dataBean1.setPlan_type(patientArrBean.getPlan_type());
                dataBean1.setCy_type(patientArrBean.getCy_type());
                dataBean1.setState(patientArrBean.getState());
                beans.add(dataBean1);
            }
            appointMentDetailAdapter.addData(beans);
        }
        final ImageView imageView = holder.getImageView(R.id.iv_up_down);
        holder.getView(R.id.ll_conn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means open. A tap on an open row hides the list without clearing it,
                // and a tap on a closed row shows it and requests fresh data for its date.
                if (imageView.isSelected()) {
                    imageView.setSelected(false);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    loadData(dataBean.getDate_plan(), appointMentDetailAdapter);
                    imageView.setSelected(true);
                }

            }
        });
        // The open or closed state is set on every bind, so the arrow and the list always follow
        // the rule that only the first day starts open.
        if (postion == 0) {
            imageView.setSelected(true);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            imageView.setSelected(false);
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    protected void loadData(String date, final AppointMentDetailAdapter appointMentDetailAdapter) {
        Map<String, Object> map = new HashMap<>();
        // The request sends the stored user token and the row's date string exactly as given.
        map.put("token", UserUtils.token());
        map.put("date", date);
        new AppointMentDayPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                if (o instanceof AppointMentDay) {
                    AppointMentDay day = (AppointMentDay) o;
                    AppointMentDay.EntityBean entity = day.getEntity();
                    // Nothing changes unless the reply is an AppointMentDay with both an entity
                    // and a data list. In that case the old rows are cleared before the new ones
                    // are added, so repeated expansions do not pile up duplicates.
                    if (entity != null) {
                        List<AppointMentDay.EntityBean.DataBean> dataBeans = entity.getData();
                        if (dataBeans != null) {
                            appointMentDetailAdapter.cleanData();
                            appointMentDetailAdapter.addData(dataBeans);
                        }
                    }

                }
            }

            @Override
            public void Fail(Object message) {

            }
        }).getData(map);
    }
}
