/*
 * Copies the five views that ConsultationChoicePatientFragment needs from its inflated layout into
 * its fields, and nulls them again on unbind.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class ConsultationChoicePatientFragment_ViewBinding implements Unbinder {
  private ConsultationChoicePatientFragment target;

  @UiThread
  public ConsultationChoicePatientFragment_ViewBinding(ConsultationChoicePatientFragment target,
      View source) {
    this.target = target;

    // Each lookup goes by id and casts to the given class; the quoted field name appears in the
    // error if the view is missing or has another type.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.submitUser = Utils.findRequiredViewAsType(source, R.id.tv_submit_user, "field 'submitUser'", LinearLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationChoicePatientFragment target = this.target;
    // unbind can succeed only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding keeps no hold on the
    // fragment afterwards.
    this.target = null;

    target.recycleview = null;
    target.smartrefresh = null;
    target.loadingLayout = null;
    target.submitUser = null;
    target.editSearch = null;
  }
}
