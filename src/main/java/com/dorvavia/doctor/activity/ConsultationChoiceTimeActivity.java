/*
 * Lets the user pick consultation time slots and submits them either for an existing plan or as
 * part of a new one. Extras read in initView choose the mode: a plan_id makes loadData fetch that
 * plan's saved times through ConsultationGetPlanTimePresenter, whose reply fills the list and
 * timArr, and without one the other extras describe a new plan. The add button opens a time popup
 * seeded with the list, and each choice replaces both timArr and the list. The commit button posts
 * timArr as JSON through ConsultationChoiceTimePresenter and shows an upload popup, which setSub
 * or Fail later dismisses.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.example.router.view.UpLoadPopowindow;
import com.google.gson.Gson;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.ConsutationChoiceTimeAddAdapter;
import com.dorvavia.doctor.bean.ConsultationGetPlanTime;
import com.dorvavia.doctor.bean.ConsultationSubPlan;
import com.dorvavia.doctor.bean.ConsultationSubmitInfo;
import com.dorvavia.doctor.popwindow.ConsutationChoiceTimePopwindow;
import com.dorvavia.doctor.presenter.ConsultationChoiceTimePresenter;
import com.dorvavia.doctor.presenter.ConsultationGetPlanTimePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultationChoiceTimeActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_add_time)
    LinearLayout tvAddTime;
    @BindView(R.id.recyclerview_addTime)
    RecyclerView recyclerviewAddTime;

    private ConsutationChoiceTimeAddAdapter choiceTimeAddAdapter;

    /**
     * Entries shown in the list, each a JSON string of a start and end pair built in setTime; it
     * is also passed to the popup as its starting list.
     */
    private List<String> data = new ArrayList<>();
    private int state;
    private List<String> newData = new ArrayList<>();
    /**
     * Scratch list holding one start/end pair in setTime, replaced for every entry.
     */
    private List<String> nowTime;
    /**
     * The times that will be submitted; the commit button refuses to send while this list is
     * empty.
     */
    private List<String> timArr = new ArrayList<>();

    /**
     * Created only when a submit starts, so Fail checks it for null and setSub relies on a submit
     * having begun.
     */
    private UpLoadPopowindow upLoadPopowindow;

    /**
     * When set, the screen works on an existing plan; when null, a new plan is built from the
     * fields below.
     */
    private String plan_id;
    private String patient_id;
    private String bqjs;
    private String purpose;
    private String user_id;

    private String doctor_group;
    private String report_img;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_choicetime;
    }

    @Override
    protected void initView() {
        // init runs before the extras are read; it needs only the bound RecyclerView, and data is
        // still empty at this point.
        init();
        plan_id = getIntent().getStringExtra("plan_id");
        patient_id = getIntent().getStringExtra("patient_id");
        bqjs = getIntent().getStringExtra("bqjs");
        purpose = getIntent().getStringExtra("purpose");
        report_img = getIntent().getStringExtra("report_img");
        user_id = getIntent().getStringExtra("user_id");
        doctor_group = getIntent().getStringExtra("doctor_group");


        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("选择会诊时间", tvTopbarTitle);
        tvTopbarCommit.setText("提交");
        setBack(ivTopbarBack);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);

    }

    public void init() {
        choiceTimeAddAdapter = new ConsutationChoiceTimeAddAdapter(this);
        recyclerviewAddTime.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewAddTime.setAdapter(choiceTimeAddAdapter);
        if (data != null) {
            Log.i("weeewew", "newData3" + data);
            choiceTimeAddAdapter.addData(data);
        }
    }

    @Override
    protected void loadData() {
        // Without a plan_id there are no stored times to fetch, so the list starts empty.
        if (plan_id != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token", UserUtils.token());
            map.put("plan_id", plan_id);
            new ConsultationGetPlanTimePresenter(this).getData(map);
        }
    }

    @Override
    protected void setListener() {
        tvAddTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConsutationChoiceTimePopwindow choiceTimePopwindow = new ConsutationChoiceTimePopwindow();
                // data is refreshed from the adapter so the popup opens with the entries currently
                // shown.
                data = choiceTimeAddAdapter.getData();

                Log.i("weeewew", "newData" + newData);
                state = choiceTimeAddAdapter.getState();
                Log.i("weeewew", "state" + state);

                Log.i("weeewew", "newData2" + newData + "data" + data);
                choiceTimePopwindow.show(ConsultationChoiceTimeActivity.this, 1, data, 1);
                choiceTimePopwindow.setListener(new ConsutationChoiceTimePopwindow.onChoiceListener() {
                    @Override
                    public void Choice(List<String> data) {
                        // A fresh list replaces timArr instead of being appended to, so each popup
                        // choice replaces all earlier times, including those loaded for an
                        // existing plan.
                        timArr = new ArrayList<>();

                        state = 1;
                        Log.i("weeewew", "newDatadata1" + data);
                        timArr.addAll(data);
                        // The adapter is cleared before adding, so its rows match timArr exactly.
                        choiceTimeAddAdapter.cleanData();
                        Log.i("weeewew", "cleanDatanewData" + timArr);
                        choiceTimeAddAdapter.addData(timArr);


                    }
                });

            }
        });

        tvTopbarCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.i("weeewew", "timArr" + timArr);
                Log.i("weeewew","doctor_group=="+doctor_group);
                // With no time chosen, nothing is sent and the upload popup is not shown; only a
                // toast appears.
                if (timArr.size()==0){
                    ToastUtils.showToast(ConsultationChoiceTimeActivity.this,"请选择会诊时间");
                    return;
                }
                Gson gson = new Gson();
                // Gson encodes timArr as a JSON array of strings, so an entry that is itself a
                // JSON pair string is sent escaped inside it.
                String timeArr=gson.toJson(timArr);
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("timeArr", timeArr);

                if (plan_id != null) {
                    //plan_id不为空传移动计划
                    map.put("plan_id", plan_id);
                    map.put("type", 2);

                } else {
                    //证明是创建新计划
                    ConsultationSubPlan consultationSubPlan = new ConsultationSubPlan();
                    consultationSubPlan.setPatient_id(patient_id);
                    consultationSubPlan.setUser_id(user_id);
                    consultationSubPlan.setBqjs(bqjs);
                    consultationSubPlan.setPurpose(purpose);
                    consultationSubPlan.setDoctor_group(doctor_group);

                    //转成string传过去
                    Gson gson1 = new Gson();
                    // The plan fields become one JSON string under info, while report_img goes as
                    // its own entry; Gson leaves out null fields by default, so absent extras are
                    // missing from info.
                    String info = gson1.toJson(consultationSubPlan);
                    map.put("type", 1);
                    map.put("info", info);
                    map.put("report_img", report_img);

                }
                // This activity is the listener, so the reply arrives through Sucess or Fail.
                new ConsultationChoiceTimePresenter(ConsultationChoiceTimeActivity.this).getData(map);
                upLoadPopowindow = new UpLoadPopowindow();

                upLoadPopowindow.show(ConsultationChoiceTimeActivity.this);

            }
        });

    }

    @Override
    public void Sucess(Object message) {
        // Returns early when isViewBound is false, so neither handler runs then.
        if (!isViewBound) return;

        if (message instanceof ConsultationSubmitInfo) {
            setSub(message);
        }
        if (message instanceof ConsultationGetPlanTime) {
            setTime(message);
        }
    }

    public void setTime(Object o) {
        ConsultationGetPlanTime consultationGetPlanTime = (ConsultationGetPlanTime) o;
        List<ConsultationGetPlanTime.EntityBean.DataBean> dataBean = consultationGetPlanTime.getEntity().getData();
        Gson gson = new Gson();
        String json;

        if (dataBean != null) {
            for (int i = 0; i < dataBean.size(); i++) {
                // Each entry becomes a two-element list serialised to a string, e.g. start s and
                // end e give ["s","e"], which is appended to data.
                nowTime = new ArrayList<>();
                String start_time = dataBean.get(i).getStart_time();
                String end_time = dataBean.get(i).getEnd_time();
                nowTime.add(start_time);
                nowTime.add(end_time);
                json = gson.toJson(nowTime);
                data.add(json);

            }
            // timArr and data now refer to the same list, so times loaded for an existing plan are
            // submitted unchanged unless a popup choice replaces timArr.
            timArr=data;
            choiceTimeAddAdapter.addData(data);

        }


    }

    public void setSub(Object o) {
        ConsultationSubmitInfo consultationSubmitInfo = (ConsultationSubmitInfo) o;
        // The upload popup is dismissed and the server message is shown whatever the status.
        upLoadPopowindow.dimiss();
        ToastUtils.showToast(this, consultationSubmitInfo.getMsg());
        // Only status 1 counts as success: it opens ConsultationChoiceTermActivity and closes this
        // screen; on any other status the user stays here and can submit again.
        if (consultationSubmitInfo.getStatus() == 1) {
            Intent intent = new Intent(ConsultationChoiceTimeActivity.this, ConsultationChoiceTermActivity.class);
            startActivity(intent);
            finish();
        }


    }

    @Override
    public void Fail(Object message) {

        // the upload popup only exists once a submit was started
        if (isViewBound && upLoadPopowindow != null) {
            upLoadPopowindow.dimiss();
        }
        // The message is shown through String.valueOf, so a null message appears as the text
        // "null".
        ToastUtils.showToast(this, String.valueOf(message));
    }
}
