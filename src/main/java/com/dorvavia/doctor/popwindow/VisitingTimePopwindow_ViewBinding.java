/*
 * Binds a VisitingTimePopwindow to its inflated view. The constructor fills the six annotated
 * fields by id and gives the save and cancel buttons debouncing click listeners, which forward to
 * target.onClick; that method switches on the view id. unbind nulls the fields and detaches both
 * listeners, and it can run only once.
 */
package com.dorvavia.doctor.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class VisitingTimePopwindow_ViewBinding implements Unbinder {
  private VisitingTimePopwindow target;

  /**
   * Kept so that unbind can remove the listener from the save button.
   */
  private View view2131296329;

  /**
   * Kept so that unbind can remove the listener from the cancel button.
   */
  private View view2131296327;

  @UiThread
  public VisitingTimePopwindow_ViewBinding(final VisitingTimePopwindow target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    View view;
    // findRequiredView throws if the id is absent, and castView then checks that the found view is
    // a Button before the field is set.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    view2131296329 = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate save requests from
    // double clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitingTimePopwindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.etAddress = null;
    target.etRemark = null;
    target.btSave = null;
    target.tvWeek = null;
    target.btCancel = null;

    // Clearing the listeners releases the anonymous listeners' reference to target once its fields
    // are gone.
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
