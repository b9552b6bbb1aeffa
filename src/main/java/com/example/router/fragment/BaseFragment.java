package com.example.router.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.activity.BaseActivity;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.CodeUtils;
import com.example.router.sqlite.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Page base: inflates the layout, binds the views, then runs initView, setListener and loadData.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * True while the page's views exist (bound in onViewCreated, unbound in onDestroyView); late
     * network replies check it before touching views.
     */
    protected boolean isVisiable;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void loadData();

    public abstract void setListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        isVisiable = true;
        initView(view);
        setListener();
        loadData();
    }

    @Override
    public void onDestroyView() {
        isVisiable = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pages register in initView, which runs again when the view is made again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Opens the login screen when no doctor is signed in; true then.
     */
    public boolean loginActivity() {
        if (TextUtils.isEmpty(UserUtils.token())) {
            ARouter.getInstance().build("/user/LoginActivity").navigation();
            return true;
        }
        return false;
    }

    /**
     * Code 90000, stored from the last profile reply, means the login has expired: says so and
     * opens the login screen; true then.
     */
    public boolean loginOverdueActivity() {
        if (TextUtils.equals(CodeUtils.code(), "90000")) {
            ToastUtils.showToast(getActivity(), "登录已过期，请重新登录");
            ARouter.getInstance().build("/user/LoginActivity").navigation();
            return true;
        }
        return false;
    }

    public void setTitle(String title, TextView textView) {
        textView.setText(title);
    }

    public void setTopBar(int dp, LinearLayout topBar) {
        BaseActivity.fitTopBar(getActivity(), dp, topBar);
    }

    public void netWorkHandler(LoadingLayout loadingLayout) {
        BaseActivity.showLoading(loadingLayout, new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    public void finishRereshOrLoading(SmartRefreshLayout refreshLayout) {
        BaseActivity.stopRefresh(refreshLayout);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
