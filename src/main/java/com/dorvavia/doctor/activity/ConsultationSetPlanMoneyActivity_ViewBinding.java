/*
 * Connects ConsultationSetPlanMoneyActivity's annotated view fields to the views in its layout and
 * clears them again on unbind. The one-argument constructor looks the views up under the activity
 * window's decor view, while the two-argument one accepts any root view. Every lookup is required,
 * so a missing id or a view of the wrong class fails during binding instead of leaving a null
 * field.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.zcw.togglebutton.ToggleButton;

public class ConsultationSetPlanMoneyActivity_ViewBinding implements Unbinder {
  private ConsultationSetPlanMoneyActivity target;

  @UiThread
  public ConsultationSetPlanMoneyActivity_ViewBinding(ConsultationSetPlanMoneyActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationSetPlanMoneyActivity_ViewBinding(ConsultationSetPlanMoneyActivity target,
      View source) {
    this.target = target;

    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggle_server, "field 'toggleButton'", ToggleButton.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationSetPlanMoneyActivity target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references after unbinding.
    target.tvTopbarTitle = null;
    target.ivTopbarBack = null;
    target.ivTopbarRight = null;
    target.tvTopbarCommit = null;
    target.llMainTopbar = null;
    target.toggleButton = null;
    target.tvPrice = null;
  }
}
