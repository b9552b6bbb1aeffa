/*
 * Shows a second paged, pull-to-refresh list of consultation plans, requested with type 1 and
 * planType 2 and drawn with adapter type 2. loadData sends the current page through
 * ConsultationOrderTruePresenter, and its Sucess or Fail callback lands here. setPlanList merges
 * the page into the adapter and advances page, and both callbacks end the refresh indicator. Pull
 * to refresh resets page to 1, while load more reuses the page left by the last response. There is
 * no EventBus subscription, so only the refresh gestures reload this list.
 */
package com.dorvavia.doctor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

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

public class ConsultationStayPlanFinishFragment extends BaseFragment implements NetWorkListener {


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private List<String> data = new ArrayList<>();
    private ConsultationOrderTrueAdapter orderTrue;
    /**
     * The next page to request. Starting at 1, a response with rows clears the adapter, adds the
     * rows and makes page 2. Load more then asks for page 2, and a refresh returns it to 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consultation_stayplanfinish;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", page);
        map.put("type", 1);
        map.put("planType", 2);
        ConsultationOrderTruePresenter orderTruePresenter = new ConsultationOrderTruePresenter(this);
        orderTruePresenter.getData(map);
    }

    @Override
    public void initView(View v) {
        orderTrue = new ConsultationOrderTrueAdapter(getActivity());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(orderTrue);
        // Matches the planType 2 that loadData sends.
        orderTrue.setType(2);

    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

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
        // Set before the type check, so any successful response hides the loading state;
        // setPlanList can still change it to Empty.
        loadingLayout.setStatus(LoadingLayout.Success);
        if (msg instanceof ConsultationOrderTrue) {
            setPlanList(msg);
        }

    }

    public void setPlanList(Object ob) {
        ConsultationOrderTrue o = (ConsultationOrderTrue) ob;
        ConsultationOrderTrue.EntityBean entity = o.getEntity();
        List<ConsultationOrderTrue.EntityBean.DataBean> data = entity.getData();
        // A null list skips both the clear and the increment, so the next load more requests the
        // same page again. An empty list still advances page.
        if (data != null) {
            if (page == 1) {
                orderTrue.cleanData();
            }
            page++;
            orderTrue.addData(data);
        }

        // Empty is shown only when the adapter holds no rows at all after this response.
        if (orderTrue.getData() == null || orderTrue.getData().size() == 0) {
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
        finishRereshOrLoading(smartrefresh);


    }
    @Override
    public void Fail(Object error) {
        // Error is shown only while isVisiable holds. The toast and finishing the indicator always
        // happen, so the gesture does not stay pending.
        if (isVisiable) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }

        ToastUtils.showToast(getActivity(), String.valueOf(error));
        finishRereshOrLoading(smartrefresh);

    }
}
