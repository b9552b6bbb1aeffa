/*
 * Binds DoctorNoGroupActivity's five view fields by id under a root view and resets them in
 * unbind. Without an explicit root, the activity window's decor view is searched, so the layout
 * must be inflated first.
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
import com.weavey.loading.lib.LoadingLayout;

public class DoctorNoGroupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null means the bindings are gone.
   */
  private DoctorNoGroupActivity target;

  @UiThread
  public DoctorNoGroupActivity_ViewBinding(DoctorNoGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorNoGroupActivity_ViewBinding(DoctorNoGroupActivity target, View source) {
    this.target = target;

    // Throws with the field name in the message if the id is absent or the view is not of the
    // requested type.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclerviewother = Utils.findRequiredViewAsType(source, R.id.recyclerviewother, "field 'recyclerviewother'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorNoGroupActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclerviewother = null;
    target.loadingLayout = null;
  }
}
