/*
 * Shows the details of one consultation order, looked up by a plan id from the launching intent.
 * initView reads the id, sets up the top bar and a two-column image grid, and puts the loading
 * layout in Loading or No_Network state. loadData sends the token and id through
 * ConsultationOrderDetailPresenter, which reports back to this activity through the
 * NetWorkListener callbacks Sucess and Fail. setDetail fills the text views, joins the time
 * ranges, turns image file names into full paths for the grid, and keeps plan_id and patient_id
 * for the chat button wired in setListener.
 */
package com.dorvavia.doctor.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.CheckImageAdapter;
import com.dorvavia.doctor.bean.ConsultationOrderListDetail;
import com.dorvavia.doctor.presenter.ConsultationOrderDetailPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会诊订单详情
 */
public class ConsultationOrderPlanDetailActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorname;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.tv_objective)
    TextView tvObjective;
    @BindView(R.id.tv_purpose)
    TextView tvPurpose;
    @BindView(R.id.tv_bqms)
    TextView tvBqms;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    /**
     * id is read from the intent and is the request key. plan_id, patient_id and user_id are
     * filled only by setDetail from the response, so they stay null until a detail has arrived.
     */
    private String id, plan_id, patient_id, user_id;
    private CheckImageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_order_list_detail;
    }

    @Override
    protected void initView() {

        // The extra named "plan_id" is stored in id. A missing extra leaves id null, and it is
        // still sent as the plan_id parameter.
        id = getIntent().getStringExtra("plan_id");
        Log.i("weeewew", "id" + id);

        setBack(ivTopbarBack);
        setTitle("会诊订单详情", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        adapter = new CheckImageAdapter(this);
        adapter.setType(2);
        // Two columns, so the report images fill the grid two per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(adapter);

        // This only sets the starting status. The request itself is made in loadData, and the
        // status changes again in Sucess or Fail.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else
            loadingLayout.setStatus(LoadingLayout.No_Network);

    }

    @Override
    protected void loadData() {

        Map<String, Object> map = new HashMap<>();
        // The stored user's token and the plan id are the request parameters. A new presenter is
        // built for each call and given this activity as its listener.
        map.put("token", UserUtils.token());
        map.put("plan_id", id);
        new ConsultationOrderDetailPresenter(this).getData(map);

    }

    @Override
    protected void setListener() {
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // plan_id is passed as the chat group id together with patient_id. setDetail makes
                // this button visible only after it has set both fields from the response.
                ARouter.getInstance()
                        .build("/chat/ChatActivity")
                        .withSerializable("group_id", plan_id)
                        .withSerializable("source_type", 1)
                        .withSerializable("countType", "11")
                        .withSerializable("patient_id", patient_id)
                        .withSerializable("ReturnUpperType", false)
                        .withSerializable("HiddenPannel", true)
                        .navigation();
            }
        });

    }

    @Override
    public void Sucess(Object o) {
        // Views are touched only while isViewBound is true, so a reply that arrives later changes
        // nothing. A result of any other type leaves the layout in Success state with no data
        // shown.
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Success);
            if (o instanceof ConsultationOrderListDetail) {
                setDetail(o);
            }
        }
    }

    public void setDetail(Object o) {

        // A result of another type would throw ClassCastException here, which is why Sucess checks
        // the type first. A null entity or null data leaves every view as it was.
        ConsultationOrderListDetail detail = (ConsultationOrderListDetail) o;
        ConsultationOrderListDetail.EntityBean entity = detail.getEntity();
        if (entity != null) {
            ConsultationOrderListDetail.EntityBean.DataBean data = entity.getData();

            if (data != null) {

                plan_id = data.getPlan_id();
                user_id = data.getUser_id();
                patient_id = data.getPatient_id();

                String patient_name = data.getName();
                // Sex "1" shows 男, any other non-null value shows 女, and null leaves the sex
                // empty. For example, name N, sex "2" and age 40 gives "N  女  40岁".
                String sex = "";
                if (data.getSex() != null) {
                    if (data.getSex().equals("1")) {
                        sex = "男";
                    } else
                        sex = "女";
                }

                int age = data.getAge();
                tvPatientInfo.setText(patient_name + "  " + sex + "  " + age + "岁");
                tvObjective.setText(data.getPurpose());
                tvPurpose.setText(data.getDiagnose());
                tvBqms.setText(data.getBqjs());
                // Each range is added as start + "至" + end + two spaces, so ranges A–B and C–D
                // give "A至B  C至D  " with trailing spaces. The list must not be null here, because
                // size() is called on it.
                List<ConsultationOrderListDetail.EntityBean.DataBean.TimeArrBean> timeArrBean = data.getTimeArr();
                String time = "";
                for (int i = 0; i < timeArrBean.size(); i++) {
                    String StartTime = timeArrBean.get(i).getStart_time();
                    String EndTime = timeArrBean.get(i).getEnd_time();
                    time += (StartTime + "至" + EndTime + "  ");

                }
                tvTime.setText(time);
                String pic_url = data.getReport_img();
                String picNormalPath = data.getPicNormal();

                // A null or empty report_img adds no images. Otherwise the value is split on "#"
                // and each piece gets the picNormal prefix, so "a.jpg#b.jpg" with prefix P gives
                // "Pa.jpg" and "Pb.jpg". String.split drops trailing empty pieces, so "a.jpg#"
                // gives only one path.
                if (!TextUtils.isEmpty(pic_url)) {
                    List<String> strings = new ArrayList<>();
                    if (pic_url.contains("#")) {
                        String[] split = pic_url.split("#");

                        for (int i = 0; i < split.length; i++) {
                            strings.add(picNormalPath + split[i]);
                        }
                    } else {
                        strings.add(picNormalPath + pic_url);
                    }
                    adapter.addData(strings);

                }

                // The record button shows only when hz_state is 3 and state is the string "4".
                // TextUtils.equals treats a null state as unequal, so the button is hidden in that
                // case.
                if (data.getHz_state() == 3 && TextUtils.equals(data.getState(), "4"))
                {
                    tvRecord.setVisibility(View.VISIBLE);
                } else {
                    tvRecord.setVisibility(View.GONE);
                }
            }
        }

    }


    @Override
    public void Fail(Object o) {
        // The loading layout changes only while views are bound, but the toast is shown either
        // way. A null result shows the text "null".
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }
        ToastUtils.showToast(this, String.valueOf(o));
    }
}
