/*
 * Shows one consultation doctor's profile for the doctor id passed in the launching intent.
 * initView reads the id, loadData sends it with the user token through
 * ConsultationChoiceDoctorPresenter, and the presenter's reply comes back through Sucess or Fail.
 * Only a PersionCenter result reaches setData, which fills the name, department, hospital, avatar
 * and two HTML text blocks.
 */
package com.dorvavia.doctor.activity;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.PersionCenter;
import com.dorvavia.doctor.presenter.ConsultationChoiceDoctorPresenter;
import com.dorvavia.user.bean.HomePersonInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 会诊医生个人
 */
public class ConsultationDoctorDetail extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.tv_hospical)
    TextView tvHosptical;
    @BindView(R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Set from the "doctor_id" intent extra in initView and sent in loadData; it is null when the
     * extra is absent, and is then sent as a null value.
     */
    private String doctor_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_doctor_detail;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("多学科会诊", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        doctor_id = getIntent().getStringExtra("doctor_id");
    }

    @Override
    protected void loadData() {
        // Request parameters are the current token and the doctor id, so loadData depends on
        // initView having already stored doctor_id.
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        // Passing this registers the activity as the presenter's NetWorkListener, so the response
        // arrives in Sucess or Fail.
        ConsultationChoiceDoctorPresenter presenter = new ConsultationChoiceDoctorPresenter(this);
        presenter.getDoctorDetail(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object data) {
        // Any other result type is ignored, which keeps the unchecked cast in setData from failing
        // when called from here.
        if (data instanceof PersionCenter) {
            setData(data);
        }
    }

    @Override
    public void Fail(Object data) {

    }

    /**
     * 填充数据
     *
     * @param data
     */
    public void setData(Object data) {
        // Casts without checking, so a direct caller must pass a PersionCenter or a
        // ClassCastException is thrown.
        PersionCenter advisoryRecord = (PersionCenter) data;
        HomePersonInfo.EntityBean entity = advisoryRecord.getEntity();
        // With no entity the method returns before touching any view, leaving the previous text in
        // place.
        if (null == entity) {
            return;
        }
        Log.i("weeewew","namepp===" + entity.getName());
        tvName.setText(entity.getName());
        tvWork.setText(entity.getClassname());
        tvHosptical.setText(entity.getHospital());
        // The image URL is the entity's base URL joined directly to its picture path, with no
        // separator added, and the mipmap image is passed as the fallback drawable.
        GlideUtils.getCircleImageView(this, entity.getHttpUrl() +entity.getPic_personal(), ivAvator, R.mipmap.img_patient_doctor_head);
        // Content and memos are shown as HTML. A null value is shown as empty text; otherwise the
        // ""+ prefix turns each value into a String first.
        tvDes.setText(Html.fromHtml(entity.getContent() == null ? "" : ""+entity.getContent()));
        tvContent.setText(Html.fromHtml(entity.getMemos() == null ? "" : ""+entity.getMemos()));

    }
}
