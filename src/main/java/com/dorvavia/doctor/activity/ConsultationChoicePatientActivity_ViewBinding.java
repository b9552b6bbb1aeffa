/*
 * Binds the patient-choice screen's views by id from a root view into the activity's fields, and
 * unbind sets those same fields back to null. No click listeners are set here, because the
 * activity attaches its own in setListener.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class ConsultationChoicePatientActivity_ViewBinding implements Unbinder {
  private ConsultationChoicePatientActivity target;

  @UiThread
  public ConsultationChoicePatientActivity_ViewBinding(ConsultationChoicePatientActivity target) {
    // The decor view is the root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationChoicePatientActivity_ViewBinding(ConsultationChoicePatientActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the message names
    // the quoted field.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.submitUser = Utils.findRequiredViewAsType(source, R.id.tv_submit_user, "field 'submitUser'", LinearLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationChoicePatientActivity target = this.target;
    // target is cleared before the fields, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. This binding set no
    // listeners, so nothing else needs detaching.
    target.tvTopbarTitle = null;
    target.ivTopbarBack = null;
    target.tvTopbarCommit = null;
    target.llMainTopbar = null;
    target.recycleview = null;
    target.smartrefresh = null;
    target.loadingLayout = null;
    target.submitUser = null;
    target.editSearch = null;
  }
}
