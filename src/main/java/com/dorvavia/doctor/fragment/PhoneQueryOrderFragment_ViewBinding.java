/*
 * Connects PhoneQueryOrderFragment to its layout. The constructor finds seven views, writes them
 * into the fragment's bound fields, and wires the date-choice icon to the fragment's onClick
 * through a debouncing listener. unbind reverses this: it nulls each field, removes the click
 * listener and drops the fragment reference. It can run once; a second call throws
 * IllegalStateException. Each lookup requires the view to exist in the layout with the expected
 * type.
 */
package com.dorvavia.doctor.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhoneQueryOrderFragment_ViewBinding implements Unbinder {
    private PhoneQueryOrderFragment target;

    /**
     * Kept only so that unbind can detach the click listener from the date-choice icon.
     */
    private View ivReportDatechoiceView;

    @UiThread
    public PhoneQueryOrderFragment_ViewBinding(final PhoneQueryOrderFragment target, View source) {
        this.target = target;

        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
        target.llChoice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
        target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
        target.tvChufangqian = Utils.findRequiredViewAsType(source, R.id.tv_chufangqian, "field 'tvChufangqian'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_report_datechoice, "method 'onClick'");
        ivReportDatechoiceView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap does not trigger onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneQueryOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.smartrefresh = null;
        target.editSearch = null;
        target.tvReportDate = null;
        target.llChoice = null;
        target.ivChoice = null;
        target.tvChufangqian = null;

        // Removing the listener stops a later click on the view from calling into the released
        // fragment.
        ivReportDatechoiceView.setOnClickListener(null);
        ivReportDatechoiceView = null;
    }
}
