/*
 * Fills the four TextView fields of ConsutationChoiceTimePopwindow from the inflated sheet view
 * when ButterKnife.bind runs, and clears them on unbind. The constructor throws if any id is
 * missing or is not a TextView, so the layout must contain all four.
 */
package com.dorvavia.doctor.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class ConsutationChoiceTimePopwindow_ViewBinding implements Unbinder {
  private ConsutationChoiceTimePopwindow target;

  @UiThread
  public ConsutationChoiceTimePopwindow_ViewBinding(ConsutationChoiceTimePopwindow target,
      View source) {
    this.target = target;

    target.tvChoiceTimeStartText = Utils.findRequiredViewAsType(source, R.id.tv_choice_time_start_text, "field 'tvChoiceTimeStartText'", TextView.class);
    target.tvChoiceTimeEndText = Utils.findRequiredViewAsType(source, R.id.tv_choice_time_end_text, "field 'tvChoiceTimeEndText'", TextView.class);
    // show also attaches its click listeners through findViewById on tv_cancel and tv_true, so the
    // bound fields and those listeners refer to the same two views.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvTrue = Utils.findRequiredViewAsType(source, R.id.tv_true, "field 'tvTrue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsutationChoiceTimePopwindow target = this.target;
    // unbind works only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoiceTimeStartText = null;
    target.tvChoiceTimeEndText = null;
    target.tvCancel = null;
    target.tvTrue = null;
  }
}
