/*
 * Connects the fields of a PersonModifyInfoActivity to the widgets in its inflated layout, and
 * later disconnects them. The one-argument constructor uses the window's decor view as the search
 * root and passes it to the two-argument constructor. That constructor looks up each widget by
 * resource id and casts it to the field's declared widget type. It fails on the first id that is
 * missing or has the wrong widget type, and the quoted field name goes into that error message.
 * unbind nulls the same fields again and may run only once per binding.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.weavey.loading.lib.LoadingLayout;

public class PersonModifyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a second unbind is detected.
   */
  private PersonModifyInfoActivity target;

  @UiThread
  public PersonModifyInfoActivity_ViewBinding(PersonModifyInfoActivity target) {
    // The decor view only contains the form once the activity's content view has been set, so this
    // constructor must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonModifyInfoActivity_ViewBinding(PersonModifyInfoActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // Several fields with a tv prefix are bound as EditText rather than TextView, so the layout
    // must declare editable widgets at those ids for the cast to succeed.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", EditText.class);
    target.tvDoctorHospitcal = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospitcal, "field 'tvDoctorHospitcal'", TextView.class);
    target.tvDoctorSubject = Utils.findRequiredViewAsType(source, R.id.tv_doctor_subject, "field 'tvDoctorSubject'", TextView.class);
    // The field tvDoctorTime is bound to the id tv_docotr_time exactly as spelled here; renaming
    // either the id or the field means changing this line too.
    target.tvDoctorTime = Utils.findRequiredViewAsType(source, R.id.tv_docotr_time, "field 'tvDoctorTime'", EditText.class);
    target.tvDoctorFzmoney = Utils.findRequiredViewAsType(source, R.id.tv_doctor_fzmoney, "field 'tvDoctorFzmoney'", EditText.class);
    target.tvDoctorCzmoney = Utils.findRequiredViewAsType(source, R.id.tv_doctor_czmoney, "field 'tvDoctorCzmoney'", EditText.class);
    target.tvDoctorWxnumber = Utils.findRequiredViewAsType(source, R.id.tv_doctor_wxnumber, "field 'tvDoctorWxnumber'", EditText.class);
    target.tvDoctorPcode = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pcode, "field 'tvDoctorPcode'", EditText.class);
    target.tvDoctorBanknumber = Utils.findRequiredViewAsType(source, R.id.tv_doctor_banknumber, "field 'tvDoctorBanknumber'", EditText.class);
    target.tvDoctorBankname = Utils.findRequiredViewAsType(source, R.id.tv_doctor_bankname, "field 'tvDoctorBankname'", EditText.class);
    target.tvDoctorEmail = Utils.findRequiredViewAsType(source, R.id.tv_doctor_email, "field 'tvDoctorEmail'", EditText.class);
    // The two radio buttons at this line and the next are bound individually, with no RadioGroup
    // field for their group.
    target.tvDoctorForHandlemultipointRedioTrue = Utils.findRequiredViewAsType(source, R.id.tv_doctor_forhandlemultipoint_radiogroup_true, "field 'tvDoctorForHandlemultipointRedioTrue'", RadioButton.class);
    target.tvDoctorForHandlemultipointRedioFalse = Utils.findRequiredViewAsType(source, R.id.tv_doctor_forhandlemultipoint_radiogroup_false, "field 'tvDoctorForHandlemultipointRedioFalse'", RadioButton.class);
    target.tvDoctorCooperationPlace = Utils.findRequiredViewAsType(source, R.id.tv_doctor_cooperationPlace, "field 'tvDoctorCooperationPlace'", EditText.class);
    // This button and the one at the next line are also bound as the children of the group bound
    // at tvDoctorGoodDoctorRadioGroup further down.
    target.tvDoctorGoodDoctorRadioTrue = Utils.findRequiredViewAsType(source, R.id.tv_doctor_gooddoctor_radiogroup_true, "field 'tvDoctorGoodDoctorRadioTrue'", RadioButton.class);
    // The field name getTvDoctorGoodDoctorRadioFalse is used as it stands, both for the assignment
    // and in the error text.
    target.getTvDoctorGoodDoctorRadioFalse = Utils.findRequiredViewAsType(source, R.id.tv_doctor_gooddoctor_radiogroup_false, "field 'getTvDoctorGoodDoctorRadioFalse'", RadioButton.class);
    // The five order-channel checkboxes are independent CheckBox widgets, so any combination of
    // them can be checked at once.
    target.tvDoctorOrderChannelwx = Utils.findRequiredViewAsType(source, R.id.tv_doctor_orderChannel_wx, "field 'tvDoctorOrderChannelwx'", CheckBox.class);
    target.tvDoctorOrderChannelhdf = Utils.findRequiredViewAsType(source, R.id.tv_doctor_orderChannel_hdf, "field 'tvDoctorOrderChannelhdf'", CheckBox.class);
    target.tvDoctorOrderChannelxc = Utils.findRequiredViewAsType(source, R.id.tv_doctor_orderChannel_xc, "field 'tvDoctorOrderChannelxc'", CheckBox.class);
    target.tvDoctorOrderChannelyhpt = Utils.findRequiredViewAsType(source, R.id.tv_doctor_orderChannel_yhpt, "field 'tvDoctorOrderChannelyhpt'", CheckBox.class);
    target.tvDoctorOrderChannelwy = Utils.findRequiredViewAsType(source, R.id.tv_doctor_orderChannel_wy, "field 'tvDoctorOrderChannelwy'", CheckBox.class);
    target.tvDoctorButton = Utils.findRequiredViewAsType(source, R.id.tv_doctor_infoBut, "field 'tvDoctorButton'", Button.class);
    target.tvDoctorGoodDoctorRadioGroup = Utils.findRequiredViewAsType(source, R.id.tv_doctor_gooddoctor_radiogroup, "field 'tvDoctorGoodDoctorRadioGroup'", RadioGroup.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_classname, "field 'tvClassName'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_doctor_province, "field 'tvProvince'", TextView.class);
    target.tvDoctorCity = Utils.findRequiredViewAsType(source, R.id.tv_doctor_city, "field 'tvDoctorCity'", TextView.class);
    // The topbar fields plus loadingLayout come from the shared topbar and loading layout ids, the
    // same ids that other activities bind.
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and cleared before the fields are nulled. A repeated unbind
    // therefore finds null and throws IllegalStateException instead of running twice.
    PersonModifyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, so the activity keeps no references to
    // its views once unbound.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.loadingLayout = null;
    target.tvDoctorName = null;
    target.tvDoctorHospitcal = null;
    target.tvDoctorSubject = null;
    target.tvDoctorTime = null;
    target.tvDoctorFzmoney = null;
    target.tvDoctorCzmoney = null;
    target.tvDoctorWxnumber = null;
    target.tvDoctorPcode = null;
    target.tvDoctorBanknumber = null;
    target.tvDoctorBankname = null;
    target.tvDoctorEmail = null;
    target.tvDoctorForHandlemultipointRedioTrue = null;
    target.tvDoctorForHandlemultipointRedioFalse = null;
    target.tvDoctorCooperationPlace = null;
    target.tvDoctorGoodDoctorRadioTrue = null;
    target.getTvDoctorGoodDoctorRadioFalse = null;
    target.tvDoctorOrderChannelwx = null;
    target.tvDoctorOrderChannelhdf = null;
    target.tvDoctorOrderChannelxc = null;
    target.tvDoctorOrderChannelyhpt = null;
    target.tvDoctorOrderChannelwy = null;
    target.tvDoctorButton = null;
    target.tvDoctorGoodDoctorRadioGroup = null;
    target.tvClassName = null;
    target.tvProvince = null;
    target.tvDoctorCity = null;
    target.tvTopbarCommit = null;
  }
}
