/*
 * Binds five views of a newSetServerPriceActivity layout to its fields, then clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument form looks
 * up each id in the given source view and casts it. unbind nulls those fields and may run only
 * once.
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

public class newSetServerPriceActivity_ViewBinding implements Unbinder {
  private newSetServerPriceActivity target;

  @UiThread
  public newSetServerPriceActivity_ViewBinding(newSetServerPriceActivity target) {
    // The decor view lets any id in the activity's window be found, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public newSetServerPriceActivity_ViewBinding(newSetServerPriceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, so layout
    // mismatches fail at binding time.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.llGh = Utils.findRequiredViewAsType(source, R.id.ll_gh, "field 'llGh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    newSetServerPriceActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.tvTopbarCommit = null;
    target.llMainTopbar = null;
    target.llGh = null;
  }
}
