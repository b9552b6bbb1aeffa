/*
 * Connects DoctorGroupFragment's tvDes, tvName, recyclerview and loadingLayout fields to the views
 * with matching ids in source. unbind releases all four.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.weavey.loading.lib.LoadingLayout;

public class DoctorGroupFragment_ViewBinding implements Unbinder {
  private DoctorGroupFragment target;

  @UiThread
  public DoctorGroupFragment_ViewBinding(DoctorGroupFragment target, View source) {
    this.target = target;

    // Each call throws, with the field name in its message, when its id is missing from source or
    // the view is of another type. Lookups run in this order, so a failure leaves the later fields
    // unset.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorGroupFragment target = this.target;
    // unbind may run once per binding; a second call fails here because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.tvName = null;
    target.recyclerview = null;
    target.loadingLayout = null;
  }
}
