/*
 * Binds ReviseDiagnosisActivity's view fields by id and wires the save text view to onClick
 * through a debouncing listener. The constructor sets every field on the target. unbind may run
 * only once; it nulls the fields and removes the listener.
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

public class ReviseDiagnosisActivity_ViewBinding implements Unbinder {
  private ReviseDiagnosisActivity target;

  /**
   * Kept so unbind can remove the save view's listener.
   */
  private View viewTvTopbarCommit;

  @UiThread
  public ReviseDiagnosisActivity_ViewBinding(ReviseDiagnosisActivity target) {
    // Uses the decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviseDiagnosisActivity_ViewBinding(final ReviseDiagnosisActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, while binding.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.etChatDiagnosis = Utils.findRequiredViewAsType(source, R.id.et_chat_diagnosis, "field 'etChatDiagnosis'", EditText.class);
    target.tvChatCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'tvChatCount'", TextView.class);
    // The save view is looked up once and serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    viewTvTopbarCommit = view;
    // Repeat taps in quick succession are filtered, which limits duplicate save requests from one
    // burst.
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
    ReviseDiagnosisActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.etChatDiagnosis = null;
    target.tvChatCount = null;
    target.tvTopbarCommit = null;

    // Detaching the listener stops the view from holding on to the activity.
    viewTvTopbarCommit.setOnClickListener(null);
    viewTvTopbarCommit = null;
  }
}
