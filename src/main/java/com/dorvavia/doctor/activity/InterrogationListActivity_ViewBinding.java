/*
 * Binds InterrogationListActivity's five view fields from its layout by id, using the window's
 * decor view when no root is given. A missing view, or one of the wrong type, makes the lookup
 * fail. unbind nulls those fields and throws if called twice. This screen has no click bindings to
 * remove.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.weavey.loading.lib.LoadingLayout;

/**
 * 问诊表列表
 * Activity绑定
 */

public class InterrogationListActivity_ViewBinding implements Unbinder {
    private InterrogationListActivity target;

    @UiThread
    public InterrogationListActivity_ViewBinding(InterrogationListActivity target) {
        // Delegates to the two-argument constructor with the decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InterrogationListActivity_ViewBinding(InterrogationListActivity target, View source) {
        this.target = target;
        target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InterrogationListActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivTopbarBack = null;
        target.tvTopbarTitle = null;
        target.llMainTopbar = null;
        target.recyclerview = null;
        target.loadingLayout = null;
    }
}
