/*
 * Butter Knife binding for OpenServiceActivity: it fills six view fields from a root and attaches
 * a click listener to the bt_commit button that calls the activity's onClick, and unbind reverses
 * both. The button has no field in the activity, so this class holds the only reference used to
 * detach its listener.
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

public class OpenServiceActivity_ViewBinding implements Unbinder {
  private OpenServiceActivity target;

  private View btCommitView;

  @UiThread
  public OpenServiceActivity_ViewBinding(OpenServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenServiceActivity_ViewBinding(final OpenServiceActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.etMessageCount = Utils.findRequiredViewAsType(source, R.id.et_message_count, "field 'etMessageCount'", EditText.class);
    target.etMessagePrice = Utils.findRequiredViewAsType(source, R.id.et_message_price, "field 'etMessagePrice'", EditText.class);
    // Found as a plain View because only its click is needed; the lookup still throws if the
    // layout lacks bt_commit.
    View view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
    btCommitView = view;
    // Debouncing drops a repeated tap that comes before the previous one is handled, so a double
    // tap submits once.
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
    OpenServiceActivity target = this.target;
    // Once target is nulled, a second unbind throws here rather than touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvTopbarCommit = null;
    target.etMessageCount = null;
    target.etMessagePrice = null;

    // Detaching the listener stops a late tap from calling onClick on a torn-down activity.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
