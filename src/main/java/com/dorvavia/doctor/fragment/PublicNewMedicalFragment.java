/*
 * Inflates the fragment_publicnew_item layout and does nothing else: it loads no data and sets up
 * no views or listeners.
 */
package com.dorvavia.doctor.fragment;

import android.view.View;

import com.example.router.fragment.BaseFragment;
import com.dorvavia.doctor.R;

public class PublicNewMedicalFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publicnew_item;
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
