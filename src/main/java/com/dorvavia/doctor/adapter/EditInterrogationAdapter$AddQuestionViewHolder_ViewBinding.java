/*
 * Fills the three widgets of an AddQuestionViewHolder from its row view and clears them again. The
 * constructor looks up each one by its layout id and casts it to its type. unbind() is the
 * matching teardown: it may run once per binding, and after it the holder no longer points at the
 * views.
 */
package com.dorvavia.doctor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class EditInterrogationAdapter$AddQuestionViewHolder_ViewBinding implements Unbinder {
  private EditInterrogationAdapter.AddQuestionViewHolder target;

  @UiThread
  public EditInterrogationAdapter$AddQuestionViewHolder_ViewBinding(EditInterrogationAdapter.AddQuestionViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type. The quoted field name goes into that error message.
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.tvQuestionDes = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'tvQuestionDes'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInterrogationAdapter.AddQuestionViewHolder target = this.target;
    // A second unbind() call finds target already null and throws, so the fields are cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionTitle = null;
    target.tvQuestionDes = null;
    target.etContent = null;
  }
}
