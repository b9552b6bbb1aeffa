/*
 * Connects the view fields of ConsultationOrderPlanDetailActivity to the views in its layout and
 * releases them again. The one-argument constructor uses the window's decor view as the search
 * root and passes it to the two-argument constructor. That constructor looks up each id under
 * source and assigns the view to the matching field. unbind clears the target reference first and
 * then nulls every bound field, so the activity must not use these views afterwards.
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

public class ConsultationOrderPlanDetailActivity_ViewBinding implements Unbinder {
  private ConsultationOrderPlanDetailActivity target;

  @UiThread
  public ConsultationOrderPlanDetailActivity_ViewBinding(ConsultationOrderPlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationOrderPlanDetailActivity_ViewBinding(ConsultationOrderPlanDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvDoctorname = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorname'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.tvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
    target.tvBqms = Utils.findRequiredViewAsType(source, R.id.tv_bqms, "field 'tvBqms'", TextView.class);
    target.tvObjective = Utils.findRequiredViewAsType(source, R.id.tv_objective, "field 'tvObjective'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides this method to call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConsultationOrderPlanDetailActivity target = this.target;
    // Because target is cleared before the fields are reset, a second unbind call fails with this
    // exception instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvDoctorname = null;
    target.tvPatientInfo = null;
    target.tvPurpose = null;
    target.tvBqms = null;
    target.tvObjective = null;
    target.tvTime = null;
    target.tvRecord = null;
    target.recyclerview = null;
    target.loadingLayout = null;
  }
}
