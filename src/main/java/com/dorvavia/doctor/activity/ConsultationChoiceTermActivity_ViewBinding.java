/*
 * Binds seven views of ConsultationChoiceTermActivity's layout, including its tab strip and pager,
 * to the activity's fields and releases them on unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument one takes any root. unbind nulls the same fields and
 * throws if called a second time.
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

public class ConsultationChoiceTermActivity_ViewBinding implements Unbinder {
  private ConsultationChoiceTermActivity target;

  @UiThread
  public ConsultationChoiceTermActivity_ViewBinding(
      ConsultationChoiceTermActivity target) {
    // The decor view is the root searched, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationChoiceTermActivity_ViewBinding(
      ConsultationChoiceTermActivity target, View source) {
    this.target = target;

    // Every id here is required: a missing view or one of another type throws, naming the field in
    // the message.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationChoiceTermActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating the work.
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
