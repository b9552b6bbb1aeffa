/*
 * Collects a consultation request for one patient and hands it on to
 * ConsultationChoiceTimeActivity. initView reads user_id and doctorGroup from the launching intent
 * and sets up a three-column photo grid. loadData uses user_id to fetch the patient's details,
 * which setData writes into the header views and patient_id. On commit, the two text fields are
 * checked and getPic compresses the chosen photos to WEBP and encodes them as a Base64 JSON array.
 * All of these values then go to the next screen as intent extras.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.example.router.view.UpLoadPopowindow;
import com.google.gson.Gson;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.ConsultationGetUserPatientInfo;
import com.dorvavia.doctor.presenter.ConsultationGetUserPatientInfoPresenter;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultationSubmitDemandActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.recyclview1)
    RecyclerView recyclerview1;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_patient_diagnose)
    TextView tvPatientDiagnose;

    /**
     * patient_id is filled only by setData from the server reply. user_id and doctorGroup come
     * from the intent.
     */
    private String patient_id, user_id, doctorGroup;

    /**
     * Holds the picked photo paths, with the add-photo placeholder kept as the last entry. init
     * hands this list to PhotoChoiceAdapter.
     */
    private List<String> checkPost = new ArrayList<>();
    private PhotoChoiceAdapter choiceAdapter;

    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_patient_purpose)
    EditText tvPatientPurpose;
    @BindView(R.id.tv_patient_bqms)
    EditText tvPatientBqms;
    /**
     * Progress popup shown while onClick encodes photos. Fail also dismisses it if one was
     * created.
     */
    private UpLoadPopowindow upLoadPopowindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_submitdemand;
    }

    @Override
    protected void initView() {
        init();
        user_id = getIntent().getStringExtra("user_id");
        doctorGroup = getIntent().getStringExtra("doctorGroup");
        Log.i("weeewew", "doctorGroup" + doctorGroup + user_id);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("会诊需求", tvTopbarTitle);
        setTitle("提交", tvTopbarCommit);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);


    }

    @OnClick(R.id.tv_topbar_commit)
    public void onClick(View view) {
        Log.i("weeewew", "提交");
        if (checkPost.size() > 10) {
            ToastUtils.showToast(this, "最多上传9张图片");
            return;
        }
        // Checks run in order: the description is checked before the purpose, so an empty
        // description gets its toast first.
        if (TextUtils.isEmpty(tvPatientBqms.getText())) {
            ToastUtils.showToast(this, "请填写病情描述");
            return;
        }
        if (TextUtils.isEmpty(tvPatientPurpose.getText())) {
            ToastUtils.showToast(this, "请填写会诊目的");
            return;
        }
        // The popup is shown before getPic runs. getPic compresses and encodes every photo
        // synchronously, and the popup is dismissed after startActivity.
        upLoadPopowindow=new UpLoadPopowindow();
        upLoadPopowindow.show(this);
        Intent intent = new Intent(this, ConsultationChoiceTimeActivity.class);
        // patient_id is still null if the patient reply never arrived or carried no data.
        intent.putExtra("patient_id", patient_id);
        intent.putExtra("bqjs", tvPatientBqms.getText().toString());
        intent.putExtra("purpose", tvPatientPurpose.getText().toString());
        // report_img carries a JSON array of Base64 strings, one for each photo that compressed
        // successfully.
        intent.putExtra("report_img", getPic(checkPost));
        intent.putExtra("user_id", user_id);
        intent.putExtra("doctor_group", doctorGroup);
        startActivity(intent);
        upLoadPopowindow.dimiss();

    }


    public void init() {
        // the last entry is the "add picture" placeholder resource
        checkPost.add(String.valueOf(R.mipmap.img_router_addphoto));
        choiceAdapter = new PhotoChoiceAdapter(checkPost, this);
        // Three photos per row.
        recyclerview1.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview1.setAdapter(choiceAdapter);
        recyclerview1.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("user_id", user_id);
        new ConsultationGetUserPatientInfoPresenter(this).getData(map);

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Replies that arrive after the views are unbound are dropped.
        if (isViewBound) {
            if (o instanceof ConsultationGetUserPatientInfo) {
                setData(o);
            }

        }

    }

    public void setData(Object o) {
        ConsultationGetUserPatientInfo getUserPatientInfo = (ConsultationGetUserPatientInfo) o;
        ConsultationGetUserPatientInfo.EntityBean.DataBean dataBean = getUserPatientInfo.getEntity().getData();
        if (dataBean != null) {
            String patient_name = dataBean.getName();
            String sex = dataBean.getSex();
            // Sex "1" shows the male label, any other non-null value shows the female label, and
            // null leaves the field blank.
            if (sex != null) {
                if (sex.equals("1")) {
                    sex = "男";
                } else {
                    sex = "女";
                }
            } else sex = "";
            int age = dataBean.getAge();
            // For example, an age of 45 is shown as 45 followed by the age suffix.
            String ageName = age + "岁";
            String diagnose = dataBean.getDiagnose();
            if (diagnose == null) diagnose = "";
            tvPatientName.setText(patient_name);
            tvPatientSex.setText(sex);
            tvPatientAge.setText(ageName);
            tvPatientDiagnose.setText(diagnose);
            // patient_id is set only here, so a reply with null data leaves it null.
            patient_id = dataBean.getPatient_id();

        }
    }

    /**
     * Treats every entry except the last as a file path, because the last entry is the
     * placeholder. For example, with two photos plus the placeholder, two files are compressed at
     * quality 20 as WEBP and encoded. An IOException on one photo drops only that photo. A list
     * holding only the placeholder, or an empty list, gives an empty JSON array.
     */
    public String getPic(List<String> choices) {
        List<String> data = new ArrayList<>();
        File file = null;
        // skip the trailing "add picture" placeholder
        for (int i = 0; i < choices.size(); i++) {
            if (i != choices.size() - 1) {
                file = new File(choices.get(i));
                try {
                    File actualImage = new Compressor(this)
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .compressToFile(file);
                    data.add(ImageBase64.imageToBase64(actualImage.getAbsolutePath()));


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new Gson().toJson(data);
    }

    @Override
    public void Fail(Object message) {
        // The popup is dismissed only while the views are bound and a submit has created it. The
        // toast with the message text is shown in every case.
        if (isViewBound && upLoadPopowindow != null) {
            upLoadPopowindow.dimiss();
        }
        ToastUtils.showToast(this, String.valueOf(message));

    }
}
