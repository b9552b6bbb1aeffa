/*
 * Fills PersionAvatorActivity's five bound view fields from a layout root and makes the top-right
 * icon call target.onClick(). The constructor creates all bindings, and unbind() clears them once;
 * a second unbind() throws because target is already null.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class PersionAvatorActivity_ViewBinding implements Unbinder {
  private PersionAvatorActivity target;

  /**
   * Same view as target.ivTopbarRight, held here so unbind() can remove its listener after the
   * activity's field has been cleared.
   */
  private View ivTopbarRightView;

  @UiThread
  public PersionAvatorActivity_ViewBinding(PersionAvatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersionAvatorActivity_ViewBinding(final PersionAvatorActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_topbar_right, "field 'ivTopbarRight' and method 'onClick'");
    target.ivTopbarRight = Utils.castView(view, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    ivTopbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.ivDoctorAvator = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avator, "field 'ivDoctorAvator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersionAvatorActivity target = this.target;
    // A binding can be cleared only once; target doubles as the "still bound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.llMainTopbar = null;
    target.ivDoctorAvator = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    ivTopbarRightView.setOnClickListener(null);
    ivTopbarRightView = null;
  }
}
