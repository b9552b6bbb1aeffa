/*
 * Binds the views of an AddDiseaseActivity. The constructor finds each required view by resource
 * id in the source view tree and stores it in the activity's fields. Five of those views also get
 * a debouncing click listener that forwards to the activity's onClick. unbind reverses all of
 * this, so the binding must be built once and unbound at most once.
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

public class AddDiseaseActivity_ViewBinding implements Unbinder {
	private AddDiseaseActivity target;

	/**
	 * The clickable views are also kept in this binding, so unbind can still remove their
	 * listeners after the activity's fields have been cleared.
	 */
	private View tvTopbarCommitView;
	private View tvDiseaseChoicedateView;
	private View ivFristView;
	private View ivAginView;
	private View tvChoiceView;

	@UiThread
	public AddDiseaseActivity_ViewBinding(AddDiseaseActivity target) {
		// Binds against the window's decor view, so every id below must exist somewhere in the
		// activity's window. ButterKnife's findRequiredView throws when a required view is
		// missing.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddDiseaseActivity_ViewBinding(final AddDiseaseActivity target, View source) {
		this.target = target;

		View view;
		target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
		target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
		// Clickable views are first fetched as a plain View, so the same object can be cast into
		// the field and also given a listener. The description names both the field and the method
		// for the error message.
		view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
		target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
		tvTopbarCommitView = view;
		// DebouncingOnClickListener ignores clicks that arrive before the previous click has been
		// posted through, so a rapid double tap reaches onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_disease_choicedate, "field 'tvDiseaseChoicedate' and method 'onClick'");
		target.tvDiseaseChoicedate = Utils.castView(view, R.id.tv_disease_choicedate, "field 'tvDiseaseChoicedate'", TextView.class);
		tvDiseaseChoicedateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_frist, "field 'ivFrist' and method 'onClick'");
		target.ivFrist = Utils.castView(view, R.id.iv_frist, "field 'ivFrist'", ImageView.class);
		ivFristView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_agin, "field 'ivAgin' and method 'onClick'");
		target.ivAgin = Utils.castView(view, R.id.iv_agin, "field 'ivAgin'", ImageView.class);
		ivAginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.recyclerviewCf = Utils.findRequiredViewAsType(source, R.id.recyclerview_cf, "field 'recyclerviewCf'", RecyclerView.class);
		target.recyclerviewJcbg = Utils.findRequiredViewAsType(source, R.id.recyclerview_jcbg, "field 'recyclerviewJcbg'", RecyclerView.class);
		target.recyclerviewQuestion = Utils.findRequiredViewAsType(source, R.id.recyclerview_question, "field 'recyclerviewQuestion'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_choice, "field 'tvChoice' and method 'onClick'");
		target.tvChoice = Utils.castView(view, R.id.tv_choice, "field 'tvChoice'", TextView.class);
		tvChoiceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Unlike the other four listeners, this one calls the no-argument onClick
				// overload. The activity therefore needs both onClick(View) and onClick().
				target.onClick();
			}
		});
		target.llDieaseType = Utils.findRequiredViewAsType(source, R.id.ll_diease_type, "field 'llDieaseType'", LinearLayout.class);
		target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
		target.recyclviewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclview_photo, "field 'recyclviewPhoto'", RecyclerView.class);
		target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AddDiseaseActivity target = this.target;
		// target is cleared before the fields, so a second unbind throws instead of repeating the
		// work.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivTopbarBack = null;
		target.tvTopbarTitle = null;
		target.tvTopbarCommit = null;
		target.llMainTopbar = null;
		target.tvDiseaseChoicedate = null;
		target.ivFrist = null;
		target.ivAgin = null;
		target.recyclerviewCf = null;
		target.recyclerviewJcbg = null;
		target.recyclerviewQuestion = null;
		target.tvChoice = null;
		target.llDieaseType = null;
		target.llTime = null;
		target.recyclviewPhoto = null;
		target.llBottom = null;

		// Listeners are detached through the views kept in this binding, so those views stop
		// holding the activity through the anonymous listener classes.
		tvTopbarCommitView.setOnClickListener(null);
		tvTopbarCommitView = null;
		tvDiseaseChoicedateView.setOnClickListener(null);
		tvDiseaseChoicedateView = null;
		ivFristView.setOnClickListener(null);
		ivFristView = null;
		ivAginView.setOnClickListener(null);
		ivAginView = null;
		tvChoiceView.setOnClickListener(null);
		tvChoiceView = null;
	}
}
