/*
 * Lists the doctors for a consultation subject and moves on to the demand-submission screen when
 * the confirm view is tapped. initView reads subject_id, user_id and user_name from the intent and
 * attaches a ConsultationChoiceDoctorAdapter. loadData requests the doctors for subject_id with
 * the user token, and Sucess hands the returned doctors to the adapter. On confirm, the selected
 * doctors are only logged, and the next screen starts without extras. Failures change nothing on
 * screen.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.ConsultationChoiceDoctorAdapter;
import com.dorvavia.doctor.bean.ConsultationChoiceSubject;
import com.dorvavia.doctor.presenter.ConsultationChoiceDoctorPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultationChoiceDoctorActivity extends BaseActivity implements NetWorkListener{


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;

    @BindView(R.id.recyclview)
    RecyclerView recyclerview;
    /**
     * Created in initView before any data arrives; it holds both the list rows and their selection
     * flags, which onClick reads back.
     */
    private ConsultationChoiceDoctorAdapter choiceDoctor;
    private String subject_id;
    private String user_id;
    /**
     * Refilled from the adapter on each confirm tap.
     */
    private List<ConsultationChoiceSubject.EntityBean.DataBean> data;
    private String user_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_choicedoctor;
    }

    @Override
    protected void initView() {
        init();
        // getSerializableExtra returns null for a missing key, and the cast needs the extra to be
        // a String.
        subject_id = (String) getIntent().getSerializableExtra("subject_id");
        user_id = (String) getIntent().getSerializableExtra("user_id");
        user_name = (String) getIntent().getSerializableExtra("user_name");
        Log.i("weeewew","subject"+subject_id+"userid"+user_id+"username"+user_name);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("选择医生", tvTopbarTitle);
        // setTitle is reused here to put the confirm text on the commit view.
        setTitle("确定", tvTopbarCommit);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        choiceDoctor = new ConsultationChoiceDoctorAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(choiceDoctor);
    }

    @Override
    protected void loadData() {
        Map<String,Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("subject_id",subject_id);
        new ConsultationChoiceDoctorPresenter(this).getData(map);
    }

    public void init() {

    }


    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Replies of other types, or ones arriving after the views are unbound, are dropped.
        if (isViewBound&&o instanceof ConsultationChoiceSubject){
           setData(o);
        }
    }

    public void setData(Object o) {
        ConsultationChoiceSubject cc= (ConsultationChoiceSubject) o;
        List<ConsultationChoiceSubject.EntityBean.DataBean> dataBean = cc.getEntity().getData();
        // A null doctor list leaves the adapter as it was.
        if (dataBean!=null){
            choiceDoctor.addData(dataBean);
        }

    }

    @Override
    public void Fail(Object message) {

    }

    @OnClick(R.id.tv_topbar_commit)
    public void onClick() {
        data = choiceDoctor.getData();

        // Checks every row's isSelect flag; having nothing selected still leads to the next
        // screen.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()){
                Log.i("weeewew","name"+data.get(i).getName());
            }
        }
        // The intent carries no extras, so neither the selection nor the subject and user values
        // reach the next screen.
        Intent intent=new Intent(ConsultationChoiceDoctorActivity.this, ConsultationSubmitDemandActivity.class);
        startActivity(intent);
    }
}
