/*
 * Connects SignActivity to its layout. The constructor looks up the signing row and the
 * LinePathView pad by id and stores them in the activity's fields. It then routes taps on the
 * back, clean and OK views to the activity's single onClick, which tells them apart by the view
 * passed in. The three tapped views are kept so that unbind can detach their listeners and drop
 * every reference to the activity and its views.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.dorvavia.doctor.view.LinePathView;

/**
 * Binds SignActivity's pad and its row, and sends the back, clean and OK taps to onClick.
 */
public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View viewSignBack;

  private View viewSignClean;

  private View viewSignOk;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // Without a given root, views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once, naming the quoted field or method, if the id is missing or
    // the view has another type.
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.pathview = Utils.findRequiredViewAsType(source, R.id.pathview, "field 'pathview'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_back, "method 'onClick'");
    viewSignBack = view;
    // A debouncing listener, so a second tap that comes before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_clean, "method 'onClick'");
    viewSignClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_ok, "method 'onClick'");
    viewSignOk = view;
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
    SignActivity target = this.target;
    // A second unbind throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding holds no reference to the activity afterwards.
    this.target = null;

    target.llSign = null;
    target.pathview = null;

    // Detaches each listener before dropping the view, so no further taps reach the activity.
    viewSignBack.setOnClickListener(null);
    viewSignBack = null;
    viewSignClean.setOnClickListener(null);
    viewSignClean = null;
    viewSignOk.setOnClickListener(null);
    viewSignOk = null;
  }
}
