/*
 * Provides an editable text page with a live character counter under the field. The top bar has a
 * back arrow and a title, and its commit text is set to a save label.
 */
package com.dorvavia.doctor.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.doctor.R;

public class RemarkActivity extends BaseActivity {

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
        return R.layout.activity_remark;
    }

    @Override
    protected void initView() {
        ivTopbarBack.setVisibility(View.VISIBLE);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("医生擅长", tvTopbarTitle);
        setBack(ivTopbarBack);
        tvTopbarCommit.setText("保存");
        setTopBar(40, llMainTopbar);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        // Registered in setListener, so the counter only starts updating once that method has run;
        // until the first edit, tvChatCount shows whatever text the layout gives it.
        etChatRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the new text's full length, so typing 12 characters shows "12/50" and then
                // deleting two shows "10/50"; the 50 is only displayed text.
                tvChatCount.setText(s.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

}
