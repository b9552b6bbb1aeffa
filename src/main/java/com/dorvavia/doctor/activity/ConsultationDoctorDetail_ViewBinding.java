/*
 * Connects ConsultationDoctorDetail's annotated fields to the views in its layout and releases
 * them again. The one-argument constructor searches the activity's window, the two-argument one
 * searches a given root view, and unbind nulls every field it set.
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

public class ConsultationDoctorDetail_ViewBinding implements Unbinder {
    private ConsultationDoctorDetail target;

    @UiThread
    public ConsultationDoctorDetail_ViewBinding(ConsultationDoctorDetail target) {
        // Uses the window's decor view as the search root, so every bound view must be in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsultationDoctorDetail_ViewBinding(ConsultationDoctorDetail target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here instead of
        // leaving a null field.
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
        target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
        target.tvHosptical = Utils.findRequiredViewAsType(source, R.id.tv_hospical, "field 'tvHosptical'", TextView.class);
        target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'ivAvator'", ImageView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultationDoctorDetail target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated call hits the check above instead of nulling the
        // fields again.
        this.target = null;

        target.tvTopbarTitle = null;
        target.ivTopbarBack = null;
        target.llMainTopbar = null;
        target.tvName = null;
        target.tvWork = null;
        target.tvHosptical = null;
        target.ivAvator = null;
        target.tvDes = null;
        target.tvContent = null;
    }
}
