/*
 * Patient screen: a ViewPager of two child fragments, a visiting-time list and an alphabetical
 * list, linked to a TabLayout whose tab titles come from a string array resource. initView sets up
 * the top bar and the fragment and title lists, then creates the adapter and connects the tabs.
 * The right-hand top-bar icon opens PatientAddActivity. loadData does nothing, because the pages
 * manage their own data.
 */
package com.dorvavia.doctor.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.tool.DensityUtil;
import com.example.library.utils.CommonUtils;
import com.example.router.adapter.FragmentAdapter;
import com.example.router.fragment.BaseFragment;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.PatientAddActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PatientFragment extends BaseFragment {


    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;

    private List<Fragment> fragments;
    private FragmentAdapter adapter;
    private List<String> titles;

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_patient;
    }

    @Override
    public void loadData() {
    }

    /**
     * Order matters: init creates the fragments and titles lists, and initFragment fills
     * fragments, before FragmentAdapter receives them; reversing these steps would pass null
     * lists.
     */
    @Override
    public void initView(View view) {
        init();
        initFragment();
        setTitle("患者", tvTopbarTitle);
        // The child fragment manager ties the pages' lifecycle to this fragment instead of to the
        // activity.
        adapter = new FragmentAdapter(getChildFragmentManager(), fragments, titles);
        pager.setAdapter(adapter);
        tablayout.setupWithViewPager(pager);
    }

    private void init() {
        ivTopbarRight.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams topParams = llMainTopbar.getLayoutParams();
        // The top bar's height is 40dp converted to pixels plus the status bar height, so the bar
        // content sits below a status bar drawn over it.
        topParams.height = DensityUtil.dp2px(getActivity(), 40.0F) + CommonUtils.getStatusHeight(getActivity());
        llMainTopbar.setLayoutParams(topParams);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // Tab titles are matched to fragments by position, so the array is expected to list the
        // visiting-time title first and the alphabetical title second, in the order of
        // initFragment.
        Collections.addAll(titles, getActivity().getResources().getStringArray(R.array.visitingtimeTab));

    }

    private void initFragment() {

        VisitingTimeFragment timeFragment = new VisitingTimeFragment();
        // The visiting-time page gets a reference to this screen's title TextView.
        timeFragment.setText(tvTopbarTitle);
        AlphabeticalOrderFragment pysx_fragment = new AlphabeticalOrderFragment();
        fragments.add(timeFragment);
        fragments.add(pysx_fragment);


    }


    @Override
    public void setListener() {

    }

    /**
     * Bound through PatientFragment_ViewBinding, which calls this without arguments when
     * iv_topbar_right is tapped.
     */
    @OnClick(R.id.iv_topbar_right)
    public void onClick() {
        Intent intent = new Intent(getActivity(), PatientAddActivity.class);
        startActivity(intent);
    }
}
