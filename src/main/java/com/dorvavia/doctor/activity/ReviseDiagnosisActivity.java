/*
 * Lets the user edit a diagnosis text and save it. initView fills the editor from the intent and
 * keeps dia_id and patient_id from the extras, and setListener shows a live character counter.
 * Tapping save sends the token, both ids and the edited text through ReviseDiagnosisPresenter.
 * Sucess toasts the server's message and, on the success code, returns RESULT_OK and closes; Fail
 * only toasts. Nothing is fetched when the screen opens.
 */
package com.dorvavia.doctor.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.UpdateMark;
import com.dorvavia.doctor.presenter.ReviseDiagnosisPresenter;

import java.util.HashMap;
import java.util.Map;

public class ReviseDiagnosisActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.et_chat_diagnosis)
    EditText etChatDiagnosis;
    @BindView(R.id.tv_chat_count)
    TextView tvChatCount;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    /**
     * Ids read from the intent extras in initView and sent unchanged with every save.
     */
    private String dia_id;
    private String diagnose;
    private String patient_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revisediagnosis;
    }

    @Override
    protected void initView() {
        ivTopbarBack.setVisibility(View.VISIBLE);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("修改诊断", tvTopbarTitle);
        setBack(ivTopbarBack);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        tvTopbarCommit.setText("保存");
        setTopBar(40, llMainTopbar);
        // getExtras returns null when the intent carries no extras, and the reads below would then
        // throw.
        Bundle extras = getIntent().getExtras();
        // The field diagnose keeps only the starting text; the ids come from the same Bundle.
        diagnose = getIntent().getStringExtra("diagnosis");
        dia_id = extras.getString("dia_id");
        patient_id = extras.getString("patient_id");

        Log.i("weeewew", "dia_id" + dia_id);
        etChatDiagnosis.setText(diagnose);
    }

    /**
     * Nothing is requested on open; the only request is sent from onClick.
     */
    @Override
    protected void loadData() {



    }

    @Override
    protected void setListener() {

        etChatDiagnosis.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,int count) {
                // Shows the current length over 50, so 12 characters give 12/50; the count is not
                // capped here.
                tvChatCount.setText(""+s.length()+"/50");
            }

        });
    }

    /**
     * The parameter shadows the field diagnose, so the edited text is sent instead of the starting
     * one.
     */
    public void updateRemark(String diagnose) {


        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("dia_id", dia_id);
        params.put("diagnose", diagnose);
        params.put("patient_id", patient_id);

        new ReviseDiagnosisPresenter(this).getData(params);

    }

    @Override
    public void Sucess(Object o) {
        // Replies of another type, or those arriving after unbinding, are dropped.
        if (isViewBound && o instanceof UpdateMark) {
            setUpdate(o);
        }
    }

    private void setUpdate(Object o) {
        UpdateMark updateMark = (UpdateMark) o;
        // The message is shown for every code before the code is checked.
        ToastUtils.showToast(this, updateMark.getMsg());

        // Only code 10025 finishes with RESULT_OK. Any other code leaves the screen open after the
        // toast.
        if (updateMark.getCode() == 10025) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void Fail(Object o) {
        // On failure the screen stays open with the user's edits intact.
        if (isViewBound) {
            ToastUtils.showToast(this, String.valueOf(o));
        }
    }


    /**
     * Sends whatever the editor holds, including an empty string; no check is made first.
     */
    @OnClick(R.id.tv_topbar_commit)
    public void onClick() {

        //诊断
        String diagnose = etChatDiagnosis.getText().toString();
        //修改诊断
        updateRemark(diagnose);
    }
}
