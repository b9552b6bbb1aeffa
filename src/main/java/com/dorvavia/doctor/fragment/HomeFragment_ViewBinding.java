/*
 * Wires a HomeFragment to the views of its inflated layout: the constructor finds each required
 * view by id, stores it in the fragment's field, and hooks eleven of them to the fragment's single
 * onClick(View) handler through debouncing listeners. Those eleven clickable views are also kept
 * in fields of this class, because the fragment's own fields are cleared first during unbind and
 * the listeners still have to be detached afterwards. The constructor must run on the UI thread
 * once the layout exists, and unbind must be called exactly once when the fragment's view goes
 * away; a second call fails.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.router.view.MarqueeImageView;
import com.dorvavia.doctor.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, and that null is the signal that the
   * bindings were already cleared.
   */
  private HomeFragment target;

  /**
   * Same object as target.ivDoctorAvator, kept here so unbind can still remove its click listener
   * after the fragment field has been nulled; the other *View fields below follow the same rule.
   */
  private View ivDoctorAvatorView;

  private View llHomeFollowcodeView;

  private View llHomePhonequeryView;

  private View llHomeOwndoctorView;

  private View llHomeChartView;

  private View llHomeMedicaltopicsView;

  private View llHomeVisttimeView;

  private View llHomeDoctorgroupView;

  private View llHomePaintView;

  private View llHomeCenterView;

  private View ivDoctorAvator1View;

  /**
   * Every lookup throws if the id is missing from source or the view has the wrong class, so a
   * layout change that drops or retypes one of these ids fails here, when the view is first bound,
   * not later with a null field.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // vTop is bound as a plain View with no class check, so any widget type under v_home_top is
    // accepted.
    target.vTop = Utils.findRequiredView(source, R.id.v_home_top, "field 'vTop'");
    // The description string names both the field and the method because this view feeds both; the
    // library puts it into the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_doctor_avator, "field 'ivDoctorAvator' and method 'onClick'");
    target.ivDoctorAvator = Utils.castView(view, R.id.iv_doctor_avator, "field 'ivDoctorAvator'", ImageView.class);
    ivDoctorAvatorView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on the avatar
    // reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment's onClick has to tell the eleven sources
        // apart by that view, typically by its id.
        target.onClick(p0);
      }
    });
    // The text views and the marquee only get their fields filled; no listener is attached, so
    // they need no cleanup beyond nulling.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeImageView.class);
    // Each home row layout repeats the avatar pattern: find, cast to LinearLayout, remember in a
    // field of this class, then route clicks to the shared onClick.
    view = Utils.findRequiredView(source, R.id.ll_home_followcode, "field 'llHomeFollowcode' and method 'onClick'");
    target.llHomeFollowcode = Utils.castView(view, R.id.ll_home_followcode, "field 'llHomeFollowcode'", LinearLayout.class);
    llHomeFollowcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_phonequery, "field 'llHomePhonequery' and method 'onClick'");
    target.llHomePhonequery = Utils.castView(view, R.id.ll_home_phonequery, "field 'llHomePhonequery'", LinearLayout.class);
    llHomePhonequeryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_owndoctor, "field 'llHomeOwndoctor' and method 'onClick'");
    target.llHomeOwndoctor = Utils.castView(view, R.id.ll_home_owndoctor, "field 'llHomeOwndoctor'", LinearLayout.class);
    llHomeOwndoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_chart, "field 'llHomeChart' and method 'onClick'");
    target.llHomeChart = Utils.castView(view, R.id.ll_home_chart, "field 'llHomeChart'", LinearLayout.class);
    llHomeChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_medicaltopics, "field 'llHomeMedicaltopics' and method 'onClick'");
    target.llHomeMedicaltopics = Utils.castView(view, R.id.ll_home_medicaltopics, "field 'llHomeMedicaltopics'", LinearLayout.class);
    llHomeMedicaltopicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_visttime, "field 'llHomeVisttime' and method 'onClick'");
    target.llHomeVisttime = Utils.castView(view, R.id.ll_home_visttime, "field 'llHomeVisttime'", LinearLayout.class);
    llHomeVisttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_doctorgroup, "field 'llHomeDoctorgroup' and method 'onClick'");
    target.llHomeDoctorgroup = Utils.castView(view, R.id.ll_home_doctorgroup, "field 'llHomeDoctorgroup'", LinearLayout.class);
    llHomeDoctorgroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_paint, "field 'llHomePaint' and method 'onClick'");
    target.llHomePaint = Utils.castView(view, R.id.ll_home_paint, "field 'llHomePaint'", LinearLayout.class);
    llHomePaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_center, "field 'llHomeCenter' and method 'onClick'");
    target.llHomeCenter = Utils.castView(view, R.id.ll_home_center, "field 'llHomeCenter'", LinearLayout.class);
    llHomeCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoLogin = Utils.findRequiredViewAsType(source, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
    target.llConn = Utils.findRequiredViewAsType(source, R.id.ll_conn, "field 'llConn'", LinearLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.flHomeTop = Utils.findRequiredViewAsType(source, R.id.fl_home_top, "field 'flHomeTop'", FrameLayout.class);
    target.navLayout = Utils.findRequiredViewAsType(source, R.id.nav_layout, "field 'navLayout'", LinearLayout.class);
    // navLine, like vTop, is taken as a plain View without a class check.
    target.navLine = Utils.findRequiredView(source, R.id.nav_line, "field 'navLine'");
    target.squareLayout = Utils.findRequiredViewAsType(source, R.id.square_layout, "field 'squareLayout'", LinearLayout.class);
    // A second avatar image routes to the same onClick; the fragment sees it as a different view
    // from iv_doctor_avator.
    view = Utils.findRequiredView(source, R.id.iv_doctor_avator1, "field 'ivDoctorAvator1' and method 'onClick'");
    target.ivDoctorAvator1 = Utils.castView(view, R.id.iv_doctor_avator1, "field 'ivDoctorAvator1'", ImageView.class);
    ivDoctorAvator1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Detaches the binding: it drops the fragment reference, nulls every bound field on it, then
   * clears the click listeners so the views no longer hold the fragment through their listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Reading this.target before clearing it turns a second unbind into an IllegalStateException
    // instead of a NullPointerException on the fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTop = null;
    target.ivDoctorAvator = null;
    target.tvName = null;
    target.tvClassname = null;
    target.tvHospitalName = null;
    target.marquee = null;
    target.llHomeFollowcode = null;
    target.llHomePhonequery = null;
    target.llHomeOwndoctor = null;
    target.llHomeChart = null;
    target.llHomeMedicaltopics = null;
    target.llHomeVisttime = null;
    target.llHomeDoctorgroup = null;
    target.llHomePaint = null;
    target.llHomeCenter = null;
    target.tvNoLogin = null;
    target.llConn = null;
    target.headerLayout = null;
    target.flHomeTop = null;
    target.navLayout = null;
    target.navLine = null;
    target.squareLayout = null;
    target.ivDoctorAvator1 = null;

    // The listeners are removed through the copies kept in this class, since target's fields were
    // already nulled above; each copy is then dropped so this object holds no views either.
    ivDoctorAvatorView.setOnClickListener(null);
    ivDoctorAvatorView = null;
    llHomeFollowcodeView.setOnClickListener(null);
    llHomeFollowcodeView = null;
    llHomePhonequeryView.setOnClickListener(null);
    llHomePhonequeryView = null;
    llHomeOwndoctorView.setOnClickListener(null);
    llHomeOwndoctorView = null;
    llHomeChartView.setOnClickListener(null);
    llHomeChartView = null;
    llHomeMedicaltopicsView.setOnClickListener(null);
    llHomeMedicaltopicsView = null;
    llHomeVisttimeView.setOnClickListener(null);
    llHomeVisttimeView = null;
    llHomeDoctorgroupView.setOnClickListener(null);
    llHomeDoctorgroupView = null;
    llHomePaintView.setOnClickListener(null);
    llHomePaintView = null;
    llHomeCenterView.setOnClickListener(null);
    llHomeCenterView = null;
    ivDoctorAvator1View.setOnClickListener(null);
    ivDoctorAvator1View = null;
  }
}
