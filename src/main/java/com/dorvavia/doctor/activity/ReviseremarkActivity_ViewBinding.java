/*
 * Connects ReviseremarkActivity's annotated fields to views found by id, and wires the save
 * action's clicks to the activity's onClick. Lookups run against the given source view, which is
 * the window's decor view by default, and fail if a required view is missing or has another type.
 * unbind reverses the wiring: it clears every bound field and removes the click listener. It may
 * be called only once.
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

public class ReviseremarkActivity_ViewBinding implements Unbinder {
  private ReviseremarkActivity target;

  private View tvTopbarCommitView;

  @UiThread
  public ReviseremarkActivity_ViewBinding(ReviseremarkActivity target) {
    // The decor view holds the content only after the layout has been set, so this constructor has
    // to run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviseremarkActivity_ViewBinding(final ReviseremarkActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.etChatRemark = Utils.findRequiredViewAsType(source, R.id.et_chat_remark, "field 'etChatRemark'", EditText.class);
    target.tvChatCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'tvChatCount'", TextView.class);
    // This view is found and then cast in two steps because it fills a field and also receives
    // clicks. It is kept in tvTopbarCommitView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    tvTopbarCommitView = view;
    // DebouncingOnClickListener ignores taps that repeat in quick succession, so a double tap does
    // not send two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviseremarkActivity target = this.target;
    // target is read and cleared before the fields, so a second unbind fails fast instead of
    // touching a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.etChatRemark = null;
    target.tvChatCount = null;
    target.tvTopbarCommit = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps the activity alive.
    tvTopbarCommitView.setOnClickListener(null);
    tvTopbarCommitView = null;
  }
}
