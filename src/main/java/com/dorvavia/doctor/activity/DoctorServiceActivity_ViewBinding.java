/*
 * Binds DoctorServiceActivity's single list field by id under a root view, by default the window's
 * decor view, and nulls it in unbind.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class DoctorServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null.
   */
  private DoctorServiceActivity target;

  @UiThread
  public DoctorServiceActivity_ViewBinding(DoctorServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorServiceActivity_ViewBinding(DoctorServiceActivity target, View source) {
    this.target = target;

    // Throws with the field name if the view is missing or is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorServiceActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
