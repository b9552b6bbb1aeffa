/*
 * Shows the list of interrogation forms for one patient. initView reads patient_id from the intent
 * extras, sets up the list, and puts the loading layout into a loading or no-network state based
 * on connectivity. loadData then sends a single request with the token and patient id. Replies
 * arrive in Sucess or Fail, which touch the views only while isViewBound is set. A successful
 * reply replaces the adapter's rows and switches to the empty state when no rows remain.
 */
package com.dorvavia.doctor.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.InterrogationListAdapter;
import com.dorvavia.doctor.bean.InterrogationList;
import com.dorvavia.doctor.presenter.InterrogationPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问诊表列表
 *
 */
public class InterrogationListActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private InterrogationListAdapter adapter;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String patient_id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_interrogation_list;
    }


    @Override
    protected void initView() {
        // getExtras() must be non-null, so the activity has to be started with extras. A missing
        // patient_id is put into the request map as null.
        patient_id=getIntent().getExtras().getString("patient_id");
        CommonUtils.setStatusBarFullTransparent (getWindow ());
        setBack (ivTopbarBack);//后退按钮
        setTitle ("问诊表列表", tvTopbarTitle);
        ivTopbarBack.setVisibility (View.VISIBLE);
        setTopBar (40, llMainTopbar);
        adapter = new InterrogationListAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);

        // The initial state depends only on connectivity at this moment; Sucess or Fail replace it
        // later.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("patient_id", patient_id);

        new InterrogationPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }


    @Override
    public void Sucess(Object response) {
        // All view work is guarded by isViewBound, so a reply that arrives while it is false
        // changes nothing.
        if (isViewBound){
            // Success is set first, and setInterrogation may then override it with Empty.
            loadingLayout.setStatus(LoadingLayout.Success);
            if (response instanceof InterrogationList) {
                setInterrogation(response);
            }
        }

    }

    private void setInterrogation(Object response) {
        InterrogationList interrogation = (InterrogationList) response;
        InterrogationList.EntityBean entity = interrogation.getEntity();
        // A null entity or null data keeps the previous rows, so the Empty check below looks at
        // whatever the adapter already holds.
        if (entity!=null){
            List<InterrogationList.EntityBean.DataBean> data = entity.getData();
            if (data!=null){
                adapter.cleanData();
                adapter.addData(data);

            }

        }
        // A null list from the adapter leaves the Success state in place.
        if (adapter.getData()!=null&&adapter.getData().size()==0){
            loadingLayout.setStatus(LoadingLayout.Empty);
        }

    }

    @Override
    public void Fail(Object message) {
        // Shows the error state, and a toast with the failure's string form; String.valueOf gives
        // "null" for a null message.
        if (isViewBound){
            loadingLayout.setStatus(LoadingLayout.Error);
            ToastUtils.showToast(this, String.valueOf(message));
        }
    }
}
