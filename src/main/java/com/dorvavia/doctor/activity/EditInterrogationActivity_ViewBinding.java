/*
 * Binds EditInterrogationActivity's six view fields by id under a root view and nulls them in
 * unbind. The default root is the activity window's decor view, so the layout must be set before
 * binding. Both list views, the top-bar views and the submit text are looked up here; no click
 * handlers are attached.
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
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class EditInterrogationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound; its null value marks a finished unbind.
   */
  private EditInterrogationActivity target;

  @UiThread
  public EditInterrogationActivity_ViewBinding(EditInterrogationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInterrogationActivity_ViewBinding(EditInterrogationActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if R.id.recyclerview is missing or the view is not a RecyclerView;
    // the same holds for each lookup below.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclerviewQuestion = Utils.findRequiredViewAsType(source, R.id.recyclerview_question, "field 'recyclerviewQuestion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInterrogationActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.tvTopbarCommit = null;
    target.llMainTopbar = null;
    target.recyclerviewQuestion = null;
  }
}
