/*
 * Connects ConsultationSubmitDemandActivity's view fields to its layout and routes clicks on the
 * commit text to the activity's onClick method. Every lookup is required, so a missing id or a
 * class mismatch fails during binding. The commit view is kept in view2131297580 so unbind can
 * detach its click listener. unbind also nulls every bound field and may run only once.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class ConsultationSubmitDemandActivity_ViewBinding implements Unbinder {
  private ConsultationSubmitDemandActivity target;

  /**
   * Holds the commit view from bind to unbind so its click listener can be removed later.
   */
  private View view2131297580;

  @UiThread
  public ConsultationSubmitDemandActivity_ViewBinding(ConsultationSubmitDemandActivity target) {
    // Binds against the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationSubmitDemandActivity_ViewBinding(final ConsultationSubmitDemandActivity target,
      View source) {
    this.target = target;

    // Reused for every view that needs more than a plain typed lookup.
    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    // The commit view is looked up once and serves both as the field and as the click source.
    // castView then checks the class of that same instance.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    view2131297580 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the click to the activity captured in the final target parameter.
        target.onClick(p0);
      }
    });
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclview1, "field 'recyclerview1'", RecyclerView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientDiagnose = Utils.findRequiredViewAsType(source, R.id.tv_patient_diagnose, "field 'tvPatientDiagnose'", TextView.class);
    target.tvPatientBqms = Utils.findRequiredViewAsType(source, R.id.tv_patient_bqms, "field 'tvPatientBqms'", EditText.class);
    target.tvPatientPurpose = Utils.findRequiredViewAsType(source, R.id.tv_patient_purpose, "field 'tvPatientPurpose'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationSubmitDemandActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarTitle = null;
    target.ivTopbarBack = null;
    target.tvTopbarCommit = null;
    target.llMainTopbar = null;
    target.recyclerview1 = null;
    target.tvPatientName = null;
    target.tvPatientAge = null;
    target.tvPatientSex = null;
    target.tvPatientDiagnose = null;
    target.tvPatientBqms = null;
    target.tvPatientPurpose = null;

    // The listener captures target, so it is detached before the view reference is dropped.
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
  }
}
