/*
 * Hosts a three-page tabbed screen in which a TabLayout is bound to a ViewPager whose pages are
 * three fragment instances, with tab labels taken from a string array resource. initView styles
 * the top bar and then calls init, which builds the fragment list, the title list and the adapter.
 * loadData and setListener are left empty.
 */
package com.dorvavia.doctor.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.fragment.HavePublicFragment;
import com.dorvavia.doctor.fragment.HealthClassroomFragment;
import com.dorvavia.doctor.fragment.PublicNewMedicalFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MedicalTopicActivity extends BaseActivity {


    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Fragments and titles are parallel lists: the page at index i is labelled by the title at
     * index i, so their order must stay in step.
     */
    private List<Fragment> fragments;
    private FragmentAdapter adapter;
    private List<String> titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_topic;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("健康讲堂", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        init();

    }

    private void init() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        HealthClassroomFragment healthClassroomFragment = new HealthClassroomFragment();
        HavePublicFragment havePublicFragment = new HavePublicFragment();
        PublicNewMedicalFragment publicNewMedicalFragment = new PublicNewMedicalFragment();
        fragments.add(healthClassroomFragment);
        fragments.add(havePublicFragment);
        fragments.add(publicNewMedicalFragment);
        // The resource array supplies labels in order, so its first three entries label
        // HealthClassroomFragment, HavePublicFragment and PublicNewMedicalFragment in that order;
        // reordering the array without reordering the adds above mislabels the tabs.
        Collections.addAll(titles, getResources().getStringArray(R.array.medicaltopicstabs));
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(adapter);
        // Runs after setAdapter so the TabLayout builds its tabs from the adapter's pages and
        // keeps tab selection and swiping in sync.
        tablayout.setupWithViewPager(pager);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

}
