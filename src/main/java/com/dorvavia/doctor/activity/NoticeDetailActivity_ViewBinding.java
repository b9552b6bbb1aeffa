/*
 * Butter Knife binding for NoticeDetailActivity: it looks up five views under a root, including a
 * RecyclerView stored as tvnoticedetail and a SmartRefreshLayout stored as smartfresh, and unbind
 * nulls them again. No click listeners are attached, so unbind has only fields to clear.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // The field name and the layout id are spelled differently (tv_noticeviewDetail), so renaming
    // either side means updating this lookup; the declared class must match the layout's view or
    // the lookup throws.
    target.tvnoticedetail = Utils.findRequiredViewAsType(source, R.id.tv_noticeviewDetail, "field 'tvnoticedetail'", RecyclerView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.smartfresh = Utils.findRequiredViewAsType(source, R.id.smartNrefresh, "field 'smartfresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw.
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.tvnoticedetail = null;
    target.llMainTopbar = null;
    target.smartfresh = null;
  }
}
