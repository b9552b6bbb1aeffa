/*
 * Shows a paged list of health classroom topics, searchable by title, with pull-to-refresh,
 * load-more and a LoadingLayout status. loadData sends the token, page, contentTitle and aIndex
 * "0" to healthClassRoomPresenter, with this fragment as the listener. Sucess passes a
 * HealthClassRoom to setData, which adds rows and advances page; Fail shows the error. No bus
 * events are subscribed, so it reloads only on refresh, load-more or a search edit.
 */
package com.dorvavia.doctor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.HealthClassTopicAdapter;
import com.dorvavia.doctor.bean.HealthClassRoom;
import com.dorvavia.doctor.presenter.healthClassRoomPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthClassroomFragment extends BaseFragment implements NetWorkListener {


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private HealthClassTopicAdapter adapter;
    /**
     * Next page to request; it grows only after a reply with rows.
     */
    private int page = 1;
    /**
     * Search box text sent as "title"; starts empty.
     */
    private String contentTitle = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_healthclassroom_item;

    }
    @Override
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("page", page);
        params.put("title", contentTitle);
        params.put("aIndex", "0");
        new healthClassRoomPresenter(this).getData(params);

    }

    @Override
    public void initView(View view) {
        adapter = new HealthClassTopicAdapter(getActivity());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(adapter);
        // Only picks the placeholder status; initView sends no request.
        if (NetWorkUtils.isConnect()) {

            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {

            loadingLayout.setStatus(LoadingLayout.No_Network);
        }
        editSearch.setHint("请输入标题进行搜索");


    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page was already advanced after the previous successful load
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets only page; the rows stay until setData clears them on a non-empty
                // first page.
                page = 1;
                loadData();
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                contentTitle = editSearch.getText().toString();
                // Clearing first empties the list while the page 1 request is in flight.
                adapter.cleanData();
                page = 1;
                loadData();

            }
        });
    }

    @Override
    public void Sucess(Object o) {
        if (isVisiable) {

            // Set before the data is checked, so setData may still switch to Empty. Replies that
            // arrive while hidden are dropped, and the refresh indicator is not finished for them.
            loadingLayout.setStatus(LoadingLayout.Success);
            if (o instanceof HealthClassRoom) {
                setData(o);

            }
        }
    }

    public void setData(Object o) {
        HealthClassRoom healthClassRoom = (HealthClassRoom) o;
        HealthClassRoom.EntityBean entity = healthClassRoom.getEntity();

        // A null entity or null data leaves the rows as they are, but the refresh is still
        // finished below.
        if (entity != null) {
            List<HealthClassRoom.EntityBean.DataBean> data = healthClassRoom.getEntity().getData();

            if (data != null) {
                // On an empty page, page stays put, so load-more asks again for the same page.
                // Empty is shown only when the first page is empty; loaded rows stay visible.
                if (data.size() > 0) {
                    // E.g. page 3 returns 5 rows: there is no clear, page becomes 4, and the rows
                    // are appended. On page 1, the old rows kept through a refresh are cleared
                    // first.
                    if (page == 1) {
                        adapter.cleanData();
                    }

                    page++;
                    adapter.addData(data);
                } else if (page == 1) {
                    loadingLayout.setStatus(LoadingLayout.Empty);
                }
            }
        }
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object message) {
        // A null message shows as "null". Error is set even after a load-more failure, and without
        // checking isVisiable.
        ToastUtils.showToast(getActivity(), String.valueOf(message));
        finishRereshOrLoading(smartrefresh);
        loadingLayout.setStatus(LoadingLayout.Error);
    }

}
