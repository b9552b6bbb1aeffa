/*
 * Connects UnReplyFragment's recycleview, smartrefresh and editSearch fields to the views with
 * matching ids in the given layout root, and nulls them on unbind. A missing id or a wrong view
 * type makes findRequiredViewAsType throw, so the layout must contain all three ids. Because
 * target is cleared on the first unbind, a second call throws IllegalStateException.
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

public class UnReplyFragment_ViewBinding implements Unbinder {
  private UnReplyFragment target;

  @UiThread
  public UnReplyFragment_ViewBinding(UnReplyFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnReplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.smartrefresh = null;
    target.editSearch = null;
  }
}
