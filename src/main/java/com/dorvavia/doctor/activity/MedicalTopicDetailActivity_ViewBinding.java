/*
 * Butter Knife binding for MedicalTopicDetailActivity: it fills six view fields from a root view,
 * wires the commit text view's click to the activity's onClick, and undoes both in unbind. It
 * keeps its own reference to the clicked view, so the listener can still be removed after the
 * activity's field is nulled.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class MedicalTopicDetailActivity_ViewBinding implements Unbinder {
  private MedicalTopicDetailActivity target;

  private View tvTopbarCommitView;

  @UiThread
  public MedicalTopicDetailActivity_ViewBinding(MedicalTopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalTopicDetailActivity_ViewBinding(final MedicalTopicDetailActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    // This view serves as both a field and a click source, so it is found once as a plain View and
    // then cast; castView throws if it is not a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    tvTopbarCommitView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a quick double tap opens one popup, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalTopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.llMainTopbar = null;
    target.tvTopbarCommit = null;
    target.webview = null;

    // Removing the listener stops later clicks from calling onClick on an activity whose bindings
    // are gone.
    tvTopbarCommitView.setOnClickListener(null);
    tvTopbarCommitView = null;
  }
}
