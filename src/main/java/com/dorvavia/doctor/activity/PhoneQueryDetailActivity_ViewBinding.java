/*
 * Finds fifteen views by resource id under a source view and assigns each to the matching field of
 * a PhoneQueryDetailActivity: topbar parts, patient text fields, a list, a loading layout and call
 * and view controls. unbind nulls those same fields and may run only once. No click listeners are
 * attached here, so the activity must wire any taps itself.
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

public class PhoneQueryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private PhoneQueryDetailActivity target;

  @UiThread
  public PhoneQueryDetailActivity_ViewBinding(PhoneQueryDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneQueryDetailActivity_ViewBinding(PhoneQueryDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tvSymptom'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvCallVideo = Utils.findRequiredViewAsType(source, R.id.tv_call_video, "field 'tvCallVideo'", TextView.class);
    target.llCallVideo = Utils.findRequiredViewAsType(source, R.id.ll_call_video, "field 'llCallVideo'", LinearLayout.class);
    target.tvLookWj = Utils.findRequiredViewAsType(source, R.id.tv_look_wj, "field 'tvLookWj'", TextView.class);
    // The field tvCommit is bound to the tv_topbar_commit id, so the field name does not match the
    // id name.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneQueryDetailActivity target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvSymptom = null;
    target.recyclerview = null;
    target.loadingLayout = null;
    target.tvCallVideo = null;
    target.llCallVideo = null;
    target.tvLookWj = null;
    target.tvCommit = null;
  }
}
