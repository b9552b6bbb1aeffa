/*
 * Resolves the seven views ConsultationChoiceTimeActivity uses, among them the add-time row and
 * the time list, assigns them to its fields, and clears them on unbind. Both constructors end in
 * the same lookups; the one-argument form uses the window's decor view as the root.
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

public class ConsultationChoiceTimeActivity_ViewBinding implements Unbinder {
  private ConsultationChoiceTimeActivity target;

  @UiThread
  public ConsultationChoiceTimeActivity_ViewBinding(
      ConsultationChoiceTimeActivity target) {
    // The decor view is searched, so the activity's content view must already be set when this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationChoiceTimeActivity_ViewBinding(
      ConsultationChoiceTimeActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    // tvAddTime is looked up as a LinearLayout, so the view with id tv_add_time must be a
    // LinearLayout or binding throws.
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", LinearLayout.class);
    // Every lookup is required: a missing id throws with the field name in its message.
    target.recyclerviewAddTime = Utils.findRequiredViewAsType(source, R.id.recyclerview_addTime, "field 'recyclerviewAddTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationChoiceTimeActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.llMainTopbar = null;
    target.tvTopbarCommit = null;
    target.tvAddTime = null;
    target.recyclerviewAddTime = null;
  }
}
