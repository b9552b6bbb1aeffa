/*
 * Shows a paged list of appointment records under a titled top bar. loadData sends the token and
 * the current page to AppointPresenter, and the reply comes back through Sucess or Fail.
 * setAppoint appends each non-empty page and advances the counter, so repeated load-more gestures
 * walk forward page by page. Refresh and login restart from page 1, and logout clears the rows.
 * Replies are applied only while the inherited isVisiable flag is set.
 */
package com.dorvavia.doctor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.SearchAppointActivity;
import com.dorvavia.doctor.adapter.AppointMentAdapter;
import com.dorvavia.doctor.bean.Appoint;
import com.dorvavia.doctor.presenter.AppointPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppointMentFragment extends BaseFragment implements NetWorkListener {


    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;

    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;

    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    private AppointMentAdapter appointMentAdapter;


    /**
     * The next page to request. For example, after page 1 returns rows it becomes 2, and the next
     * load-more requests page 2.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {

        return R.layout.layout_home_appoint;
    }

    @Override
    public void loadData() {


        Map<String, Object> map = new HashMap<>();

        map.put("token", UserUtils.token());
        map.put("page", page);

        AppointPresenter appointPresenter = new AppointPresenter(this);
        appointPresenter.getData(map);
    }

    @Override
    public void initView(View view) {
        setTitle("预约记录", tvTopbarTitle);
        setTopBar(40, llMainTopbar);

        init();
        // Registration lets the @Subscribe Event method receive login and logout messages.
        EventBus.getDefault().register(this);
    }


    private void init() {
        appointMentAdapter = new AppointMentAdapter(getActivity());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(appointMentAdapter);

    }

    @Override
    public void setListener() {


        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // This uses page as setAppoint last left it, so an empty reply makes the next
                // load-more ask for the same page again.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // page is reset and the rows are cleared before the request, so the reply rebuilds
                // the list from the first page.
                page = 1;
                appointMentAdapter.cleanData();
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object o) {

        // The refresh or load indicator is stopped before parsing, whether or not the reply is an
        // Appoint.
        if (isVisiable) {
            finishRereshOrLoading(smartrefresh);
            if (o instanceof Appoint) {
                setAppoint(o);
            }
        }

    }

    /**
     * 预约列表数据
     */
    private void setAppoint(Object o) {

        Appoint appoint = (Appoint) o;
        Appoint.EntityBean entity = appoint.getEntity();
        if (entity != null) {
            List<Appoint.EntityBean.DataBean> data = entity.getData();
            if (data != null) {
                Log.i("weeewew", "data.size=" + data.size());
                // Only a non-empty data list advances page and appends rows. A null entity, a null
                // list or an empty list leaves both the counter and the list unchanged.
                if (data.size() > 0) {
                    int page1 = page;

                    if (data.size() != 0) {
                        page++;
                    }

                    Log.i("weeewew", "aaa");
                    appointMentAdapter.addData(data);
                    Log.i("weeewew", "bbb");
                }
            }

        }
    }

    @Override
    public void Fail(Object bean) {

        if (isVisiable) {
            // The failure object is shown through String.valueOf, and page stays as it was, so a
            // retry requests the same page.
            ToastUtils.showToast(getActivity(), String.valueOf(bean));
            finishRereshOrLoading(smartrefresh);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Login reloads from page 1 without clearing the rows already shown. Logout only resets
        // page and clears the rows, with no request.
        if (TextUtils.equals("login", event.getMessage())) {
            page = 1;
            loadData();
        } else if (TextUtils.equals("logout", event.getMessage())) {
            page = 1;
            appointMentAdapter.cleanData();
        }
    }

    @OnClick(R.id.rl_search)
    public void onClick() {
        // The search screen opens only when the inherited loginActivity() returns false.
        if (!loginActivity()){
            startActivity(SearchAppointActivity.class);
        }

    }
}
