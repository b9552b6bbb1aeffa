/*
 * Connects ConsultationOrderNewPlanDetailActivity's annotated fields to its layout's views,
 * including the TabLayout and ViewPager, and releases them. Binding has to finish before the
 * activity's initView, which reads llMainTopbar, pager and tablayout directly. unbind nulls all
 * seven fields and may run only once.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class ConsultationOrderNewPlanDetailActivity_ViewBinding implements Unbinder {
    private ConsultationOrderNewPlanDetailActivity target;

    @UiThread
    public ConsultationOrderNewPlanDetailActivity_ViewBinding(ConsultationOrderNewPlanDetailActivity target) {
        // The window's decor view is the search root, so the tab and pager ids must be in the
        // activity's own content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsultationOrderNewPlanDetailActivity_ViewBinding(ConsultationOrderNewPlanDetailActivity target, View source) {
        this.target = target;

        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
        target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
        target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
        target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
        // The pager and tabs are required views, because initView calls setAdapter and
        // setupWithViewPager on them without null checks.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultationOrderNewPlanDetailActivity target = this.target;
        // A second call throws IllegalStateException, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopbarTitle = null;
        target.ivTopbarBack = null;
        target.ivTopbarRight = null;
        target.tvTopbarCommit = null;
        target.llMainTopbar = null;
        target.tablayout = null;
        target.pager = null;
    }
}
