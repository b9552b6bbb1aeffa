/*
 * Builds the consultation screen: a tab strip over a ViewPager whose child pages are
 * UnReplyFragment, AllQuestionFragment and GroupTreatmentFragment. initView first runs init, which
 * checks the registration status. Only for statuses other than "0" and "2" does init set the top
 * bar, load the tab titles from a string array resource and create the child pages. The adapter
 * then pairs those pages and titles by position. The visibility hint from a host pager is mirrored
 * into isHidle for outside callers.
 */
package com.dorvavia.doctor.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.tool.ToastUtils;
import com.example.router.adapter.FragmentAdapter;
import com.example.router.fragment.BaseFragment;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.utils.IsRegisterUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionFragment extends BaseFragment {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    /**
     * Child pages and their tab titles; FragmentAdapter pairs them by index, so both lists must be
     * filled in the same order.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private FragmentAdapter fragmentAdapter;
    //如果为true：隐藏  如果为false：不隐藏
    public boolean isHidle;

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_question;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {
        init();

        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows it.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments, titles);
        pager.setAdapter(fragmentAdapter);
        // setupWithViewPager creates one tab per adapter page and keeps the selected tab and the
        // swiped page in step.
        tablayout.setupWithViewPager(pager);
    }

    private void init() {
        // isRegister() runs once; for "2" it also shows the review toast.
        String register = isRegister();
        // Status "0" or "2" ends setup here, so the title, the top bar and both page lists are
        // left unset.
        if (register.equals("0") || register.equals("2")) {
            return;
        }

        setTitle("咨询", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // The array order must match initFragments: entry 0 labels UnReplyFragment, 1
        // AllQuestionFragment and 2 GroupTreatmentFragment.
        Collections.addAll(titles, getResources().getStringArray(R.array.questiontab));
        initFragments();
    }

    private void initFragments() {
        UnReplyFragment unReplyFragment = new UnReplyFragment();
        AllQuestionFragment allQuestionFragment = new AllQuestionFragment();
        GroupTreatmentFragment groupTreatmentFragment = new GroupTreatmentFragment();
        fragments.add(unReplyFragment);
        fragments.add(allQuestionFragment);
        fragments.add(groupTreatmentFragment);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isHidle = false;

        } else {
            isHidle = true;

        }
    }

    public boolean isHidle() {
        return isHidle;
    }


    /**
     * Maps the stored registration status to one of "0" to "3", asking IsRegisterUtils again for
     * each check; any other value, including null, yields "" and lets init continue. Only "2" also
     * shows a toast saying the materials are under review.
     */
    private String isRegister() {
        if (TextUtils.equals(IsRegisterUtils.isRegister(), "0")) {
            return "0";

        }

        if (TextUtils.equals(IsRegisterUtils.isRegister(), "1")) {
            return "1";

        }

        if (TextUtils.equals(IsRegisterUtils.isRegister(), "2")) {
            // 提示认证中
            ToastUtils.showToast(getContext(), "材料正在审核中");
            return "2";
        }

        if (TextUtils.equals(IsRegisterUtils.isRegister(), "3")) {
            return "3";
        }
        return "";
    }


}
