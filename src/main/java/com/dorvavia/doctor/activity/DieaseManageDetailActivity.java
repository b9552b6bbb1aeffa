/*
 * Shows one patient's disease-management record: identity details, inspection pictures with advice
 * and diagnosis, inquiry entries, prescriptions and the text under tvBstj. initView reads the ids
 * from the launching intent and connects three RecyclerViews to their adapters. loadData sends
 * token, date_add and patient_id to DieaseManageDetailPresenter with this activity as listener,
 * and Sucess splits a DieaseManageDetail result across the setX helpers. An OK return from the
 * info-completion screen empties all three adapters and reloads, and format shows the "待完善"
 * placeholder for empty text.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.example.router.utils.IDCardInfoExtractor;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.CheckImageAdapter;
import com.dorvavia.doctor.adapter.InterrogationListAdapter;
import com.dorvavia.doctor.adapter.PrescriptionDetailAdapter;
import com.dorvavia.doctor.bean.DieaseManageDetail;
import com.dorvavia.doctor.presenter.DieaseManageDetailPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:疾病管理详情
 */
public class DieaseManageDetailActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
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
    @BindView(R.id.recyclerview_jcbg)
    RecyclerView recyclerviewJcbg;
    @BindView(R.id.recyclerview_wzb)
    RecyclerView recyclerviewWzb;
    @BindView(R.id.recyclerview_cfy)
    RecyclerView recyclerviewCfy;
    @BindView(R.id.tv_sugest)
    TextView tvSugest;
    @BindView(R.id.tv_lczd)
    TextView tvLczd;
    @BindView(R.id.tv_bstj)
    TextView tvBstj;

    private CheckImageAdapter adapter;
    private InterrogationListAdapter interrogationListAdapter;
    private String patient_id;
    private String date_add;
    private String dia_id;
    private PrescriptionDetailAdapter prescriptionListadapter;
    private String order_id;
    private String vote_id;
    /**
     * Kept from the latest response so the inquiry-detail click can open its first entry; it stays
     * null until a non-null list arrives.
     */
    private List<DieaseManageDetail.EntityBean.WzbArrBean> wzbArr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diease_manage_detail;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);

        // Precondition: the intent must carry a Bundle under "data", because getBundleExtra
        // returns null otherwise and the next line throws NullPointerException. patient_id and
        // date_add feed the request in loadData.
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        patient_id = bundleExtra.getString("patient_id");
        date_add = bundleExtra.getString("date_add");
        order_id = bundleExtra.getString("order_id");
        vote_id = bundleExtra.getString("vote_id");
        adapter = new CheckImageAdapter(this);
        // Inspection pictures are laid out two per row.
        recyclerviewJcbg.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerviewJcbg.setAdapter(adapter);


        interrogationListAdapter = new InterrogationListAdapter(this);
        recyclerviewWzb.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewWzb.setAdapter(interrogationListAdapter);


        prescriptionListadapter = new PrescriptionDetailAdapter(this);
        // Type 1 is set here and again in setChuFang before any rows are added.
        prescriptionListadapter.setType(1);
        recyclerviewCfy.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewCfy.setAdapter(prescriptionListadapter);
    }

    @Override
    protected void loadData() {
        // The request carries the stored login token plus the date and patient read in initView.
        Map<String, Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("date_add",date_add);
        map.put("patient_id",patient_id);
        // A new presenter is created on each call, so the reload in onActivityResult sends a fresh
        // request.
        DieaseManageDetailPresenter presenter=new DieaseManageDetailPresenter(this);
        presenter.getData(map);
    }

    @Override
    protected void setListener() {


    }

    @Override
    public void Sucess(Object sucess) {
        // A response that arrives while isViewBound is false is dropped so no view field is
        // touched, and any result that is not a DieaseManageDetail is ignored.
        if (!isViewBound)return;
        if (sucess instanceof DieaseManageDetail){
            setDiease(sucess);

        }

    }

    private void setDiease(Object sucess) {
        DieaseManageDetail dieaseManageDetail= (DieaseManageDetail) sucess;
        DieaseManageDetail.EntityBean entity = dieaseManageDetail.getEntity();
        // With a null entity no view changes. Each section helper also checks its own part for
        // null, so a partial response fills only the sections it contains.
        if (entity !=null){
        DieaseManageDetail.EntityBean.UserInfoBean userInfo = entity.getUserInfo();
            DieaseManageDetail.EntityBean.InspectArrBean inspectArr = entity.getInspectArr();
            List<DieaseManageDetail.EntityBean.WzbArrBean> wzbArr = entity.getWzbArr();
            List<DieaseManageDetail.EntityBean.CfArrBean> cfArr = entity.getCfArr();
            DieaseManageDetail.EntityBean.BstjArrBean bstjArr = entity.getBstjArr();

            setUserInfo(userInfo);

            setJcbg(inspectArr);
            setWzb(wzbArr);
            setChuFang(cfArr);

            if (bstjArr!=null){
                setSugest(bstjArr);
            }

        }




    }

    private void setSugest(DieaseManageDetail.EntityBean.BstjArrBean bstjArr) {
        if (bstjArr!=null){
            tvBstj.setText(bstjArr.getBstj());

        }
    }

    private void setChuFang(List<DieaseManageDetail.EntityBean.CfArrBean> cfArr) {
        if (cfArr !=null){
            prescriptionListadapter.setType(1);
            // addData appends, so onActivityResult calls cleanData before reloading; otherwise the
            // prescriptions would be listed twice.
            prescriptionListadapter.addData(cfArr);

        }

    }

    private void setWzb(List<DieaseManageDetail.EntityBean.WzbArrBean> wzbArr) {
        if ( wzbArr !=null){
            // A null list leaves the stored field unchanged.
            this.wzbArr = wzbArr;
            interrogationListAdapter.addData(wzbArr);
            interrogationListAdapter.setType(1);
        }

    }

    private void setJcbg(DieaseManageDetail.EntityBean.InspectArrBean inspectionArr) {


        if (inspectionArr !=null){
            tvSugest.setText(format(inspectionArr.getPropose()));
            tvLczd.setText(format(inspectionArr.getDiagnose()));
            dia_id = inspectionArr.getDia_id();
            List<String> image = new ArrayList<>();
            String pic_url = inspectionArr.getPic_url();
            // Several picture names arrive joined by '#', and each one gets getPicNormalPath() as
            // a prefix. For example, pic_url "a.jpg#b.jpg" with path "P/" yields "P/a.jpg" and
            // "P/b.jpg", while "a.jpg" alone yields "P/a.jpg". A null or empty pic_url adds
            // nothing to the grid.
            if (pic_url != null&&!TextUtils.isEmpty(pic_url)){
                if (pic_url.contains("#")){
                    String[] imageArray = pic_url.split("#");
                    for (int i = 0; i < imageArray.length; i++) {
                        image.add(inspectionArr.getPicNormalPath() + imageArray[i]);
                    }

                }else {
                    image.add(inspectionArr.getPicNormalPath() + pic_url);
                }

                adapter.addData(image);
            }

        }

    }

    private void setUserInfo(DieaseManageDetail.EntityBean.UserInfoBean userInfo) {
        if (userInfo!=null){
            // The title shows the raw name, so an empty name leaves the title empty instead of
            // showing the placeholder.
            tvTopbarTitle.setText(userInfo.getName());
            tvName.setText(format(userInfo.getName()));
            String sex = userInfo.getSex();
            // An empty sex value shows the placeholder, "1" shows 男, and every other non-empty
            // value shows 女.
            if (TextUtils.isEmpty(sex)){
                tvSex.setText(format(sex));
            }else {
                tvSex.setText(TextUtils.equals("1", sex) ? "男":"女");
            }
            tvMobile.setText(format(userInfo.getTel()));
            tvAge.setText(format(userInfo.getAge()));
            // Without datebrith, the birthday is rebuilt from the pcode through
            // IDCardInfoExtractor as year, month and day joined by '-'. This path uses no
            // placeholder.
            if (TextUtils.isEmpty(userInfo.getDatebrith())){
                IDCardInfoExtractor birthday = new IDCardInfoExtractor(userInfo.getPcode());
                tvBirthday.setText(birthday.getYear()+"-"+birthday.getMonth()+"-"+birthday.getDay());
            }else {
                tvBirthday.setText(format(userInfo.getDatebrith()));

            }
            tvCardnumber.setText(format(userInfo.getPcode()));
            tvPhone.setText(format(userInfo.getPhone()));
            tvMail.setText(format(userInfo.getEmail()));
            tvAdress.setText(format(userInfo.getAddress()));
            tvWork.setText(format(userInfo.getWork()));


        }

    }

    @Override
    public void Fail(Object fail) {
        if (!isViewBound)return;
        // String.valueOf turns a null failure into the text "null".
        ToastUtils.showToast(this, String.valueOf(fail));
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so format(null) and format("") return "待完善"
     * while format("x") returns "x".
     */
    public String format(String value) {
        if (TextUtils.isEmpty(value)) {
            return "待完善";
        } else {
            return value;
        }
    }

    @OnClick({R.id.tv_completeinfo,R.id.tv_wzbdetail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_completeinfo:



                // Request code 10 links this launch to the reload branch in onActivityResult. The
                // key here is "patientId", not the "patient_id" key used elsewhere.
                Bundle bundle = new Bundle();
                bundle.putString("patientId", patient_id);
                startActivity(CompletePatientInfoActivity.class, bundle,10);

                break;
            case R.id.tv_wzbdetail:
                // Only the first inquiry entry can be opened, and with no stored list or an empty
                // one the click does nothing.
                if (wzbArr==null||wzbArr.size()==0){
                    return;
                }
                DieaseManageDetail.EntityBean.WzbArrBean dataBean = wzbArr.get(0);
                // The extras come from that entry, not from the activity's own fields.
                Intent intent=new Intent(this,InterrogationListDetailActivity.class);
                intent.putExtra("vote_id",dataBean.getVote_id());
                intent.putExtra("patient_id",dataBean.getPatient_id());
                intent.putExtra("date_add",dataBean.getDate_add());
                intent.putExtra("order_id",dataBean.getOrderid());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only an OK result from the request-10 launch triggers a reload. The three adapters are
        // emptied first because their addData calls append.
        if (requestCode==10&&resultCode==RESULT_OK){
            adapter.cleanData();
            interrogationListAdapter.cleanData();
            prescriptionListadapter.cleanData();
            loadData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
