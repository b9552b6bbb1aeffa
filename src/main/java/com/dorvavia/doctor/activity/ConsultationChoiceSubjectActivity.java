/*
 * Lets a doctor search specialist groups and pick up to five doctors. The picks are then either
 * handed back over EventBus or, when a plan_id was passed in, sent to the server with that plan
 * id. loadData sends the token and an optional subject name, and Sucess passes a group list to
 * setData and an update result to updoctor. Picks arrive in Event as "consultaionChoiceDoctor"
 * MessageEvents, which fill two parallel lists of ids and names. The commit button joins those
 * lists and chooses between the two paths by plan_id.
 */
package com.dorvavia.doctor.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.LatestReply;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.ConsultationChoiceSubjectAdapter;
import com.dorvavia.doctor.bean.ConsultationChoiceSubject;
import com.dorvavia.doctor.bean.DoctorTrueConsutationPlan;
import com.dorvavia.doctor.presenter.ConsultationChoiceSubjectPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择专科组（专科组成员）
 */
public class ConsultationChoiceSubjectActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.recyclview)
    RecyclerView recyclerview;
    @BindView(R.id.edit_search)
    EditText editText;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    private ConsultationChoiceSubjectAdapter choiceSubjectAdapter;
    private String subjectName;
    private final LatestReply latestReply = new LatestReply();
    /**
     * Rebuilt on every commit tap as the picked ids joined by "#".
     */
    private String doctorGroup = "";
    private String nameGroup = "";
    private String pageType;
    private   String plan_id;
    private String user_id;
    private String username;
    /**
     * Runs parallel to doctorNameGroup: index i in both lists is the same doctor, and Event adds
     * and removes at matching positions to keep it that way.
     */
    private List<String> doctorListGroup = new ArrayList<>();
    private List<String> doctorNameGroup = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_choicesubject;
    }

    @Override
    protected void initView() {
        // Registering here is what lets Event below receive the doctor picks.
        EventBus.getDefault().register(this);        //当前activity注册，接收选择医生的消息
        init();
        user_id = (String) getIntent().getSerializableExtra("user_id");
        username = (String) getIntent().getSerializableExtra("user_name");
        pageType= (String) getIntent().getSerializableExtra("pageType");
        // A missing extra comes back null, and a null plan_id keeps the commit button on the
        // hand-back-by-event path.
        plan_id= (String) getIntent().getSerializableExtra("plan_id");
        Log.i("weeewew","plan_id"+plan_id+"username"+username);
        CommonUtils.setStatusBarFullTransparent(this.getWindow());
        setBack(ivTopbarBack);
        setTitle("选择医生", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("提交", tvTopbarCommit);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        choiceSubjectAdapter  = new ConsultationChoiceSubjectAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(choiceSubjectAdapter);
        // With a plan id, the adapter is told which plan the choice is for.
        if(plan_id!=null){
            choiceSubjectAdapter.setPlan_id(plan_id);
        }

    }

    public void init() {
    }

    @Override
    protected void loadData() {
        Map<String,Object> map=new HashMap<>();
        map.put("token",UserUtils.token());
        // Before any search edit subjectName is null, so the first request carries only the token.
        if (subjectName!=null){
            map.put("subject_name", subjectName);
        }
        
        new ConsultationChoiceSubjectPresenter(latestReply.to(this)).getData(map);
    }

    @Override
    protected void setListener() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit clears the list before re-requesting, and only the newest request's
                // reply is shown, so results for older text are not appended to the new ones.
                subjectName=editText.getText().toString();
                choiceSubjectAdapter.cleanData();
                loadData();
            }
        });


        tvTopbarCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doctorGroup="";
                // Checked first, so the trailing-separator trim below always has at least one
                // character to cut.
                if (doctorListGroup.size()==0){
                    ToastUtils.showToast(ConsultationChoiceSubjectActivity.this,"请先选择医生");
                }else {
                    Log.i("weeewew", "doctorListGroup==" + String.valueOf(doctorListGroup));
                    // The limit is inclusive: five picks go through, while six or more are refused
                    // and nothing is sent.
                    if (doctorListGroup.size() > 5) {
                        ToastUtils.showToast(ConsultationChoiceSubjectActivity.this, "您所选的医生人数大于5位");
                    } else {
                        for (int i = 0; i < doctorListGroup.size(); i++) {
                            String doctor_id = doctorListGroup.get(i);
                            String doctor_name = doctorNameGroup.get(i);
                            doctorGroup = doctorGroup + doctor_id + "#";
                            nameGroup = nameGroup + doctor_name + ",";

                        }
                        // With picks 12 and 34 the loop builds "12#34#", and cutting the last
                        // character gives "12#34". Names are joined the same way with commas.
                        doctorGroup = doctorGroup.substring(0, doctorGroup.length() - 1);
                        nameGroup = nameGroup.substring(0, nameGroup.length() - 1);
                        // With a plan id the picks go to the server, and the screen closes only
                        // once updoctor handles the reply. Without one they go back by event and
                        // the screen closes at once.
                        if(plan_id!=null){
                            Map<String,Object> map=new HashMap<>();
                            map.put("token",UserUtils.token());
                            map.put("plan_id",plan_id);                           //会诊单id
                            map.put("doctorGroup",doctorGroup);
                            // This presenter gets the activity itself, so its reply comes to
                            // Sucess directly rather than through latestReply.
                            new ConsultationChoiceSubjectPresenter(ConsultationChoiceSubjectActivity.this).updoctor(map);
                        }else {
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setMessage("consultaionGetPlanDoctor");
                            messageEvent.setDoctor_id(doctorGroup);
                            messageEvent.setName(nameGroup);
                            messageEvent.setNum(doctorListGroup.size());
                            EventBus.getDefault().post(messageEvent);
                            finish();
                        }
                    }
                }
            }
        });

    }

    @Override
    public void Sucess(Object o) {
        // Replies are handled only while isViewBound is true.
        if(isViewBound) {
            if (o instanceof ConsultationChoiceSubject) {
                setData(o);
            }
            if(o instanceof DoctorTrueConsutationPlan) {
                updoctor(o);
            }

        }
    }
    /**
     * Both status branches post "hzPlanRefresh" and finish. Only the toast differs: the fixed
     * success text for status 1, the server's msg otherwise.
     */
    public void updoctor(Object o){
        DoctorTrueConsutationPlan  doctorTrueConsutationPlan = (DoctorTrueConsutationPlan) o;
        if(doctorTrueConsutationPlan.getStatus()==1){
            ToastUtils.showToast(this, "已成功邀请新的用户，等待对方确认");
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessage("hzPlanRefresh");
            EventBus.getDefault().post(messageEvent);
            finish();
        }else {
            ToastUtils.showToast(this, doctorTrueConsutationPlan.getMsg());
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessage("hzPlanRefresh");
            EventBus.getDefault().post(messageEvent);
            finish();
        }
    }
    public void setData(Object o) {
        ConsultationChoiceSubject choiceSubject = (ConsultationChoiceSubject) o;
        // Rows are only appended here; clearing happens in afterTextChanged before each new
        // search.
        if (choiceSubject.getStatus()==1){
            List<ConsultationChoiceSubject.EntityBean.DataBean> dataBean = choiceSubject.getEntity().getData();
            if (dataBean != null) {
                choiceSubjectAdapter.addData(dataBean);
                // The patient's id and name from the intent are passed to the adapter after each
                // batch of rows.
                choiceSubjectAdapter.setUser_id(user_id);
                choiceSubjectAdapter.setUser_name(username);
            }
        }else {
            ToastUtils.showToast(this, choiceSubject.getMsg());
        }

    }

    @Override
    public void Fail(Object message) {
        if(isViewBound) {
            ToastUtils.showToast(this, String.valueOf(message));
        }
    }

 

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event (MessageEvent event){
            // Other messages on the bus are ignored.
            if(TextUtils.equals("consultaionChoiceDoctor",event.getMessage())){
                String doctor_id = event.getDoctor_id(); //选择的医生id
                String doctor_name = event.getName();
                // Type 1 adds the doctor and any other type removes it. Adding does not check for
                // duplicates, so removal scans the whole list.
                if(event.getType()==1){
                doctorListGroup.add(doctor_id);
                doctorNameGroup.add(doctor_name);
            }else {
                    for (int i = 0; i <doctorListGroup.size() ; i++) {
                        if(TextUtils.equals(doctorListGroup.get(i),doctor_id)){
                            doctorListGroup.remove(i);
                            doctorNameGroup.remove(i);
                            // Stepping i back re-checks the slot that the next entry just shifted
                            // into, so consecutive matches are all removed.
                            i--;
                    }
                }
            }
        }  
    }
}
