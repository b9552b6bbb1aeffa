package com.example.router.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.tool.DensityUtil;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.NetWorkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screen base: sets the layout, binds the views, then runs initView, setListener and loadData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * True from binding in onCreate until onDestroy unbinds the views; late network replies check
     * it before touching views.
     */
    protected boolean isViewBound;
    /** The screen's own layout (the root of getLayoutId()). */
    protected View view;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void loadData();

    protected abstract void setListener();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        view = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        unbinder = ButterKnife.bind(this);
        isViewBound = true;
        initView();
        setListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        isViewBound = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Screens register in initView; the registration ends with the screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void setTitle(String title, TextView textView) {
        textView.setText(title);
    }

    /**
     * The back icon closes the screen.
     */
    public void setBack(ImageView back) {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setTopBar(int dp, LinearLayout topBar) {
        fitTopBar(this, dp, topBar);
    }

    /**
     * The top bar gets dp of bar under the transparent status bar: its height grows by the status
     * bar height, which it keeps free as top padding.
     */
    public static void fitTopBar(Context context, int dp, LinearLayout topBar) {
        int status = CommonUtils.getStatusHeight(context);
        ViewGroup.LayoutParams params = topBar.getLayoutParams();
        params.height = DensityUtil.dp2px(context, dp) + status;
        topBar.setLayoutParams(params);
        topBar.setPadding(topBar.getPaddingLeft(), status, topBar.getPaddingRight(), topBar.getPaddingBottom());
    }

    public void netWorkHandler(LoadingLayout loadingLayout) {
        showLoading(loadingLayout, new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    /**
     * Shows Loading, or No_Network when offline; a tap on the error view checks again and reloads.
     */
    public static void showLoading(final LoadingLayout loadingLayout, final Runnable reload) {
        loadingLayout.setStatus(NetWorkUtils.isConnect() ? LoadingLayout.Loading : LoadingLayout.No_Network);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadingLayout.setStatus(NetWorkUtils.isConnect() ? LoadingLayout.Loading : LoadingLayout.No_Network);
                reload.run();
            }
        });
    }

    public void finishRereshOrLoading(SmartRefreshLayout refreshLayout) {
        stopRefresh(refreshLayout);
    }

    /**
     * Ends a running pull-to-refresh or load-more.
     */
    public static void stopRefresh(SmartRefreshLayout refreshLayout) {
        // The first page of a screen loads before any pull, with no layout to stop yet.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(intent(cls, bundle));
    }

    public void startActivity(Class<?> cls, int requestCode) {
        startActivity(cls, null, requestCode);
    }

    /**
     * Starts for a result, which comes back to onActivityResult with requestCode.
     */
    public void startActivity(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(intent(cls, bundle), requestCode);
    }

    private Intent intent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
