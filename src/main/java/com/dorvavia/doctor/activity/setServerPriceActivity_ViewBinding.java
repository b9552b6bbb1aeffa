/*
 * Binds the top bar and two toggles of the service price screen into a setServerPriceActivity,
 * then clears them again on unbind. Lookups start from the window root or from a given view, and
 * they fail with an exception naming the field when an id is missing. A second unbind call throws.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.zcw.togglebutton.ToggleButton;

public class setServerPriceActivity_ViewBinding implements Unbinder {
  private setServerPriceActivity target;

  @UiThread
  public setServerPriceActivity_ViewBinding(setServerPriceActivity target) {
    // Lookups start from the window's root view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public setServerPriceActivity_ViewBinding(setServerPriceActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.toggleSetLaunchVideo = Utils.findRequiredViewAsType(source, R.id.toggle_set_launch_video, "field 'toggleSetLaunchVideo'", ToggleButton.class);
    target.togglePersonal = Utils.findRequiredViewAsType(source, R.id.toggle_personal, "field 'togglePersonal'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    setServerPriceActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these six fields are bound, so only these six are reset.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.tvTopbarCommit = null;
    target.llMainTopbar = null;
    target.toggleSetLaunchVideo = null;
    target.togglePersonal = null;
  }
}
