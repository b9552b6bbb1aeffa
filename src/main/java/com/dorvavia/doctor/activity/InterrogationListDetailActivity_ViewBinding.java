/*
 * Links each `@BindView` field of `InterrogationListDetailActivity` to its view and later clears
 * them. The one-argument constructor searches the window's decor view, and the two-argument one
 * looks up ten ids under the given root and assigns each to the matching field. `unbind` nulls
 * those fields and can succeed only once per binding.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.weavey.loading.lib.LoadingLayout;

public class InterrogationListDetailActivity_ViewBinding implements Unbinder {
  private InterrogationListDetailActivity target;

  @UiThread
  public InterrogationListDetailActivity_ViewBinding(InterrogationListDetailActivity target) {
    // Searching from the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterrogationListDetailActivity_ViewBinding(InterrogationListDetailActivity target,
      View source) {
    this.target = target;

    // `findRequiredViewAsType` throws when the id is missing or the view is not of the given
    // class. The quoted field text is used in that error message.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.recyclerviewimgage = Utils.findRequiredViewAsType(source, R.id.recyclerviewimgage, "field 'recyclerviewimgage'", RecyclerView.class);
    target.tvAgeAddName = Utils.findRequiredViewAsType(source, R.id.tv_name_addage, "field 'tvAgeAddName'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterrogationListDetailActivity target = this.target;
    // `target` is cleared before the fields are nulled, so a second `unbind` call fails here
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclerview = null;
    target.recyclerview1 = null;
    target.ivTopbarRight = null;
    target.tvTopbarCommit = null;
    target.recyclerviewimgage = null;
    target.tvAgeAddName = null;
    target.loadingLayout = null;
  }
}
