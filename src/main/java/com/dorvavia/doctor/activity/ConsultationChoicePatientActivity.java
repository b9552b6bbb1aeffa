/*
 * Shows a searchable, paged list of patients for starting a consultation and hands the chosen one
 * to any EventBus subscriber. loadData sends the token, the current page and the search text, and
 * replies come back through Sucess, which fills the adapter and advances page, or through Fail.
 * Pull-to-refresh and each edit of the search box reset page to 1, while load-more reuses the
 * current page. The submit row reads the selection from the adapter, posts a
 * "consultaionGetPlanPatient" MessageEvent carrying the user id and name, and closes the screen.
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
import com.dorvavia.doctor.adapter.ConsultationChoiceUserAdapter;
import com.dorvavia.doctor.bean.ConsultationChoiceUser;
import com.dorvavia.doctor.presenter.ConsultationChoiceUserPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发起会诊-选择患者
 */
public class ConsultationChoicePatientActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_submit_user)
    LinearLayout submitUser;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    /**
     * This is the next page to request. At 1 the reply replaces the list, and the value advances
     * only after a non-empty page arrives.
     */
    private int page = 1;
    private final LatestReply latestReply = new LatestReply();
    private ConsultationChoiceUserAdapter choiceUserAdapter;
    /**
     * Holds either the last page received or, after a submit tap, the adapter's full list,
     * depending on which ran last.
     */
    private List<ConsultationChoiceUser.EntityBean.DataBean> data;
    private String username;
    private String userId;
    private String serchText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choicepatient_consultation;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(this.getWindow());
        setBack(ivTopbarBack);
        setTitle("选择患者", tvTopbarTitle);
        setTitle("提交", tvTopbarCommit);
        // The commit text is set but hidden, because choosing is confirmed through the submit row
        // instead.
        tvTopbarCommit.setVisibility(View.GONE);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);

        editSearch.setHint("请输入您要搜索的患者姓名");
        editSearch.setText("");
        choiceUserAdapter = new ConsultationChoiceUserAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(choiceUserAdapter);

    }
    @Override
    protected void loadData() {
        Map<String,Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        // page is not changed here; setChoiceUser moves it forward once a reply has rows.
        map.put("page",page);
        map.put("patient_name",serchText); //用户名 （搜索）
        // A new presenter is made per request. Only the newest request's result comes back
        // through Sucess or Fail below.
        new ConsultationChoiceUserPresenter(latestReply.to(this)).getData(map);
    }

    @Override
    protected void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more sends the current page, which already points past the last page shown.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over at page 1 so that setChoiceUser clears the list before
                // adding the new rows.
                page = 1;
               loadData();
            }
        });
        submitUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data = choiceUserAdapter.getData();
                if(data==null){
                    ToastUtils.showToast(ConsultationChoicePatientActivity.this,"暂无患者，无法发起会诊");
                }else {
                    // Every row is checked, so if more than one is selected the last one in list
                    // order is the one sent.
                    for (int i = 0; i <data.size() ; i++) {
                        if(data.get(i).isSelect()){
                            Log.i("weeewew","dataisser"+data.get(i).getUsername());
                            username = data.get(i).getUsername();
                            userId=data.get(i).getUser_id();
                        }
                    }
                    // The submit stops here when no username was picked up from a selected row.
                    if (TextUtils.isEmpty(username)){
                        ToastUtils.showToast(ConsultationChoicePatientActivity.this,"请先选择患者");
                        return;
                    }
                    MessageEvent event=new MessageEvent();
                    event.setMessage("consultaionGetPlanPatient");
                    event.setUserId(userId);
                    event.setName(username);
                    // Posted before finish so any subscriber receives the chosen patient's id and
                    // name.
                    EventBus.getDefault().post(event);
                    finish();
                }

            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search from page 1. Clearing the adapter first keeps
                // rows for the old text off screen while the new reply is pending.
                serchText=s.toString();
                Log.i("weeewew","serchText=="+serchText);
                page=1;
                choiceUserAdapter.cleanData();
                 loadData();
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        // The Success status is set before the data is checked, and setChoiceUser switches it to
        // Empty when the list ends up with no rows.
        loadingLayout.setStatus(LoadingLayout.Success);
        if (o instanceof ConsultationChoiceUser) {
            setChoiceUser(o);
        }
    }
    public void setChoiceUser(Object o) {
        ConsultationChoiceUser consultationUser= (ConsultationChoiceUser) o;
        ConsultationChoiceUser.EntityBean entity = consultationUser.getEntity();
        if (entity != null) {
            data = entity.getData();
            if (data != null && data.size() != 0) {
                // On the first load, page 1 clears the list, adds the rows and becomes 2. A
                // load-more then requests page 2, appends it and leaves page at 3. An empty reply
                // leaves page unchanged, so the next load-more asks for the same page again.
                if(page==1){
                    choiceUserAdapter.cleanData();
                }
                page++;
                choiceUserAdapter.addData(data);
                // This loop only logs names and does not change the rows.
                for (int i = 0; i < data.size(); i++) {
                    Log.i("weeewew","username"+data.get(i).getUsername());
                    data.get(i).getUsername();
                }
            }

        }
        // The check is on the adapter rather than the reply, so an empty later page does not show
        // Empty while earlier rows remain.
        if(choiceUserAdapter.getData()==null||choiceUserAdapter.getData().size()==0){
            loadingLayout.setStatus( LoadingLayout.Empty);
        }
        // Called on every success, empty or not, so the refresh or load-more indicator stops.
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object message) {
        // The list is left as it was; only the message is shown and the indicator is stopped.
        ToastUtils.showToast(this,String.valueOf(message));
        finishRereshOrLoading(smartrefresh);
    }

}
