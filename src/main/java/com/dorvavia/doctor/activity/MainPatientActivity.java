/*
 * Shows only the patient list: initView makes the status bar transparent and places one
 * PatientFragment in fl_main_patient.
 */
package com.dorvavia.doctor.activity;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.fragment.PatientFragment;

/**
 * The patients screen the home page's patients tile opens: it hosts PatientFragment.
 */
public class MainPatientActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_patient;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        // Adds the fragment only when the container is empty, so a recreated activity whose
        // fragment manager already restored one does not get a second list.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_main_patient) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main_patient, new PatientFragment()).commit();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
}
