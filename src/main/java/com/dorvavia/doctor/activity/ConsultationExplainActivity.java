/*
 * Shows a static explanation of the multi-department consultation rules, with six circle badges
 * styled as blue outlines on a transparent fill. The top bar also shows a commit text labelled
 * "设置". That label and the tv_open row both open ConsultationSetPlanMoneyActivity, and nothing is
 * loaded from the network.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.view.CircleTextView;
import com.dorvavia.doctor.R;

/**
 * 多科会诊设置规则
 */
public class ConsultationExplainActivity extends BaseActivity {
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.ctv_one)
    CircleTextView ctvOne;
    @BindView(R.id.ctv_two)
    CircleTextView ctvTwo;
    @BindView(R.id.ctv_three)
    CircleTextView ctvThree;
    @BindView(R.id.ctv_four)
    CircleTextView ctvFour;
    @BindView(R.id.ctv_five)
    CircleTextView ctvFive;
    @BindView(R.id.ctv_six)
    CircleTextView ctvSix;
    @BindView(R.id.tv_open)
    LinearLayout tvOpen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_explain;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("多科会诊", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        // setTitle is reused to put text on the commit view, which is then made visible because
        // the layout may hide it.
        setTitle("设置", tvTopbarCommit);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        // init needs the bound circle fields, so it has to run after the views are bound, not in a
        // field initializer.
        init();
    }

    /**
     * Gives all six badges the same look, a transparent fill and a color_base_blue stroke, so a
     * changed color has to be changed here for each badge.
     */
    public void init(){
        ctvOne.setBackColor(getResources().getColor(android.R.color.transparent));
        ctvOne.setMyStorkColor(getResources().getColor(R.color.color_base_blue));
        ctvTwo.setBackColor(getResources().getColor(android.R.color.transparent));
        ctvTwo.setMyStorkColor(getResources().getColor(R.color.color_base_blue));
        ctvThree.setBackColor(getResources().getColor(android.R.color.transparent));
        ctvThree.setMyStorkColor(getResources().getColor(R.color.color_base_blue));
        ctvFour.setBackColor(getResources().getColor(android.R.color.transparent));
        ctvFour.setMyStorkColor(getResources().getColor(R.color.color_base_blue));
        ctvFive.setBackColor(getResources().getColor(android.R.color.transparent));
        ctvFive.setMyStorkColor(getResources().getColor(R.color.color_base_blue));
        ctvSix.setBackColor(getResources().getColor(android.R.color.transparent));
        ctvSix.setMyStorkColor(getResources().getColor(R.color.color_base_blue));
    }

    /**
     * The page has no data to fetch, and its content comes only from the layout.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        // Both listeners start the same activity without extras, so the header button and the
        // tv_open row lead to the same place.
        tvTopbarCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConsultationExplainActivity.this, ConsultationSetPlanMoneyActivity.class);
                startActivity(intent);
            }
        });
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConsultationExplainActivity.this, ConsultationSetPlanMoneyActivity.class);
                startActivity(intent);
            }
        });
    }
}
