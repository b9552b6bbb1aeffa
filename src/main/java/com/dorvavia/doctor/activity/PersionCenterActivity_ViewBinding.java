/*
 * Binds a PersionCenterActivity's views to its fields and sends clicks from six views to its
 * onClick method, then undoes all of this in unbind. The constructor looks up each view by
 * resource id under a root view and casts it to the field's declared type. It also keeps its own
 * reference to every view that gets a listener, so unbind can detach them later. Bind only after
 * the activity's layout is in place, and call unbind once; a second call throws.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Implementing Unbinder lets the caller keep this object and call unbind when the views should be
 * released.
 */
public class PersionCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private PersionCenterActivity target;

  /**
   * The clickable views are kept here as well as on the activity because four of them (edit good,
   * connect chat, call, setting back) have no field on the activity. Their listeners still have to
   * be removed in unbind.
   */
  private View viewLlChangeImg;

  private View viewTvTopbarCommit;

  private View viewTvEditGood;

  private View viewTvConnectChat;

  private View viewTvCall;

  private View viewLlSettingBack;

  @UiThread
  public PersionCenterActivity_ViewBinding(PersionCenterActivity target) {
    // Searches from the window's decor view, so every id below must already exist in the
    // activity's current view hierarchy. Otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersionCenterActivity_ViewBinding(final PersionCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message includes the description
    // string. A layout missing any of these ids stops binding at that point, and later fields stay
    // unassigned.
    view = Utils.findRequiredView(source, R.id.ll_change_img, "field 'llChangeImg' and method 'onClick'");
    // castView throws, naming the field, if the view found for this id is not a LinearLayout.
    target.llChangeImg = Utils.castView(view, R.id.ll_change_img, "field 'llChangeImg'", LinearLayout.class);
    viewLlChangeImg = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled after the
    // previous one. A rapid double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the clicked view, so the activity must tell
        // them apart by view id.
        target.onClick(p0);
      }
    });
    // Fields that need no click handling use findRequiredViewAsType, which finds and casts in one
    // step and throws on a missing id or wrong type.
    target.ivPersonImg = Utils.findRequiredViewAsType(source, R.id.iv_person_img, "field 'ivPersonImg'", ImageView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    viewTvTopbarCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvDoctorHospitcal = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospitcal, "field 'tvDoctorHospitcal'", TextView.class);
    target.tvDoctorSubject = Utils.findRequiredViewAsType(source, R.id.tv_doctor_subject, "field 'tvDoctorSubject'", TextView.class);
    target.tvDoctorDate = Utils.findRequiredViewAsType(source, R.id.tv_doctor_date, "field 'tvDoctorDate'", TextView.class);
    target.tvDoctorCost = Utils.findRequiredViewAsType(source, R.id.tv_doctor_cost, "field 'tvDoctorCost'", TextView.class);
    target.tvDoctorContent = Utils.findRequiredViewAsType(source, R.id.tv_doctor_content, "field 'tvDoctorContent'", TextView.class);
    target.tvDoctorIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_doctor_introduce, "field 'tvDoctorIntroduce'", TextView.class);
    // The cast requires the layout to declare a LoadingLayout for this id; any other class throws
    // here.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvDoctorWxNumber = Utils.findRequiredViewAsType(source, R.id.tv_doctor_wxnumber, "field 'tvDoctorWxNumber'", TextView.class);
    target.tvDoctorPcode = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pcode, "field 'tvDoctorPcode'", TextView.class);
    target.tvDoctorBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_doctor_banknumber, "field 'tvDoctorBankNumber'", TextView.class);
    target.tvDoctorBankName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_bankname, "field 'tvDoctorBankName'", TextView.class);
    target.tvDOctorEmail = Utils.findRequiredViewAsType(source, R.id.tv_doctor_email, "field 'tvDOctorEmail'", TextView.class);
    target.tvDoctorForHandleMultipoint = Utils.findRequiredViewAsType(source, R.id.tv_doctor_ForHandleMultipoint, "field 'tvDoctorForHandleMultipoint'", TextView.class);
    target.tvDoctorGoodDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor_gooddoctor, "field 'tvDoctorGoodDoctor'", TextView.class);
    target.tvDoctorCooperationPlace = Utils.findRequiredViewAsType(source, R.id.tv_doctor_cooperationPlace, "field 'tvDoctorCooperationPlace'", TextView.class);
    target.tvDoctorOrderChannel = Utils.findRequiredViewAsType(source, R.id.tv_doctor_orderChannel, "field 'tvDoctorOrderChannel'", TextView.class);
    target.tvDoctorProvince = Utils.findRequiredViewAsType(source, R.id.tv_doctor_province, "field 'tvDoctorProvince'", TextView.class);
    target.tvDoctorCity = Utils.findRequiredViewAsType(source, R.id.tv_doctor_city, "field 'tvDoctorCity'", TextView.class);
    target.tvDoctorYzname = Utils.findRequiredViewAsType(source, R.id.tv_doctor_yzname, "field 'tvDoctorYzname'", TextView.class);
    target.tvDoctorYztel = Utils.findRequiredViewAsType(source, R.id.tv_doctor_yztel, "field 'tvDoctorYztel'", TextView.class);
    // These four views are bound only for clicks. The description mentions just the method because
    // no activity field receives them.
    view = Utils.findRequiredView(source, R.id.tv_edit_good, "method 'onClick'");
    viewTvEditGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect_chat, "method 'onClick'");
    viewTvConnectChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_back, "method 'onClick'");
    viewLlSettingBack = view;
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
    // The target is copied to a local before this.target is cleared. The field nulling below still
    // needs a reference, while the cleared field makes a repeat call throw.
    PersionCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field is nulled so the activity no longer refers to its views. Any code that
    // reads these fields after unbind will see null.
    target.llChangeImg = null;
    target.ivPersonImg = null;
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.tvTopbarCommit = null;
    target.llMainTopbar = null;
    target.tvDoctorName = null;
    target.tvClassName = null;
    target.tvDoctorHospitcal = null;
    target.tvDoctorSubject = null;
    target.tvDoctorDate = null;
    target.tvDoctorCost = null;
    target.tvDoctorContent = null;
    target.tvDoctorIntroduce = null;
    target.loadingLayout = null;
    target.tvDoctorWxNumber = null;
    target.tvDoctorPcode = null;
    target.tvDoctorBankNumber = null;
    target.tvDoctorBankName = null;
    target.tvDOctorEmail = null;
    target.tvDoctorForHandleMultipoint = null;
    target.tvDoctorGoodDoctor = null;
    target.tvDoctorCooperationPlace = null;
    target.tvDoctorOrderChannel = null;
    target.tvDoctorProvince = null;
    target.tvDoctorCity = null;
    target.tvDoctorYzname = null;
    target.tvDoctorYztel = null;

    // Removing each listener detaches the anonymous listener, which captures the activity, from
    // its view. Nulling the stored reference afterwards means this binder no longer holds the view
    // either.
    viewLlChangeImg.setOnClickListener(null);
    viewLlChangeImg = null;
    viewTvTopbarCommit.setOnClickListener(null);
    viewTvTopbarCommit = null;
    viewTvEditGood.setOnClickListener(null);
    viewTvEditGood = null;
    viewTvConnectChat.setOnClickListener(null);
    viewTvConnectChat = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
    viewLlSettingBack.setOnClickListener(null);
    viewLlSettingBack = null;
  }
}
