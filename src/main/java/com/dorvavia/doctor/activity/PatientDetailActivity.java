/*
 * Loads and shows one patient's record and routes to the screens that edit it. loadData fires two
 * independent requests through PatientDetailPresenter, one for the patient info and one for the
 * disease-record list. Sucess tells the replies apart by type, so either may arrive first. Remark,
 * diagnosis and diagnosis id from the info reply are kept in fields and handed to the edit
 * screens. A RESULT_OK return reloads the info, and an "adddiease" event reloads the records.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.IDCardInfoExtractor;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.PatientAddBottomAdapter;
import com.dorvavia.doctor.bean.DieaseManage;
import com.dorvavia.doctor.bean.PatientDetail;
import com.dorvavia.doctor.presenter.PatientDetailPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A patient's record, opened with the "patient_id" extra: basic information, remark, diagnosis,
 * history and checks, questionnaires, and one row per course-of-disease record
 * (PatientAddBottomAdapter), each opening its own screen.
 */
@Route(path = "/doctor/PatientDetailActivity")
public class PatientDetailActivity extends BaseActivity implements NetWorkListener {
    /**
     * Request codes for the edit screens. onActivityResult does not check which one returned, so
     * any of them reloads the info on RESULT_OK.
     */
    private static final int REQUEST_INFO = 10;
    private static final int REQUEST_REMARK = 11;
    private static final int REQUEST_DIAGNOSIS = 12;

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_completeinfo)
    TextView tvCompleteinfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_cardnumber)
    TextView tvCardnumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_patient_interrogation_detail)
    TextView tvPatientInterrogationDetail;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_patient_adddisease)
    LinearLayout llPatientAdddisease;
    @BindView(R.id.tv_patient_zd)
    TextView tvPatientZd;
    @BindView(R.id.ll_patient_wzb)
    LinearLayout llPatientWzb;
    @BindView(R.id.ll_patient_bsjtj)
    LinearLayout llPatientBsjtj;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_reviseremark)
    TextView tvReviseremark;
    @BindView(R.id.tv_dieasecheck)
    TextView tvDieasecheck;
    @BindView(R.id.ll_patient_begin)
    LinearLayout llPatientBegin;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;

    /**
     * Patient id from the "patient_id" extra, sent with every request and passed to every screen
     * opened from here.
     */
    private String patient_id;
    /**
     * Raw remark from the last info reply; it is null until that reply arrives and is passed as
     * such if the remark button is tapped first.
     */
    private String remark;
    private String diagnose;
    /**
     * Diagnosis id from the last info reply, sent with the diagnosis text to the revise screen.
     */
    private String dia_id;
    private PatientAddBottomAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_detail;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("患者信息", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        patient_id = getIntent().getStringExtra("patient_id");
        adapter = new PatientAddBottomAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off for the record list, which sits among the page's other
        // sections.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(adapter);
        // Only picks the placeholder state shown until a reply; Sucess switches it to Success and
        // Fail to Error.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        loadInfo();
        loadDiease();
    }

    /**
     * Builds a fresh map on each call, so the two requests never share one.
     */
    private Map<String, Object> params() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("patient_id", patient_id);
        return map;
    }

    private void loadInfo() {
        new PatientDetailPresenter(this).getData(params());
    }

    private void loadDiease() {
        new PatientDetailPresenter(this).getPatientDieaseList(params());
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        if (!isViewBound) return;
        // Either reply ends the loading state, even while the other is still pending or later
        // fails.
        loadingLayout.setStatus(LoadingLayout.Success);
        if (o instanceof PatientDetail) {
            setPatientDetail((PatientDetail) o);
        }
        if (o instanceof DieaseManage) {
            setDieaseManage((DieaseManage) o);
        }
    }

    private void setPatientDetail(PatientDetail detail) {
        PatientDetail.EntityBean entity = detail.getEntity();
        if (entity == null || entity.getUserInfo() == null) {
            return;
        }
        PatientDetail.EntityBean.UserInfoBean info = entity.getUserInfo();
        tvName.setText(format(info.getName()));
        // An empty sex shows "待完善"; "1" shows 男 and any other value 女.
        if (TextUtils.isEmpty(info.getSex())) {
            tvSex.setText(format(info.getSex()));
        } else {
            tvSex.setText(TextUtils.equals("1", info.getSex()) ? "男" : "女");
        }
        tvMobile.setText(format(info.getTel()));
        tvAge.setText(format(info.getAge()));
        if (TextUtils.isEmpty(info.getDatebrith())) {
            // With no stored birth date, the date is taken from the ID number's parts joined by
            // hyphens: parts 1980, 05 and 12 read "1980-05-12".
            IDCardInfoExtractor extractor = new IDCardInfoExtractor(info.getPcode());
            tvBirthday.setText(extractor.getYear() + "-" + extractor.getMonth() + "-" + extractor.getDay());
        } else {
            tvBirthday.setText(info.getDatebrith());
        }
        tvCardnumber.setText(format(info.getPcode()));
        tvPhone.setText(format(info.getPhone()));
        tvMail.setText(format(info.getEmail()));
        tvAdress.setText(format(info.getAddress()));
        tvWork.setText(format(info.getWork()));
        // Holds the raw values for the edit screens; only the text views get the "暂无备注" and "暂无诊断"
        // placeholders.
        remark = info.getRemark();
        diagnose = info.getDiagnose();
        dia_id = info.getDia_id();
        tvMark.setText(TextUtils.isEmpty(remark) ? "暂无备注" : remark);
        tvPatientZd.setText(TextUtils.isEmpty(diagnose) ? "暂无诊断" : diagnose);
    }

    private void setDieaseManage(DieaseManage dieaseManage) {
        DieaseManage.EntityBean entity = dieaseManage.getEntity();
        if (entity != null) {
            List<DieaseManage.EntityBean.DataBean> data = entity.getData();
            if (data != null) {
                // Replaces rather than appends; a reply without entity or data keeps the current
                // rows.
                adapter.cleanData();
                adapter.addData(data);
            }
        }
    }

    @Override
    public void Fail(Object message) {
        if (!isViewBound) return;
        // A failure of either request, info or records, turns the whole page to the error state
        // and toasts the message.
        loadingLayout.setStatus(LoadingLayout.Error);
        ToastUtils.showToast(this, String.valueOf(message));
    }

    /**
     * Returns "待完善" for null or empty values, otherwise the value.
     */
    public String format(String value) {
        return TextUtils.isEmpty(value) ? "待完善" : value;
    }

    @OnClick(R.id.tv_completeinfo)
    public void onClick() {
        Bundle bundle = new Bundle();
        // This screen receives the id under "patientId", unlike the "patient_id" key the other
        // buttons use.
        bundle.putString("patientId", patient_id);
        startActivity(CompletePatientInfoActivity.class, bundle, REQUEST_INFO);
    }

    @OnClick({R.id.tv_more, R.id.tv_patient_interrogation_detail, R.id.ll_patient_adddisease, R.id.tv_reviseremark, R.id.tv_dieasecheck, R.id.ll_patient_begin})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Every destination gets the patient id; the remark and diagnosis cases add their current
        // values.
        bundle.putString("patient_id", patient_id);
        switch (view.getId()) {
            case R.id.tv_more:
                // Toggles the extra information block and its label between "收起" and "展开更多".
                if (llMore.getVisibility() == View.GONE) {
                    llMore.setVisibility(View.VISIBLE);
                    tvMore.setText("收起");
                } else {
                    llMore.setVisibility(View.GONE);
                    tvMore.setText("展开更多");
                }
                break;
            case R.id.tv_patient_interrogation_detail:
                startActivity(InterrogationListActivity.class, bundle);
                break;
            case R.id.ll_patient_adddisease:
                // Opened without a request code, so its return does not reach onActivityResult;
                // the record list refreshes through the event instead.
                startActivity(AddDiseaseActivity.class, bundle);
                break;
            case R.id.tv_reviseremark:
                bundle.putString("remark", remark);
                startActivity(ReviseremarkActivity.class, bundle, REQUEST_REMARK);
                break;
            case R.id.tv_dieasecheck:
                startActivity(DieaseCheckActivity.class, bundle);
                break;
            case R.id.ll_patient_begin:
                bundle.putString("dia_id", dia_id);
                bundle.putString("diagnosis", diagnose);
                startActivity(ReviseDiagnosisActivity.class, bundle, REQUEST_DIAGNOSIS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the info is reloaded; the record list stays as it is.
        if (resultCode == RESULT_OK) {
            loadInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // AddDiseaseActivity posts "adddiease" after a record is saved.
        if (TextUtils.equals("adddiease", event.getMessage())) {
            loadDiease();
        }
    }
}
