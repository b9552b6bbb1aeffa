/*
 * Lists questionnaires and, when one is tapped, requests that questionnaire's contents for the
 * patient. loadData creates the shared QuestionPresenter and asks for the questionnaire list. The
 * tap listener set in initView reuses that presenter, so a tap depends on loadData having run
 * first. Both replies return through Sucess: a QuestionList fills the question adapter, and a
 * Question appends its entries to data and calls notifyDataSetChanged on the upper list's adapter.
 */
package com.dorvavia.doctor.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.EditInterrogationAdapter;
import com.dorvavia.doctor.adapter.InterrogationQuestionAdapter;
import com.dorvavia.doctor.bean.Question;
import com.dorvavia.doctor.bean.QuestionList;
import com.dorvavia.doctor.presenter.QuestionPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditInterrogationActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclerview_question)
    RecyclerView recyclerviewQuestion;
    private EditInterrogationAdapter adapter;
    /**
     * Collects the entries from every Question reply. It is created empty in initView and is only
     * added to.
     */
    private List<Question.EntityBean.WjInfoBean> data;
    /**
     * Read from the intent extras in initView; patient_id is sent with each questionnaire request.
     */
    private String patient_id;
    private String vote_id;
    /**
     * Created in loadData and shared with the tap listener, which sends its requests through the
     * same instance.
     */
    private QuestionPresenter questionPresenter;
    private InterrogationQuestionAdapter questionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_interrogation;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llMainTopbar);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("随访二维码", tvTopbarTitle);
        tvTopbarCommit.setText("提交");
        tvTopbarCommit.setVisibility(View.VISIBLE);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, because the bundle is read without a null check.
        patient_id = extras.getString("patient_id");
        vote_id = extras.getString("vote_id");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        recyclerview.setAdapter(adapter);
        questionAdapter = new InterrogationQuestionAdapter(this);
        recyclerviewQuestion.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewQuestion.setAdapter(questionAdapter);
        questionAdapter.setListener(new InterrogationQuestionAdapter.onItemClickListener() {
            @Override
            public void Click(int id, String dataBeanName, String name) {
                Map<String, Object> params = new HashMap<>();
                params.put("token", UserUtils.token());
                params.put("patient_id", patient_id);
                params.put("vote_id", id);
                questionPresenter.getData(params);
            }
        });
    }

    @Override
    protected void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        questionPresenter = new QuestionPresenter(this);
        questionPresenter.getQuestionList(params);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // The two type checks run separately, each handling its own reply type; replies of any
        // other type are ignored.
        if (isViewBound) {
            if (o instanceof Question) {
                setQuestion(o);
            }
            if (o instanceof QuestionList) {
                setQuestionList(o);
            }
        }
    }

    private void setQuestionList(Object o) {
        QuestionList questionList = (QuestionList) o;
        QuestionList.EntityBean entity = questionList.getEntity();
        // A reply with no entity or no data leaves the question list unchanged.
        if (entity != null) {
            List<QuestionList.EntityBean.DataBean> data = entity.getData();
            if (data != null) {
                questionAdapter.addData(data);
            }
        }
    }

    private void setQuestion(Object o) {
        Question question = (Question) o;
        Question.EntityBean entity = question.getEntity();
        if (entity != null) {
            List<Question.EntityBean.WjInfoBean> wjInfo = entity.getWjInfo();
            if (wjInfo != null) {
                // Entries from each tap add to those from earlier taps; nothing clears data
                // between requests.
                data.addAll(wjInfo);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Failures are dropped: no message is shown and both lists stay as they were.
     */
    @Override
    public void Fail(Object message) {

    }
}
