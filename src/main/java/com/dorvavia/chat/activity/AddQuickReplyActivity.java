/*
 * Creates or edits one quick-reply text. init reads the optional "id" and "content" extras and
 * pre-fills the editor. A live counter shows the length against 50, and the save button sends the
 * text through AddQuickReplyPresenter. Sucess shows the server message and, when status is 1,
 * returns RESULT_OK to the caller and closes.
 */
package com.dorvavia.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.AddQuickReply;
import com.dorvavia.chat.presenter.AddQuickReplyPresenter;

import java.util.HashMap;
import java.util.Map;

public class AddQuickReplyActivity extends BaseActivity implements NetWorkListener {
    private TextView tvTopbarTitle;
    private LinearLayout llMainTopbar;
    private ImageView ivTopbarBack;
    private TextView tvCommit;
    EditText etChatRemark;
    private TextView tvChatCount;
    private String content;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_quick_reply;
    }

    @Override
    protected void initView() {
        init();

    }

    private void init() {
        // getExtras returns null when the launching Intent has no extras, so this screen must be
        // started with a Bundle even when creating a new reply.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        content = bundle.getString("content");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        tvTopbarTitle = (TextView) findViewById(R.id.tv_topbar_title);
        llMainTopbar = (LinearLayout) findViewById(R.id.ll_main_topbar);
        tvCommit = (TextView) findViewById(R.id.tv_topbar_commit);
        ivTopbarBack = (ImageView) findViewById(R.id.iv_topbar_back);
        etChatRemark = (EditText) findViewById(R.id.et_chat_remark);
        tvChatCount = (TextView) findViewById(R.id.tv_chat_count);
        setTitle("快捷回复", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        tvCommit.setText("保存");
        tvCommit.setVisibility(View.VISIBLE);
        // Only non-empty content is copied into the editor; with no content the field starts blank
        // for a new reply.
        if (!TextUtils.isEmpty(content)) {
            etChatRemark.setText(content);
        }

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setListener() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upDateGood(etChatRemark.getText().toString());

            }
        });
        etChatRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 50; for example, 12 characters display
                // as "12/50".
                tvChatCount.setText(s.length() + "/50");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void upDateGood(String good) {
        // Empty text shows a prompt and sends no request.
        if (TextUtils.isEmpty(good)) {
            ToastUtils.showToast(this, "请填写快捷回复");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("content", good);
        // With an id, the request edits that reply as type 1; without one, it sends type 3 and no
        // id.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
            map.put("type", 1);  //修改
        } else {
            map.put("type", 3);

        }
        new AddQuickReplyPresenter(this).getData(map);
    }

    @Override
    public void Sucess(Object o) {
        // Responses of any other type are ignored.
        if (o instanceof AddQuickReply) {
            AddQuickReply doctorGood = (AddQuickReply) o;
            ToastUtils.showToast(this, doctorGood.getMsg());
            // Only status 1 closes the screen; for any other status the toast is the only feedback
            // and the text stays for another attempt.
            if (doctorGood.getStatus() == 1) {
                setResult(RESULT_OK);
                this.finish();
            }

        }
    }

    @Override
    public void Fail(Object message) {
    }
}
