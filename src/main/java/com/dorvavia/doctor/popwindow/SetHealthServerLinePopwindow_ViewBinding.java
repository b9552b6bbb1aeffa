/*
 * Binds a SetHealthServerLinePopwindow to its inflated view: the constructor looks up two
 * LinearLayouts and two ImageViews by id and stores them in the target's fields, and unbind nulls
 * those fields again.
 */
package com.dorvavia.doctor.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class SetHealthServerLinePopwindow_ViewBinding implements Unbinder {
  private SetHealthServerLinePopwindow target;

  @UiThread
  public SetHealthServerLinePopwindow_ViewBinding(SetHealthServerLinePopwindow target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from source or the view has another type, so the
    // layout needs all four ids.
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.ivLineImg = Utils.findRequiredViewAsType(source, R.id.iv_line_img, "field 'ivLineImg'", ImageView.class);
    target.llUnline = Utils.findRequiredViewAsType(source, R.id.ll_unline, "field 'llUnline'", LinearLayout.class);
    target.ivUnlineImg = Utils.findRequiredViewAsType(source, R.id.iv_unline_img, "field 'ivUnlineImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetHealthServerLinePopwindow target = this.target;
    // A second unbind on the same instance fails here, because the first one already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLine = null;
    target.ivLineImg = null;
    target.llUnline = null;
    target.ivUnlineImg = null;
  }
}
