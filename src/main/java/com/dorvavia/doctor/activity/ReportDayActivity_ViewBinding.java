/*
 * Binds ReportDayActivity's seven view fields by id, from the window's decor view or from a given
 * root. No click handlers are attached, so unbind only nulls those fields after checking that it
 * has not run before.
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

public class ReportDayActivity_ViewBinding implements Unbinder {
  private ReportDayActivity target;

  @UiThread
  public ReportDayActivity_ViewBinding(ReportDayActivity target) {
    // Delegates with the decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDayActivity_ViewBinding(ReportDayActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or wrong view type throws while binding, before
    // initView can use the field.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
    target.tvReportCount = Utils.findRequiredViewAsType(source, R.id.tv_report_count, "field 'tvReportCount'", TextView.class);
    // llConn is the container that setReport appends row views to.
    target.llConn = Utils.findRequiredViewAsType(source, R.id.ll_conn, "field 'llConn'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDayActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on its views; they must not be used after
    // this.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvReportDate = null;
    target.tvReportCount = null;
    target.llConn = null;
    target.loadingLayout = null;
  }
}
