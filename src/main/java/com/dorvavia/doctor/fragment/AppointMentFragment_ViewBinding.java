/*
 * Connects the fragment's top bar title, top bar layout, list, refresh layout and search row to
 * views found by id under the given root view. The constructor fills the fragment's fields and
 * attaches a debounced click listener to the search row that calls the fragment's onClick().
 * unbind() reverses this by clearing every field and the listener, and it may be called only once.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppointMentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() sets it to null; unbind() uses that null to detect a
   * repeated call.
   */
  private AppointMentFragment target;

  /**
   * Kept so that unbind() can remove the click listener from the same view it was attached to.
   */
  private View viewRlSearch;

  @UiThread
  public AppointMentFragment_ViewBinding(final AppointMentFragment target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    // A required lookup, so a layout without rl_search fails here with an exception that names the
    // method instead of leaving a null view.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    viewRlSearch = view;
    // The debouncing listener ignores further clicks that arrive before its re-enable step runs,
    // so a rapid double tap calls onClick() once.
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
    AppointMentFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recycleview = null;
    target.smartrefresh = null;

    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
  }
}
