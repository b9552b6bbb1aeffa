/*
 * Screen that inflates activity_doctor_service and binds its one list view. Its setup, loading and
 * listener hooks are empty, so the list gets no adapter or data here.
 */
package com.dorvavia.doctor.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.example.router.activity.BaseActivity;
import com.dorvavia.doctor.R;

public class DoctorServiceActivity extends BaseActivity {

    /**
     * Set by the binding class from R.id.recyclerview.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_service;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
}
