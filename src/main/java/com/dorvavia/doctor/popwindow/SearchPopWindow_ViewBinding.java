/*
 * Fills SearchPopWindow's three view fields from the inflated popup layout and sets them back to
 * null on unbind.
 */
package com.dorvavia.doctor.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class SearchPopWindow_ViewBinding implements Unbinder {
  private SearchPopWindow target;

  @UiThread
  public SearchPopWindow_ViewBinding(SearchPopWindow target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPopWindow target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the popup object's references to the inflated view hierarchy.
    target.etSearch = null;
    target.rlSearch = null;
    target.recyclerview = null;
  }
}
