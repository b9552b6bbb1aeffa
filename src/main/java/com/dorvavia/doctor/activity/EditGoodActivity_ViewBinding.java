/*
 * Binds EditGoodActivity's six view fields by id and wires the save view's click to the activity's
 * onClick. unbind nulls those fields and removes that click listener. A kept reference to the save
 * view lets unbind reach it after the target's own field is cleared.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class EditGoodActivity_ViewBinding implements Unbinder {
  private EditGoodActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to, since the
   * target's own field is nulled first.
   */
  private View viewTopbarCommit;

  @UiThread
  public EditGoodActivity_ViewBinding(EditGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGoodActivity_ViewBinding(final EditGoodActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.etChatRemark = Utils.findRequiredViewAsType(source, R.id.et_chat_remark, "field 'etChatRemark'", EditText.class);
    target.tvChatCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'tvChatCount'", TextView.class);
    // Looked up untyped first, so the same view can be cast into the field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    viewTopbarCommit = view;
    // DebouncingOnClickListener suppresses clicks that come in rapid succession, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so this call would still reach
        // the activity after unbind. Removing the listener in unbind is what stops it.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.etChatRemark = null;
    target.tvChatCount = null;
    target.tvTopbarCommit = null;

    // Detaching the listener also drops the anonymous class's reference to the activity.
    viewTopbarCommit.setOnClickListener(null);
    viewTopbarCommit = null;
  }
}
