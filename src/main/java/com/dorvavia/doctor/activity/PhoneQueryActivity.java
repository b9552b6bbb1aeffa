/*
 * Shows an "online service" screen with a top bar and a tab strip over a swipeable pager of
 * PhoneQueryOrderFragment pages. initView styles the status bar and top bar, then builds the
 * fragment and title lists. It hands both lists to a FragmentAdapter and links the tab strip to
 * the pager. Each fragment receives its page index in its arguments, and this activity loads no
 * data and sets no listeners of its own.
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

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.fragment.PhoneQueryOrderFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoneQueryActivity extends BaseActivity {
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
    private List<Fragment> fragments;
    private List<String> titles;
    private FragmentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_query;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("在线服务",tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40,llMainTopbar);
        // Must run before the adapter is built, because the adapter is given the fragments and
        // titles lists.
        initFragments();
        adapter = new FragmentAdapter(getSupportFragmentManager(),fragments,titles);
        pager.setAdapter(adapter);
        // Called after setAdapter, so that the tabs are created from the adapter's pages and
        // titles.
        tablayout.setupWithViewPager(pager);
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // Tab titles come from the phomequerytab string array, while the page count is fixed at
        // three by the loop below.
        Collections.addAll(titles, getResources().getStringArray(R.array.phomequerytab));
        for (int i = 0;i<3;i++){
            Bundle bundle = new Bundle();
            // Pages receive indices 0, 1 and 2 under the key "postion", spelled this way.
            bundle.putInt("postion",i);
            PhoneQueryOrderFragment fragment = new PhoneQueryOrderFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }


    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
}
