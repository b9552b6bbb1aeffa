/*
 * Shows the user's doctor groups in a two-column grid fetched from the server. initView builds the
 * grid and sets the loading panel to Loading or No_Network by connectivity. loadData then asks
 * DoctorGroupPresenter for the groups, and the presenter reports back to this activity through
 * Sucess or Fail. A DoctorGroupTab result switches the panel to Success and passes its data to the
 * grid adapter; a failure shows Error and a toast.
 */
package com.dorvavia.doctor.activity;

import android.support.v7.widget.GridLayoutManager;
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
import com.dorvavia.doctor.adapter.DoctorGroupOtherAdapter;
import com.dorvavia.doctor.bean.DoctorGroupTab;
import com.dorvavia.doctor.presenter.DoctorGroupPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorNoGroupActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclerviewother)
    RecyclerView recyclerviewother;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Overwritten in initView by the "id" intent extra, which is null if the launching intent
     * lacks that extra.
     */
    private String id = "";
    private DoctorGroupOtherAdapter doctorGroupOtherAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_no_group;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llMainTopbar);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("医生集团", tvTopbarTitle);
        id = getIntent().getStringExtra("id");
        doctorGroupOtherAdapter = new DoctorGroupOtherAdapter(this);
        // Two groups per row. With nested scrolling off, the grid does not take part in nested
        // scrolling with an enclosing scroll container.
        recyclerviewother.setLayoutManager(new GridLayoutManager(this,2));
        recyclerviewother.setAdapter(doctorGroupOtherAdapter);
        recyclerviewother.setNestedScrollingEnabled(false);
        // Only sets the panel's first state; the request itself is made in loadData.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }
    }

    @Override
    protected void loadData() {
        // The request carries only the stored user token.
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        DoctorGroupPresenter doctorGroupPresenter = new DoctorGroupPresenter(this);
        doctorGroupPresenter.getGroup(params);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // View work happens only while isViewBound is true, so a reply arriving after the views
        // are cleared touches none of the bound fields.
        if (isViewBound) {
            // Any successful reply sets Success, even one of another type that is then ignored.
            loadingLayout.setStatus(LoadingLayout.Success);
            if (o instanceof DoctorGroupTab) {
                setDoctorGroup(o);
            }
        }
    }

    private void setDoctorGroup(Object o) {
        DoctorGroupTab doctorGroup = (DoctorGroupTab) o;
        DoctorGroupTab.EntityBean entity = doctorGroup.getEntity();
        // A reply without an entity leaves the grid empty while the panel already shows Success.
        if (entity != null) {
            List<DoctorGroupTab.EntityBean.DataBean> team = entity.getData();
            doctorGroupOtherAdapter.addData(team);
        }
    }

    @Override
    public void Fail(Object message) {
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Error);
            // The message goes through String.valueOf, so a null message shows as the text "null".
            ToastUtils.showToast(this, String.valueOf(message));
        }
    }
}
