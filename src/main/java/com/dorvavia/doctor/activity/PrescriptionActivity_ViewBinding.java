/*
 * Binds seven views of the prescription layout onto PrescriptionActivity fields and routes taps on
 * the topbar commit and delete views to the activity's onClick. Each clickable view is also kept
 * in a field of its own, so unbind can detach its listener after the activity fields are nulled.
 * unbind may run only once.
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
import com.weavey.loading.lib.LoadingLayout;

public class PrescriptionActivity_ViewBinding implements Unbinder {
  private PrescriptionActivity target;

  /**
   * Holds the commit view so unbind can remove its click listener.
   */
  private View view2131297580;

  /**
   * Holds the delete view for the same reason.
   */
  private View view2131297581;

  @UiThread
  public PrescriptionActivity_ViewBinding(PrescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionActivity_ViewBinding(final PrescriptionActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Looked up as a plain View first, so the same instance can be cast to the field type and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    view2131297580 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the main thread's
    // next post, so a double tap runs onClick once. The view is passed through so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_topbar_delete, "field 'tvDelete'", TextView.class);
    view2131297581 = view;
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
    PrescriptionActivity target = this.target;
    // Throws on a second call, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclerview = null;
    target.tvTopbarCommit = null;
    target.loadingLayout = null;
    target.tvDelete = null;

    // Listeners are removed so the views no longer hold the activity, and then each view field is
    // nulled.
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
    view2131297581.setOnClickListener(null);
    view2131297581 = null;
  }
}
