/*
 * Form for adding a patient, with a fold-out section of extra fields and two photo grids, one for
 * check reports and one for prescriptions. Gallery results are routed by the shared type field
 * into one of the two lists. The adapter listeners set type, and onActivityResult reads it. On
 * submit, commit validates the inputs in a fixed order, shows an upload popup and builds a request
 * map. That map holds a JSON patient record plus two JSON arrays of compressed, base64-encoded
 * photos, and AddPateintPresenter sends it. Sucess and Fail both close the popup; only a success
 * code of 10037 broadcasts an "addpatient" event and closes the screen.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.DateUtils;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.example.router.utils.TimeSelector;
import com.example.router.view.UpLoadPopowindow;
import com.google.gson.Gson;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.AddDieasePat;
import com.dorvavia.doctor.bean.PatientAdd;
import com.dorvavia.doctor.presenter.AddPateintPresenter;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PatientAddActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.et_patient_name)
    EditText etPatientName;
    @BindView(R.id.et_paitent_sex)
    EditText etPaitentSex;
    @BindView(R.id.et_paitent_age)
    EditText etPaitentAge;
    @BindView(R.id.et_paitent_mobile)
    EditText etPaitentMobile;
    @BindView(R.id.et_paitent_cardnumber)
    EditText etPaitentCardnumber;
    @BindView(R.id.tv_patient_choice_time)
    TextView tvPatientChoiceTime;
    @BindView(R.id.iv_patient_add_fristcheck)
    ImageView ivPatientAddFristcheck;
    @BindView(R.id.iv_patient_add_secondchcek)
    ImageView ivPatientAddSecondchcek;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.tv_patient_more)
    TextView tvPatientMore;
    @BindView(R.id.recyclerview_checkpost)
    RecyclerView recyclerviewCheckpost;
    @BindView(R.id.recyclerview_prescription)
    RecyclerView recyclerviewPrescription;
    @BindView(R.id.et_paitent_birthday)
    EditText etPaitentBirthday;
    @BindView(R.id.et_paitent_mailbox)
    EditText etPaitentMailbox;
    @BindView(R.id.et_paitent_address)
    EditText etPaitentAddress;
    @BindView(R.id.et_paitent_work)
    EditText etPaitentWork;
    @BindView(R.id.et_paitent_contact)
    EditText etPaitentContact;
    @BindView(R.id.ll_patient_more_content)
    LinearLayout llPatientMoreContent;
    private PhotoChoiceAdapter adapterCheckPost;
    private PhotoChoiceAdapter adapteterPrescription;
    /**
     * Both lists always end with the add-photo entry (R.mipmap.img_router_addphoto). init adds
     * it, and onActivityResult re-appends it after each pick. getPic skips the last entry, so it
     * is never uploaded.
     */
    private List<String> checkPost = new ArrayList<>();
    private List<String> prescription = new ArrayList<>();
    @BindView(R.id.et_paitent_phone)
    EditText etPaitentPhone;
    @BindView(R.id.et_paitent_jcbgzd)
    EditText etPaitentJcbgzd;
    @BindView(R.id.et_paitent_kfjy)
    EditText etPaitentKfjy;
    private UpLoadPopowindow upLoadPopowindow;
    /**
     * Selects the list that the next gallery result goes into: 0 for checkPost, 1 for
     * prescription. Both adapter listeners set it and it starts at 0. Any other value makes
     * onActivityResult drop the picked images.
     */
    private int type = 0;
    @BindView(R.id.tv_patient_remark)
    TextView tvPatientRemark;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.ll_patient_more)
    LinearLayout llPatientMore;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_add;
    }

    @Override
    protected void initView() {

        init();
    }

    private void init() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("添加患者", tvTopbarTitle);
        tvTopbarCommit.setText("提交");
        setBack(ivTopbarBack);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        // The add-photo placeholder is stored as the resource id's decimal string, so it sits in
        // the same list as real file paths.
        checkPost.add(String.valueOf(R.mipmap.img_router_addphoto));
        prescription.add(String.valueOf(R.mipmap.img_router_addphoto));
        adapterCheckPost = new PhotoChoiceAdapter(checkPost, this);
        adapteterPrescription = new PhotoChoiceAdapter(prescription, this);
        recyclerviewCheckpost.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerviewPrescription.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerviewPrescription.setAdapter(adapteterPrescription);
        recyclerviewCheckpost.setAdapter(adapterCheckPost);
        // These adapter types match the values onActivityResult checks: 1 for the prescription
        // grid and 0 for the check-report grid.
        adapteterPrescription.setType(1);
        adapterCheckPost.setType(0);
        recyclerviewCheckpost.setNestedScrollingEnabled(false);
        recyclerviewPrescription.setNestedScrollingEnabled(false);
        // First visit starts selected, so an untouched form submits dtype 1.
        ivPatientAddFristcheck.setSelected(true);
    }

    @Override
    protected void loadData() {


    }

    @Override
    protected void setListener() {

        adapterCheckPost.setListener(new PhotoChoiceAdapter.onChoiceListener() {
            @Override
            public void choice(int type) {

                PatientAddActivity.this.type = type;
            }
        });
        adapteterPrescription.setListener(new PhotoChoiceAdapter.onChoiceListener() {
            @Override
            public void choice(int type) {
                PatientAddActivity.this.type = type;

            }
        });
    }

    @OnClick({R.id.iv_patient_add_fristcheck, R.id.iv_patient_add_secondchcek, R.id.tv_patient_more, R.id.tv_patient_remark, R.id.tv_topbar_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_patient_add_fristcheck:
                // The two icons act as a radio pair: a tap swaps selection only when the other one
                // is selected, so exactly one of them is always selected.
                if (ivPatientAddSecondchcek.isSelected()) {
                    ivPatientAddSecondchcek.setSelected(false);
                    ivPatientAddFristcheck.setSelected(true);

                }

                break;
            case R.id.iv_patient_add_secondchcek:
                if (ivPatientAddFristcheck.isSelected()) {
                    ivPatientAddFristcheck.setSelected(false);
                    ivPatientAddSecondchcek.setSelected(true);

                }
                break;
            case R.id.tv_patient_more:
                // The expanded state is read back from the label text, so the label must match
                // this string exactly for a tap to expand the section.
                if (TextUtils.equals(tvPatientMore.getText(), "展开更多")) {
                    llPatientMoreContent.setVisibility(View.VISIBLE);
                    tvPatientMore.setText("收起");
                } else {
                    tvPatientMore.setText("展开更多");
                    llPatientMoreContent.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_patient_remark:
                startActivity(RemarkActivity.class);
                break;
            case R.id.tv_topbar_commit:
                // Arguments are positional: the mobile field goes in as tel, and etPaitentPhone as
                // phone. A selected first-visit icon gives dtype 1, otherwise 2.
                commit(etPatientName.getText().toString(), etPaitentSex.getText().toString(), etPaitentMobile.getText().toString(), etPaitentAge.getText().toString(), etPaitentBirthday.getText().toString(), etPaitentCardnumber.getText().toString(), etPaitentPhone.getText().toString(), etPaitentMailbox.getText().toString(), etPaitentWork.getText().toString(), etPaitentContact.getText().toString(), tvPatientChoiceTime.getText().toString(), ivPatientAddFristcheck.isSelected() ? 1 : 2, etPaitentJcbgzd.getText().toString(), etPaitentKfjy.getText().toString());


                break;
        }
    }

    /**
     * Checks run in order, and the first failing one shows a toast and returns before any popup or
     * request is created. Age, birthday, landline, email, work, contact and the two text reports
     * are optional.
     */
    public void commit(String name, String sex, String tel, String age, String brith, String cardnumber, String phone, String email, String work, String contants, String time, int dtype, String jcbgzd, String kfjy) {

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.showToast(this, "请填写性别");
            return;
        }
        // Only the length is checked, so any 11 characters pass, digits or not.
        if (TextUtils.isEmpty(tel) || tel.length() != 11) {
            ToastUtils.showToast(this, "请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(cardnumber)) {
            ToastUtils.showToast(this, "请填写身份证号");
            return;
        }
        // An unchosen time is detected by the label still holding the prompt text; any other text,
        // including an empty one, passes.
        if (TextUtils.equals(time, "请选择你的就诊时间")) {
            ToastUtils.showToast(this, "请选择你的就诊时间");
            return;
        }
        // The count includes the trailing add-photo entry, so 6 entries means 5 photos and passes,
        // while 7 entries is rejected. The prescription list has no such limit.
        if (checkPost.size() > 6) {
            ToastUtils.showToast(this, "最多上传5张图片");
            return;
        }

        // The popup is created only after validation passes; Sucess and Fail rely on it being
        // non-null when they dismiss it.
        upLoadPopowindow = new UpLoadPopowindow();
        upLoadPopowindow.show(this);
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        AddDieasePat addDieasePat = new AddDieasePat();
        addDieasePat.setUsername(name);
        addDieasePat.setAge(age);
        addDieasePat.setSex(sex);
        addDieasePat.setTel(tel);
        addDieasePat.setDatebrith(brith);
        addDieasePat.setPcode(cardnumber);
        addDieasePat.setTime(time);
        addDieasePat.setDtype(String.valueOf(dtype));
        addDieasePat.setJcbgzd(jcbgzd);
        addDieasePat.setKfjy(kfjy);
        // Remark, address and all other fields are read from the views directly rather than passed
        // in as parameters.
        addDieasePat.setJcbgbw(etMark.getText().toString());
        addDieasePat.setPhone(phone);
        addDieasePat.setEmail(email);
        addDieasePat.setAddress(etPaitentAddress.getText().toString());
        addDieasePat.setWork(work);
        addDieasePat.setPersion(contants);
        Gson gson = new Gson();
        String Json = gson.toJson(addDieasePat);
        // Every photo is compressed and encoded here, on the calling thread, before the request is
        // handed to the presenter.
        map.put("newPic", getPic(checkPost));
        map.put("cfnewPic", getPic(prescription));
        map.put("reportArr", Json);
        AddPateintPresenter addPateintPresenter = new AddPateintPresenter(this);
        addPateintPresenter.getData(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent ends the method, so the picked images are only added when results come
        // back with data and request code 10.
        if (data != null) {
            if (requestCode == 10) {  //相册选择的返回
                List<String> imagePaths = data.getStringArrayListExtra("selectItems");
                if (type == 0) {
                    // The add-photo entry is taken off the end, the picks are appended and the
                    // entry is put back: [add] with picks [a, b] becomes [a, b, add].
                    checkPost.remove(checkPost.size() - 1);
                    checkPost.addAll(imagePaths);
                    checkPost.add(String.valueOf(R.mipmap.img_router_addphoto));
                    adapterCheckPost.notifyDataSetChanged();
                } else if (type == 1) {
                    prescription.remove(prescription.size() - 1);
                    prescription.addAll(imagePaths);
                    prescription.add(String.valueOf(R.mipmap.img_router_addphoto));
                    adapteterPrescription.notifyDataSetChanged();
                }

            }
        }

    }


    @OnClick(R.id.tv_patient_choice_time)
    public void onClick() {
        // The picker allows dates from 2010 to 2050 in year-month-day mode. The chosen value is
        // reformatted by DateUtils.getDateFormat before it replaces the prompt text that commit
        // checks.
        TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                String dateFormat = DateUtils.getDateFormat(time);
                tvPatientChoiceTime.setText(dateFormat);
            }
        }, "2010-1-1 00:00", "2050-1-1 00:00");
        timeSelector.setMode(TimeSelector.MODE.YMD);
        timeSelector.show();
        // The initial selection is today's year, month and day, each read as a formatted string.
        timeSelector.setChoice1(DateUtils.getCurrentDateStr("yyyy"), DateUtils.getCurrentDateStr("MM"), DateUtils.getCurrentDateStr("dd"));

    }

    @Override
    public void Sucess(Object object) {
        // The popup is dismissed before the isViewBound check, whereas Fail dismisses it only
        // while the view is bound.
        upLoadPopowindow.dimiss();
        if (isViewBound) {

            if (object instanceof PatientAdd) {
                setPatientAdd(object);
            }
        }

    }

    private void setPatientAdd(Object object) {
        PatientAdd patientAdd = (PatientAdd) object;
        // The server message is always shown. Any code other than 10037 keeps the form open with
        // its contents, so the user can submit again.
        ToastUtils.showToast(this, patientAdd.getMsg());

        if (patientAdd.getCode() == 10037) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessage("addpatient");
            // The "addpatient" event goes to EventBus subscribers before this screen finishes.
            EventBus.getDefault().post(messageEvent);
            finish();
        }
    }

    @Override
    public void Fail(Object object) {
        if (isViewBound) {
            upLoadPopowindow.dimiss();
        }
        ToastUtils.showToast(this, String.valueOf(object));

    }

    /**
     * Index pics.size() - 1 is skipped, which is the add-photo entry. Each other path is
     * compressed to WEBP at quality 20 and then base64-encoded. An IOException is printed and that
     * photo is left out, so the array can have fewer items than the list. A list holding only the
     * add entry gives "[]".
     */
    public String getPic(List<String> pics) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            if (i != pics.size() - 1) {
                String path = pics.get(i);
                File file = new File(path);
                try {
                    File file1 = new Compressor(this)
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .compressToFile(file);
                    String base64 = ImageBase64.imageToBase64(file1.getAbsolutePath());
                    data.add(base64);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        }
        Gson gson = new Gson();
        String json = gson.toJson(data);
        return json;
    }
}
