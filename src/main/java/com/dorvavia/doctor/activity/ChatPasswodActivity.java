/*
 * Screen that only sets up the shared top bar: transparent status bar, visible back button, title
 * and top-bar height. It loads no data and registers no listeners.
 */
package com.dorvavia.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.doctor.R;

public class ChatPasswodActivity extends BaseActivity {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_passwod;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("设置密码", tvTopbarTitle);
        // 40 is the same top-bar value every activity here passes to setTopBar.
        setTopBar(40, llMainTopbar);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
}
