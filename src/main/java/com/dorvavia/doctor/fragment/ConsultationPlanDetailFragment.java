/*
 * Shows the details of one consultation plan. initView reads the plan id from the arguments and
 * picks a loading or no-network state. loadData asks for the detail of that id, and Sucess hands
 * the reply to setDetail. setDetail fills the patient line, the launching doctor, a three-column
 * doctor grid, the text fields, a two-column report image grid and the record link. The loading
 * layout's reload action sets Loading and calls loadData again.
 */
package com.dorvavia.doctor.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.NetWorkUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.CheckImageAdapter;
import com.dorvavia.doctor.adapter.ConsultationPlanDoctorNameShowAdapter1;
import com.dorvavia.doctor.bean.ConsultationOrderListDetail;
import com.dorvavia.doctor.presenter.ConsultationOrderDetailPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultationPlanDetailFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.tv_purpose)
    TextView tvPurpose;
    @BindView(R.id.tv_bqms)
    TextView tvBqms;
    @BindView(R.id.tv_objective)
    TextView tvObjective;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.recyclview1)
    RecyclerView recyclerView1;
    @BindView(R.id.ll_launch_doctor)
    LinearLayout llLaunchDoctor;
    @BindView(R.id.tv_launch_doctor_name)
    TextView tvLaunchDoctorName;
    private String plan_id;
    private String user_id;
    private String patient_id;
    private CheckImageAdapter adapter;
    /**
     * Plan id from the arguments, sent as plan_id in every detail request.
     */
    private String id;
    private ConsultationPlanDoctorNameShowAdapter1 showAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_order_list_detail;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", id);
        new ConsultationOrderDetailPresenter(this).getData(map);
    }

    @Override
    public void initView(View view) {
        // Requires the fragment to be created with arguments holding plan_id, because they are
        // read without a null check.
        id = getArguments().getString("plan_id");
        Log.i("weeewew", "id==" + id);
        adapter = new CheckImageAdapter(getActivity());
        adapter.setType(2);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerview.setAdapter(adapter);
        // Connectivity is checked once here to choose the first status; later replies switch it to
        // Success or Error.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {

            loadingLayout.setStatus(LoadingLayout.No_Network);
        }

    }

    @Override
    public void setListener() {
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadingLayout.setStatus(LoadingLayout.Loading);
                loadData();
            }
        });


    }

    @Override
    public void Sucess(Object o) {

        loadingLayout.setStatus(LoadingLayout.Success);
        if (o instanceof ConsultationOrderListDetail) {

            setDetail(o);
        }
    }

    public void setDetail(Object o) {

        ConsultationOrderListDetail detail = (ConsultationOrderListDetail) o;
        ConsultationOrderListDetail.EntityBean entityBean = detail.getEntity();
        Log.i("weeewew", "aaaa");
        if (entityBean != null) {
            ConsultationOrderListDetail.EntityBean.DataBean data = entityBean.getData();
            if (data != null) {
                plan_id = data.getPlan_id();
                user_id = data.getUser_id();
                patient_id = data.getPatient_id();
                String patient_name = data.getName();
                String sex = "";
                // A null sex leaves the label empty. A value of "1" takes the first label and any
                // other non-null value takes the second, so "2" or "0" give the same result.
                if (data.getSex() != null) {

                    if (data.getSex().equals("1")) {

                        sex = "男";
                    } else {
                        sex = "女";

                    }
                }
                // The launching-doctor row appears only when the name is neither null nor empty.
                if (TextUtils.isEmpty(data.getDoctorName())) {
                    llLaunchDoctor.setVisibility(View.GONE);


                } else {
                    llLaunchDoctor.setVisibility(View.VISIBLE);
                    tvLaunchDoctorName.setText(data.getDoctorName());


                }
                int age = data.getAge();
                // Name, sex label and age are joined with two spaces and the age suffix; with an
                // empty sex label that leaves four spaces between name and age.
                tvPatientInfo.setText(patient_name + "  " + sex + "  " + age + "岁");
                List<ConsultationOrderListDetail.EntityBean.DataBean.DoctorNameBean> doctorList = data.getDoctor_name();
                // A new adapter is built on each reply, so a reload replaces the doctor grid
                // rather than adding to it.
                showAdapter = new ConsultationPlanDoctorNameShowAdapter1(getActivity());
                recyclerView1.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                recyclerView1.setAdapter(showAdapter);
                showAdapter.addData(doctorList);
                tvObjective.setText(data.getBqms());
                tvPurpose.setText(data.getPurpose());
                tvBqms.setText(data.getBqms());
                tvTime.setText(data.getTime_slot() + "分钟");
                String pic_url = data.getReport_img();
                String picNormalPath = data.getPicNormal();
                // report_img holds one relative path, or several joined by '#', and each one is
                // prefixed with picNormalPath. Example: "a.jpg#b.jpg" with prefix P gives [Pa.jpg,
                // Pb.jpg].
                if (!TextUtils.isEmpty(pic_url)) {

                    List<String> strings = new ArrayList<>();
                    if (pic_url.contains("#")) {
                        // String.split drops trailing empty pieces, so "a.jpg#" yields only one
                        // entry; an empty piece in the middle, as in "a.jpg##b.jpg", is kept and
                        // becomes the bare prefix.
                        String[] split = pic_url.split("#");
                        for (int i = 0; i < split.length; i++) {
                            strings.add(picNormalPath + split[i]);
                        }

                    } else {
                        strings.add(picNormalPath + pic_url);
                    }
                    adapter.addData(strings);


                }

                // The record link is shown only when hz_state is 3 and state is exactly "4"; a
                // null state fails TextUtils.equals and hides it.
                if (data.getHz_state() == 3&&TextUtils.equals(data.getState(),"4")) {

                    tvRecord.setVisibility(View.VISIBLE);
                } else {
                    tvRecord.setVisibility(View.GONE);

                }


            }

        }

    }

    @Override
    public void Fail(Object message) {
        // Only the status changes here, with no toast; the reload listener lets the user try again
        // from the error view.
        loadingLayout.setStatus(LoadingLayout.Error);

    }
}
