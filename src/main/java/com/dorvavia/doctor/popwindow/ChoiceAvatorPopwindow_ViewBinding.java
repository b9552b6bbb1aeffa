/*
 * Fills the three row fields of ChoiceAvatorPopwindow from the inflated sheet view when
 * ButterKnife.bind runs, and clears them on unbind. The constructor throws if any id is missing or
 * is not a LinearLayout, so the layout must contain all three.
 */
package com.dorvavia.doctor.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class ChoiceAvatorPopwindow_ViewBinding implements Unbinder {
  private ChoiceAvatorPopwindow target;

  @UiThread
  public ChoiceAvatorPopwindow_ViewBinding(ChoiceAvatorPopwindow target, View source) {
    this.target = target;

    target.llOpenPicture = Utils.findRequiredViewAsType(source, R.id.ll_open_picture, "field 'llOpenPicture'", LinearLayout.class);
    target.llSavePicture = Utils.findRequiredViewAsType(source, R.id.ll_save_picture, "field 'llSavePicture'", LinearLayout.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceAvatorPopwindow target = this.target;
    // unbind works only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOpenPicture = null;
    target.llSavePicture = null;
    target.llCancel = null;
  }
}
