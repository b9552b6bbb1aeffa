/*
 * Binds the doctor-choice screen's views from a root view into the activity's fields and sends the
 * commit button's clicks to the activity's onClick. It keeps that button so that unbind can detach
 * the listener and clear every bound field.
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

public class ConsultationChoiceDoctorActivity_ViewBinding implements Unbinder {
  private ConsultationChoiceDoctorActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View tvTopbarCommitView;

  @UiThread
  public ConsultationChoiceDoctorActivity_ViewBinding(ConsultationChoiceDoctorActivity target) {
    // The window's decor view is the root, so ids are looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationChoiceDoctorActivity_ViewBinding(final ConsultationChoiceDoctorActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    // Looked up as a plain View first because the same instance is both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    tvTopbarCommitView = view;
    // The debouncing listener turns repeated taps in quick succession into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationChoiceDoctorActivity target = this.target;
    // target is cleared before the fields, so a second call fails here instead of running the
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarTitle = null;
    target.ivTopbarBack = null;
    target.tvTopbarCommit = null;
    target.llMainTopbar = null;
    target.recyclerview = null;

    tvTopbarCommitView.setOnClickListener(null);
    tvTopbarCommitView = null;
  }
}
