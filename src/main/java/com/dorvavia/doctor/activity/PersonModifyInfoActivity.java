/*
 * Lets a doctor view and edit their profile and send the changes to the server. On load it sends
 * two requests with the user's token: one for the current profile and one for its verify status.
 * Replies come back through Sucess, which picks a handler by reply type; the profile reply fills
 * the form and stores the hospital, subject and title ids and the stored fees. Popup and
 * city-picker selections update the form, and saving sends every field as one JSON string; the
 * modify reply shows its message and closes the screen.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.dorvavia.chat.bean.EditDoctorInfoBean;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.PersionCenter;
import com.dorvavia.doctor.bean.getdoctorsub;
import com.dorvavia.doctor.bean.personModifyInfo;
import com.dorvavia.doctor.bean.personModifyInfoVerifyState;
import com.dorvavia.doctor.popwindow.doctorAboutInfoPopwindow;
import com.dorvavia.doctor.presenter.GetDoctorHistoryInfoPresenter;
import com.dorvavia.doctor.presenter.PersonCenterInfoVerifyStatePresenter;
import com.dorvavia.doctor.presenter.PersonModifyInfoPresenter;
import com.dorvavia.user.bean.HomePersonInfo;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the NetWorkListener for every presenter it creates, so all replies and errors arrive in
 * Sucess and Fail. It is also the single click listener for the views registered in setListener,
 * and onClick tells them apart by view id.
 */
