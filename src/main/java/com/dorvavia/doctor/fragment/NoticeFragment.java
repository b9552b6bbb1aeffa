/*
 * Shows the notice list: a RecyclerView backed by NoticeItemAdapter, wrapped in a
 * SmartRefreshLayout. Data is requested through NoticePresenter on every resume and on each
 * pull-to-refresh, sending the user's token; the answer comes back through the NetWorkListener
 * methods Sucess and Fail. Results are applied only while the inherited isVisiable flag is true,
 * and a successful result replaces the whole list instead of appending to it.
 */
package com.dorvavia.doctor.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.NoticeItemAdapter;
import com.dorvavia.doctor.bean.noticeNew;
import com.dorvavia.doctor.presenter.NoticePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeFragment extends BaseFragment implements NetWorkListener {


    @BindView(R.id.tv_noticeview)
    RecyclerView noticeview;
    @BindView(R.id.smartNrefresh)
    SmartRefreshLayout smartfresh;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;

    private List<Fragment> fragments;
    private NoticeItemAdapter noticeadapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_notice;
    }

    /**
     * Builds a fresh request map holding only the token and a new presenter on each call, so no
     * request state is carried between refreshes.
     */
    @Override
    public void loadData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", UserUtils.token());
        // This fragment is passed as the NetWorkListener, so the outcome comes back to Sucess or
        // Fail below.
        NoticePresenter presenter = new NoticePresenter(this);
        presenter.getData(maps);
    }

    @Override
    public void initView(View view) {
        setTitle("通知", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        init();
        initFragment();
    }

    private void init() {

        noticeadapter = new NoticeItemAdapter(getActivity());
        noticeview.setLayoutManager(new LinearLayoutManager(getActivity()));
        noticeview.setAdapter(noticeadapter);

    }

    private void initFragment() {

    }


    @Override
    public void setListener() {
        // Only pull-to-refresh reloads the list; it calls the same loadData that onResume uses.
        smartfresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    /**
     * Reloads on every resume, so coming back to this screen always asks for fresh notices.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void Sucess(Object o) {
        // A result that arrives while the fragment is not visible, or that is not a noticeNew, is
        // dropped, and the refresh indicator is left alone.
        if (isVisiable
                &&o instanceof noticeNew) {
            setListShow(o);
        }
    }

    /**
     * Casts without checking, so it relies on callers having already checked for noticeNew, as
     * Sucess does.
     */
    public void setListShow(Object o) {
        noticeNew tab = (noticeNew) o;
        noticeNew.EntityBean entity = tab.getEntity();
        // A null entity leaves the current list as it is, but the refresh still finishes below.
        if (entity != null) {

            final List<noticeNew.EntityBean.MsgTypeListBean> data = entity.getMsgTypeList();

            // Clearing before adding makes each response replace the previous list.
            noticeadapter.cleanData();
            noticeadapter.addData(data);
        }

        // Ends the pull-to-refresh animation whether or not the entity was present.
        finishRereshOrLoading(smartfresh);
    }

    @Override
    public void Fail(Object error_message) {
        // Failures stop the refresh animation only while visible; the list keeps what it showed
        // before.
        if (isVisiable) {
            finishRereshOrLoading(smartfresh);
        }
    }
}
