/*
 * Binds ReportActivity's views by id and routes clicks on the date-choice icon to onClick through
 * a debouncing listener. The constructor fills every bound field on the target. unbind clears
 * those fields and the listener, and may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.weavey.loading.lib.LoadingLayout;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View viewIvReportDatechoice;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
    // The date icon is found once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_report_datechoice, "field 'ivReportDatechoice' and method 'onClick'");
    target.ivReportDatechoice = Utils.castView(view, R.id.iv_report_datechoice, "field 'ivReportDatechoice'", ImageView.class);
    viewIvReportDatechoice = view;
    // The debouncing listener filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvReportDate = null;
    target.ivReportDatechoice = null;
    target.recyclerview = null;
    target.loadingLayout = null;

    // Removes the listener so the view no longer refers to the activity.
    viewIvReportDatechoice.setOnClickListener(null);
    viewIvReportDatechoice = null;
  }
}
