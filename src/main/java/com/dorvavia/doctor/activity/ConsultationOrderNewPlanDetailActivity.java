/*
 * Shows a multi-department consultation plan as two tabs, a plan detail page and a plan log page.
 * initView reads "plan_id" from the intent, then init builds the title and fragment lists and
 * hands the id to both fragments. After that the lists go to a FragmentAdapter on the ViewPager,
 * and the TabLayout takes its tabs from the pager.
 */
package com.dorvavia.doctor.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.tool.DensityUtil;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.fragment.ConsultationPlanDetailFragment;
import com.dorvavia.doctor.fragment.ConsultationPlanLogDetailFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 多科会诊方案详情
 */
public class ConsultationOrderNewPlanDetailActivity extends BaseActivity {
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    private List<Fragment> fragments;//fragment集合
    private List<String> titles;// title集合
    private FragmentAdapter adapter;//Fragment适配器
    /**
     * The plan id from the "plan_id" extra, passed to both fragments under the same key.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_new_plan_detail;
    }

    @Override
    protected void initView() {
        // Must be read before init, since init copies id into the fragments' arguments, and
        // calling them in the other order would pass null.
        id = getIntent().getStringExtra("plan_id");
        // init has to fill fragments and titles before the adapter is built from those lists
        // below.
        init();
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("会诊详情", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        tvTopbarCommit.setVisibility(View.GONE);
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(adapter);
        // The tabs are created from the adapter's page titles, so the adapter must be set on the
        // pager first.
        tablayout.setupWithViewPager(pager);
    }

    private void init() {
        //设置TopBar
        ViewGroup.LayoutParams params = llMainTopbar.getLayoutParams();
        // The bar's height is 40 converted by dp2px plus the status bar height, so the bar also
        // covers the area under the transparent status bar.
        params.height = DensityUtil.dp2px(this, 40) + CommonUtils.getStatusHeight(this);
        llMainTopbar.setLayoutParams(params);
        //Fragment集合
        fragments = new ArrayList<>();
        //标题集合
        titles = new ArrayList<>();
        // Tab i pairs title i with fragment i, so the string array's order must match the add
        // order below: detail first, then log.
        Collections.addAll(titles, getResources().getStringArray(R.array.choiceplandetail));
        //Fragment
        ConsultationPlanDetailFragment detailFragment = new ConsultationPlanDetailFragment();
        ConsultationPlanLogDetailFragment logDetailFragment = new ConsultationPlanLogDetailFragment();
        //参数
        Bundle bundle = new Bundle();
        bundle.putString("plan_id", id);
        detailFragment.setArguments(bundle);
        logDetailFragment.setArguments(bundle);
        fragments.add(detailFragment);
        fragments.add(logDetailFragment);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
}
