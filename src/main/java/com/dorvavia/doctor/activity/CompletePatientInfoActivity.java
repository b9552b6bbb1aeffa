/*
 * Shows a patient's basic profile and lets the doctor edit and save phone, email, address and
 * work. initView reads the patientId extra and sets the loading state, and loadData requests the
 * detail with the user token and that id. Both the detail reply and the update reply come back
 * through the same listener. Sucess therefore dispatches on the result type: it fills the fields
 * from a PatientDetail, or handles an UpdatePersionInfo and closes the screen when the save
 * worked. Values that are null, empty or "0" are treated as missing throughout.
 */
package com.dorvavia.doctor.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.library.utils.NetWorkUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.IDCardInfoExtractor;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.PatientDetail;
import com.dorvavia.doctor.bean.UpdatePersionInfo;
import com.dorvavia.doctor.presenter.PatientDetailPresenter;
import com.dorvavia.doctor.presenter.UpdatePersionInfoPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.Map;

public class CompletePatientInfoActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_age)
    EditText tvAge;
    @BindView(R.id.tv_birthday)
    EditText tvBirthday;
    @BindView(R.id.tv_cardnumber)
    TextView tvCardnumber;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_mail)
    EditText tvMail;
    @BindView(R.id.tv_adress)
    EditText tvAdress;
    @BindView(R.id.tv_work)
    EditText tvWork;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Set from the intent extras in initView; loadData and updatePersionInfo both send it as
     * patient_id, so it must be set before either runs.
     */
    private String patientId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_patient_info;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("基本信息", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        tvTopbarCommit.setText("保存");
        tvTopbarCommit.setVisibility(View.VISIBLE);

        Bundle extras = getIntent().getExtras();
        patientId = extras.getString("patientId");

        // Connectivity only picks the indicator state here; the request in loadData is built
        // either way.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }

        // birthday is derived, not typed in
        tvBirthday.setFocusable(false);
        tvBirthday.setFocusableInTouchMode(false);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("patient_id", patientId);

        new PatientDetailPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Replies that arrive after the views are unbound are dropped here.
        if (isViewBound) {
            // The success state is set for both reply types before dispatching on the type.
            loadingLayout.setStatus(LoadingLayout.Success);
           if (o instanceof PatientDetail){
               setPatitentDetail(o);
           }
            if (o instanceof UpdatePersionInfo){
                setUpdateInfo(o);
            }
        }
    }

    private void setUpdateInfo(Object o) {
        UpdatePersionInfo info = (UpdatePersionInfo) o;
       ToastUtils.showToast(this,info.getMsg());
        // Only code 10025 counts as a saved update, and then the activity returns RESULT_OK to its
        // caller and finishes. Any other code just shows the server message and stays open.
        if (info.getCode()==10025){
            setResult(RESULT_OK);
            finish();
        }
    }

    private void setPatitentDetail(Object o) {
        PatientDetail pd = (PatientDetail) o;
        PatientDetail.EntityBean entity = pd.getEntity();
        // A missing entity or user info leaves every field at its layout default.
        if (entity != null) {
            PatientDetail.EntityBean.UserInfoBean data = entity.getUserInfo();
            if (data != null) {
                if (!isEmpty(data.getName())) {
                    tvName.setText(format(data.getName()));
                }
                if (!isEmpty(data.getSex())) {
                    // Sex "1" shows the male label, and any other non-missing value shows the
                    // female label. format returns a non-missing value unchanged, so this compares
                    // the raw sex.
                    if (format(data.getSex()).equals("1")) {
                        tvSex.setText("男");
                    } else {
                        tvSex.setText("女");
                    }
                }
                if (!isEmpty(data.getTel())) {
                    tvMobile.setText(format(data.getTel()));
                }

                // Missing editable values get a hint rather than text, so the EditText stays empty
                // and saving sends "" instead of placeholder text.
                if (isEmpty(data.getAge())) {
                    tvAge.setHint(emptyContent());
                } else {
                    tvAge.setText(format(data.getAge()));
                }

                // without a stored birthday, read it from the ID card number
                if (isEmpty(data.getDatebrith())) {
                    // The date is joined as year-month-day with '-' from the extractor's parts; no
                    // padding or validation is done here.
                    IDCardInfoExtractor extractor = new IDCardInfoExtractor(data.getPcode());
                    tvBirthday.setText(extractor.getYear()+"-"+extractor.getMonth()+"-"+extractor.getDay());
                } else {
                    tvBirthday.setText(format(data.getDatebrith()));
                }
                if (!isEmpty(data.getPcode())) {
                    tvCardnumber.setText(format(data.getPcode()));
                }
                if (isEmpty(data.getPhone())) {
                    tvPhone.setHint(emptyContent());
                } else {
                    tvPhone.setText(format(data.getPhone()));
                }
                if (isEmpty(data.getEmail())) {
                    tvMail.setHint(emptyContent());
                } else {
                    tvMail.setText(format(data.getEmail()));
                }
                if (isEmpty(data.getAddress())) {
                    tvAdress.setHint(emptyContent());
                } else {
                    tvAdress.setText(format(data.getAddress()));
                }
                if (isEmpty(data.getWork())) {
                    tvWork.setHint(emptyContent());
                } else {
                    tvWork.setText(format(data.getWork()));
                }
            }
        }
    }

    @Override
    public void Fail(Object message) {
        // The error state is shown only while views are bound, but the toast with the message's
        // string form is shown either way.
        if (isViewBound){
            loadingLayout.setStatus(LoadingLayout.Error);
        }
        ToastUtils.showToast(this, String.valueOf(message) );
    }

    /**
     * Returns true for null, "" and "0"; for example, an age of "0" is shown as a hint instead of
     * text.
     */
    public boolean isEmpty(String content) {
        return TextUtils.isEmpty(content) || TextUtils.equals("0", content) ? true : false;
    }

    /**
     * Returns a fixed not-filled text for the same missing cases isEmpty catches, and otherwise
     * returns content unchanged.
     */
    public String format(String content) {
        return TextUtils.isEmpty(content) || TextUtils.equals("0", content) ? "暂未填写" : content;
    }

    /**
     * Placeholder used as a hint on editable fields, so it is never read back as input.
     */
    public String emptyContent() {
        return "待完善";
    }

    /**
     * The reply arrives in Sucess as an UpdatePersionInfo. The person value is sent under the key
     * "persion".
     */
    public void updatePersionInfo(String phone, String email, String address, String work, String person) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("email", email);
        map.put("address", address);
        map.put("work", work);
        map.put("persion", person);
        map.put("token", UserUtils.token());
        map.put("patient_id", patientId);

        new UpdatePersionInfoPresenter(this).getData(map);
    }

    @OnClick(R.id.tv_topbar_commit)
    public void onClick() {
        // Sends whatever the four editable fields hold, empty strings included, with an empty
        // person value. Age and birthday are never sent.
        updatePersionInfo(tvPhone.getText().toString(), tvMail.getText().toString(), tvAdress.getText().toString(), tvWork.getText().toString(),"");
    }
}
