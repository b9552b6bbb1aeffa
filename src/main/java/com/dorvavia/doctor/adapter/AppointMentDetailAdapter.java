/*
 * Lists one day's appointments, showing the patient name, a first-visit or follow-up marker, the
 * kind of appointment and, for some entries, a finish button. Tapping finish sends the plan id to
 * the server. On a status of 1 it marks the entry as state "3" locally and redraws the list.
 * Tapping the row itself opens that patient's detail screen.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.library.net.NetWorkListener;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.PatientDetailActivity;
import com.dorvavia.doctor.bean.AppointMentDay;
import com.dorvavia.doctor.bean.UpdateMark;
import com.dorvavia.doctor.presenter.AppointMentDayPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointMentDetailAdapter extends BaseAdapter {
    public AppointMentDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_appointdetail_item;
    }

    @Override
    public void bindData(final int postion, final List data, Context context, View view, BaseViewHolder holder) {
        final List<AppointMentDay.EntityBean.DataBean> dataBeans = data;
        final AppointMentDay.EntityBean.DataBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.tv_name).setText(dataBean.getUsername());
        // dtype "1" gives the first-visit marker; every other value, null included, gives the
        // follow-up marker.
        holder.getTextView(R.id.tv_type).setText(TextUtils.equals("1",dataBean.getDtype())?"【初诊】":"【复诊】");
        // plan_type "1" picks the outpatient text and icon; anything else is shown as an online
        // service.
        if (TextUtils.equals("1", dataBean.getPlan_type())) {
            holder.getTextView(R.id.tv_typename).setText("门诊挂号");
            holder.getImageView(R.id.iv_image).setImageResource(R.mipmap.u19);
        } else {
            holder.getTextView(R.id.tv_typename).setText("在线服务");
            holder.getImageView(R.id.iv_image).setImageResource(R.mipmap.video_plan);
        }

        // the finish button only shows for cy_type "1" in state "5"
        if (TextUtils.equals("2", dataBeans.get(postion).getCy_type())) {
            Log.i("weeewew", "隐藏");

            // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not
            // the button shows.
            holder.getView(R.id.ll_finih).setVisibility(View.INVISIBLE);

        } else if (TextUtils.equals("1", dataBeans.get(postion).getCy_type())
                && TextUtils.equals("5", dataBeans.get(postion).getState())) {
            Log.i("weeewew", "显示");
            holder.getView(R.id.ll_finih).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ll_finih).setVisibility(View.INVISIBLE);
        }

        // The click listener is set on every row, but it only matters where the finish container
        // is visible.
        holder.getTextView(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                // The plan is identified by the entry's own id, not by its patient id.
                map.put("plan_id", dataBean.getId());
                new AppointMentDayPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if (o instanceof UpdateMark) {
                            UpdateMark day = (UpdateMark) o;
                            // Only status 1 counts as done. State "3" no longer matches the "5"
                            // the button needs, so the redraw hides the button.
                            if (day.getStatus() == 1) {
                                dataBeans.get(postion).setState("3");
                                notifyDataSetChanged();

                            }


                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        // A toast asks the user to retry, and the entry's state is left unchanged.
                        Toast.makeText(AppointMentDetailAdapter.this.context, "操作失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                }).updatePlan(map);
            }
        });


    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<AppointMentDay.EntityBean.DataBean> dataBeans = data;
        final AppointMentDay.EntityBean.DataBean dataBean = dataBeans.get(postion);
        Intent intent = new Intent(context, PatientDetailActivity.class);
        intent.putExtra("patient_id", dataBean.getPatient_id());
        // These are the same extras as in the patient list: the patient id and a type of 1.
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }


}
