/*
 * Connects AlphabeticalOrderFragment's five bound view fields and its search-row click handler to
 * the inflated layout, and disconnects them again. The constructor looks up each view by id and
 * expected type, and fails if one is missing. It then routes clicks on the search row to the
 * fragment's onClick through a debouncing listener. unbind nulls the fields, detaches that
 * listener and forgets the target.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.router.view.WaveSideBar;
import com.dorvavia.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class AlphabeticalOrderFragment_ViewBinding implements Unbinder {
  private AlphabeticalOrderFragment target;

  /**
   * The search row is kept here only so unbind can remove the click listener that still references
   * the fragment.
   */
  private View llSearchView;

  @UiThread
  public AlphabeticalOrderFragment_ViewBinding(final AlphabeticalOrderFragment target,
      View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", TextView.class);
    target.waveSideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'waveSideBar'", WaveSideBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap opens the search
    // screen only once.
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
    AlphabeticalOrderFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.smartrefresh = null;
    target.loadingLayout = null;
    target.editSearch = null;
    target.waveSideBar = null;

    // Clearing the listener drops the anonymous class's reference to the fragment after unbinding.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
