/*
 * Binds the single RecyclerView of PrivateDoctorFragment from the inflated layout in the
 * constructor and clears it in unbind. unbind may be called once per binding; after target is
 * nulled, a second call throws IllegalStateException.
 */
package com.dorvavia.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;

public class PrivateDoctorFragment_ViewBinding implements Unbinder {
    private PrivateDoctorFragment target;

    @UiThread
    public PrivateDoctorFragment_ViewBinding(PrivateDoctorFragment target, View source) {
        this.target = target;

        target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateDoctorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclview = null;
    }
}
