/*
 * Connects AllQuestionFragment's three bound view fields to views in the inflated layout, and
 * disconnects them again. The constructor looks up each view by id and expected type, and fails if
 * one is missing or of another type. unbind nulls both the fields and the stored target.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllQuestionFragment_ViewBinding implements Unbinder {
  private AllQuestionFragment target;

  @UiThread
  public AllQuestionFragment_ViewBinding(AllQuestionFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllQuestionFragment target = this.target;
    // A second unbind finds the target already null and throws, so bindings are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.smartrefresh = null;
    target.editSearch = null;
  }
}
