/*
 * Edits the doctor's expertise text and saves it to the server. The field is prefilled from the
 * "info" extra. A tap on the save view reaches onClick through the binding class, and onClick
 * passes the field's current text to upDateGood. Empty input is rejected with a toast; otherwise
 * DoctorGoodPresenter sends the token, the text and key 1. The reply comes back through Sucess,
 * which shows the server's message and closes the screen, or through Fail, which shows a fixed
 * toast.
 */
package com.dorvavia.doctor.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.dorvavia.doctor.bean.DoctorGood;
import com.dorvavia.doctor.presenter.DoctorGoodPresenter;

import java.util.HashMap;
import java.util.Map;

// 修改擅长
public class EditGoodActivity extends BaseActivity implements NetWorkListener {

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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_good;
    }

    @Override
    protected void initView() {
        ivTopbarBack.setVisibility(View.VISIBLE);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("医生擅长", tvTopbarTitle);
        setBack(ivTopbarBack);
        tvTopbarCommit.setText("保存");
        tvTopbarCommit.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        // Extras are optional. Without them the field starts empty; with extras but no "info" key,
        // getString returns null, which the field shows as empty text.
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            String good = extras.getString("info");
            etChatRemark.setText(good);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        // All three watcher callbacks are empty, so typing does not update tvChatCount.
        etChatRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 提交擅长
    public void upDateGood(String content) {
        // TextUtils.isEmpty treats null and "" alike. Text made only of spaces is not empty and is
        // sent as typed.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请填写擅长");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("value", content);
        // The key is fixed at 1 for every save from this screen.
        params.put("key", 1);
        // A new presenter is built for each submit, with this activity as its listener, so each
        // accepted tap sends its own request.
        DoctorGoodPresenter presenter = new DoctorGoodPresenter(this);
        presenter.getData(params);
    }


    @Override
    public void Sucess(Object o) {
        // The screen closes only on a DoctorGood result. On failure the user stays here and a
        // message is shown.
        if (o instanceof DoctorGood) {
            DoctorGood doctorGood = (DoctorGood) o;
            // The shown text comes from the reply's getMsg, not from this screen.
            ToastUtils.showToast(this, doctorGood.getMsg());
            finish();
        }
    }

    @Override
    public void Fail(Object message) {
        // The failure message is ignored, so every failure shows the same text.
        ToastUtils.showToast(this, "保存失败");
    }

    @OnClick(R.id.tv_topbar_commit)
    public void onClick() {
        upDateGood(etChatRemark.getText().toString());
    }
}
