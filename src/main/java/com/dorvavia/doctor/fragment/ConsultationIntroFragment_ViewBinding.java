/*
 * Copies the five LinearLayout views that ConsultationIntroFragment uses from its inflated layout
 * into its fields, and nulls them on unbind.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class ConsultationIntroFragment_ViewBinding implements Unbinder {
  private ConsultationIntroFragment target;

  @UiThread
  public ConsultationIntroFragment_ViewBinding(ConsultationIntroFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view that is not a LinearLayout makes binding
    // fail and names the field.
    target.llChoiceDoctor = Utils.findRequiredViewAsType(source, R.id.ll_choice_doctor, "field 'llChoiceDoctor'", LinearLayout.class);
    target.llStartHz = Utils.findRequiredViewAsType(source, R.id.ll_start_hz, "field 'llStartHz'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    target.tvSubmitUser = Utils.findRequiredViewAsType(source, R.id.tv_submit_user, "field 'tvSubmitUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationIntroFragment target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChoiceDoctor = null;
    target.llStartHz = null;
    target.llInfo = null;
    target.llIntroduce = null;
    target.tvSubmitUser = null;
  }
}
