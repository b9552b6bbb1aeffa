/*
 * Fetches and lists the messages of a single notice category. initView reads the type id and title
 * from the intent and sets up the list. loadData sends token and type_id through
 * NoticeDetailPresenter, whose reply returns to this activity's Sucess or Fail. Pull-to-refresh
 * repeats the same request.
 */
package com.dorvavia.doctor.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.NoticeDetailAdapter;
import com.dorvavia.doctor.bean.NoticeNewdetail;
import com.dorvavia.doctor.presenter.NoticeDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The messages of one notice category, opened with its type id under "id" and its name under
 * "title_name" (from the Notices tab and from a "message" push). Reloads on pull-to-refresh.
 */
@Route(path = "/doctor/NoticeDetailActivity")
public class NoticeDetailActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_noticeviewDetail)
    RecyclerView tvnoticedetail;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.smartNrefresh)
    SmartRefreshLayout smartfresh;

    /**
     * Category id from the "id" extra, sent as type_id; it is null if the extra is missing.
     */
    private String id;
    private NoticeDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle(getIntent().getStringExtra("title_name"), tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        adapter = new NoticeDetailAdapter(this);
        tvnoticedetail.setLayoutManager(new LinearLayoutManager(this));
        tvnoticedetail.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type_id", id);
        // A new presenter for each request, with this activity as its listener.
        new NoticeDetailPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {
        smartfresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reruns the full load, so the list is replaced rather than paged.
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        // isViewBound keeps a reply that arrives after the views are gone from touching them.
        if (isViewBound && o instanceof NoticeNewdetail) {
            NoticeNewdetail.EntityBean entity = ((NoticeNewdetail) o).getEntity();
            if (entity != null && entity.getMessageList() != null) {
                // Clears before adding, so each reply replaces the list rather than appending. A
                // reply without entity or message list keeps the current rows.
                adapter.cleanData();
                adapter.addData(entity.getMessageList());
            }
            // Ends the refresh spinner whether or not rows arrived.
            finishRereshOrLoading(smartfresh);
        }
    }

    @Override
    public void Fail(Object message) {
        if (isViewBound) {
            // A failed request still stops the spinner, leaving the previous rows in place.
            finishRereshOrLoading(smartfresh);
        }
    }
}
