/*
 * Lets the user pick up to five doctors for a consultation: departments load into the left list
 * and pages of doctors into the right, filtered by the chosen department and the search text. The
 * chosen ids and names live in two position-matched lists, seeded from the doctorGroup and
 * nameGroup extras and changed afterwards by "consultaionChoiceDoctor" events. Incoming pages mark
 * rows whose id is in that list. Every server reply comes back through Sucess, which dispatches by
 * reply class. Confirm joins the lists and either sends a plan update, closing once its reply
 * arrives, or posts the selection back by event and closes.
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
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.LatestReply;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.AppointLeftAdapter1;
import com.dorvavia.doctor.adapter.AppointRightAdapter1;
import com.dorvavia.doctor.bean.ConsultationChoiceSubject;
import com.dorvavia.doctor.bean.ConsultationChoiceSubject1;
import com.dorvavia.doctor.bean.DoctorTrueConsutationPlan;
import com.dorvavia.doctor.presenter.ConsultationChoiceDoctorPresenter;
import com.dorvavia.doctor.presenter.ConsultationChoiceSubjectPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuizhenDocList1 extends BaseActivity implements NetWorkListener {
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.edit_search)
    EditText editText;
    @BindView(R.id.recyclview_left)
    RecyclerView recyclviewLeft;
    @BindView(R.id.recyclview_right)
    RecyclerView recyclviewRight;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    Doctor doctor;
    IJieKou iJieKou;
    private AppointLeftAdapter1 leftAdapter;
    private AppointRightAdapter1 rightAdapter;
    private LinearLayoutManager linearLayoutManager;
    //科室id
    private String leftId;
    //医生id
    private String doctor_id;
    /**
     * Names reported by the adapter callbacks, each followed by '#'; built alongside doctor_id and
     * kept apart from doctorNameGroup.
     */
    private String name;
    /**
     * Next page to request. It is reset to 1 on refresh, department change and search edits, and
     * advanced only when a reply brings a non-empty page.
     */
    private int page = 1;
    /**
     * The doctor-list requests share this one instance, while the department request in loadData
     * passes the activity directly.
     */
    private final LatestReply latestReply = new LatestReply();
    /**
     * Ids of the chosen doctors, kept index-aligned with doctorNameGroup: confirm reads both lists
     * by the same index, and Event removes from both at the same index.
     */
    private List<String> doctorListGroup=new ArrayList<>();
    private List<String> doctorNameGroup=new ArrayList<>();
    /**
     * Holds the '#'-joined ids from the intent at start; confirm rebuilds it in the same form
     * without a trailing separator, so ids 12 and 7 give "12#7".
     */
    private String   doctorGroup="";
    /**
     * Holds the ','-joined names in the same order as doctorGroup, for example "A,B".
     */
    private String   nameGroup="";
    /**
     * Sent as doctor_name on every doctor-list request; it starts empty, so the first request
     * sends an empty filter.
     */
    private String subjectName="";
    private String type;
    /**
     * When present, confirm updates this plan on the server instead of handing the selection back
     * by event.
     */
    private String plan_id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_huizhendoclist1;
    }

    @Override
    protected void initView() {
        // Registered before the selection lists are seeded, so Event can update them while this
        // screen is open.
        EventBus.getDefault().register(this);
        CommonUtils.setStatusBarFullTransparent (getWindow ());
        doctorGroup=getIntent().getStringExtra("doctorGroup");
        nameGroup=getIntent().getStringExtra("nameGroup");
        // An id string such as "3#8" becomes [3, 8], and names are split on commas instead. A
        // trailing separator adds no empty entry, because String.split drops trailing empty
        // strings.
        if (!TextUtils.isEmpty(doctorGroup)){
            String[] aa = doctorGroup.split("#");
            for (int i = 0; i < aa.length; i++) {
                doctorListGroup.add(aa[i]);
            }
        }
        if (!TextUtils.isEmpty(nameGroup)){
            String[] bb = nameGroup.split(",");
            for (int i = 0; i < bb.length; i++) {
                doctorNameGroup.add(bb[i]);
            }
        }
        editText.setHint("请输入您要搜索的专家/科室/医院/疾病");//设置搜索框提示
        setBack (ivTopbarBack);//后退按钮
        setTitle ("选择医生", tvTopbarTitle);
        setTopBar (40, llMainTopbar);
        ivTopbarBack.setVisibility (View.VISIBLE);
        tvTopbarCommit.setText ("确定");//顶部栏的确定按钮
        tvTopbarCommit.setVisibility (View.VISIBLE);
        // The adapter-driven selection strings start empty; each selected id is appended with a
        // trailing '#'.
        doctor_id="";
        name="";
        leftAdapter = new AppointLeftAdapter1(this);
        rightAdapter = new AppointRightAdapter1(this);
        // The left list's layout manager is kept in a field so that a department click can scroll
        // it.
        linearLayoutManager = new LinearLayoutManager(this);
        recyclviewLeft.setLayoutManager(linearLayoutManager);
        recyclviewRight.setLayoutManager(new LinearLayoutManager(this));
        recyclviewLeft.setAdapter(leftAdapter);
        recyclviewRight.setAdapter(rightAdapter);
        //回调
        rightAdapter.setMethod(new AppointRightAdapter1.IJieKou() {
            @Override
            public void set(String doctor_id) {//选中
                if (!TextUtils.isEmpty(doctor_id)) {
                    // Appends the id, so selecting 5 and then 9 gives "5#9#".
                    HuizhenDocList1.this.doctor_id = HuizhenDocList1.this.doctor_id + doctor_id+"#";
                    Log.i("bslskydoctor_id", HuizhenDocList1.this.doctor_id);
                }
            }

            @Override
            public void unset(String doctor_id) {
                if (!TextUtils.isEmpty(doctor_id)) {
                    // The leading '#' lets the first id match the "#id#" pattern as well: with
                    // "5#9#" and id 5, "#5#9#" becomes "#9#", and dropping the first character
                    // leaves "9#". Matching on both separators keeps id 5 from also matching 15.
                    HuizhenDocList1.this.doctor_id = ("#" + HuizhenDocList1.this.doctor_id).replace("#" + doctor_id + "#", "#").substring(1);
                    Log.i("bslskydoctor_id", HuizhenDocList1.this.doctor_id);
                }
            }
        });
        rightAdapter.setMethod(new AppointRightAdapter1.Doctor() {
            @Override
            public void setname(String name) {
                if (!TextUtils.isEmpty(name)) {
                    HuizhenDocList1.this.name = HuizhenDocList1.this.name + name+"#";
                    Log.i("bslskydoctor_id", HuizhenDocList1.this.name);
                }
            }

            @Override
            public void unsetname(String name) {
                if (!TextUtils.isEmpty(name)) {
                    // Removes every occurrence of the name with its trailing '#' from the
                    // accumulated string.
                    HuizhenDocList1.this.name = HuizhenDocList1.this.name.replace(name+"#", "");
                    Log.i("bslskydoctor_id", HuizhenDocList1.this.name);
                }
            }
        });
        type=getIntent().getStringExtra("type");
        plan_id=getIntent().getStringExtra("plan_id");
    }

    @Override
    protected void loadData() {//获取所有科室
        // Sends the department request and the first doctor page together. Both replies arrive
        // through Sucess and are told apart by their response class.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new ConsultationChoiceSubjectPresenter(this).getData(map);
        getDoctorList();
    }

    private void setOnLineDoctor(Object response) {
        ConsultationChoiceSubject onLineDoctorList = (ConsultationChoiceSubject) response;

        // Departments are appended only when status is 1; any other status leaves the left list as
        // it was.
        if (onLineDoctorList.getStatus() == 1) {
            List<ConsultationChoiceSubject.EntityBean.DataBean> dataBean = onLineDoctorList.getEntity().getData();
            leftAdapter.addData(dataBean);
        }

    }

    @Override
    protected void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //获取医生
                getDoctorList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDoctorList();
            }
        });
        leftAdapter.setListener(new AppointLeftAdapter1.onClickListener() {
            @Override
            public void onClickListener(String id, int postion) {
                // Once set, leftId stays in effect for later searches, refreshes and load-mores as
                // well.
                leftId = id;
                page = 1;
                getDoctorList();
                // Scrolls the clicked department row to the top of the left list.
                linearLayoutManager.scrollToPositionWithOffset(postion, 0);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke clears the list and sends a new first-page
                // request with the text as doctor_name. Only the newest request's reply is shown.
                subjectName = editText.getText().toString();
                rightAdapter.cleanData();
                page = 1;
                getDoctorList();

            }
        });
    }

    @OnClick({R.id.tv_topbar_commit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_topbar_commit:

                // Cleared first, so the joined strings are rebuilt from the lists rather than
                // appended to the intent values.
                doctorGroup="";
                nameGroup="";
                if (doctorListGroup.size()==0){
                    ToastUtils.showToast(this,"请先选择医生");
                    return;
                }
                // More than five selections are rejected before anything is sent.
                if (doctorListGroup.size()>5){
                    ToastUtils.showToast(this,"您所选的医生人数大于5位");
                    return;
                }
                // Each id gets '#' and each name ',' appended, so ids [12, 7] and names [A, B]
                // give "12#7#" and "A,B,". The list is non-empty here, so cutting the last
                // character next always leaves a valid string.
                for (int i = 0; i < doctorListGroup.size(); i++) {
                    String doctor_id = doctorListGroup.get(i);
                    // Requires doctorNameGroup to hold at least as many entries as
                    // doctorListGroup; otherwise get throws IndexOutOfBoundsException.
                    String doctor_name = doctorNameGroup.get(i);
                    doctorGroup=doctorGroup+doctor_id+"#";
                    nameGroup=nameGroup+doctor_name+",";
                }
                doctorGroup=doctorGroup.substring(0,doctorGroup.length()-1);
                nameGroup=nameGroup.substring(0,nameGroup.length()-1);
                // With a plan id, the change goes to the server and the screen closes when
                // updoctor handles the reply. Without one, the selection is posted back and the
                // lists are cleared before finishing.
                if (plan_id!=null){
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", UserUtils.token());
                    map.put("plan_id", plan_id);
                    map.put("doctorGroup", doctorGroup);
                    new ConsultationChoiceSubjectPresenter(this).updoctor(map);
                }else {
                    MessageEvent messageEvent1 = new MessageEvent();
                    messageEvent1.setMessage("consultaionGetPlanDoctor");
                    messageEvent1.setDoctor_id(doctorGroup);
                    messageEvent1.setName(nameGroup);
                    messageEvent1.setNum(doctorListGroup.size());
                    EventBus.getDefault().post(messageEvent1);
                    doctorListGroup.clear();
                    doctorNameGroup.clear();
                    finish();
                }


                break;

        }
    }
    /**
     * Builds one doctor-list request from the current page, department and search text. subject_id
     * is sent only once a department has been picked, while doctor_name is always sent, even when
     * empty.
     */
    public void getDoctorList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", page);
        if (!TextUtils.isEmpty(leftId)) {
            map.put("subject_id", leftId);
        }
        map.put("doctor_name", subjectName);
        new ConsultationChoiceDoctorPresenter(latestReply.to(this)).getNewData(map);
    }


    /**
     * Page 1 replaces the list and later pages append. A non-empty page advances page, passes the
     * adapter-selection string to the adapter and marks rows already chosen, so selections show
     * again after searching or paging. An empty page only shows the end-of-list toast, and any
     * status other than 1 leaves the list as it was.
     */
    private void setYuYue(Object response) {
        ConsultationChoiceSubject1 yuYueDoctorList = (ConsultationChoiceSubject1) response;
        List<ConsultationChoiceSubject1.EntityBean.DataBean> entity = yuYueDoctorList.getEntity().getData();
        if (yuYueDoctorList.getStatus() == 1) {
            if (page == 1) {
                rightAdapter.cleanData();
            }
            if (entity != null && entity.size() != 0) {
                page++;
                rightAdapter.setDoctor_id(doctor_id);
                // Compares each row with each selected id; TextUtils.equals also counts two nulls
                // as equal.
                for (int i = 0; i < entity.size(); i++) {
                    for (int j = 0; j < doctorListGroup.size(); j++) {
                        if (TextUtils.equals(entity.get(i).getId(),doctorListGroup.get(j))){
                            entity.get(i).setSelect(true);
                        }
                    }

                }


                rightAdapter.addData(entity);


            } else {
                ToastUtils.showToast(this, "已经到底了");
            }
        }
        // Stops the refresh or load indicator whatever the status was.
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Sucess(Object response) {
        // The checks are independent ifs, so a reply of none of these classes is ignored.
        if (response instanceof ConsultationChoiceSubject) {//获取科室
            setOnLineDoctor(response);
        }
        if (response instanceof ConsultationChoiceSubject1) {//医生
            Log.i("weeewew", "ccccc");
            setYuYue(response);
        }
        if (response instanceof DoctorTrueConsutationPlan) {//修改单种方案的接口
            updoctor(response);
        }
    }
    /**
     * Both branches post "hzPlanRefresh" and close the screen. Success shows a fixed invitation
     * toast, and failure shows the server's message.
     */
    public void updoctor(Object response) {
        DoctorTrueConsutationPlan consutationPlan = (DoctorTrueConsutationPlan) response;

        if (consutationPlan.getStatus() == 1) {
            ToastUtils.showToast(this,"已成功邀请新的用户，等待对方确认");
            MessageEvent messageEvent1 = new MessageEvent();
            messageEvent1.setMessage("hzPlanRefresh");
            EventBus.getDefault().post(messageEvent1);
            finish();
        } else {
            ToastUtils.showToast(this,consutationPlan.getMsg());
            MessageEvent messageEvent1 = new MessageEvent();
            messageEvent1.setMessage("hzPlanRefresh");
            EventBus.getDefault().post(messageEvent1);
            finish();
        }
    }

    /**
     * Only stops the indicator. No error is shown and page is unchanged, so the next load-more
     * asks for the same page again.
     */
    @Override
    public void Fail(Object message) {
        finishRereshOrLoading(smartrefresh);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Selection changes arrive here. Type 1 appends the id and name without checking for an
        // existing entry. Any other type removes every matching id and the name at the same index.
        if (TextUtils.equals("consultaionChoiceDoctor",event.getMessage())){
            String doctor_id = event.getDoctor_id();
            String doctor_name = event.getName();
            if (event.getType()==1){
                doctorListGroup.add(doctor_id);
                doctorNameGroup.add(doctor_name);
            }else {
                // Iterates backwards so that removing an entry does not shift the indices still to
                // be checked.
                for (int i = doctorListGroup.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(doctorListGroup.get(i),doctor_id)){
                        doctorListGroup.remove(i);
                        doctorNameGroup.remove(i);
                    }
                }
            }
        }
    }


    //医生信息回调
    public interface Doctor {
        void setname(String name);

        void unsetname(String name);
    }

    public interface IJieKou {
        void set(String json);

        void unset(String list);
    }
}
