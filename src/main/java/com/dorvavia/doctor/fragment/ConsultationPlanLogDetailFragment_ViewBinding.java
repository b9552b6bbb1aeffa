/*
 * Binds the fragment's recyclerview field to the view with the id recyclerview when the object is
 * built; unbind drops that reference again.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class ConsultationPlanLogDetailFragment_ViewBinding implements Unbinder {
  private ConsultationPlanLogDetailFragment target;

  @UiThread
  public ConsultationPlanLogDetailFragment_ViewBinding(
      ConsultationPlanLogDetailFragment target, View source) {
    this.target = target;

    // Throws, naming the field in its message, when source has no view with this id or the view is
    // not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationPlanLogDetailFragment target = this.target;
    // target is cleared on the first call, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
