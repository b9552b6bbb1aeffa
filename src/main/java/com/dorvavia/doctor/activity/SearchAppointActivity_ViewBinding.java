/*
 * Connects SearchAppointActivity's annotated fields to views found by id in the source view, which
 * is the window's decor view by default. It also routes taps on the cancel view to the activity's
 * onClick. A missing view or a view of another type makes the lookup throw. unbind nulls the
 * fields, detaches the cancel listener and rejects a second call.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class SearchAppointActivity_ViewBinding implements Unbinder {
  private SearchAppointActivity target;

  private View tvCancelView;

  @UiThread
  public SearchAppointActivity_ViewBinding(SearchAppointActivity target) {
    // Uses the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAppointActivity_ViewBinding(final SearchAppointActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the source view or the view is of
    // another class.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The cancel view has no field in the activity and is bound only for its click. Its reference
    // is kept so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    // Debouncing ignores quick repeated taps, so onClick and therefore finish do not run twice for
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAppointActivity target = this.target;
    // target is cleared before the fields are reset, so a later unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.recyclerview = null;

    // Detaching the listener drops the anonymous class's hold on the activity, so the cancel view
    // no longer keeps it reachable.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
