/*
 * Binder that fills HavePublicFragment's four view fields, the LoadingLayout among them, from an
 * inflated layout and clears them on unbind.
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
import com.weavey.loading.lib.LoadingLayout;

public class HavePublicFragment_ViewBinding implements Unbinder {
  private HavePublicFragment target;

  /**
   * Each lookup throws if the id is missing under source or the view is of another type; the
   * quoted field name appears in that message.
   */
  @UiThread
  public HavePublicFragment_ViewBinding(HavePublicFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HavePublicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws; the fields are then cleared so the
    // fragment keeps no reference to the views.
    this.target = null;

    target.recycleview = null;
    target.smartrefresh = null;
    target.loadingLayout = null;
    target.editSearch = null;
  }
}
