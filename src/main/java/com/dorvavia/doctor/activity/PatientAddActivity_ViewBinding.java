/*
 * Wires PatientAddActivity's fields to views found under a root view and routes clicks on six of
 * those views to the activity's onClick handlers. The two-argument constructor does every lookup
 * and listener hookup in one pass. The one-argument constructor passes the window's decor view as
 * that root. Each clickable view is also kept in a private field here, so unbind can still reach
 * it after the activity's own fields are nulled. unbind may run once; a second call throws.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

/**
 * A Butter Knife Unbinder: the caller keeps this object and calls unbind when the activity's views
 * are torn down.
 */
public class PatientAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses a null value to detect that it
   * has already run.
   */
  private PatientAddActivity target;

  /**
   * Untyped references to the clickable views, kept apart from the activity's typed fields because
   * unbind nulls those first and then still needs these to remove listeners.
   */
  private View tvTopbarCommitView;
  private View tvPatientRemarkView;
  private View tvPatientMoreView;
  private View tvPatientChoiceTimeView;
  private View ivPatientAddFristcheckView;
  private View ivPatientAddSecondchcekView;

  @UiThread
  public PatientAddActivity_ViewBinding(PatientAddActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across it; the
    // content must already be inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientAddActivity_ViewBinding(final PatientAddActivity target, View source) {
    this.target = target;

    // Scratch variable for each clickable view. The untyped result feeds both the typed cast into
    // the activity field and the listener, and it is saved into its private field before the next
    // lookup overwrites it.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class. A layout that drops or retypes one of these
    // ids fails at bind time instead of leaving a null field.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    tvTopbarCommitView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a fast double tap reaches onClick once; the tapped view is passed on so the
    // shared handler can tell sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_patient_remark, "field 'tvPatientRemark' and method 'onClick'");
    target.tvPatientRemark = Utils.castView(view, R.id.tv_patient_remark, "field 'tvPatientRemark'", TextView.class);
    tvPatientRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Input and container fields get no listener, so unbind only has to null them.
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
    target.etPaitentSex = Utils.findRequiredViewAsType(source, R.id.et_paitent_sex, "field 'etPaitentSex'", EditText.class);
    target.etPaitentMobile = Utils.findRequiredViewAsType(source, R.id.et_paitent_mobile, "field 'etPaitentMobile'", EditText.class);
    target.etPaitentAge = Utils.findRequiredViewAsType(source, R.id.et_paitent_age, "field 'etPaitentAge'", EditText.class);
    target.etPaitentBirthday = Utils.findRequiredViewAsType(source, R.id.et_paitent_birthday, "field 'etPaitentBirthday'", EditText.class);
    target.etPaitentCardnumber = Utils.findRequiredViewAsType(source, R.id.et_paitent_cardnumber, "field 'etPaitentCardnumber'", EditText.class);
    target.etPaitentPhone = Utils.findRequiredViewAsType(source, R.id.et_paitent_phone, "field 'etPaitentPhone'", EditText.class);
    target.etPaitentMailbox = Utils.findRequiredViewAsType(source, R.id.et_paitent_mailbox, "field 'etPaitentMailbox'", EditText.class);
    target.etPaitentAddress = Utils.findRequiredViewAsType(source, R.id.et_paitent_address, "field 'etPaitentAddress'", EditText.class);
    target.etPaitentWork = Utils.findRequiredViewAsType(source, R.id.et_paitent_work, "field 'etPaitentWork'", EditText.class);
    target.llPatientMoreContent = Utils.findRequiredViewAsType(source, R.id.ll_patient_more_content, "field 'llPatientMoreContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_patient_more, "field 'tvPatientMore' and method 'onClick'");
    target.tvPatientMore = Utils.castView(view, R.id.tv_patient_more, "field 'tvPatientMore'", TextView.class);
    tvPatientMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPatientMore = Utils.findRequiredViewAsType(source, R.id.ll_patient_more, "field 'llPatientMore'", LinearLayout.class);
    target.recyclerviewCheckpost = Utils.findRequiredViewAsType(source, R.id.recyclerview_checkpost, "field 'recyclerviewCheckpost'", RecyclerView.class);
    target.recyclerviewPrescription = Utils.findRequiredViewAsType(source, R.id.recyclerview_prescription, "field 'recyclerviewPrescription'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_patient_choice_time, "field 'tvPatientChoiceTime' and method 'onClick'");
    target.tvPatientChoiceTime = Utils.castView(view, R.id.tv_patient_choice_time, "field 'tvPatientChoiceTime'", TextView.class);
    tvPatientChoiceTimeView = view;
    // Unlike the other click bindings, this one calls the no-argument onClick overload, so the
    // handler is not told which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_patient_add_fristcheck, "field 'ivPatientAddFristcheck' and method 'onClick'");
    target.ivPatientAddFristcheck = Utils.castView(view, R.id.iv_patient_add_fristcheck, "field 'ivPatientAddFristcheck'", ImageView.class);
    ivPatientAddFristcheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_patient_add_secondchcek, "field 'ivPatientAddSecondchcek' and method 'onClick'");
    target.ivPatientAddSecondchcek = Utils.castView(view, R.id.iv_patient_add_secondchcek, "field 'ivPatientAddSecondchcek'", ImageView.class);
    ivPatientAddSecondchcekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPaitentContact = Utils.findRequiredViewAsType(source, R.id.et_paitent_contact, "field 'etPaitentContact'", EditText.class);
    target.etPaitentJcbgzd = Utils.findRequiredViewAsType(source, R.id.et_paitent_jcbgzd, "field 'etPaitentJcbgzd'", EditText.class);
    target.etPaitentKfjy = Utils.findRequiredViewAsType(source, R.id.et_paitent_kfjy, "field 'etPaitentKfjy'", EditText.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
  }

  /**
   * CallSuper means a subclass overriding unbind must still call this version, or the fields and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    PatientAddActivity target = this.target;
    // The first call sets this.target to null before anything else, so a repeated call throws here
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the old view hierarchy;
    // activity code that runs after unbind sees null in all of them.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.llMainTopbar = null;
    target.tvTopbarCommit = null;
    target.tvPatientRemark = null;
    target.etPatientName = null;
    target.etPaitentSex = null;
    target.etPaitentMobile = null;
    target.etPaitentAge = null;
    target.etPaitentBirthday = null;
    target.etPaitentCardnumber = null;
    target.etPaitentPhone = null;
    target.etPaitentMailbox = null;
    target.etPaitentAddress = null;
    target.etPaitentWork = null;
    target.llPatientMoreContent = null;
    target.tvPatientMore = null;
    target.llPatientMore = null;
    target.recyclerviewCheckpost = null;
    target.recyclerviewPrescription = null;
    target.tvPatientChoiceTime = null;
    target.ivPatientAddFristcheck = null;
    target.ivPatientAddSecondchcek = null;
    target.etPaitentContact = null;
    target.etPaitentJcbgzd = null;
    target.etPaitentKfjy = null;
    target.etMark = null;

    // Each anonymous listener captures the activity, so removing it drops that reference from the
    // view. These fields are used without null checks because the constructor assigned all six.
    tvTopbarCommitView.setOnClickListener(null);
    tvTopbarCommitView = null;
    tvPatientRemarkView.setOnClickListener(null);
    tvPatientRemarkView = null;
    tvPatientMoreView.setOnClickListener(null);
    tvPatientMoreView = null;
    tvPatientChoiceTimeView.setOnClickListener(null);
    tvPatientChoiceTimeView = null;
    ivPatientAddFristcheckView.setOnClickListener(null);
    ivPatientAddFristcheckView = null;
    ivPatientAddSecondchcekView.setOnClickListener(null);
    ivPatientAddSecondchcekView = null;
  }
}
