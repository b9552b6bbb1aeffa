/*
 * Connects VisitingTimeFragment's five view fields to the views with matching ids in the given
 * layout root, and routes clicks on edit_search to target.onClick. The click view is kept in
 * editSearchView so that unbind can detach its listener after the fields are nulled. A missing id
 * or a wrong view type throws during binding. Clicks go through DebouncingOnClickListener, which
 * ignores further clicks that arrive before the first one has been handled.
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
import com.weavey.loading.lib.LoadingLayout;

public class VisitingTimeFragment_ViewBinding implements Unbinder {
  private VisitingTimeFragment target;

  private View editSearchView;

  @UiThread
  public VisitingTimeFragment_ViewBinding(final VisitingTimeFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    View view;
    // Looked up as a plain View first because the same view serves both the field cast and the
    // click listener; the description names both uses in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onClick'");
    // castView throws if the view found for edit_search is not a TextView.
    target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", TextView.class);
    editSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener uses the final target parameter, so it calls the fragment it was bound
        // with, not this.target.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitingTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.loadingLayout = null;
    target.smartrefresh = null;
    target.llSearch = null;
    target.editSearch = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    editSearchView.setOnClickListener(null);
    editSearchView = null;
  }
}
