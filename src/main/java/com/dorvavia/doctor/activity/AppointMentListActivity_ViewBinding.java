/*
 * Looks up the four required views of an AppointMentListActivity by id and stores them in its
 * fields. unbind clears them and throws if it is called a second time. No click listeners are
 * bound here, because the activity declares none.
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

public class AppointMentListActivity_ViewBinding implements Unbinder {
	private AppointMentListActivity target;

	@UiThread
	public AppointMentListActivity_ViewBinding(AppointMentListActivity target) {
		// The decor view is the root, so ids are searched across the whole window and a missing
		// one makes the lookup throw.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AppointMentListActivity_ViewBinding(AppointMentListActivity target, View source) {
		this.target = target;

		target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
		target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
		target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
		target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycleview'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AppointMentListActivity target = this.target;
		// Clearing target first turns a repeated unbind into an IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivTopbarBack = null;
		target.tvTopbarTitle = null;
		target.llMainTopbar = null;
		target.recycleview = null;
	}
}
