/*
 * Binds HuizhenDocList1's view fields to the views found by id in its layout. The lookups go
 * through ButterKnife's Utils helpers, which fail when a required view is missing or has the wrong
 * type. Clicks on the confirm button go to the activity's onClick through a debouncing listener.
 * unbind reverses all of this: it nulls each bound field, removes that click listener and refuses
 * a second call.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuizhenDocList1_ViewBinding implements Unbinder {
    private HuizhenDocList1 target;
    private View tvTopbarCommitView;
    @UiThread
    public HuizhenDocList1_ViewBinding(HuizhenDocList1 target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuizhenDocList1_ViewBinding(HuizhenDocList1 target, View source) {
        this.target = target;
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
        target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
        // Looked up untyped first, so the same view can both be cast into the field and receive
        // the click listener. The reference is kept so that unbind can detach it.
        View view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
        target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
        tvTopbarCommitView = view;
        // Debounces rapid repeat clicks before passing one on to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editText'", EditText.class);
        target.recyclviewLeft = Utils.findRequiredViewAsType(source, R.id.recyclview_left, "field 'recyclviewLeft'", RecyclerView.class);
        target.recyclviewRight = Utils.findRequiredViewAsType(source, R.id.recyclview_right, "field 'recyclviewRight'", RecyclerView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HuizhenDocList1 target = this.target;
        // A second unbind throws instead of running again on cleared bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTopbarTitle = null;
        target.ivTopbarBack = null;
        target.llMainTopbar = null;
        target.tvTopbarCommit = null;
        target.editText = null;
        target.recyclviewLeft = null;
        target.recyclviewRight = null;
        target.smartrefresh = null;
        // Detaching the listener drops its captured reference to the activity.
        this.tvTopbarCommitView.setOnClickListener(null);
        this.tvTopbarCommitView = null;
    }
}
