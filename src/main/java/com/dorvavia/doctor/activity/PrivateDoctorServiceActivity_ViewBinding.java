/*
 * Wires the views of PrivateDoctorServiceActivity to its fields and routes two clickable views to
 * its onClick. Construction looks up every id under a root view and assigns the typed results. The
 * two clickable views are also kept in this object, so unbind can detach their listeners after the
 * activity's fields are nulled. The activity must declare every field named here and an
 * onClick(View) method, and unbind may run only once.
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
import com.zcw.togglebutton.ToggleButton;

public class PrivateDoctorServiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null also marks the binding as
   * already unbound.
   */
  private PrivateDoctorServiceActivity target;

  /**
   * Separate reference to the commit view, needed because unbind nulls target.tvTopbarCommit
   * before it removes the listener.
   */
  private View tvTopbarCommitView;

  private View tvAddTimeView;

  @UiThread
  public PrivateDoctorServiceActivity_ViewBinding(PrivateDoctorServiceActivity target) {
    // Defaults the search root to the decor view, which covers the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous click listeners below can capture it.
   */
  @UiThread
  public PrivateDoctorServiceActivity_ViewBinding(final PrivateDoctorServiceActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws, quoting the field name, if the id is absent from the layout or
    // the view is not of the stated class.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.toggleAsk = Utils.findRequiredViewAsType(source, R.id.toggle_ask, "field 'toggleAsk'", ToggleButton.class);
    target.toggleTw = Utils.findRequiredViewAsType(source, R.id.toggle_tw, "field 'toggleTw'", ToggleButton.class);
    target.toggleDh = Utils.findRequiredViewAsType(source, R.id.toggle_dh, "field 'toggleDh'", ToggleButton.class);
    target.togglePz = Utils.findRequiredViewAsType(source, R.id.toggle_pz, "field 'togglePz'", ToggleButton.class);
    target.llTw = Utils.findRequiredViewAsType(source, R.id.ll_tw, "field 'llTw'", LinearLayout.class);
    target.llDh = Utils.findRequiredViewAsType(source, R.id.ll_dh, "field 'llDh'", LinearLayout.class);
    target.llPz = Utils.findRequiredViewAsType(source, R.id.ll_pz, "field 'llPz'", LinearLayout.class);
    target.etTw = Utils.findRequiredViewAsType(source, R.id.et_tw, "field 'etTw'", EditText.class);
    target.etDh = Utils.findRequiredViewAsType(source, R.id.et_dh, "field 'etDh'", EditText.class);
    target.etPz = Utils.findRequiredViewAsType(source, R.id.et_pz, "field 'etPz'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvSevice = Utils.findRequiredViewAsType(source, R.id.tv_sevice, "field 'tvSevice'", TextView.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    // Clickable views are found untyped first and then cast, because the same View is also needed
    // for the listener; the description names the method too, so a missing id reports both.
    View view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    tvTopbarCommitView = view;
    // DebouncingOnClickListener drops taps that arrive before its posted re-enable has run, so a
    // fast double tap on commit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onClick, so that method has to tell them apart by the
        // view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    // The lookups are independent, so their order here does not matter; removing one line only
    // leaves that field at its default null.
    target.llServer = Utils.findRequiredViewAsType(source, R.id.ll_server, "field 'llServer'", LinearLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_time, "field 'tvAddTime' and method 'onClick'");
    target.tvAddTime = Utils.castView(view, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    tvAddTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // From here the fields come in parallel sets: the plain names and those ending in three and
    // six, each with a toggle, an edit text and a container per item. Adding an item to a set
    // means adding both a lookup here and a null in unbind.
    target.toggleOne = Utils.findRequiredViewAsType(source, R.id.toggle_one, "field 'toggleOne'", ToggleButton.class);
    target.toggleThree = Utils.findRequiredViewAsType(source, R.id.toggle_three, "field 'toggleThree'", ToggleButton.class);
    target.etPricethree = Utils.findRequiredViewAsType(source, R.id.et_pricethree, "field 'etPricethree'", EditText.class);
    target.toggleTwthree = Utils.findRequiredViewAsType(source, R.id.toggle_twthree, "field 'toggleTwthree'", ToggleButton.class);
    target.etTwthree = Utils.findRequiredViewAsType(source, R.id.et_twthree, "field 'etTwthree'", EditText.class);
    target.llTwthree = Utils.findRequiredViewAsType(source, R.id.ll_twthree, "field 'llTwthree'", LinearLayout.class);
    target.toggleDhthree = Utils.findRequiredViewAsType(source, R.id.toggle_dhthree, "field 'toggleDhthree'", ToggleButton.class);
    target.etDhthree = Utils.findRequiredViewAsType(source, R.id.et_dhthree, "field 'etDhthree'", EditText.class);
    target.llDhthree = Utils.findRequiredViewAsType(source, R.id.ll_dhthree, "field 'llDhthree'", LinearLayout.class);
    target.togglePzthree = Utils.findRequiredViewAsType(source, R.id.toggle_pzthree, "field 'togglePzthree'", ToggleButton.class);
    target.etPzthree = Utils.findRequiredViewAsType(source, R.id.et_pzthree, "field 'etPzthree'", EditText.class);
    target.llPzthree = Utils.findRequiredViewAsType(source, R.id.ll_pzthree, "field 'llPzthree'", LinearLayout.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.toggleSix = Utils.findRequiredViewAsType(source, R.id.toggle_six, "field 'toggleSix'", ToggleButton.class);
    target.etPricesix = Utils.findRequiredViewAsType(source, R.id.et_pricesix, "field 'etPricesix'", EditText.class);
    target.toggleTwsix = Utils.findRequiredViewAsType(source, R.id.toggle_twsix, "field 'toggleTwsix'", ToggleButton.class);
    target.etTwsix = Utils.findRequiredViewAsType(source, R.id.et_twsix, "field 'etTwsix'", EditText.class);
    target.llTwsix = Utils.findRequiredViewAsType(source, R.id.ll_twsix, "field 'llTwsix'", LinearLayout.class);
    target.etDhsix = Utils.findRequiredViewAsType(source, R.id.et_dhsix, "field 'etDhsix'", EditText.class);
    target.llDhsix = Utils.findRequiredViewAsType(source, R.id.ll_dhsix, "field 'llDhsix'", LinearLayout.class);
    target.togglePzsix = Utils.findRequiredViewAsType(source, R.id.toggle_pzsix, "field 'togglePzsix'", ToggleButton.class);
    target.etPztsix = Utils.findRequiredViewAsType(source, R.id.et_pztsix, "field 'etPztsix'", EditText.class);
    target.llPzsix = Utils.findRequiredViewAsType(source, R.id.ll_pzsix, "field 'llPzsix'", LinearLayout.class);
    target.llSix = Utils.findRequiredViewAsType(source, R.id.ll_six, "field 'llSix'", LinearLayout.class);
    // toggleDhsix is bound after llSix rather than beside the rest of its set; its position has no
    // effect.
    target.toggleDhsix = Utils.findRequiredViewAsType(source, R.id.toggle_dhsix, "field 'toggleDhsix'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateDoctorServiceActivity target = this.target;
    // Throws on a second call, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above catches any repeat call.
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.toggleAsk = null;
    target.toggleTw = null;
    target.toggleDh = null;
    target.togglePz = null;
    target.llTw = null;
    target.llDh = null;
    target.llPz = null;
    target.etTw = null;
    target.etDh = null;
    target.etPz = null;
    target.etPrice = null;
    target.tvSevice = null;
    target.recyclview = null;
    target.tvTopbarCommit = null;
    target.llServer = null;
    target.ivTopbarRight = null;
    target.tvAddTime = null;
    target.llContent = null;
    target.toggleOne = null;
    target.toggleThree = null;
    target.etPricethree = null;
    target.toggleTwthree = null;
    target.etTwthree = null;
    target.llTwthree = null;
    target.toggleDhthree = null;
    target.etDhthree = null;
    target.llDhthree = null;
    target.togglePzthree = null;
    target.etPzthree = null;
    target.llPzthree = null;
    target.llOne = null;
    target.llThree = null;
    target.toggleSix = null;
    target.etPricesix = null;
    target.toggleTwsix = null;
    target.etTwsix = null;
    target.llTwsix = null;
    target.etDhsix = null;
    target.llDhsix = null;
    target.togglePzsix = null;
    target.etPztsix = null;
    target.llPzsix = null;
    target.llSix = null;
    target.toggleDhsix = null;

    // Listeners are detached through the views kept in this object, because the activity's fields
    // are already null at this point; without this step the views would keep listeners that call
    // into the activity.
    tvTopbarCommitView.setOnClickListener(null);
    // Dropping these references lets the unbound views go even while this binding object is still
    // held.
    tvTopbarCommitView = null;
    tvAddTimeView.setOnClickListener(null);
    tvAddTimeView = null;
  }
}
