/*
 * Fills the title, description and option-grid fields of a SindleViewHolder from the single-choice
 * row view, and clears them again. Each lookup casts the view by id to the field's type and fails
 * at once if the layout lacks it. unbind() releases all three fields and the holder, and it works
 * only once.
 */
package com.dorvavia.doctor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class EditInterrogationAdapter$SindleViewHolder_ViewBinding implements Unbinder {
  private EditInterrogationAdapter.SindleViewHolder target;

  @UiThread
  public EditInterrogationAdapter$SindleViewHolder_ViewBinding(EditInterrogationAdapter.SindleViewHolder target,
      View source) {
    this.target = target;

    // A missing view or a wrong widget type throws here, and the quoted name says which field
    // failed.
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.tvQuestionDes = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'tvQuestionDes'", TextView.class);
    target.recyclerviewsingle = Utils.findRequiredViewAsType(source, R.id.recyclerviewsingle, "field 'recyclerviewsingle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInterrogationAdapter.SindleViewHolder target = this.target;
    // The holder reference is cleared before its fields, so a repeated call fails this check
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionTitle = null;
    target.tvQuestionDes = null;
    target.recyclerviewsingle = null;
  }
}
