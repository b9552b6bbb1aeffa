/*
 * Binds PatientFragment's tab layout, pager, title and top-bar views from its inflated layout, and
 * connects the right top-bar icon to the fragment's no-argument onClick. unbind clears the
 * fragment fields and that icon's listener, and it may be called only once.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class PatientFragment_ViewBinding implements Unbinder {
  private PatientFragment target;

  /**
   * Keeps the icon so its listener can be removed after target.ivTopbarRight has been nulled.
   */
  private View ivTopbarRightView;

  @UiThread
  public PatientFragment_ViewBinding(final PatientFragment target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_topbar_right, "field 'ivTopbarRight' and method 'onClick'");
    target.ivTopbarRight = Utils.castView(view, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    ivTopbarRightView = view;
    // Debounced so rapid taps do not start PatientAddActivity more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, matching the fragment's onClick(), which takes no
        // parameters.
        target.onClick();
      }
    });
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.pager = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.ivTopbarBack = null;
    target.llMainTopbar = null;

    // Removing the listener drops the icon's reference back to the fragment.
    ivTopbarRightView.setOnClickListener(null);
    ivTopbarRightView = null;
  }
}
