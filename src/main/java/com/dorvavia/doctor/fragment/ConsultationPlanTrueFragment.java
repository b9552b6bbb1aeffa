/*
 * Shows a paged, pull-to-refresh list of consultation plans, requested with type 1 and planType 1
 * and drawn with adapter type 1. loadData posts the current page through
 * ConsultationOrderTruePresenter, and the Sucess or Fail callback comes back to this fragment.
 * setPlanList merges each page into the adapter, advances page and ends the refresh or load-more
 * animation. Pull to refresh and the hzPlanRefresh EventBus message both reset page to 1 before
 * reloading. Load more reuses whatever page the last response left.
 */
package com.dorvavia.doctor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.ConsultationOrderTrueAdapter;
import com.dorvavia.doctor.bean.ConsultationOrderTrue;
import com.dorvavia.doctor.presenter.ConsultationOrderTruePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultationPlanTrueFragment extends BaseFragment implements NetWorkListener {


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private List<String> data = new ArrayList<>();
    private ConsultationOrderTrueAdapter orderTrue;
    /**
     * The next page to request, starting at 1. Example: after the first response with data, page
     * is 2, so load more asks for page 2; a refresh sets it back to 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consultation_order_true;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", page);
        map.put("type", 1);
        map.put("planType", 1);
        ConsultationOrderTruePresenter orderTruePresenter = new ConsultationOrderTruePresenter(this);
        orderTruePresenter.getData(map);
    }

    @Override
    public void initView(View v) {
        // Registers for MessageEvent so that Event can trigger a reload from elsewhere.
        EventBus.getDefault().register(this);

        orderTrue=new ConsultationOrderTrueAdapter(getActivity());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(orderTrue);
        orderTrue.setType(1);

    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // page is left alone here because setPlanList already advanced it when the
                // previous page arrived.
                loadData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object msg) {
        // Success is set before the type check, and setPlanList may switch it to Empty afterwards.
        loadingLayout.setStatus(LoadingLayout.Success);
        if (msg instanceof ConsultationOrderTrue) {
            setPlanList(msg);
        }

    }

    public void setPlanList(Object ob) {
        ConsultationOrderTrue o = (ConsultationOrderTrue) ob;
        ConsultationOrderTrue.EntityBean entity = o.getEntity();
        List<ConsultationOrderTrue.EntityBean.DataBean> data = entity.getData();
        if (data != null) {
            // Page 1 means a fresh load, so the old rows are cleared before the new ones are
            // added. Later pages append to the rows already there.
            if (page == 1) {
                orderTrue.cleanData();
            }
            // Incremented even when the returned list is empty. A null list leaves page unchanged,
            // so the next load more asks for the same page again.
            page++;
            orderTrue.addData(data);
        }

        // Checks the adapter's whole contents, so an empty later page does not show Empty while
        // earlier rows remain.
        if (orderTrue.getData() == null || orderTrue.getData().size() == 0) {
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
        // Runs on every successful response, including one with a null list, so the refresh or
        // load-more indicator always stops.
        finishRereshOrLoading(smartrefresh);


    }
    @Override
    public void Fail(Object error) {
        // The Error state is shown only while isVisiable holds. The toast and the end of the
        // indicator happen either way.
        if (isVisiable) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }
        ToastUtils.showToast(getActivity(), String.valueOf(error));

        finishRereshOrLoading(smartrefresh);

    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so it can touch the views and start
     * loadData directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messgeEvent) {
        if (TextUtils.equals(messgeEvent.message, "hzPlanRefresh")) {
            page = 1;
            loadData();
        }

    }
}
