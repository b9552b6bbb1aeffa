/*
 * Inflates the same order-query layout as the other phone query fragments, but loads no data and
 * sets up no views or listeners; every hook is empty.
 */
package com.dorvavia.doctor.fragment;

import android.view.View;

import com.example.router.fragment.BaseFragment;
import com.dorvavia.doctor.R;

public class PhoneQueryHaveFragment extends BaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_quety_order;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {

    }

}
