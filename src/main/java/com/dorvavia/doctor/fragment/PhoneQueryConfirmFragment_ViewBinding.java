/*
 * Binds and releases the two views of PhoneQueryConfirmFragment. The constructor finds the
 * RecyclerView and SmartRefreshLayout in the inflated layout and stores them in the fragment's
 * bound fields, and unbind clears them again. unbind may run once per binding; because target has
 * been nulled, a second call throws IllegalStateException.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhoneQueryConfirmFragment_ViewBinding implements Unbinder {
    private PhoneQueryConfirmFragment target;

    @UiThread
    public PhoneQueryConfirmFragment_ViewBinding(PhoneQueryConfirmFragment target, View source) {
        this.target = target;

        // Each lookup requires a view with this id and type in the layout, or binding fails.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneQueryConfirmFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.smartrefresh = null;
    }
}
