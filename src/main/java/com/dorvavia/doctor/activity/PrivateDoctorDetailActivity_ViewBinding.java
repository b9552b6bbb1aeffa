/*
 * Binds the views of PrivateDoctorDetailActivity's layout to its fields and clears them again.
 * Construction looks up each id under a root view and assigns the typed result. unbind nulls the
 * same fields and can be called only once.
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

public class PrivateDoctorDetailActivity_ViewBinding implements Unbinder {
  private PrivateDoctorDetailActivity target;

  @UiThread
  public PrivateDoctorDetailActivity_ViewBinding(PrivateDoctorDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateDoctorDetailActivity_ViewBinding(PrivateDoctorDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout edit that drops any of these ids makes binding fail.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPcode = Utils.findRequiredViewAsType(source, R.id.tv_pcode, "field 'tvPcode'", TextView.class);
    target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_time, "field 'tvXiadanTime'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    target.tvDieasetime = Utils.findRequiredViewAsType(source, R.id.tv_dieasetime, "field 'tvDieasetime'", TextView.class);
    target.tvChangle = Utils.findRequiredViewAsType(source, R.id.tv_changle, "field 'tvChangle'", TextView.class);
    target.tvBqzs = Utils.findRequiredViewAsType(source, R.id.tv_bqzs, "field 'tvBqzs'", TextView.class);
    target.tvJw = Utils.findRequiredViewAsType(source, R.id.tv_jw, "field 'tvJw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateDoctorDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Dropping the view references lets the released view hierarchy be collected while the
    // activity object itself is still referenced.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvPcode = null;
    target.tvXiadanTime = null;
    target.tvOrder = null;
    target.tvZk = null;
    target.tvDieasetime = null;
    target.tvChangle = null;
    target.tvBqzs = null;
    target.tvJw = null;
  }
}
