/*
 * Looks up the three top-bar views of a ChatPasswodActivity by id and stores them in its fields.
 * unbind clears them again. Construct the binding once on the UI thread and call unbind at most
 * once.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class ChatPasswodActivity_ViewBinding implements Unbinder {
	private ChatPasswodActivity target;

	@UiThread
	public ChatPasswodActivity_ViewBinding(ChatPasswodActivity target) {
		// Uses the window's decor view as the root, so the ids must be found anywhere in the
		// activity's layout or the required lookup throws.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChatPasswodActivity_ViewBinding(ChatPasswodActivity target, View source) {
		this.target = target;

		target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
		target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
		target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ChatPasswodActivity target = this.target;
		// target is nulled before the fields, so a second unbind fails fast instead of clearing
		// fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivTopbarBack = null;
		target.tvTopbarTitle = null;
		target.llMainTopbar = null;
	}
}
