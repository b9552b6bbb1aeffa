/*
 * Shows a private doctor screen that either lists services in three tabs or shows a bottom panel,
 * depending on a flag from the server. loadData asks PrivateDoctorPresenter for the flag, and
 * Sucess either rebuilds the tabs or switches the panels from the reply. The activity registers
 * with EventBus in initView and unregisters in onDestroy. An "openprivate" message runs loadData
 * again, so the flag is fetched anew.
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

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.IsOpenDoctor;
import com.dorvavia.doctor.fragment.PrivateDoctorFragment;
import com.dorvavia.doctor.presenter.PrivateDoctorPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateDoctorActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Replaced each time an enabled reply arrives.
     */
    private FragmentAdapter adapter;
    private List<Fragment> fragmentList;
    /**
     * Sets the count and order of tabs; the fragment at index i gets i as its "postion" argument.
     */
    private List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_doctor;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("私人医生", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        tvTopbarCommit.setText("设置");
        setTopBar(40, llMainTopbar);
        init();
        // Registered here and unregistered in onDestroy. Event calls loadData, which touches
        // views, so registration follows view setup.
        EventBus.getDefault().register(this);

    }

    private void init() {
        fragmentList = new ArrayList<>();
        // Three titles give three tabs, at positions 0, 1 and 2.
        titles.add("服务中");
        titles.add("已完成");
        titles.add("已取消");
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // The presenter gets this activity as its listener, so the reply arrives in Sucess or
        // Fail.
        new PrivateDoctorPresenter(this).isOpenDoctor(map);
    }

    @Override
    protected void setListener() {
        tvTopbarCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(PrivateDoctorServiceActivity.class);
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        // Replies that arrive while isViewBound is false are ignored.
        if (isViewBound) {
            if (o instanceof IsOpenDoctor) {
                IsOpenDoctor isOpenDoctor = (IsOpenDoctor) o;
                IsOpenDoctor.EntityBean entity = isOpenDoctor.getEntity();
                if (entity != null) {
                    // Only the string "1" counts as enabled; any other value, such as "0", takes
                    // the else branch.
                    boolean type = entity.getType().equals("1");
                    if (type) {
                        llBottom.setVisibility(View.GONE);
                        llTop.setVisibility(View.VISIBLE);
                        // Cleared first so a repeat reply, for example after an "openprivate"
                        // event, builds exactly three fragments instead of adding to the old ones.
                        fragmentList.clear();
                        for (int i = 0; i < titles.size(); i++) {
                            PrivateDoctorFragment fragment = new PrivateDoctorFragment();
                            Bundle bundle = new Bundle();
                            // The key is spelled "postion" as it stands, and the fragment must
                            // read that same key.
                            bundle.putInt("postion", i);
                            fragment.setArguments(bundle);
                            fragmentList.add(fragment);
                        }

                        // A fresh adapter replaces the old one in the pager on each reply, and
                        // setupWithViewPager rebuilds the tabs from its titles.
                        adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
                        pager.setAdapter(adapter);
                        tablayout.setupWithViewPager(pager);
                    } else {
                        fragmentList.clear();
                        llBottom.setVisibility(View.VISIBLE);
                        llTop.setVisibility(View.GONE);
                        ToastUtils.showToast(PrivateDoctorActivity.this, isOpenDoctor.getMsg());
                    }
                } else {
                    ToastUtils.showToast(PrivateDoctorActivity.this, isOpenDoctor.getMsg());
                }
            }
        }
    }

    @Override
    public void Fail(Object o) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only this exact message triggers a reload; any other message is ignored.
        if (messageEvent.getMessage().equals("openprivate")) {
            loadData();
        }
    }
}
