/*
 * Attaches ConsultationStayPlanFinishFragment's recycleview, smartrefresh and loadingLayout fields
 * to the views with those ids in source when the object is built. unbind sets them back to null.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class ConsultationStayPlanFinishFragment_ViewBinding implements Unbinder {
  private ConsultationStayPlanFinishFragment target;

  @UiThread
  public ConsultationStayPlanFinishFragment_ViewBinding(
      ConsultationStayPlanFinishFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view has another type. The lookups run in order, so a throw leaves the remaining fields
    // unassigned.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationStayPlanFinishFragment target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.smartrefresh = null;
    target.loadingLayout = null;
  }
}
