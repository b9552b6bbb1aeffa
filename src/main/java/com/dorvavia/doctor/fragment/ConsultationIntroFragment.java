/*
 * Shows an introduction for starting a consultation and makes no network calls, since loadData is
 * empty. Tapping the start area swaps the introduction panel for the info panel and submit button.
 * Tapping the choose-doctor area opens ConsultationChoiceSubjectActivity. The optional "data"
 * argument is only read and logged.
 */
package com.dorvavia.doctor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.router.fragment.BaseFragment;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.ConsultationChoiceSubjectActivity;

public class ConsultationIntroFragment extends BaseFragment {
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @BindView(R.id.tv_submit_user)
    LinearLayout tvSubmitUser;
    @BindView(R.id.ll_choice_doctor)
    LinearLayout llChoiceDoctor;
    @BindView(R.id.ll_start_hz)
    LinearLayout llStartHz;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consultation_info;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {

        // Arguments are optional here; without them nothing else in the view setup changes.
        Bundle arguments = getArguments();

        if (arguments != null) {
            String data = arguments.getString("data");
            Log.i("weeewew", "data===data===" + data);

        }
    }

    @Override
    public void setListener() {
        llStartHz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These three visibility changes are not undone anywhere in this class, so the
                // introduction stays hidden once the start area is tapped.
                llIntroduce.setVisibility(View.GONE);
                llInfo.setVisibility(View.VISIBLE);
                tvSubmitUser.setVisibility(View.VISIBLE);

            }
        });
        llChoiceDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.i("weeewew", "llChoiceDoctor");
                // Started with no extras and with plain startActivity, so no result comes back.
                // The patient fragment instead passes user_name and user_id.
                Intent intent = new Intent(getContext(), ConsultationChoiceSubjectActivity.class);
                startActivity(intent);

            }
        });
    }
}
