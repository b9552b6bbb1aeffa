/*
 * Binder that fills GroupTreatmentFragment's three view fields from an inflated layout and clears
 * them again on unbind.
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

public class GroupTreatmentFragment_ViewBinding implements Unbinder {
  private GroupTreatmentFragment target;

  /**
   * Looks up each view by id under source; findRequiredViewAsType throws if the id is missing or
   * the view has another type, naming the field in the message.
   */
  @UiThread
  public GroupTreatmentFragment_ViewBinding(GroupTreatmentFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupTreatmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice; the fields are
    // then nulled so the fragment holds no views.
    this.target = null;

    target.recycleview = null;
    target.smartrefresh = null;
    target.editSearch = null;
  }
}
