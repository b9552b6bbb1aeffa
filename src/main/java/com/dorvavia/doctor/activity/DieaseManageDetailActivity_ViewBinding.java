/*
 * Connects DieaseManageDetailActivity to its layout by looking up twenty views by id, casting them
 * and storing them in the activity's fields. The tv_completeinfo and tv_wzbdetail views get
 * debounced listeners that both call the activity's onClick, which tells them apart by view id.
 * unbind reverses all of this once, nulling the fields and detaching both listeners.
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

public class DieaseManageDetailActivity_ViewBinding implements Unbinder {
  private DieaseManageDetailActivity target;

  /**
   * Held only so unbind can remove the listener installed on this view; wzbDetailView serves the
   * same purpose.
   */
  private View completeInfoView;

  private View wzbDetailView;

  @UiThread
  public DieaseManageDetailActivity_ViewBinding(DieaseManageDetailActivity target) {
    // Uses the decor view as the search root, so the content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DieaseManageDetailActivity_ViewBinding(final DieaseManageDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout or the view has a different type, so the layout and these fields must stay in step.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvCardnumber = Utils.findRequiredViewAsType(source, R.id.tv_cardnumber, "field 'tvCardnumber'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.recyclerviewJcbg = Utils.findRequiredViewAsType(source, R.id.recyclerview_jcbg, "field 'recyclerviewJcbg'", RecyclerView.class);
    target.recyclerviewWzb = Utils.findRequiredViewAsType(source, R.id.recyclerview_wzb, "field 'recyclerviewWzb'", RecyclerView.class);
    target.recyclerviewCfy = Utils.findRequiredViewAsType(source, R.id.recyclerview_cfy, "field 'recyclerviewCfy'", RecyclerView.class);
    target.tvSugest = Utils.findRequiredViewAsType(source, R.id.tv_sugest, "field 'tvSugest'", TextView.class);
    target.tvLczd = Utils.findRequiredViewAsType(source, R.id.tv_lczd, "field 'tvLczd'", TextView.class);
    target.tvBstj = Utils.findRequiredViewAsType(source, R.id.tv_bstj, "field 'tvBstj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_completeinfo, "method 'onClick'");
    completeInfoView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass on the clicked view, which lets onClick switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzbdetail, "method 'onClick'");
    wzbDetailView = view;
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
    DieaseManageDetailActivity target = this.target;
    // A second unbind fails here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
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
    target.recyclerviewJcbg = null;
    target.recyclerviewWzb = null;
    target.recyclerviewCfy = null;
    target.tvSugest = null;
    target.tvLczd = null;
    target.tvBstj = null;

    // The listeners are removed before the fields are dropped, so these views no longer reach the
    // activity through them.
    completeInfoView.setOnClickListener(null);
    completeInfoView = null;
    wzbDetailView.setOnClickListener(null);
    wzbDetailView = null;
  }
}
