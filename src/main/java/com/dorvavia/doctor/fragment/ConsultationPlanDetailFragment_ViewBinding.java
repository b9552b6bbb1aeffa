/*
 * Copies the eleven views that ConsultationPlanDetailFragment uses, namely text fields, two grids,
 * the loading layout and the launching-doctor row, from its inflated layout into its fields, and
 * nulls them all on unbind.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.weavey.loading.lib.LoadingLayout;

public class ConsultationPlanDetailFragment_ViewBinding implements Unbinder {
  private ConsultationPlanDetailFragment target;

  @UiThread
  public ConsultationPlanDetailFragment_ViewBinding(ConsultationPlanDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup goes by id and casts to the given class; a missing or wrongly typed view makes
    // binding fail with the quoted field name in the message.
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.tvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
    target.tvBqms = Utils.findRequiredViewAsType(source, R.id.tv_bqms, "field 'tvBqms'", TextView.class);
    target.tvObjective = Utils.findRequiredViewAsType(source, R.id.tv_objective, "field 'tvObjective'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    // The id recyclview1 feeds the field recyclerView1, the doctor-name grid, while recyclerview
    // just below holds the report images; the two are easy to swap by mistake.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclview1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The loading layout is required like the others, so a layout without loading_layout cannot be
    // bound to this fragment.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.llLaunchDoctor = Utils.findRequiredViewAsType(source, R.id.ll_launch_doctor, "field 'llLaunchDoctor'", LinearLayout.class);
    target.tvLaunchDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_launch_doctor_name, "field 'tvLaunchDoctorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationPlanDetailFragment target = this.target;
    // unbind can succeed only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so none of the eleven views stays
    // reachable from the fragment after unbind.
    target.tvPatientInfo = null;
    target.tvPurpose = null;
    target.tvBqms = null;
    target.tvObjective = null;
    target.tvTime = null;
    target.tvRecord = null;
    target.recyclerView1 = null;
    target.recyclerview = null;
    target.loadingLayout = null;
    target.llLaunchDoctor = null;
    target.tvLaunchDoctorName = null;
  }
}
