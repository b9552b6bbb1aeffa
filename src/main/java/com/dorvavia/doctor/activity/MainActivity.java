package com.dorvavia.doctor.activity;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.fragment.HomeFragment;
import com.dorvavia.doctor.fragment.NoticeFragment;
import com.dorvavia.doctor.fragment.PatientFragment;
import com.dorvavia.doctor.fragment.PersonFragment;
import com.dorvavia.doctor.fragment.QuestionFragment;
import com.dorvavia.doctor.listener.PagerListener;
import com.example.library.bean.MessageEvent;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.example.router.utils.SharePreferenceUtils;
import com.example.router.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher and the root every other screen returns to: a bottom bar of tabs over a pager that
 * cannot be swiped, one page per tab (Home, Consult, Patients, Notices, Me). When the socket
 * reports the account offline, the sign-out reaches every screen and the sign-in screen opens.
 */
public class MainActivity extends BaseActivity implements PagerListener {
    private NoScrollViewPager pager;
    private LinearLayout tabs;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The app's preferences (client id, device token, guide) live in the "jpush" file.
        SharePreferenceUtils.init(getApplicationContext(), "jpush");
        pager = findViewById(R.id.main_pager);
        tabs = findViewById(R.id.main_tabs);
        HomeFragment home = new HomeFragment();
        home.setListener(this);
        home.setViewPager(pager);
        tab("首页", home);
        tab("咨询", new QuestionFragment());
        tab("患者", new PatientFragment());
        tab("通知", new NoticeFragment());
        tab("个人中心", new PersonFragment());
        pager.setNoScroll(true);
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        setPostion(0);
        EventBus.getDefault().register(this);
    }

    /** Adds a tab to the bottom bar and its page to the pager. */
    private void tab(String title, Fragment fragment) {
        final int position = fragments.size();
        fragments.add(fragment);
        titles.add(title);
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(ContextCompat.getColorStateList(this, R.color.tab_text));
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPostion(position);
            }
        });
        tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setListener() {
    }

    /** Shows the page at postion and marks its tab. */
    @Override
    public void setPostion(int postion) {
        if (postion >= fragments.size()) {
            return;
        }
        pager.setCurrentItem(postion, false);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == postion);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (TextUtils.equals("offline", event.getMessage())) {
            MessageEvent logout = new MessageEvent();
            logout.setMessage("logout");
            EventBus.getDefault().post(logout);
            ARouter.getInstance().build("/user/LoginActivity").navigation();
        }
    }
}
