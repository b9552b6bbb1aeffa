/*
 * Binds the eight views of SettingVideoPriceStateActivity by id into its package-visible fields,
 * and clears them again on unbind. The one-argument constructor searches the activity's window
 * decor view, while the two-argument one searches any given root. findRequiredViewAsType fails
 * when a view is absent or of another type, and names the field in its message. unbind works once;
 * a second call throws IllegalStateException because the first call cleared target.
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

public class SettingVideoPriceStateActivity_ViewBinding implements Unbinder {
  private SettingVideoPriceStateActivity target;

  @UiThread
  public SettingVideoPriceStateActivity_ViewBinding(SettingVideoPriceStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingVideoPriceStateActivity_ViewBinding(SettingVideoPriceStateActivity target,
      View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.toggleVideo = Utils.findRequiredViewAsType(source, R.id.toggle_video, "field 'toggleVideo'", ToggleButton.class);
    target.etVideo = Utils.findRequiredViewAsType(source, R.id.et_video, "field 'etVideo'", TextView.class);
    target.toggleAudio = Utils.findRequiredViewAsType(source, R.id.toggle_audio, "field 'toggleAudio'", ToggleButton.class);
    target.etAudio = Utils.findRequiredViewAsType(source, R.id.et_audio, "field 'etAudio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingVideoPriceStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind hit the check above.
    // Clearing the fields drops the activity's references to its views.
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvTopbarCommit = null;
    target.toggleVideo = null;
    target.etVideo = null;
    target.toggleAudio = null;
    target.etAudio = null;
  }
}
