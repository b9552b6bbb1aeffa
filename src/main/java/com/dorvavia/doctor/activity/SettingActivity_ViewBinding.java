/*
 * Connects SettingActivity's annotated view fields and click methods to the views of its layout,
 * and undoes that link in unbind. The constructor looks up each view by id with required lookups,
 * so a missing view or one of the wrong type throws during binding. It also wires ll_setting_back
 * to onClick() and ll_sign to onClick(View) through debouncing listeners. The two clicked views
 * are kept in fields only so that unbind can detach their listeners.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.zcw.togglebutton.ToggleButton;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llSettingBackClickView;

  private View llSignClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    // One view serves both the field and the click method, which is why the lookup message names
    // both.
    view = Utils.findRequiredView(source, R.id.ll_setting_back, "field 'llSettingBack' and method 'onClick'");
    target.llSettingBack = Utils.castView(view, R.id.ll_setting_back, "field 'llSettingBack'", LinearLayout.class);
    llSettingBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvSettingPhone'", TextView.class);
    target.togglePwd = Utils.findRequiredViewAsType(source, R.id.toggle_pwd, "field 'togglePwd'", ToggleButton.class);
    target.toggleAsk = Utils.findRequiredViewAsType(source, R.id.toggle_ask, "field 'toggleAsk'", ToggleButton.class);
    target.toggleVideo = Utils.findRequiredViewAsType(source, R.id.toggle_video, "field 'toggleVideo'", ToggleButton.class);
    target.toggleConsultation = Utils.findRequiredViewAsType(source, R.id.toggle_consultation, "field 'toggleConsultation'", ToggleButton.class);
    target.toggleLine = Utils.findRequiredViewAsType(source, R.id.toggle_line, "field 'toggleLine'", ToggleButton.class);
    target.videoPrice = Utils.findRequiredViewAsType(source, R.id.ll_videoPrice, "field 'videoPrice'", LinearLayout.class);
    target.llHealthServerType = Utils.findRequiredViewAsType(source, R.id.ll_healthServer_type, "field 'llHealthServerType'", LinearLayout.class);
    // ll_sign has no field; the view is looked up only so the click listener can be attached.
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onClick'");
    llSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.llSettingBack = null;
    target.tvSettingPhone = null;
    target.togglePwd = null;
    target.toggleAsk = null;
    target.toggleVideo = null;
    target.toggleConsultation = null;
    target.toggleLine = null;
    target.videoPrice = null;
    target.llHealthServerType = null;

    // Detaches the listeners, which reference target, so the views no longer point back to the
    // activity.
    llSettingBackClickView.setOnClickListener(null);
    llSettingBackClickView = null;
    llSignClickView.setOnClickListener(null);
    llSignClickView = null;
  }
}
