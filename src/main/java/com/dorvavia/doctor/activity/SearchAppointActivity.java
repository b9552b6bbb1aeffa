/*
 * Shows a searchable list of appointment rows. It starts with records kept locally by SearchUtils,
 * then replaces them with server results as the user types. Each edit of etSearch calls search.
 * The searching and pendingSearch fields keep at most one SerachAppointPresenter request in flight
 * and hold only the newest text typed in the meantime. When a reply or failure arrives, any queued
 * text is sent first and that reply is thrown away, so only the reply to the latest text is shown.
 * Cancel closes the screen.
 */
package com.dorvavia.doctor.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.bean.Search;
import com.example.router.sqlite.SearchUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.SearchAppointAdapter;
import com.dorvavia.doctor.bean.SerachAppoint;
import com.dorvavia.doctor.presenter.SerachAppointPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAppointActivity extends BaseActivity implements NetWorkListener{
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private SearchAppointAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_appoint;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());

        setTitle("搜索结果",tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTopBar(40,llMainTopbar);
        adapter = new SearchAppointAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // When the local store returns null, an empty list goes to the adapter.
        List<Search> list = SearchUtils.getInstance();
        List<SerachAppoint.EntityBean.DataBean> search =new ArrayList<>();
        if (list!=null){
            for (int i = 0; i <list.size() ; i++) {
                // Only the name, patient id and id are copied into each row. Every other DataBean
                // field keeps its default value.
                SerachAppoint.EntityBean.DataBean dataBean = new SerachAppoint.EntityBean.DataBean();
                dataBean.setUsername(list.get(i).getName());
                dataBean.setPatient_id(list.get(i).getPatientId());
                dataBean.setId(list.get(i).getId());
                search.add(dataBean);
            }
        }
        // These local rows are added without calling setType, unlike the rows that come from a
        // server reply.
        adapter.addData(search);

    }

    @Override
    protected void setListener() {
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change sends a request, or is queued while one is pending, including a
                // deletion down to an empty string. There is no delay or minimum length.
                search(charSequence.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    /**
     * searching is true from sending a request until its Sucess or Fail callback arrives.
     * pendingSearch keeps one string, so each newer text overwrites an older queued one.
     */
    private boolean searching;
    private String pendingSearch;

    /**
     * Returns true when a queued text was sent, which tells the caller that the reply in hand is
     * out of date. searching is cleared first so that the call to search actually sends instead of
     * queueing again.
     */
    private boolean sendPending() {
        searching = false;
        if (pendingSearch == null) {
            return false;
        }
        String next = pendingSearch;
        pendingSearch = null;
        search(next);
        return true;
    }

    /**
     * Example: typing "a", "ab" and "abc" quickly sends "a", queues "ab", then replaces it with
     * "abc". The reply for "a" is dropped, "abc" is sent, and its reply fills the list.
     */
    private void  search(String string){
        if (searching) {
            pendingSearch = string;
            return;
        }
        searching = true;
        Map<String,Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("name",string);
        SerachAppointPresenter presenter = new SerachAppointPresenter(this);
        presenter.getData(map);
    }
    @Override
    public void Sucess(Object object) {
        if (isViewBound) {
            // A reply counts as stale whenever newer text was queued, and it is dropped without
            // being displayed.
            if (sendPending()) {
                return;
            }
            if (object instanceof SerachAppoint) {
                setSearch(object);
            }
        }
    }

    private void setSearch(Object object) {
        SerachAppoint  appoint =  (SerachAppoint) object;
        SerachAppoint.EntityBean data = appoint.getEntity();
        if (data!=null){
            List<SerachAppoint.EntityBean.DataBean> list = data.getData();
            // A null list leaves the current rows in place. A non-null list, even an empty one,
            // replaces all rows.
            if (list!=null){
                adapter.cleanData();
                adapter.addData(list);
                adapter.setType(1);
            }
        }
    }

    /**
     * A failure leaves the previous rows visible; a search typed meanwhile is sent then.
     */
    @Override
    public void Fail(Object msg) {
        if (isViewBound) {
            sendPending();
        }
    }


    @OnClick(R.id.tv_cancel)
    public void onClick() {
        // Closes the screen without setting a result.
        finish();
    }
}