public class PersonModifyInfoActivity extends BaseActivity implements NetWorkListener, View.OnClickListener {

    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_doctor_name)
    EditText tvDoctorName;
    @BindView(R.id.tv_doctor_classname)
    TextView tvClassName;
    @BindView(R.id.tv_doctor_hospitcal)
    TextView tvDoctorHospitcal;
    @BindView(R.id.tv_doctor_subject)
    TextView tvDoctorSubject;
    @BindView(R.id.tv_docotr_time)
    EditText tvDoctorTime;
    @BindView(R.id.tv_doctor_fzmoney)
    EditText tvDoctorFzmoney;
    @BindView(R.id.tv_doctor_wxnumber)
    EditText tvDoctorWxnumber;
    @BindView(R.id.tv_doctor_pcode)
    EditText tvDoctorPcode;
    @BindView(R.id.tv_doctor_email)
    EditText tvDoctorEmail;
    /**
     * These two radio buttons hold the multipoint flag: uploadInfo sends "1" only when the true
     * button is checked and "0" otherwise, while setPersionCenter checks one of them from the
     * server value.
     */
    @BindView(R.id.tv_doctor_forhandlemultipoint_radiogroup_true)
    RadioButton tvDoctorForHandlemultipointRedioTrue;
    @BindView(R.id.tv_doctor_forhandlemultipoint_radiogroup_false)
    RadioButton tvDoctorForHandlemultipointRedioFalse;
    @BindView(R.id.tv_doctor_banknumber)
    EditText tvDoctorBanknumber;
    @BindView(R.id.tv_doctor_bankname)
    EditText tvDoctorBankname;
    @BindView(R.id.tv_doctor_orderChannel_xc)
    CheckBox tvDoctorOrderChannelxc;
    @BindView(R.id.tv_doctor_orderChannel_wx)
    CheckBox tvDoctorOrderChannelwx;
    @BindView(R.id.tv_doctor_orderChannel_yhpt)
    CheckBox tvDoctorOrderChannelyhpt;
    @BindView(R.id.tv_doctor_orderChannel_hdf)
    CheckBox tvDoctorOrderChannelhdf;

    @BindView(R.id.tv_doctor_orderChannel_wy)
    CheckBox tvDoctorOrderChannelwy;
    @BindView(R.id.tv_doctor_infoBut)
    Button tvDoctorButton;
    /**
     * Its change listener, set in setListener, copies the checked button's text into testName;
     * uploadInfo reads the true button's checked state instead.
     */
    @BindView(R.id.tv_doctor_gooddoctor_radiogroup)
    RadioGroup tvDoctorGoodDoctorRadioGroup;


    @BindView(R.id.tv_doctor_gooddoctor_radiogroup_true)
    RadioButton tvDoctorGoodDoctorRadioTrue;
    @BindView(R.id.tv_doctor_gooddoctor_radiogroup_false)
    RadioButton getTvDoctorGoodDoctorRadioFalse;

    @BindView(R.id.tv_doctor_czmoney)
    EditText tvDoctorCzmoney;


    @BindView(R.id.tv_doctor_city)
    TextView tvDoctorCity;
    @BindView(R.id.tv_doctor_province)
    TextView tvProvince;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_doctor_cooperationPlace)
    EditText tvDoctorCooperationPlace;


    @Override
    protected int getLayoutId() {
        // The layout resource handed back to BaseActivity for this screen.
        return R.layout.activity_person_modifyinfo;
    }

    /**
     * Updated on every check change of the good-doctor group, using the checked button's label.
     */
    private String testName;//单选按钮选中的文字信息
    private PersionCenter persionCenter;
    /**
     * The follow-up fee as loaded from the server; when it is non-empty, uploadInfo will not
     * submit an empty follow-up fee field.
     */
    private String GhfyFz;//复诊费用
    /**
     * The first-visit fee as loaded from the server, used the same way as GhfyFz for the
     * first-visit fee field.
     */
    private String GhfyCz;
    /**
     * Reset to "" at the start of each uploadInfo call and sent as the order channel.
     */
    private String orderCannelVal;

    private HomePersonInfo getdoctorinfo;
    /**
     * These three fields hold the region names taken from the result in onActivityResult.
     */
    private String province;
    private String citiy;
    private String county;

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("修改个人信息", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        tvTopbarCommit.setText("保存");
        setTopBar(40, llMainTopbar);
        // The picker is created with the activity (field at 281) and must be initialised here with
        // this context before onClick calls showCityPicker.
        mPicker.init(this);
        netWorkHandler(loadingLayout);
    }//初始化

    @Override
    public void onClick(View v) {
        // Both the form button and the top-bar "保存" text lead to uploadInfo.
        if (v.getId() == R.id.tv_doctor_infoBut) {
             uploadInfo();
        } else if (v.getId() == R.id.tv_doctor_hospitcal) {
            // The hospital, subject and title branches follow one pattern: open the popup with a
            // label and an integer, then use the chosen item to store its id in the matching field
            // and show its name. uploadInfo then sends both the displayed name and the id.
            final String paraName = "医院";
            final int paraId = 1;
            doctorAboutInfoPopwindow infoPopwindow = new doctorAboutInfoPopwindow();
            infoPopwindow.show(this, paraName, paraId);
            infoPopwindow.setListener(new doctorAboutInfoPopwindow.onChoiceListener() {
                @Override
                public void Choice(getdoctorsub.EntityBean.DataBean data) {
                    hospital_id = data.getId();
                    tvDoctorHospitcal.setText(data.getName());
                }
            });
        } else if (v.getId() == R.id.tv_doctor_subject) {
            final String paraName = "科室";
            final int paraId = 2;
            doctorAboutInfoPopwindow infoPopwindow = new doctorAboutInfoPopwindow();
            infoPopwindow.show(this, paraName, paraId);
            infoPopwindow.setListener(new doctorAboutInfoPopwindow.onChoiceListener() {
                @Override
                public void Choice(getdoctorsub.EntityBean.DataBean data) {
                    subject_id = data.getId();
                    tvDoctorSubject.setText(data.getName());
                }
            });
        } else if (v.getId() == R.id.tv_doctor_classname) {
            final String paraName = "职称";
            final int paraId = 3;
            doctorAboutInfoPopwindow infoPopwindow = new doctorAboutInfoPopwindow();
            infoPopwindow.show(this, paraName, paraId);
            infoPopwindow.setListener(new doctorAboutInfoPopwindow.onChoiceListener() {
                @Override
                public void Choice(getdoctorsub.EntityBean.DataBean data) {
                    class_id = data.getId();
                    tvClassName.setText(data.getName());
                }
            });
        } else if (v.getId() == R.id.tv_doctor_province) {
            // The picker opens with "北京" as its default province. The result is written only to
            // tvProvince, as "province  city  district" with two spaces between parts, and only
            // when all three levels are non-null.
            CityConfig cityConfig = new CityConfig.Builder()
                    .province("北京")
                    .build();
            mPicker.setConfig(cityConfig);

            mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    //返回结果
                    if (province != null && city != null && district != null) {
                        tvProvince.setText(province.toString() + "  " + city.toString() + "  " + district.toString());
                    }
                }
            });
            mPicker.showCityPicker();

        } else if (v.getId() == R.id.tv_topbar_commit) {
            uploadInfo();
        }
    }

    /**
     * Reads every field, turns the two radio pairs into "1"/"0", checks the fees and builds an
     * EditDoctorInfoBean. It posts the bean as JSON under "info" together with the token. The
     * server's reply arrives in Sucess as personModifyInfo.
     */
    public void uploadInfo() {
        orderCannelVal = "";
        String doctorname = tvDoctorName.getText().toString();//医生姓名
        String Class_name = tvClassName.getText().toString();//职称
        String hospital = tvDoctorHospitcal.getText().toString();
        String subject = tvDoctorSubject.getText().toString();
        String time = tvDoctorTime.getText().toString();
        String czMoney = tvDoctorCzmoney.getText().toString();
        String fzMoney = tvDoctorFzmoney.getText().toString();
        String wxnumber = tvDoctorWxnumber.getText().toString();
        String pcode = tvDoctorPcode.getText().toString();
        String banknumber = tvDoctorBanknumber.getText().toString();
        String bankname = tvDoctorBankname.getText().toString();
        String email = tvDoctorEmail.getText().toString();
        String palce = tvDoctorCooperationPlace.getText().toString();
        String forHandle, goodDoc;
        if (tvDoctorForHandlemultipointRedioTrue.isChecked()) {
            forHandle = "1";//开通
        } else {
            forHandle = "0";//不开通
        }
        if (tvDoctorGoodDoctorRadioTrue.isChecked()) {
            goodDoc = "1";
        } else {
            goodDoc = "0";
        }
        // This local variable shadows the province field, so the value sent is whatever tvProvince
        // shows. After a picker choice that is the whole joined string, e.g. "A  B  C".
        String province = tvProvince.getText().toString();
        String city = tvDoctorCity.getText().toString();

        // The fee checks apply only when the server had a stored fee. If GhfyFz is "50" and the
        // field was cleared, a toast is shown and no request is sent; if GhfyFz is empty, an empty
        // field is accepted. The follow-up fee is checked first, so at most one toast appears.
        if (!TextUtils.isEmpty(GhfyFz) && TextUtils.isEmpty(tvDoctorFzmoney.getText().toString())) {
            ToastUtils.showToast(this, "请输入复诊价格");
            return;
        } else if (!TextUtils.isEmpty(GhfyCz) && TextUtils.isEmpty(tvDoctorCzmoney.getText().toString())) {
            ToastUtils.showToast(this, "请输入初诊价格");
            return;
        }
        // When non-empty, the last character is dropped before the value is sent.
        if (orderCannelVal.length() > 0)
            orderCannelVal = orderCannelVal.substring(0, orderCannelVal.length() - 1);

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        EditDoctorInfoBean editDoctorInfoBean = new EditDoctorInfoBean();//数据实体类
        editDoctorInfoBean.setDoctor_name(doctorname);
        editDoctorInfoBean.setDoctor_hospital(hospital);
        editDoctorInfoBean.setHospital_id(hospital_id);
        editDoctorInfoBean.setDoctor_subject(subject);
        editDoctorInfoBean.setSubject_id(subject_id);
        editDoctorInfoBean.setClass_id(class_id);
        editDoctorInfoBean.setVisit_time(time);
        editDoctorInfoBean.setCz_money(czMoney);
        editDoctorInfoBean.setFz_money(fzMoney);
        editDoctorInfoBean.setWx_number(wxnumber);
        editDoctorInfoBean.setPcode(pcode);
        editDoctorInfoBean.setBank_number(banknumber);
        editDoctorInfoBean.setBank_name(bankname);
        editDoctorInfoBean.setEmail(email);
        editDoctorInfoBean.setCooperationPlace(palce);
        editDoctorInfoBean.setForHandleMultipoint(forHandle);
        editDoctorInfoBean.setForOpenGoodDoctor(goodDoc);
        editDoctorInfoBean.setOrderChannel(orderCannelVal);
        editDoctorInfoBean.setProvince(province);
        editDoctorInfoBean.setCity(city);
       // The whole bean is serialised into one string, so the server gets the profile as a single
       // JSON field next to the token.
       Gson gson=new Gson();
       String json=gson.toJson(editDoctorInfoBean);
        map.put("info", json);
        new PersonModifyInfoPresenter(this).getData(map);//访问服务器修改信息
    }

    /**
     * These ids start as "". Saving before the profile reply arrives, and without a popup choice,
     * therefore sends empty ids.
     */
    private String class_id = "";
    private String hospital_id = "";
    private String subject_id = "";
    private CityPickerView mPicker = new CityPickerView();

    /**
     * This loads the current profile and its verify state. The profile reply arrives in Sucess as
     * HomePersonInfo and fills the form.
     */
    @Override
    protected void loadData() {
        // The two requests go out one after the other. Sucess handles each reply on its own by
        // type, so neither handler depends on which reply arrives first.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new GetDoctorHistoryInfoPresenter(this).getData(map);
        loadState();
    }

    public void loadState() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // The reply comes back through Sucess as personModifyInfoVerifyState and is handled by
        // getVerifyState.
        new PersonCenterInfoVerifyStatePresenter(this).getData(map);//获取个人信息是否发生变化
    }

    /**
     * This holds the status from the verify reply; verifyState becomes "0" whenever this is not 1.
     */
    private int verifyStatus;
    private String verifyState;//发生变化时的状态
    private String verifyMsg;

    @Override
    protected void setListener() {
        // The argument `value` is the id of the newly checked button, which is looked up to read
        // its label.
        tvDoctorGoodDoctorRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int value) {
                RadioButton radbtn = (RadioButton) findViewById(value);
                testName = radbtn.getText().toString();//单选按钮选中的信息
                int selectedId = radbtn.getId();//代表当前按钮id
            }
        });
        // All six views share this activity as their click listener, so any new clickable view
        // also needs a branch in onClick.
        tvDoctorButton.setOnClickListener(this);
        tvDoctorHospitcal.setOnClickListener(this);
        tvDoctorSubject.setOnClickListener(this);
        tvClassName.setOnClickListener(this);
        tvProvince.setOnClickListener(this);
        tvTopbarCommit.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a result with request code 1001 and RESULT_OK is handled. The three parcelable
        // extras "province", "city" and "area" are stored in the fields and joined into
        // tvProvince.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            com.lljjcoder.style.citythreelist.CityBean province = data.getParcelableExtra("province");
            com.lljjcoder.style.citythreelist.CityBean city = data.getParcelableExtra("city");
            com.lljjcoder.style.citythreelist.CityBean area = data.getParcelableExtra("area");
            this.province = province.getName();
            this.citiy = city.getName();
            this.county = area.getName();
            tvProvince.setText(this.province + "  " + this.citiy + "   " + this.county);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void Sucess(Object o) {
        // Replies that arrive while isViewBound is false are dropped, so no views are touched
        // then.
        if (isViewBound) {
            if (o instanceof HomePersonInfo) {
                // Only the profile reply sets the loading layout's status, to 0, before the form
                // is filled.
                loadingLayout.setStatus(0);
                setPersionCenter(o);
            }
            if (o instanceof personModifyInfo) {//修改信息成功
                setModifyToast(o);
            }
            if (o instanceof personModifyInfoVerifyState) {   //检查状态
                getVerifyState(o);
            }
        }
    }

    /**
     * Shows the server's message and then closes the screen, so a successful save returns the user
     * to the previous screen.
     */
    public void setModifyToast(Object o) {
        personModifyInfo personmodify = (personModifyInfo) o;
        ToastUtils.showToast(this, personmodify.getMsg());
        finish();
    }

    //获取状态信息
    public void getVerifyState(Object o) {
        // Only status 1 leaves verifyState untouched; any other status sets it to "0".
        personModifyInfoVerifyState personmodifyinfoverifystate = (personModifyInfoVerifyState) o;
        verifyStatus = personmodifyinfoverifystate.getStatus();
        if (verifyStatus != 1) {//状态不为1
            verifyState = "0";
        }
    }

    /**
     * Copies the profile entity into the form and into hospital_id, subject_id and class_id. The
     * fees are also kept in GhfyFz and GhfyCz so that uploadInfo's fee checks have something to
     * compare against.
     */
    public void setPersionCenter(Object o) {
        getdoctorinfo = (HomePersonInfo) o;
        if (getdoctorinfo.getEntity() != null) {
            HomePersonInfo.EntityBean entity = getdoctorinfo.getEntity();
            if (entity != null) {
                hospital_id = entity.getHospital_id();
                subject_id = entity.getSubject_id();
                class_id = entity.getClass_id();
                tvClassName.setText(entity.getClassname());
                tvDoctorName.setText(entity.getName());
                tvDoctorHospitcal.setText(entity.getHospital());
                tvDoctorSubject.setText(entity.getSubject());
                tvDoctorTime.setText(entity.getDate_work());
                GhfyFz = entity.getGhfy_fz();
                GhfyCz = entity.getGhfy();
                tvDoctorFzmoney.setText(entity.getGhfy_fz());
                tvDoctorCzmoney.setText(entity.getGhfy());
                tvDoctorWxnumber.setText(entity.getWx_number());
                tvDoctorPcode.setText(entity.getPcode());
                tvDoctorBanknumber.setText(entity.getBank_number());
                tvDoctorBankname.setText(entity.getBank_name());
                tvDoctorEmail.setText(entity.getEmail());
                tvProvince.setText(entity.getProvince());
                tvDoctorCity.setText(entity.getCity());
                // Only the exact string "1" checks the true button; null, "0" or any other value
                // checks the false button. The good-doctor pair below works the same way.
                if (TextUtils.equals(entity.getForHandleMultipoint(), "1")) {
                    tvDoctorForHandlemultipointRedioTrue.setChecked(true);
                } else {
                    tvDoctorForHandlemultipointRedioFalse.setChecked(true);
                }
                tvDoctorCooperationPlace.setText(entity.getCooperationPlace());
                if (TextUtils.equals(entity.getForOpenGoodDoctor(), "1")) {
                    tvDoctorGoodDoctorRadioTrue.setChecked(true);
                } else {
                    getTvDoctorGoodDoctorRadioFalse.setChecked(true);
                }
                String orderchannel = entity.getOrderChannel();
            }
        }
    }

    @Override
    public void Fail(Object message) {
        if (isViewBound) {
            // String.valueOf turns a null message into the text "null" rather than throwing.
            ToastUtils.showToast(this, String.valueOf(message));
        }
    }


}
