/*
 * Shows a list of a patient's history and examination records. initView reads patient_id from the
 * intent extras, sets up the list adapter, and puts the loading layout into a loading or
 * no-network state based on connectivity. loadData sends the token and patient_id through
 * DieaseCheckPresenter. The reply comes back through Sucess or Fail, which switch the loading
 * layout to its success or error state.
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
import com.dorvavia.doctor.adapter.DieaseCheckAdapter;
import com.dorvavia.doctor.bean.DieaseCheck;
import com.dorvavia.doctor.presenter.DieaseCheckPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DieaseCheckActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String patient_id;

    private DieaseCheckAdapter dieaseCheckAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diease_check;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("病史及体检", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        // The launching intent must carry extras with patient_id. Without any extras, getExtras
        // returns null and this line throws.
        patient_id = getIntent().getExtras().getString("patient_id");
        dieaseCheckAdapter = new DieaseCheckAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(dieaseCheckAdapter);
        // This only chooses the status shown at first. It does not stop loadData from building its
        // request.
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
        new DieaseCheckPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Replies after unbinding are dropped. The status becomes success even when the reply
        // holds no records.
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Success);
            setDieaseCheck(o);
        }
    }

    /**
     * Casts the reply to DieaseCheck without a check. A null entity or a null list adds nothing,
     * so the list stays as it was.
     */
    private void setDieaseCheck(Object o) {
        DieaseCheck dieaseCheck = (DieaseCheck) o;
        DieaseCheck.EntityBean entityBean = dieaseCheck.getEntity();
        if (entityBean != null) {
            List<DieaseCheck.EntityBean.DataBean> dataBean = entityBean.getData();
            if (dataBean != null) {
                dieaseCheckAdapter.addData(dataBean);
            }
        }
    }

    @Override
    public void Fail(Object message) {
        // Shows the error state and a toast with the failure message, but only while the views are
        // bound.
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Error);
            ToastUtils.showToast(this, String.valueOf(message));
        }
    }
}
