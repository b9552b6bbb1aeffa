/*
 * Connects the twelve views that the creat-plan fragment uses to its annotated fields, by looking
 * each one up by id under the given root view. Each lookup is required, so a layout missing any of
 * these ids fails while binding. No listeners are attached here, because the fragment's
 * setListener() does that. unbind() sets all twelve fields back to null and throws if it is called
 * a second time.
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

public class ConsultationChoicePatientCreatPlanFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which is how a repeated unbind is detected.
   */
  private ConsultationChoicePatientCreatPlanFragment target;

  @UiThread
  public ConsultationChoicePatientCreatPlanFragment_ViewBinding(ConsultationChoicePatientCreatPlanFragment target,
      View source) {
    this.target = target;

    // The field is named recyclerview1, but the layout id it is read from is recyclview1.
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclview1, "field 'recyclerview1'", RecyclerView.class);
    target.choicePatientArrow = Utils.findRequiredViewAsType(source, R.id.ll_choice_patient_arrow, "field 'choicePatientArrow'", LinearLayout.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.choiceDoctorArrow = Utils.findRequiredViewAsType(source, R.id.ll_choice_doctor_arrow, "field 'choiceDoctorArrow'", LinearLayout.class);
    target.llChoiceTime = Utils.findRequiredViewAsType(source, R.id.ll_choice_time, "field 'llChoiceTime'", LinearLayout.class);
    target.tvChoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_choice_time, "field 'tvChoiceTime'", TextView.class);
    target.tvTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_time_long, "field 'tvTimeLong'", TextView.class);
    // tvSubmitUser is bound as a LinearLayout even though its name starts with tv; the type must
    // match the view in the layout, or the lookup fails.
    target.tvSubmitUser = Utils.findRequiredViewAsType(source, R.id.tv_submit_user, "field 'tvSubmitUser'", LinearLayout.class);
    target.tvPatientPurpose = Utils.findRequiredViewAsType(source, R.id.tv_patient_purpose, "field 'tvPatientPurpose'", TextView.class);
    target.tvPatientBqms = Utils.findRequiredViewAsType(source, R.id.tv_patient_bqms, "field 'tvPatientBqms'", TextView.class);
    target.tvChoiceDoctor = Utils.findRequiredViewAsType(source, R.id.tv_choice_doctor, "field 'tvChoiceDoctor'", TextView.class);
    target.llChoiceTimeArrow = Utils.findRequiredViewAsType(source, R.id.ll_choice_time_arrow, "field 'llChoiceTimeArrow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationChoicePatientCreatPlanFragment target = this.target;
    // Throws because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview1 = null;
    target.choicePatientArrow = null;
    target.tvPatientName = null;
    target.choiceDoctorArrow = null;
    target.llChoiceTime = null;
    target.tvChoiceTime = null;
    target.tvTimeLong = null;
    target.tvSubmitUser = null;
    target.tvPatientPurpose = null;
    target.tvPatientBqms = null;
    target.tvChoiceDoctor = null;
    target.llChoiceTimeArrow = null;
  }
}
