/*
 * Binds the fields of ConsultationPlanTrueTimeLogActivity to the views in its layout and later
 * releases them. The short constructor searches from the window's decor view. The long constructor
 * assigns each field from the view with the matching id under source. unbind drops the target
 * reference and then sets every bound field to null.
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

public class ConsultationPlanTrueTimeLogActivity_ViewBinding implements Unbinder {
  private ConsultationPlanTrueTimeLogActivity target;

  @UiThread
  public ConsultationPlanTrueTimeLogActivity_ViewBinding(
      ConsultationPlanTrueTimeLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationPlanTrueTimeLogActivity_ViewBinding(ConsultationPlanTrueTimeLogActivity target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in the message.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvCancelPlan = Utils.findRequiredViewAsType(source, R.id.tv_cancel_plan, "field 'tvCancelPlan'", TextView.class);
    target.tvTruePlan = Utils.findRequiredViewAsType(source, R.id.tv_true_plan, "field 'tvTruePlan'", TextView.class);
    target.tvAgainVisit = Utils.findRequiredViewAsType(source, R.id.tv_again_visit, "field 'tvAgainVisit'", TextView.class);
    // tv_create is bound as a LinearLayout, matching the field's declared type.
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationPlanTrueTimeLogActivity target = this.target;
    // target is cleared first, so a second call to unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvTopbarCommit = null;
    target.recyclerview = null;
    target.tvCancelPlan = null;
    target.tvTruePlan = null;
    target.tvAgainVisit = null;
    target.tvCreate = null;
  }
}
