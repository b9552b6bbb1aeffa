/*
 * Connects each field of an OrderPlanDetailActivity to a view in its layout, and later clears
 * those fields again. The one-argument constructor searches the window's decor view; the
 * two-argument one searches any given root. Each lookup goes through Butterknife's
 * findRequiredViewAsType, which throws when the id is missing or the view has another type. unbind
 * nulls the stored target and every bound field.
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

public class OrderPlanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; it is set to null there, and the next unbind call uses that
   * null to detect a repeat.
   */
  private OrderPlanDetailActivity target;

  @UiThread
  public OrderPlanDetailActivity_ViewBinding(OrderPlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPlanDetailActivity_ViewBinding(OrderPlanDetailActivity target, View source) {
    this.target = target;

    // The quoted field names only serve to label the error raised when a view is missing or has
    // the wrong type.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tvSymptom'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPlanDetailActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields on an activity that is no
    // longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclerview = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvSymptom = null;
    target.loadingLayout = null;
  }
}
