/*
 * Binds SignListActivity's views by id and wires the add-signature row to its onClick method, then
 * undoes both on unbind. Each lookup fails when the view is missing or of another type, and names
 * the field in its message. The click goes through DebouncingOnClickListener, which ignores
 * further clicks until its posted re-enable step has run. As a result, two taps in quick
 * succession start SignActivity once.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class SignListActivity_ViewBinding implements Unbinder {
  private SignListActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view after the activity's fields
   * have been nulled.
   */
  private View viewAddsign;

  @UiThread
  public SignListActivity_ViewBinding(SignListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignListActivity_ViewBinding(final SignListActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    // The row is looked up once untyped, so the same instance serves both as the llAddsign field
    // and as the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.ll_addsign, "field 'llAddsign' and method 'onClick'");
    target.llAddsign = Utils.castView(view, R.id.ll_addsign, "field 'llAddsign'", LinearLayout.class);
    viewAddsign = view;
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
    SignListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    target.llAddsign = null;

    // Removing the listener drops the anonymous class that holds the activity, so a later click
    // cannot call onClick on an unbound activity.
    viewAddsign.setOnClickListener(null);
    viewAddsign = null;
  }
}
