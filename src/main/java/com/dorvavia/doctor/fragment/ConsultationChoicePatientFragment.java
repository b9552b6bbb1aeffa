/*
 * Lists patients from a paged server query filtered by name, lets the user mark one, and opens
 * ConsultationChoiceSubjectActivity for the marked patient. loadData sends the token, the current
 * page and the search text, and the reply arrives in Sucess, which hands it to setChoiceUser to
 * fill the adapter and advance the page. The fields page and serchText are shared by every path
 * that triggers a load. Pull-to-refresh and each edit of the search box set page back to 1, while
 * load-more reuses whatever page setChoiceUser left. The submit button reads the selection back
 * from the adapter rather than tracking it itself.
 */
package com.dorvavia.doctor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.library.net.LatestReply;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.ConsultationChoiceSubjectActivity;
import com.dorvavia.doctor.adapter.ConsultationChoiceUserAdapter;
import com.dorvavia.doctor.bean.ConsultationChoiceUser;
import com.dorvavia.doctor.presenter.ConsultationChoiceUserPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultationChoicePatientFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_submit_user)
    LinearLayout submitUser;
    @BindView(R.id.edit_search)
    EditText editSearch;
    private ConsultationChoiceUserAdapter choiceUserAdapter;
    /**
     * Next page to request. It is set back to 1 on refresh or search, and raised only after a
     * reply that brought at least one row, so after an empty page load-more asks for the same page
     * again.
     */
    private int page = 1;
    /**
     * One instance for the fragment's whole life; every request wraps this listener through it.
     */
    private final LatestReply latestReply = new LatestReply();
    private ConsultationChoiceUser choiceUser;
    private List<ConsultationChoiceUser.EntityBean.DataBean> data;
    /**
     * Current search box text, sent as patient_name on every request; only afterTextChanged
     * changes it.
     */
    private String serchText = "";
    private String userId;
    private String username;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choicepatient_consultation;
    }

    @Override
    public void loadData() {
        // For example, after the first page has loaded, page is 2, so a load-more sends page=2
        // with the same token and patient_name.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", page);
        map.put("patient_name", serchText);
        // A fresh presenter is built for each request; the reply comes back through Sucess or
        // Fail.
        new ConsultationChoiceUserPresenter(latestReply.to(this)).getData(map);
    }

    @Override
    public void initView(View view) {
        editSearch.setHint("请输入您要搜索的用户姓名");
        editSearch.setText("");
        choiceUserAdapter = new ConsultationChoiceUserAdapter(getActivity());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(choiceUserAdapter);
    }

    @Override
    public void setListener() {

        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is left alone here because setChoiceUser already moved it past the last
                // page that returned rows.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With page at 1, setChoiceUser clears the adapter before adding the reply, so a
                // refresh replaces the list instead of appending to it.
                page = 1;
                loadData();
            }
        });
        submitUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This shares the data field that setChoiceUser also writes, so the list is always
                // re-read from the adapter at click time.
                data = choiceUserAdapter.getData();
                // Cleared first so a patient chosen on an earlier click is not sent when nothing
                // is marked now.
                username = null;
                userId = null;
                if (data != null) {
                    // If several rows are marked, the last marked one in list order wins, because
                    // each match overwrites the previous one.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelect()) {
                            Log.i("weeewew", "dataisser" + data.get(i).getUsername());
                            username = data.get(i).getUsername();
                            userId = data.get(i).getUser_id();
                        }
                    }
                    // Empty here means either no row is marked or the marked row has an empty
                    // name; both show the same prompt.
                    if (TextUtils.isEmpty(username)) {
                        ToastUtils.showToast(getActivity(), "请先选择患者");
                    } else {
                        Intent intent = new Intent(getContext(), ConsultationChoiceSubjectActivity.class);
                        intent.putExtra("user_name", username);
                        intent.putExtra("user_id", userId);
                        ((Activity) getContext()).startActivityForResult(intent, 200);
                        Log.i("weeewew", "data.size()" + data.size());
                    }

                } else {
                    // Reached only when the adapter returns a null list.
                    ToastUtils.showToast(getActivity(), "暂无患者，无法发起会诊");

                }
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
            public void afterTextChanged(Editable s) {

                serchText = s.toString();
                Log.i("weeewew", "serchText==" + serchText);
                // Restarting at page 1 on an empty list keeps rows from an older filter out of the
                // new results. Every keystroke sends a new request, and only the newest one's reply
                // is shown.
                page = 1;
                choiceUserAdapter.cleanData();
                loadData();
            }
        });

    }


    @Override
    public void Sucess(Object o) {
        loadingLayout.setStatus(LoadingLayout.Success);
        if (o instanceof ConsultationChoiceUser) {
            setChoiceUser(o);
        }
    }

    public void setChoiceUser(Object o) {
        ConsultationChoiceUser choiceUser = (ConsultationChoiceUser) o;
        ConsultationChoiceUser.EntityBean entity = choiceUser.getEntity();
        if (entity != null) {
            data = entity.getData();
            // Page 1 means a refresh or a new search, so old rows are dropped before the new ones
            // go in.
            if (page == 1) {
                choiceUserAdapter.cleanData();
            }
            // Only a non-empty page advances the counter. Example: page 1 returns 10 rows, so page
            // becomes 2 and the adapter holds 10; a load-more that then returns 0 rows leaves page
            // at 2 and the 10 rows stay.
            if (data != null && data.size() != 0) {
                page++;
                choiceUserAdapter.addData(data);
                for (int i = 0; i < data.size(); i++) {
                    Log.i("weeewew", "username" + data.get(i).getUsername());
                    String username = data.get(i).getUsername();
                }
            }

        }
        // The check uses the adapter's total rather than this reply, so an empty later page does
        // not blank a list that already has rows.
        if (choiceUserAdapter.getData() == null || choiceUserAdapter.getData().size() == 0) {
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
        // Runs on every success path, including a null entity, so the refresh or load-more spinner
        // always stops.
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object message) {

        // The error view is set only while the fragment is visible, but the toast and the spinner
        // stop happen either way.
        if (isVisiable) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }
        ToastUtils.showToast(getActivity(), String.valueOf(message));
        finishRereshOrLoading(smartrefresh);
    }
}
