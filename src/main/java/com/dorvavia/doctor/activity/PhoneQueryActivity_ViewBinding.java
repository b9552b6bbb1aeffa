/*
 * Connects PhoneQueryActivity's top bar, tab strip and pager fields to their views by resource id,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * the root, so the activity's layout must already be set. Each lookup is required and fails on a
 * missing id or a mismatched widget type.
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

public class PhoneQueryActivity_ViewBinding implements Unbinder {
  private PhoneQueryActivity target;

  @UiThread
  public PhoneQueryActivity_ViewBinding(PhoneQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneQueryActivity_ViewBinding(PhoneQueryActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneQueryActivity target = this.target;
    // A cleared target means unbind has already run, so a second call throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same five fields the constructor assigned.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tablayout = null;
    target.pager = null;
  }
}
