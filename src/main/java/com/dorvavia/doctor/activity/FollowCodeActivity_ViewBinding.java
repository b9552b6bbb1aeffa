/*
 * Connects FollowCodeActivity's @BindView fields to views in its layout, and releases them again.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks up each id under the given source view and casts the view to the field's type. unbind
 * nulls every field, and a second unbind throws.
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
import com.weavey.loading.lib.LoadingLayout;

public class FollowCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark bindings already cleared.
   */
  private FollowCodeActivity target;

  @UiThread
  public FollowCodeActivity_ViewBinding(FollowCodeActivity target) {
    // The decor view is the window's root, so any id in the activity's content view can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowCodeActivity_ViewBinding(FollowCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type. The quoted field name appears in that error message.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivDoctorAvator = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avator, "field 'ivDoctorAvator'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorDes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_des, "field 'tvDoctorDes'", TextView.class);
    target.ivGroupCode = Utils.findRequiredViewAsType(source, R.id.iv_group_code, "field 'ivGroupCode'", ImageView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvFollowClassName = Utils.findRequiredViewAsType(source, R.id.tv_follow_class_name, "field 'tvFollowClassName'", TextView.class);
    target.tvFollowSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_follow_subject_name, "field 'tvFollowSubjectName'", TextView.class);
    // Each id here must match the @BindView annotation on the same field in FollowCodeActivity.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.llKeepCode = Utils.findRequiredViewAsType(source, R.id.ll_keep_code, "field 'llKeepCode'", LinearLayout.class);
    target.llKeepImg = Utils.findRequiredViewAsType(source, R.id.ll_keep_img, "field 'llKeepImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the views, so a repeated
    // unbind reaches the IllegalStateException instead of running twice.
    FollowCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views after unbinding.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.ivDoctorAvator = null;
    target.tvDoctorName = null;
    target.tvDoctorDes = null;
    target.ivGroupCode = null;
    target.llMainTopbar = null;
    target.tvFollowClassName = null;
    target.tvFollowSubjectName = null;
    target.loadingLayout = null;
    target.llKeepCode = null;
    target.llKeepImg = null;
  }
}
