/*
 * Shows a paged list of medical topics, searchable by title, with pull-to-refresh, load-more and a
 * LoadingLayout status. loadData sends the token, page, contentTitle and aIndex "1" to
 * MedialTopPresenter, with this fragment as the listener. Sucess passes a MediaTop to setMediaTop,
 * which adds rows and advances page; Fail shows the error. Refresh, a search edit and the
 * "deleteactionsucess" bus message each restart at page 1.
 */
package com.dorvavia.doctor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.MedicalTopicAdapter;
import com.dorvavia.doctor.bean.MediaTop;
import com.dorvavia.doctor.presenter.MedialTopPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HavePublicFragment extends BaseFragment implements NetWorkListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private MedicalTopicAdapter adapter;
    /**
     * Next page to request; it only grows after a reply that has rows.
     */
    private int page = 1;
    /**
     * Holds the search box text, sent as "title" on every request.
     */
    private String contentTitle = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_havepublic_item;
    }
    @Override
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("page", page);
        params.put("title", contentTitle);
        params.put("aIndex", "1");
        new MedialTopPresenter(this).getData(params);


    }

    @Override
    public void initView(View view) {
        adapter = new MedicalTopicAdapter(getActivity());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(adapter);
        EventBus.getDefault().register(this);
        // Only the placeholder status is chosen here; initView sends no request itself.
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
                // The list stays empty until the reply for page 1 arrives.
                adapter.cleanData();
                page = 1;
                loadData();

            }
        });
    }

    @Override
    public void Sucess(Object o) {
        if (isVisiable) {

            // Success is set before the data is checked, so setMediaTop can still switch it to
            // Empty. Replies arriving while hidden are dropped, so their refresh indicator is not
            // finished.
            loadingLayout.setStatus(LoadingLayout.Success);
            if (o instanceof MediaTop) {
                setMediaTop(o);

            }
        }
    }

    private void setMediaTop(Object o) {
        MediaTop mediaTop = (MediaTop) o;
        // A null entity or null data leaves the rows untouched but still finishes the refresh
        // below.
        if (mediaTop.getEntity() != null) {
            List<MediaTop.EntityBean.DataBean> entityBeans = mediaTop.getEntity().getData();
            if (entityBeans != null) {

                // On an empty page, page is not advanced, so the next load-more asks for the same
                // page. Empty is shown only when the first page is empty.
                if (entityBeans.size() != 0) {
                    // E.g. page 1 returns 10 rows: the adapter is cleared, page becomes 2, and the
                    // next load-more asks for page 2. A refresh sets page to 1 but keeps the old
                    // rows until this clear.
                    if (page == 1) {
                        adapter.cleanData();
                    }
                    page = page + 1;
                    adapter.addData(entityBeans);

                } else if (page == 1) {


                    loadingLayout.setStatus(LoadingLayout.Empty);
                }
            }
        }
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object message) {
        // String.valueOf turns a null message into "null". Fail does not check isVisiable, and
        // Error is shown even when only a load-more failed.
        ToastUtils.showToast(getActivity(), String.valueOf(message));
        finishRereshOrLoading(smartrefresh);
        loadingLayout.setStatus(LoadingLayout.Error);
    }


    /**
     * Runs on the main thread; TextUtils.equals tolerates a null message. The list is not cleared
     * here, so old rows stay until a page 1 reply with rows replaces them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        /**
         * 修改ui
         */
        if (TextUtils.equals(messageEvent.message,
                "deleteactionsucess")) {

            page = 1;
            loadData();

        }
    }
}
