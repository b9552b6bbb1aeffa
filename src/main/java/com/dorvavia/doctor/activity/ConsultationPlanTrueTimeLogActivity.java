/*
 * Shows the time log of one consultation plan and lets the doctor cancel, confirm or restart the
 * plan. initView reads plan_id from the intent and attaches a vertical list adapter. loadData
 * requests the log through ConsultationPlanTrueTimeLogPresenter, and each button in setListener
 * sends its own request through a new presenter built on this activity. Every reply arrives in
 * Sucess, which picks setData, upData or trueData by the result's class. A successful cancel or
 * confirm hides the tvCreate layout.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.ConsultationPlanTrueStateAdapter;
import com.dorvavia.doctor.adapter.ConsutationChoiceTimeAddAdapter;
import com.dorvavia.doctor.bean.ConsultationPlanTrueTimeLog;
import com.dorvavia.doctor.bean.DoctorCancelConsultationPlan;
import com.dorvavia.doctor.bean.DoctorTrueConsutationPlan;
import com.dorvavia.doctor.presenter.ConsultationPlanTrueTimeLogPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultationPlanTrueTimeLogActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_cancel_plan)
    TextView tvCancelPlan;
    @BindView(R.id.tv_true_plan)
    TextView tvTruePlan;
    @BindView(R.id.tv_again_visit)
    TextView tvAgainVisit;
    @BindView(R.id.tv_create)
    LinearLayout tvCreate;
    /**
     * Read once from the intent and reused as the plan_id parameter of every request and of the
     * restart screen.
     */
    private String plan_id;
    private ConsultationPlanTrueStateAdapter adapter;
    private ConsutationChoiceTimeAddAdapter choiceTimeAddAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_plantrue_time_log;
    }

    @Override
    protected void initView() {
        plan_id = getIntent().getStringExtra("plan_id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("时间记录", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        adapter = new ConsultationPlanTrueStateAdapter(this);
        // Log entries are shown one per row, in the order the response lists them.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // The token and plan id make up the request. The reply reaches Sucess as a
        // ConsultationPlanTrueTimeLog.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", plan_id);
        new ConsultationPlanTrueTimeLogPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {
        tvCancelPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消方案
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("plan_id", plan_id);
                // The cancel reply reaches Sucess as a DoctorCancelConsultationPlan and is handled
                // by upData.
                new ConsultationPlanTrueTimeLogPresenter(ConsultationPlanTrueTimeLogActivity.this).cancelPlan(map);
            }
        });
        tvTruePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确认订单
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("plan_id", plan_id);
                // Unlike the cancel request, the confirm request also sends creType 2. The reply
                // comes back as a DoctorTrueConsutationPlan and goes to trueData.
                map.put("creType", 2);
                new ConsultationPlanTrueTimeLogPresenter(ConsultationPlanTrueTimeLogActivity.this).truePlan(map);
            }
        });
        tvAgainVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重新发起订单
                Intent intent = new Intent(ConsultationPlanTrueTimeLogActivity.this, ConsultationChoiceSubjectActivity.class);
                // The subject choice screen receives pageType "2" and the plan id. This activity
                // is not finished, so it stays on the back stack.
                intent.putExtra("pageType", "2");
                intent.putExtra("plan_id", plan_id);
                startActivity(intent);
            }
        });
    }


    @Override
    public void Sucess(Object o) {
        // The three checks test distinct classes, so at most one handler runs per reply. Any other
        // object is ignored.
        if (o instanceof ConsultationPlanTrueTimeLog) {
            setData(o);
        }
        if (o instanceof DoctorCancelConsultationPlan) {
            upData(o);
        }

        if (o instanceof DoctorTrueConsutationPlan) {
            trueData(o);
        }
    }


    public void setData(Object o) {
        ConsultationPlanTrueTimeLog consultationPlanTrueTimeLog = (ConsultationPlanTrueTimeLog) o;
        // getEntity() is used without a null check, so a reply with no entity would throw here. A
        // null data list simply adds nothing to the adapter.
        List<ConsultationPlanTrueTimeLog.EntityBean.DataBean> dataBean = consultationPlanTrueTimeLog.getEntity().getData();
        if (dataBean != null) {
            adapter.addData(dataBean);
        }
        List<ConsultationPlanTrueTimeLog.EntityBean.PlanTimeBean> planTimeBeans = consultationPlanTrueTimeLog.getEntity().getPlanTime();

        if (planTimeBeans != null) {
            List<String> arrAll = new ArrayList<>();

            for (int i = 0; i < planTimeBeans.size(); i++) {

                List<String> arr = new ArrayList<>();
                String start_time = planTimeBeans.get(i).getStart_time();
                String end_time = planTimeBeans.get(i).getEnd_time();
                arr.add(start_time);
                arr.add(end_time);
                Gson gson = new Gson();
                String json = gson.toJson(arr);
                arrAll.add(json);
            }
        }
    }

    private void upData(Object o) {
        DoctorCancelConsultationPlan doctorCancelConsultationPlan = (DoctorCancelConsultationPlan) o;
        // Only status 1 gives feedback. Any other status leaves the screen unchanged and shows no
        // message.
        if (doctorCancelConsultationPlan.getStatus() == 1) {
            ToastUtils.showToast(this, "订单已取消");
            tvCreate.setVisibility(View.GONE);
        }

    }

    private void trueData(Object o) {
        DoctorTrueConsutationPlan doctorTrueConsutationPlan = (DoctorTrueConsutationPlan) o;

        // On status 1, tvCreate is hidden. Otherwise the server's msg is shown as a toast and
        // tvCreate stays visible.
        if (doctorTrueConsutationPlan.getStatus() == 1) {
            ToastUtils.showToast(this, "已确认会诊，请在规定时间内发起会诊");
            tvCreate.setVisibility(View.GONE);
        } else {
            ToastUtils.showToast(this, doctorTrueConsutationPlan.getMsg());
        }
    }

    @Override
    public void Fail(Object o) {

    }
}
