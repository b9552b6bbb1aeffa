/*
 * Shows a paged list of phone query entries in a RecyclerView inside a SmartRefreshLayout.
 * loadData sends the stored token, a fixed aIndex of 1 and the current page through
 * PhoneQueryPresenter, with this fragment as the NetWorkListener. Sucess passes PhoneQueryCinfirm
 * results to setPhoneQueryConfirm, which fills the adapter and advances page. setPhoneQueryConfirm
 * and Fail both end the refresh or load-more animation. The page field is the shared state:
 * refresh resets it to 1, and it moves forward only when a successful response carries rows.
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
import com.dorvavia.doctor.adapter.PhoneQueryAdapter;
import com.dorvavia.doctor.bean.PhoneQueryCinfirm;
import com.dorvavia.doctor.presenter.PhoneQueryPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneQueryConfirmFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Next page to request, starting at 1. Only a reply with code 10022 and a non-empty list
     * raises it, so after an empty or failed reply load-more asks for the same page again.
     */
    private int page = 1;
    private PhoneQueryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quety_order;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("aIndex",1);
        map.put("page", page);
        // A new presenter is made for each call with this fragment as listener, so every reply
        // comes back through Sucess or Fail.
        PhoneQueryPresenter phoneQueryPresenter = new PhoneQueryPresenter(this);
        phoneQueryPresenter.getData(map);
    }

    @Override
    public void initView(View view) {
        adapter = new PhoneQueryAdapter(getActivity());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves page alone, because the last successful response has already
                // advanced it.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        // Results of any other type are ignored here.
        if (o instanceof PhoneQueryCinfirm) {
            setPhoneQueryConfirm(o);
        }
    }

    private void setPhoneQueryConfirm(Object o) {
        PhoneQueryCinfirm phoneQueryCinfirm = (PhoneQueryCinfirm) o;
        PhoneQueryCinfirm.EntityBean entity = phoneQueryCinfirm.getEntity();
        // Rows change only for code 10022. For any other code the list stays as it is, but loading
        // still ends below.
        if (phoneQueryCinfirm.getCode() == 10022) {
            // Page 1 means a first load or a refresh, so the old rows are cleared, also when the
            // new list is empty. For example, a refresh sets page to 1, the response clears and
            // appends, and page becomes 2.
            if (page == 1) {
                adapter.cleanData();
            }
            if (entity != null) {
                List<PhoneQueryCinfirm.EntityBean.DataBean> data = entity.getData();
                if (data!=null&&data.size()!=0){
                    page++;
                    adapter.addData(data);
                }
            }
        }
        // This runs for every response code, so the indicator stops whether or not rows were
        // added.
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object message) {
        // page is not changed on failure, so the next load-more retries the same page.
        ToastUtils.showToast(getActivity(), String.valueOf(message));
        finishRereshOrLoading(smartrefresh);
    }
}
