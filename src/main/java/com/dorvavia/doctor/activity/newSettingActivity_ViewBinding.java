/*
 * Binds the views of the settings screen's layout into the fields of a newSettingActivity, and
 * later clears them again. The one-argument constructor searches the whole window, and the
 * two-argument one searches a given root view. Each lookup fails with an exception naming the
 * field if the id is absent or the view has another type. unbind is the counterpart: it detaches
 * this object from the activity and sets every bound field back to null, so it can succeed only
 * once per binding.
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
import com.zcw.togglebutton.ToggleButton;

/**
 * Each view is written straight into the activity's fields, so those fields must be reachable from
 * this package and must have the matching widget types.
 */
public class newSettingActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. It becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  private newSettingActivity target;

  @UiThread
  public newSettingActivity_ViewBinding(newSettingActivity target) {
    // The decor view is the window's root, so the activity's content layout must already be set
    // before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public newSettingActivity_ViewBinding(newSettingActivity target, View source) {
    // The activity is kept so that unbind can later reach it without the caller passing it again.
    this.target = target;

    // The quoted text only feeds the error message when the view cannot be found or cast; the id
    // and the class decide the lookup.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.llPersonMeans = Utils.findRequiredViewAsType(source, R.id.ll_person_means, "field 'llPersonMeans'", LinearLayout.class);
    target.llPassSet = Utils.findRequiredViewAsType(source, R.id.ll_pass_set, "field 'llPassSet'", LinearLayout.class);
    target.llSignSet = Utils.findRequiredViewAsType(source, R.id.ll_sign_set, "field 'llSignSet'", LinearLayout.class);
    // The toggles use the imported ToggleButton class, not android.widget.ToggleButton, so the
    // layout must declare that class for these ids.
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
    target.setVideo = Utils.findRequiredViewAsType(source, R.id.set_video, "field 'setVideo'", LinearLayout.class);
    target.openServer = Utils.findRequiredViewAsType(source, R.id.open_server, "field 'openServer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    newSettingActivity target = this.target;
    // The first call has already nulled the target, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be collected even while this binding object is
    // still held.
    this.target = null;

    // Nulling each view field lets the views be released; any code that reads these fields after
    // unbind sees null.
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
  }
}
