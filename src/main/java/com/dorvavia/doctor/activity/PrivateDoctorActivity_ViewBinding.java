/*
 * Binds eight views of the private doctor layout onto PrivateDoctorActivity fields: topbar parts,
 * tabs, pager and two panels. unbind nulls the same fields and may run only once. No listeners are
 * set here, since the activity wires its commit tap in setListener.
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

public class PrivateDoctorActivity_ViewBinding implements Unbinder {
  private PrivateDoctorActivity target;

  @UiThread
  public PrivateDoctorActivity_ViewBinding(PrivateDoctorActivity target) {
    // Searches from the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateDoctorActivity_ViewBinding(PrivateDoctorActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's class differs. The quoted string names
    // the field in that message.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateDoctorActivity target = this.target;
    // Throws on a repeated unbind, because target is then already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.tvTopbarCommit = null;
    target.llMainTopbar = null;
    target.tablayout = null;
    target.pager = null;
    target.llTop = null;
    target.llBottom = null;
  }
}
