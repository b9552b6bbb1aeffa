/*
 * Shows doctor-group categories as tabs over a ViewPager, one DoctorGroupFragment per entry, and
 * opens on the tab whose id matches the "id" extra. initView reads the extras, links the pager,
 * the tab strip and FragmentAdapter, and sets the loading layout according to connectivity.
 * loadData sends the token to DoctorGroupPresenter with this activity as listener. Sucess marks
 * the layout as loaded and passes DoctorGroupTab results to setGroupTab, which appends to the same
 * fragment and title lists the adapter was built with.
 */
package com.dorvavia.doctor.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.example.router.adapter.FragmentAdapter;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.DoctorGroupAdapter;
import com.dorvavia.doctor.bean.DoctorGroup;
import com.dorvavia.doctor.bean.DoctorGroupTab;
import com.dorvavia.doctor.fragment.DoctorGroupFragment;
import com.dorvavia.doctor.presenter.DoctorGroupPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:医生集团
 */
public class DoctorGroupActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private DoctorGroupAdapter adapter;
    private List<Fragment> fragments;
    private List<String> titles;
    private FragmentAdapter fragmentAdapter;
    private String id;
    private int postion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_group;
    }

    @Override
    protected void initView() {
        // getExtras returns null when the intent has no extras, which would make the next line
        // throw. "postion" defaults to 0, and "id" is used later to choose the starting tab.
        Bundle extras = getIntent().getExtras();
        postion = extras.getInt("postion",0);
        id = extras.getString("id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llMainTopbar);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("医生集团", tvTopbarTitle);

        adapter = new DoctorGroupAdapter(this);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // fragments and titles are handed to the adapter here and filled later in setGroupTab;
        // setupWithViewPager builds the tabs from the adapter's titles.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(fragmentAdapter);
        tablayout.setupWithViewPager(pager);
        // This initial state reflects only connectivity; Sucess or Fail replaces it when the
        // request ends.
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
        DoctorGroupPresenter presenter = new DoctorGroupPresenter(this);
        presenter.getGroup(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object sucess) {
        if (!isViewBound) {
            return;
        }
        // Success is set before the type checks, so a result of any type hides the loading view.
        loadingLayout.setStatus(LoadingLayout.Success);
        if (sucess instanceof DoctorGroup) {
            setDoctorGroup(sucess);
        }
        if (sucess instanceof DoctorGroupTab) {
            setGroupTab(sucess);
        }
    }

    private void setGroupTab(Object sucess) {
        DoctorGroupTab doctorGroupTab = (DoctorGroupTab) sucess;
        DoctorGroupTab.EntityBean entity = doctorGroupTab.getEntity();
        if (entity != null) {
            // The local postion starts at 0, so when no entry matches, the pager stays on the
            // first tab.
            int postion=0;
            List<DoctorGroupTab.EntityBean.DataBean> data = entity.getData();

            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    DoctorGroupTab.EntityBean.DataBean dataBean = data.get(i);
                    DoctorGroupFragment fragment = new DoctorGroupFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataBean.getId());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    titles.add(dataBean.getName());
                    // notifyDataSetChanged runs after each page is added so the tab strip picks up
                    // every new title.
                    fragmentAdapter.notifyDataSetChanged();
                    // id must be non-null here or equals throws, and when several entries match,
                    // the last one wins. For example, ids "3", "7", "9" with id "7" give postion
                    // 1, the second tab.
                    if (id.equals(dataBean.getId())){
                        postion=i;
                    }
                }
                pager.setCurrentItem(postion);
            }

        }

    }

    private void setDoctorGroup(Object sucess) {
        DoctorGroup groupData = (DoctorGroup) sucess;
        DoctorGroup.EntityBean entity = groupData.getEntity();
        if (entity != null) {
            entity.getDoctor();
        }


    }

    @Override
    public void Fail(Object value) {
        // The status changes only while the view is bound, but the toast appears either way, and a
        // null value shows as "null".
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }
        ToastUtils.showToast(this, String.valueOf(value));
    }
}
