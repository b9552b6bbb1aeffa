/*
 * Binds the view fields of a doctorAboutInfoPopwindow to views found inside the given source view
 * and clears them again on unbind.
 */
package com.dorvavia.doctor.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class doctorAboutInfoPopwindow_ViewBinding implements Unbinder {
  private doctorAboutInfoPopwindow target;

  @UiThread
  public doctorAboutInfoPopwindow_ViewBinding(doctorAboutInfoPopwindow target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the string names the
    // field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvSearchCont = Utils.findRequiredViewAsType(source, R.id.tv_search_cont, "field 'tvSearchCont'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    doctorAboutInfoPopwindow target = this.target;
    // After the first unbind the target is null, so a second call throws instead of quietly
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvSearchCont = null;
  }
}
