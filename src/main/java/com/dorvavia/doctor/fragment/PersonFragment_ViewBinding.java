/*
 * Binds PersonFragment's top bar, settings rows, ToggleButton switches, version text and pay row
 * from the inflated layout by id, checking each view's class. No click listeners are attached
 * here, so unbind only nulls the fragment's fields and needs no view fields of its own.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.zcw.togglebutton.ToggleButton;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PersonFragment target;

  /**
   * Every lookup throws if its id is missing or the view is of another class, so each of these ids
   * must exist in the fragment's layout with the listed type.
   */
  @UiThread
  public PersonFragment_ViewBinding(PersonFragment target, View source) {
    this.target = target;

    // Only fields are filled here; any listeners these views need have to be attached by the
    // fragment itself.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.llPersonMeans = Utils.findRequiredViewAsType(source, R.id.ll_person_means, "field 'llPersonMeans'", LinearLayout.class);
    target.llPassSet = Utils.findRequiredViewAsType(source, R.id.ll_pass_set, "field 'llPassSet'", LinearLayout.class);
    target.llSignSet = Utils.findRequiredViewAsType(source, R.id.ll_sign_set, "field 'llSignSet'", LinearLayout.class);
    // The switches must be com.zcw.togglebutton.ToggleButton widgets; a platform toggle under the
    // same id fails the class check.
    target.toggleAsk = Utils.findRequiredViewAsType(source, R.id.toggle_ask, "field 'toggleAsk'", ToggleButton.class);
    target.llOpenServer = Utils.findRequiredViewAsType(source, R.id.ll_open_server, "field 'llOpenServer'", LinearLayout.class);
    target.llServerPrice = Utils.findRequiredViewAsType(source, R.id.ll_server_price, "field 'llServerPrice'", LinearLayout.class);
    target.togglePersonal = Utils.findRequiredViewAsType(source, R.id.toggle_personal, "field 'togglePersonal'", ToggleButton.class);
    target.toggleHz = Utils.findRequiredViewAsType(source, R.id.toggle_hz, "field 'toggleHz'", ToggleButton.class);
    target.toggleLine = Utils.findRequiredViewAsType(source, R.id.toggle_line, "field 'toggleLine'", ToggleButton.class);
    target.llLineServer = Utils.findRequiredViewAsType(source, R.id.ll_line_server, "field 'llLineServer'", LinearLayout.class);
    target.toggleLineVideo = Utils.findRequiredViewAsType(source, R.id.toggle_line_video, "field 'toggleLineVideo'", ToggleButton.class);
    target.toggleLineAudio = Utils.findRequiredViewAsType(source, R.id.toggle_line_audio, "field 'toggleLineAudio'", ToggleButton.class);
    target.toggleLineTw = Utils.findRequiredViewAsType(source, R.id.toggle_line_tw, "field 'toggleLineTw'", ToggleButton.class);
    target.toggleSetLaunchVideo = Utils.findRequiredViewAsType(source, R.id.toggle_set_launch_video, "field 'toggleSetLaunchVideo'", ToggleButton.class);
    target.toggleSetReportPass = Utils.findRequiredViewAsType(source, R.id.toggle_set_report_pass, "field 'toggleSetReportPass'", ToggleButton.class);
    target.llLineType = Utils.findRequiredViewAsType(source, R.id.ll_line_type, "field 'llLineType'", LinearLayout.class);
    // setVideo and openServer are ordinary LinearLayout rows despite their names.
    target.setVideo = Utils.findRequiredViewAsType(source, R.id.set_video, "field 'setVideo'", LinearLayout.class);
    target.openServer = Utils.findRequiredViewAsType(source, R.id.open_server, "field 'openServer'", LinearLayout.class);
    target.llAppUpdate = Utils.findRequiredViewAsType(source, R.id.ll_app_update, "field 'llAppUpdate'", LinearLayout.class);
    target.tvEdition = Utils.findRequiredViewAsType(source, R.id.tv_edition, "field 'tvEdition'", TextView.class);
    target.llDoctorPay = Utils.findRequiredViewAsType(source, R.id.ll_doctor_pay, "field 'llDoctorPay'", LinearLayout.class);
  }

  /**
   * Releases the fragment's view references after its view is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    // Reading and clearing target first makes a second call throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor set is nulled so the fragment does not keep the old view tree
    // alive.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.tvTopbarCommit = null;
    target.llMainTopbar = null;
    target.llPersonMeans = null;
    target.llPassSet = null;
    target.llSignSet = null;
    target.toggleAsk = null;
    target.llOpenServer = null;
    target.llServerPrice = null;
    target.togglePersonal = null;
    target.toggleHz = null;
    target.toggleLine = null;
    target.llLineServer = null;
    target.toggleLineVideo = null;
    target.toggleLineAudio = null;
    target.toggleLineTw = null;
    target.toggleSetLaunchVideo = null;
    target.toggleSetReportPass = null;
    target.llLineType = null;
    target.setVideo = null;
    target.openServer = null;
    target.llAppUpdate = null;
    target.tvEdition = null;
    target.llDoctorPay = null;
  }
}
