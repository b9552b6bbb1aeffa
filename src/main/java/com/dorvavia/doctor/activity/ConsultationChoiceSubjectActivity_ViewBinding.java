/*
 * Connects the fields of a ConsultationChoiceSubjectActivity to views in its layout and later
 * detaches them. The two-argument constructor resolves six views by resource id and assigns them
 * to the activity's fields. unbind clears those same fields and may run only once per binding
 * object.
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

public class ConsultationChoiceSubjectActivity_ViewBinding implements Unbinder {
  private ConsultationChoiceSubjectActivity target;

  @UiThread
  public ConsultationChoiceSubjectActivity_ViewBinding(
      ConsultationChoiceSubjectActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationChoiceSubjectActivity_ViewBinding(
      ConsultationChoiceSubjectActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing or the view has
    // another type, so a layout change shows up as soon as binding happens.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    // The field recyclerview is bound to the id recyclview, so the layout must use exactly that
    // id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclerview'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationChoiceSubjectActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarTitle = null;
    target.ivTopbarBack = null;
    target.llMainTopbar = null;
    target.tvTopbarCommit = null;
    target.recyclerview = null;
    target.editText = null;
  }
}
