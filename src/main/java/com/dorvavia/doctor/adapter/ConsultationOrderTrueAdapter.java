/*
 * Fills each consultation plan row and wires its buttons. bindData reads the row's plan and takes
 * an empty doctorName to mean the current doctor launched it. It shows the agree, refuse or
 * time-log buttons by that and by type, the list kind set through setType. Agree and refuse post
 * the plan id through ConsultationPlanSubmitPresenter and broadcast "hzPlanRefresh" when the
 * server reports status 1. A row tap opens the plan's detail screen for the list type.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.ConsultationOrderNewPlanDetailActivity;
import com.dorvavia.doctor.activity.ConsultationOrderPlanDetailActivity;
import com.dorvavia.doctor.activity.ConsultationPlanTrueTimeLogActivity;
import com.dorvavia.doctor.bean.ConsultationOrderTrue;
import com.dorvavia.doctor.bean.ConsultationPlanSubmitRefuse;
import com.dorvavia.doctor.presenter.ConsultationPlanSubmitPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows of the consultation plan lists. Type 1 lists the plans still being agreed: a doctor
 * invited by another (doctorName set) agrees or refuses while his answer is pending (state "1"),
 * and the doctor who launched the plan opens its time log to confirm, cancel or re-invite. A tap
 * opens the plan: type 1 its detail and log, type 2 the order detail with the consultation record.
 */
public class ConsultationOrderTrueAdapter extends BaseAdapter {
    /**
     * List kind checked against 1; it is left at 0 when setType is never called, which hides the
     * agree, refuse and log buttons and opens the plan detail on tap.
     */
    private int type;

    public ConsultationOrderTrueAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_consultation_order_true_item;
    }

    @Override
    public void bindData(int postion, List data, final Context context, View container, BaseViewHolder holder) {
        List<ConsultationOrderTrue.EntityBean.DataBean> dataBeans = data;
        final ConsultationOrderTrue.EntityBean.DataBean dataBean = dataBeans.get(postion);
        // Sex "1" shows 男, any other non-null value 女, and null nothing. A 45-year-old with sex
        // "1" reads as name, 男 and 45岁, two spaces apart.
        String sex = "";
        if (dataBean.getSex() != null) {
            sex = dataBean.getSex().equals("1") ? "男" : "女";
        }
        holder.getTextView(R.id.tv_name).setText(dataBean.getName() + "  " + sex + "  " + dataBean.getAge() + "岁");
        holder.getTextView(R.id.tv_purpose).setText(dataBean.getPurpose());
        holder.getTextView(R.id.tv_time).setText(dataBean.getStart_time());
        holder.getTextView(R.id.tv_staus).setText(stateName(dataBean.getState()));
        // A null or empty doctorName means this doctor launched the plan; otherwise it holds the
        // inviting doctor's name, which is then shown.
        boolean launched = TextUtils.isEmpty(dataBean.getDoctorName());
        holder.getTextView(R.id.tv_launch_doctor_name).setText("发起医生：" + dataBean.getDoctorName());
        holder.getView(R.id.tv_launch_doctor_name).setVisibility(launched ? View.GONE : View.VISIBLE);
        // Agree and refuse show only in type 1, for an invited doctor, while the state is "1";
        // state "2", for example, hides both.
        int answer = type == 1 && !launched && TextUtils.equals(dataBean.getState(), "1") ? View.VISIBLE : View.GONE;
        holder.getView(R.id.tv_agree).setVisibility(answer);
        holder.getView(R.id.tv_refuse).setVisibility(answer);
        // The time-log button shows only to the launching doctor in type 1.
        holder.getView(R.id.tv_detail).setVisibility(type == 1 && launched ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind, so a recycled row always acts on the plan it currently
        // shows.
        holder.getView(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(dataBean.getPlan_id(), true);
            }
        });
        holder.getView(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(dataBean.getPlan_id(), false);
            }
        });
        holder.getView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ConsultationPlanTrueTimeLogActivity.class);
                intent.putExtra("plan_id", dataBean.getPlan_id());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Maps states "1" to "4" to their labels; any other value, null included, shows an empty
     * label.
     */
    private String stateName(String state) {
        if (TextUtils.equals(state, "1")) {
            return "待确认";
        } else if (TextUtils.equals(state, "2")) {
            return "已同意";
        } else if (TextUtils.equals(state, "3")) {
            return "已拒绝";
        } else if (TextUtils.equals(state, "4")) {
            return "已完成";
        }
        return "";
    }

    /**
     * Agrees to (agreePlan) or refuses (refusePlan) the invitation; on status 1 the type 1 list
     * reloads through "hzPlanRefresh".
     */
    private void answer(String plan_id, boolean agree) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", plan_id);
        // A fresh presenter for each tap, with its own listener, so each answer reports back on
        // its own.
        ConsultationPlanSubmitPresenter presenter = new ConsultationPlanSubmitPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                // Replies of any other type are ignored, without a toast.
                if (o instanceof ConsultationPlanSubmitRefuse) {
                    ConsultationPlanSubmitRefuse reply = (ConsultationPlanSubmitRefuse) o;
                    ToastUtils.showToast(context, reply.getMsg());
                    if (reply.getStatus() == 1) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("hzPlanRefresh");
                        EventBus.getDefault().post(messageEvent);
                    }
                }
            }

            @Override
            public void Fail(Object e) {
                ToastUtils.showToast(context, String.valueOf(e));
            }
        });
        // Agreeing goes through the presenter's getData and refusing through refusePlan, both with
        // token and plan_id.
        if (agree) {
            presenter.getData(map);
        } else {
            presenter.refusePlan(map);
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<ConsultationOrderTrue.EntityBean.DataBean> dataBeans = data;
        // Type 1 opens the new-plan detail; every other type, 0 included, opens the plan detail,
        // and both get only plan_id.
        Intent intent = new Intent(context, type == 1 ? ConsultationOrderNewPlanDetailActivity.class
                : ConsultationOrderPlanDetailActivity.class);
        intent.putExtra("plan_id", dataBeans.get(postion).getPlan_id());
        context.startActivity(intent);
    }
}
