/*
 * Connects ConsultationExplainActivity's annotated fields to the views in its layout and releases
 * them again. The constructors resolve the twelve ids against the window's decor view or a given
 * root, and unbind nulls the same twelve fields once. Its field list has to change along with the
 * activity's @BindView fields.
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

import com.example.router.view.CircleTextView;
import com.dorvavia.doctor.R;

public class ConsultationExplainActivity_ViewBinding implements Unbinder {
    private ConsultationExplainActivity target;

    @UiThread
    public ConsultationExplainActivity_ViewBinding(ConsultationExplainActivity target) {
        // Searches the activity's decor view, so all twelve ids must be present in its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsultationExplainActivity_ViewBinding(ConsultationExplainActivity target, View source) {
        this.target = target;

        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
        target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
        target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
        target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
        // The six badges are requested as CircleTextView, so a layout that declares a plain
        // TextView for these ids fails at bind time.
        target.ctvOne = Utils.findRequiredViewAsType(source, R.id.ctv_one, "field 'ctvOne'", CircleTextView.class);
        target.ctvTwo = Utils.findRequiredViewAsType(source, R.id.ctv_two, "field 'ctvTwo'", CircleTextView.class);
        target.ctvThree = Utils.findRequiredViewAsType(source, R.id.ctv_three, "field 'ctvThree'", CircleTextView.class);
        target.ctvFour = Utils.findRequiredViewAsType(source, R.id.ctv_four, "field 'ctvFour'", CircleTextView.class);
        target.ctvFive = Utils.findRequiredViewAsType(source, R.id.ctv_five, "field 'ctvFive'", CircleTextView.class);
        target.ctvSix = Utils.findRequiredViewAsType(source, R.id.ctv_six, "field 'ctvSix'", CircleTextView.class);
        // tv_open is looked up as a LinearLayout despite the tv prefix, so the layout element must
        // be a LinearLayout or a subclass.
        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultationExplainActivity target = this.target;
        // Unbinding twice throws, so the owner must call it only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped before the fields are cleared, which makes a repeat call fail at the
        // check above.
        this.target = null;

        target.tvTopbarTitle = null;
        target.ivTopbarBack = null;
        target.ivTopbarRight = null;
        target.tvTopbarCommit = null;
        target.llMainTopbar = null;
        target.ctvOne = null;
        target.ctvTwo = null;
        target.ctvThree = null;
        target.ctvFour = null;
        target.ctvFive = null;
        target.ctvSix = null;
        target.tvOpen = null;
    }
}
