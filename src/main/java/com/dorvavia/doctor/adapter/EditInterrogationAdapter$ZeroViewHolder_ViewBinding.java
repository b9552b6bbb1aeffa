/*
 * Fills the title, description and IndicatorSeekBar fields of a ZeroViewHolder from the slider
 * question row, and clears them again. Each view is found by id and cast to its declared type.
 * unbind() nulls them and forgets the holder, so the holder can no longer reach the row.
 */
package com.dorvavia.doctor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.warkiz.widget.IndicatorSeekBar;

public class EditInterrogationAdapter$ZeroViewHolder_ViewBinding implements Unbinder {
  private EditInterrogationAdapter.ZeroViewHolder target;

  @UiThread
  public EditInterrogationAdapter$ZeroViewHolder_ViewBinding(EditInterrogationAdapter.ZeroViewHolder target,
      View source) {
    this.target = target;

    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.tvQuestionDes = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'tvQuestionDes'", TextView.class);
    // The slider is bound from the seek_bar id, which differs from the field name
    // indicatorSeekBar.
    target.indicatorSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'indicatorSeekBar'", IndicatorSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInterrogationAdapter.ZeroViewHolder target = this.target;
    // Calling unbind() twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionTitle = null;
    target.tvQuestionDes = null;
    target.indicatorSeekBar = null;
  }
}
