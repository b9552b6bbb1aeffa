/*
 * Runs a screen that edits one patient's remark and sends the edited text to the server. initView
 * reads "remark" and "patient_id" from the launching intent, puts the remark into the edit box and
 * shows a "保存" action in the top bar. Tapping that action passes the token, patient_id and current
 * text to UpadateRemarkPresenter, which answers through this class's Sucess or Fail callbacks. An
 * UpdateMark reply always shows its message, but the screen returns RESULT_OK and closes only when
 * the reply code is 10025.
 */
package com.dorvavia.doctor.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.UpdateMark;
import com.dorvavia.doctor.presenter.UpadateRemarkPresenter;

import java.util.HashMap;
import java.util.Map;

public class ReviseremarkActivity extends BaseActivity implements NetWorkListener{
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.et_chat_remark)
    EditText etChatRemark;
    @BindView(R.id.tv_chat_count)
    TextView tvChatCount;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    private String remark;
    private String patient_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reviseremark;
    }

    @Override
    protected void initView() {
        ivTopbarBack.setVisibility(View.VISIBLE);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("修改备注",tvTopbarTitle);
        setBack(ivTopbarBack);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        tvTopbarCommit.setText("保存");
        setTopBar(40,llMainTopbar);
        // The intent must carry extras, because the extras bundle is used without a null check.
        // The remark comes through getStringExtra, which gives null when it is absent.
        Bundle extras = getIntent().getExtras();
        remark =  getIntent().getStringExtra("remark");
        patient_id = extras.getString("patient_id");
        etChatRemark.setText(remark);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        etChatRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the current length over 50, so "abc" displays "3/50". Only the
                // display is set here; the length itself is not limited.
                tvChatCount.setText(charSequence.length()+"/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    /**
     * Each call builds a new presenter and map. The text is sent exactly as typed, including an
     * empty string.
     */
    public void updateRemark(String remark) {
           Map<String,Object> map = new HashMap<>();
           map.put("token", UserUtils.token());
           map.put("patient_id",patient_id);
           map.put("remark",remark);
        UpadateRemarkPresenter presenter =new UpadateRemarkPresenter(this);
        presenter.getData(map);
    }
    @Override
    public void Sucess(Object object) {
        // Replies that arrive after the views are unbound are dropped, so no toast or finish runs
        // on a torn-down screen.
        if (isViewBound){
            if (object instanceof UpdateMark){
                setUpdate(object);
            }
        }
    }

    private void setUpdate(Object object) {
        UpdateMark remark =(UpdateMark)object;
        ToastUtils.showToast(this, remark.getMsg());
        // Any other code only shows the toast and leaves the screen open with the typed text, so
        // the user can save again.
        if (remark.getCode()==10025){
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    public void Fail(Object msg) {
        if (isViewBound){
            // String.valueOf turns a null message into the text "null" instead of throwing.
            ToastUtils.showToast(this, String.valueOf(msg));
        }
    }


    @OnClick(R.id.tv_topbar_commit)
    public void onClick() {
        updateRemark(etChatRemark.getText().toString());

    }

}
