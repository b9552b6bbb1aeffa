/*
 * Binds PatientDetailActivity's fields to views under a root view and sends clicks on seven of
 * them to the activity's onClick handlers. All lookups and listener hookups happen in the
 * two-argument constructor; the one-argument form uses the window's decor view as the root.
 * Clickable views are also remembered in private fields, so unbind can remove their listeners
 * after nulling the activity's fields. One bound view is a LoadingLayout from an external library,
 * found and type-checked like the platform widgets.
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

/**
 * An Unbinder: whoever creates it keeps it and calls unbind once, when the activity's views go
 * away.
 */
public class PatientDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind; a null value makes a later unbind throw.
   */
  private PatientDetailActivity target;

  /**
   * One entry per view that gets a click listener: seven here, matching the seven listener
   * removals in unbind.
   */
  private View tvCompleteinfoView;
  private View tvMoreView;
  private View tvPatientInterrogationDetailView;
  private View llPatientAdddiseaseView;
  private View tvReviseremarkView;
  private View tvDieasecheckView;
  private View llPatientBeginView;

  @UiThread
  public PatientDetailActivity_ViewBinding(PatientDetailActivity target) {
    // Resolving ids from the decor view means the content view must already be set before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientDetailActivity_ViewBinding(final PatientDetailActivity target, View source) {
    this.target = target;

    // Temporary for each clickable view: the same lookup result is cast into the activity field,
    // stored in its private field for unbind, and given a listener.
    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // missing or has another widget type, so layout mismatches surface at bind time.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_completeinfo, "field 'tvCompleteinfo' and method 'onClick'");
    target.tvCompleteinfo = Utils.castView(view, R.id.tv_completeinfo, "field 'tvCompleteinfo'", TextView.class);
    tvCompleteinfoView = view;
    // The debouncing listener ignores repeat clicks until its re-enable step runs on the main
    // thread, which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This binding calls the no-argument onClick overload, so the tapped view is not passed
        // along, unlike the other six click bindings.
        target.onClick();
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is forwarded so one shared onClick can branch on which view fired.
        target.onClick(p0);
      }
    });
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_patient_interrogation_detail, "field 'tvPatientInterrogationDetail' and method 'onClick'");
    target.tvPatientInterrogationDetail = Utils.castView(view, R.id.tv_patient_interrogation_detail, "field 'tvPatientInterrogationDetail'", TextView.class);
    tvPatientInterrogationDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the field is bound here; layout manager and adapter are left to the activity.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_patient_adddisease, "field 'llPatientAdddisease' and method 'onClick'");
    target.llPatientAdddisease = Utils.castView(view, R.id.ll_patient_adddisease, "field 'llPatientAdddisease'", LinearLayout.class);
    llPatientAdddiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPatientZd = Utils.findRequiredViewAsType(source, R.id.tv_patient_zd, "field 'tvPatientZd'", TextView.class);
    target.llPatientWzb = Utils.findRequiredViewAsType(source, R.id.ll_patient_wzb, "field 'llPatientWzb'", LinearLayout.class);
    target.llPatientBsjtj = Utils.findRequiredViewAsType(source, R.id.ll_patient_bsjtj, "field 'llPatientBsjtj'", LinearLayout.class);
    // The LoadingLayout is checked with an instance test against the library class, so the layout
    // must declare this id with that widget.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reviseremark, "field 'tvReviseremark' and method 'onClick'");
    target.tvReviseremark = Utils.castView(view, R.id.tv_reviseremark, "field 'tvReviseremark'", TextView.class);
    tvReviseremarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dieasecheck, "field 'tvDieasecheck' and method 'onClick'");
    target.tvDieasecheck = Utils.castView(view, R.id.tv_dieasecheck, "field 'tvDieasecheck'", TextView.class);
    tvDieasecheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patient_begin, "field 'llPatientBegin' and method 'onClick'");
    target.llPatientBegin = Utils.castView(view, R.id.ll_patient_begin, "field 'llPatientBegin'", LinearLayout.class);
    llPatientBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; any missing id above would already have thrown before this point, leaving the
    // activity partly bound.
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientDetailActivity target = this.target;
    // The first unbind sets this.target to null straight away, so a second call fails here rather
    // than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the old views; activity code running
    // after unbind will find these fields null.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvCompleteinfo = null;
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
    target.tvMore = null;
    target.tvMark = null;
    target.tvPatientInterrogationDetail = null;
    target.recyclerview = null;
    target.llPatientAdddisease = null;
    target.tvPatientZd = null;
    target.llPatientWzb = null;
    target.llPatientBsjtj = null;
    target.loadingLayout = null;
    target.tvReviseremark = null;
    target.tvDieasecheck = null;
    target.llPatientBegin = null;
    target.llRemark = null;

    // Removing listeners drops the anonymous listener objects, each of which captures the
    // activity. These fields are dereferenced unguarded because the constructor always sets all
    // seven.
    tvCompleteinfoView.setOnClickListener(null);
    tvCompleteinfoView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvPatientInterrogationDetailView.setOnClickListener(null);
    tvPatientInterrogationDetailView = null;
    llPatientAdddiseaseView.setOnClickListener(null);
    llPatientAdddiseaseView = null;
    tvReviseremarkView.setOnClickListener(null);
    tvReviseremarkView = null;
    tvDieasecheckView.setOnClickListener(null);
    tvDieasecheckView = null;
    llPatientBeginView.setOnClickListener(null);
    llPatientBeginView = null;
  }
}
