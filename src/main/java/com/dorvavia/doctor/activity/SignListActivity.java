/*
 * Shows the doctor's saved signatures in a vertical RecyclerView and opens SignActivity to add a
 * new one. The list is fetched in onResume rather than loadData, so it reloads every time the
 * screen returns to the foreground. SignListPresenter reports through Sucess, which replaces the
 * adapter's contents with the received items. The "type" extra read at start is handed both to the
 * adapter and on to SignActivity.
 */
package com.dorvavia.doctor.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.SignListAdapter;
import com.dorvavia.doctor.bean.SignListBean;
import com.dorvavia.doctor.presenter.SignListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path, so other modules can open it by path rather than by
 * class.
 */
@Route(path = "/doctor/SignListActivity")
public class SignListActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_addsign)
    LinearLayout llAddsign;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_list;
    }

    private String type;
    private SignListAdapter adapter;

    @Override
    protected void initView() {
        // getStringExtra returns null when no "type" was given. That null is passed unchanged to
        // the adapter and to SignActivity, where it decides whether the update event is posted.
        type = getIntent().getStringExtra("type");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("个人签名", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        adapter = new SignListAdapter(SignListActivity.this);
        adapter.getType(type);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }


    @Override
    public void Sucess(Object o) {
        if (o instanceof SignListBean) {
            setSignList(o);
        }
    }

    /**
     * The adapter is cleared and refilled only when both entity and its data list are non-null. A
     * missing entity or list keeps the previous rows on screen, while an empty list clears them.
     */
    private void setSignList(Object o) {
        SignListBean data = (SignListBean) o;
        SignListBean.EntityBean entity = data.getEntity();
        if (entity != null) {
            List<SignListBean.EntityBean.DataBean> data1 = entity.getData();
            if (data1 != null) {
                adapter.cleanData();
                adapter.addData(data1);
            }
        }
    }

    @Override
    public void Fail(Object message) {
        ToastUtils.showToast(this, String.valueOf(message));
    }


    @OnClick(R.id.ll_addsign)
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // SignActivity reads type through getExtras(), so a bundle is always supplied here even
        // when type is null.
        startActivity(SignActivity.class, bundle);
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new SignListPresenter(this).getData(map);
    }

    /**
     * Fetching here means each return to this screen reloads the list, so a signature added in
     * SignActivity shows up once that screen finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}
