/*
 * Wires the four view fields of a NoticeFragment to views found under a root view and clears them
 * again on unbind. The constructor looks each field up by id and expected type, and ButterKnife
 * throws if a view is missing or has another type. unbind() nulls the fields and may run only once
 * per binding.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds NoticeFragment's @BindView fields, as ButterKnife's processor writes it for the other pages.
 */
public class NoticeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). A null value here marks that the bindings are
   * already gone.
   */
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.noticeview = Utils.findRequiredViewAsType(source, R.id.tv_noticeview, "field 'noticeview'", RecyclerView.class);
    target.smartfresh = Utils.findRequiredViewAsType(source, R.id.smartNrefresh, "field 'smartfresh'", SmartRefreshLayout.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    // A second unbind() lands here and throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views it no longer shows.
    target.noticeview = null;
    target.smartfresh = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
  }
}
