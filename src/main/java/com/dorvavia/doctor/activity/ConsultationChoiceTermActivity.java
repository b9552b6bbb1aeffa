/*
 * Hosts a tabbed pager of consultation plan lists and routes the top bar's second button by a
 * state fetched from the server. initView builds the fragment and title lists, registers with
 * EventBus, styles the top bar and attaches the adapter to the pager and tabs. loadData and
 * onResume both request home data through PersionInfoPresenter, whose reply arrives in Sucess and
 * updates hz_type. A "changeConsultaionPlanList" event switches the visible page, and a result
 * with request code 10 is rebroadcast to EventBus subscribers as an image event.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.DensityUtil;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.fragment.ConsultationChoicePatientCreatPlanFragment;
import com.dorvavia.doctor.fragment.ConsultationChoicePatientFragment;
import com.dorvavia.doctor.fragment.ConsultationPlanTrueFragment;
import com.dorvavia.doctor.fragment.ConsultationStayPlanFinishFragment;
import com.dorvavia.user.bean.HomePersonInfo;
import com.dorvavia.user.presenter.PersionInfoPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path so it can be opened through ARouter by path rather than by
 * class.
 */
@Route(path = "/doctor/ConsultationChoiceTermActivity")
public class ConsultationChoiceTermActivity extends BaseActivity implements NetWorkListener {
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
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    private List<Fragment> fragments;
    private List<String> titles;
    private FragmentAdapter adapter;

    /**
     * Holds the hz_state of the last successful home-data reply; it stays 0 until one arrives,
     * which sends the commit button to ConsultationExplainActivity.
     */
    private int hz_type;
    private String hzState;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_home_choiceterm;
    }

    @Override
    protected void initView() {

        // init must run before the adapter is built below, because it creates the fragment and
        // title lists the adapter receives; it also reads llMainTopbar, which must be bound by
        // then.
        init();
        //注册订阅者
        EventBus.getDefault().register(ConsultationChoiceTermActivity.this);

        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("多学科会诊", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);

        setTitle("设置", tvTopbarCommit);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(adapter);
        // setupWithViewPager takes the tab labels from the adapter's page titles, so the adapter
        // has to be set on the pager first.
        tablayout.setupWithViewPager(pager);



    }

    private void init() {
        ViewGroup.LayoutParams layoutParams = llMainTopbar.getLayoutParams();
        // The height is 40 dp plus the status bar height so the bar also covers the status bar
        // area; e.g. at density 3 with a 72 px status bar this gives 120 + 72 = 192 px.
        layoutParams.height = DensityUtil.dp2px(ConsultationChoiceTermActivity.this, 40) + CommonUtils.getStatusHeight(this);
        llMainTopbar.setLayoutParams(layoutParams);
        fragments = new ArrayList<Fragment>();
        titles = new ArrayList<>();
        // The adapter pairs titles and fragments by index, so the order of this string array must
        // follow the order of the fragments.add calls below.
        Collections.addAll(titles, getResources().getStringArray(R.array.choiceterm));
        Fragment choicePatientFragment = new ConsultationChoicePatientFragment();
        Fragment consultationPlanTrueFragment = new ConsultationPlanTrueFragment();
        Fragment consultationPlanFalseFragment = new ConsultationStayPlanFinishFragment();
        Fragment consultationChoicePatientCreatPlanFragment = new ConsultationChoicePatientCreatPlanFragment();
        // This order fixes the pager indexes: 0 is ConsultationPlanTrueFragment, 1 is
        // ConsultationStayPlanFinishFragment, 2 is ConsultationChoicePatientCreatPlanFragment; the
        // event handler selects pages by these indexes.
        fragments.add(consultationPlanTrueFragment);
        fragments.add(consultationPlanFalseFragment);
        fragments.add(consultationChoicePatientCreatPlanFragment);
    }

    @Override
    protected void loadData() {
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("token", UserUtils.token());
        map.put("type",1);
        // Because this activity is passed as the listener, the reply comes back through Sucess or
        // Fail.
        new PersionInfoPresenter(this).getHomeData(map);
    }

    @Override
    protected void setListener() {
        tvTopbarCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent;
                // hz_type 1 opens ConsultationSetPlanMoneyActivity; any other value, including the
                // initial 0 before data has loaded, opens ConsultationExplainActivity.
                if (hz_type==1){
                    intent = new Intent(ConsultationChoiceTermActivity.this, ConsultationSetPlanMoneyActivity.class);
                }else {
                    intent = new Intent(ConsultationChoiceTermActivity.this, ConsultationExplainActivity.class);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent are ignored whatever the request code.
        if (data != null) {
            switch (requestCode) {
                // Request code 10 carries the selected image paths under "selectItems"; they are
                // reposted as a MessageEvent tagged "consultationChoiceImg" to every EventBus
                // subscriber of MessageEvent.
                case 10:
                    List<String> imagePaths = data.getStringArrayListExtra("selectItems");
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("consultationChoiceImg");
                    messageEvent.setImg(imagePaths);
                    EventBus.getDefault().post(messageEvent);
                    break;
            }
        }
    }

    @Override
    public void Sucess(Object message) {
        // Replies of any other type are ignored.
        if (message instanceof HomePersonInfo) {
            setPersionInfo(message);
        }
    }
    public void setPersionInfo(Object o){
        HomePersonInfo homePersonInfo= (HomePersonInfo) o;
        // Only status 1 updates hz_type; otherwise the previous value, possibly the initial 0, is
        // kept.
        if (homePersonInfo.getStatus()==1){
            hz_type =homePersonInfo.getEntity().getHz_state();



        }
    }

    /**
     * Delivered on the main thread because the handler changes the ViewPager's page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (TextUtils.equals("changeConsultaionPlanList", messageEvent.getMessage())) {
            int type = messageEvent.getType();
            // type is 1-based: type 1 selects page 0 and type 3 selects page 2, the create-plan
            // fragment.
            pager.setCurrentItem(type - 1);
        }
    }

    @Override
    public void Fail(Object message) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is skipped when no token is stored, unlike loadData, which sends it
        // unconditionally; running it here re-reads hz_type whenever the screen comes back to the
        // front.
        if (!TextUtils.isEmpty(UserUtils.token())) {
            Map<String,Object> map=new HashMap<String,Object>();
            map.put("token", UserUtils.token());
            map.put("type",1);

            new PersionInfoPresenter(this).getHomeData(map);
        }
    }
}
