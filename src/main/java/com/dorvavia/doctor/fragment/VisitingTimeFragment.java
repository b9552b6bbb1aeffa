/*
 * Shows a paged patient list fetched through PateintByTimePresenter, with a search bar that opens
 * PatientSearchActivity. loadData is the single fetch path: when a token is stored, it sends the
 * token and the current page, and the presenter answers through Sucess or Fail. Page 1 replaces
 * earlier rows and later pages append to them. The login, logout and addpatient events reset or
 * reload the list, and a host can pass in a TextView through setText to show the total count.
 */
package com.dorvavia.doctor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.PatientSearchActivity;
import com.dorvavia.doctor.adapter.VisitingTimeAdapter;
import com.dorvavia.doctor.bean.PatientByTime;
import com.dorvavia.doctor.presenter.PateintByTimePresenter;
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

public class VisitingTimeFragment extends BaseFragment implements NetWorkListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.edit_search)
    TextView editSearch;
    /**
     * Label supplied by the host through setText; while it is null, the total count is not shown.
     */
    private TextView text;
    private VisitingTimeAdapter adapter;
    /**
     * Next page to request: starts at 1, is set back to 1 by refresh and events, and moves forward
     * in setPatientTime.
     */
    private int page =  1;
    /**
     * True until the first loadData, so netWorkHandler receives loadingLayout just once.
     */
    private boolean isFrist = true;

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_appoint_visitingtime;
    }

    @Override
    public void loadData() {
        if (isFrist) {
            netWorkHandler(loadingLayout);
            isFrist = false;
        }

        Map<String, Object> map = new HashMap<>();
        // Without a stored token no request is sent, so neither Sucess nor Fail runs.
        if(!TextUtils.isEmpty(UserUtils.token())){
            map.put("token",UserUtils.token());
            map.put("page",page);
            new PateintByTimePresenter(this).getData(map);
        }

    }

    @Override
    public void initView(View view) {
        adapter = new VisitingTimeAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(adapter);
        editSearch.setText("请输入患者姓名");
        EventBus.getDefault().register(this);
        // Status codes used on loadingLayout: 4 when connected and 3 when not here, 0 after
        // Sucess, 1 for a missing entity or logout, and 2 on Fail.
        if(NetWorkUtils.isConnect()){
            loadingLayout.setStatus(4);


        } else {
            loadingLayout.setStatus(3);

        }

    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page that setPatientTime last advanced to; for example, after page
                // 1 returns rows, page is 2 and this requests page 2.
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
    public void Sucess(Object object) {

        // Results that arrive while the page is hidden are ignored, so neither the loading status
        // nor the spinner changes.
        if(isVisiable){
            loadingLayout.setStatus(0);
            finishRereshOrLoading(smartrefresh);
            if(object instanceof PatientByTime){
                setPatientTime(object);
            }

        }

    }

    /**
     * Worked case: with page 1 and ten rows, the adapter is cleared, the rows are added and page
     * becomes 2. An empty later page appends nothing and leaves page as it is. A null entity shows
     * status 1 instead.
     */
    private void setPatientTime(Object object) {
        PatientByTime patientByTime = (PatientByTime) object;
        PatientByTime.EntityBean entityBean = patientByTime.getEntity();
        if(entityBean != null){
            if(text != null){
                // Fixed prefix plus the server's total count, for example 患者(12) for a count of
                // 12.
                text.setText("患者("+entityBean.getTotalCount()+")");

            }

            List<PatientByTime.EntityBean.DataBean> dataBeanList = entityBean.getData();

            if(dataBeanList != null){
                if(page == 1){
                    adapter.cleanData();
                }

                if(dataBeanList.size() != 0){
                    page++;
                }

                adapter.addData(dataBeanList);

            }

        } else {
            loadingLayout.setStatus(1);

        }

    }

    @Override
    public void Fail(Object object) {
        // The error status is set only while visible, but the spinner is always stopped and the
        // failure object is toasted through String.valueOf.
        if(isVisiable){
            loadingLayout.setStatus(2);
        }
        finishRereshOrLoading(smartrefresh);
        ToastUtils.showToast(getActivity(),String.valueOf(object));

    }

    /**
     * When loginActivity() returns true nothing more happens; otherwise the patient search
     * activity is started.
     */
    @OnClick(R.id.edit_search)
    public void onClick() {
        if(loginActivity()){
            return;
        }

        startActivity(PatientSearchActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (TextUtils.equals("login", messageEvent.getMessage())) {
            page = 1;
            loadData();
        } else if (TextUtils.equals("logout", messageEvent.getMessage())) {
            page = 1;
            adapter.cleanData();
            loadingLayout.setStatus(1);
        } else if (TextUtils.equals("addpatient",messageEvent.getMessage())) {
            page = 1;
            loadData();
        }

    }

    /**
     * Lets the host give the label that setPatientTime fills with the total count.
     */
    public void setText(TextView text) {
        this.text = text;
    }
}
