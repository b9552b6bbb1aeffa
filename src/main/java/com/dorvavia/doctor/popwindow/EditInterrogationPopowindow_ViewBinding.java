/*
 * Fills EditInterrogationPopowindow's recyclerview field from the inflated popup view and clears
 * it again on unbind.
 */
package com.dorvavia.doctor.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class EditInterrogationPopowindow_ViewBinding implements Unbinder {
  private EditInterrogationPopowindow target;

  @UiThread
  public EditInterrogationPopowindow_ViewBinding(EditInterrogationPopowindow target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView, so a bad
    // layout fails before show uses the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInterrogationPopowindow target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
