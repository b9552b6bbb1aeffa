/*
 * Connects FollowPayCodeActivity's @BindView fields to views in its layout, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view. The other constructor
 * looks up each id under the given source view and checks its type. A second unbind throws.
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
import com.weavey.loading.lib.LoadingLayout;

public class FollowPayCodeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null afterwards marks the bindings as cleared.
   */
  private FollowPayCodeActivity target;

  @UiThread
  public FollowPayCodeActivity_ViewBinding(FollowPayCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowPayCodeActivity_ViewBinding(FollowPayCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the error message.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivGroupCode1 = Utils.findRequiredViewAsType(source, R.id.iv_group_code1, "field 'ivGroupCode1'", ImageView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.llKeepCode = Utils.findRequiredViewAsType(source, R.id.ll_keep_code, "field 'llKeepCode'", LinearLayout.class);
    // Each id here must match the @BindView annotation on the same field in FollowPayCodeActivity.
    target.llKeepImg = Utils.findRequiredViewAsType(source, R.id.ll_keep_img, "field 'llKeepImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowPayCodeActivity target = this.target;
    // Because the target field is nulled right after this check, calling unbind twice throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views after unbinding.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.ivGroupCode1 = null;
    target.llMainTopbar = null;
    target.loadingLayout = null;
    target.llKeepCode = null;
    target.llKeepImg = null;
  }
}
