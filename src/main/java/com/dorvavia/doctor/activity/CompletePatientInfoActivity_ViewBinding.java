/*
 * Binds the views of CompletePatientInfoActivity's layout into its fields and makes the save view
 * call the activity's no-argument onClick. The one-argument constructor searches under the
 * window's decor view, so the content view must already be set. Every lookup is required, so a
 * layout that lacks one of these ids, or holds a view of another type under it, makes binding
 * throw. unbind nulls every field and removes the save listener, and a second unbind throws
 * because target is already null.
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
import com.weavey.loading.lib.LoadingLayout;

public class CompletePatientInfoActivity_ViewBinding implements Unbinder {
  private CompletePatientInfoActivity target;

  /**
   * Keeps the save view so unbind can detach its listener even though the tvTopbarCommit field is
   * nulled first.
   */
  private View view2131297580;

  @UiThread
  public CompletePatientInfoActivity_ViewBinding(CompletePatientInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletePatientInfoActivity_ViewBinding(final CompletePatientInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // Fetched once as a View so the same instance is cast into tvTopbarCommit, kept for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    view2131297580 = view;
    // The debouncing listener ignores taps that follow too quickly, which limits duplicate update
    // requests from one press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // This and the other editable fields are bound as EditText, so the layout must declare these
    // ids as EditText or a subclass, or the type check throws.
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", EditText.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", EditText.class);
    target.tvCardnumber = Utils.findRequiredViewAsType(source, R.id.tv_cardnumber, "field 'tvCardnumber'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", EditText.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", EditText.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", EditText.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletePatientInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail at the null check.
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.tvTopbarCommit = null;
    target.llMainTopbar = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvMobile = null;
    target.tvAge = null;
    target.tvBirthday = null;
    target.tvCardnumber = null;
    target.tvPhone = null;
    target.tvMail = null;
    target.tvAdress = null;
    target.tvWork = null;
    target.llMore = null;
    target.loadingLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
  }
}
