/*
 * Runs a four-step prescribing wizard. A pager holds confirmation, diagnosis, medicine and
 * signature pages, while a row of circles and connecting lines and a row of labels mark the
 * current step. The bottom button checks the current page before moving forward; on reaching the
 * last page it hands the diagnoses and medicines to the seal page and asks for the signature list.
 * Back navigation steps the pager backwards, or on the first page shows a leave popup. Sending
 * needs a signature, turns patient data and medicine lines into JSON, posts them after a
 * confirmation popup, and on a result with an entity broadcasts the prescription number over
 * EventBus and closes.
 */
package com.dorvavia.chat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.DensityUtil;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.example.router.sqlite.UserUtils;
import com.example.router.sqlite.medicinalUtils;
import com.example.router.utils.AntiShakeUtils;
import com.example.router.view.CircleTextView;
import com.example.router.view.NoScrollViewPager;
import com.example.router.view.UpLoadPopowindow;
import com.google.gson.Gson;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.AddMediaRecorder;
import com.dorvavia.chat.bean.GetLastNewsType;
import com.dorvavia.chat.bean.MediaDrugBean;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.bean.PatientInfoBean;
import com.dorvavia.chat.bean.PatintInfo;
import com.dorvavia.chat.bean.SignListBean;
import com.dorvavia.chat.bean.UpdateMediaBean;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.chat.fragment.AddDieaseFragment;
import com.dorvavia.chat.fragment.ConfirmFragment;
import com.dorvavia.chat.fragment.OpenMediaFragment;
import com.dorvavia.chat.fragment.SealFragment;
import com.dorvavia.chat.popowindow.DrugBackPopowindow;
import com.dorvavia.chat.popowindow.GiftCountPopowindow;
import com.dorvavia.chat.popowindow.SendMediaPopowindow;
import com.dorvavia.chat.presenter.AddMediaRecorderPresenter;
import com.dorvavia.chat.presenter.SendTextPresenter;
import com.dorvavia.chat.presenter.SignListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for the signature-list network result and for the gift-count popup result. The fragment
 * list, the shared mediaDrugBean and the sign/id pair are the state that the steps pass between
 * each other.
 */
public class PrescribingDrugsActivity extends BaseActivity implements NetWorkListener, GiftCountPopowindow.onResultListener {
    private String patient_id;
    private String user_id;
    private String plan_id;
    private String plan_type;
    private String orderid;
    private int patientNum;

    private LinearLayout llDrug;
    NoScrollViewPager pager;
    private List<Fragment> fragments;
    private FragmentAdapter adapter;
    private AddDieaseFragment addDieaseFragment;
    private OpenMediaFragment openMediaFragment;
    private SealFragment sealFragment;
    private TextView tvBottom;
    private TextView tvSign;
    /**
     * Signature path shown on the seal page and checked by update() before sending. It is set
     * either from a "sign" EventBus message or from the signature-list response.
     */
    private String sign;
    /**
     * Identifier that goes with sign: the event's id, or the url of a signature-list item.
     */
    private String id;
    private LinearLayout llSign;
    private LinearLayout llTop;
    private LinearLayout llBottom;
    private TextView tvCommit;
    ImageView ivTopbarBack;
    TextView tvTopbarTitle;
    LinearLayout llMainTopbar;
    private LinearLayout ll_guide,OpenDrug;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_prescribing_drugs;
    }

    @Override
    protected void initView() {
        // Registered first so that Event() can receive "sign" and "updateSign" messages while the
        // wizard is open.
        EventBus.getDefault().register(this);
        patient_id=getIntent().getStringExtra("patient_id");
        patientNum=getIntent().getIntExtra("patientNum",0);
        user_id=getIntent().getStringExtra("user_id");
        plan_id=getIntent().getStringExtra("plan_id");
        orderid=getIntent().getStringExtra("orderid");
        Log.i("weeewew","plan_id==" + plan_id);
        plan_type=getIntent().getStringExtra("plan_type");
        llDrug = findViewById(R.id.ll_drug);
        pager = findViewById(R.id.pager1);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        tvTopbarTitle=findViewById(R.id.tv_topbar_title);
        ll_guide = (LinearLayout) findViewById(R.id.ll_guide);
        llMainTopbar = (LinearLayout) findViewById(R.id.ll_main_topbar);
        ivTopbarBack = (ImageView) findViewById(R.id.iv_topbar_back);
        setTitle("开药",tvTopbarTitle);
        tvBottom = (TextView) findViewById(R.id.tv_bottom);
        tvSign = (TextView) findViewById(R.id.tv_sign);
        llSign = (LinearLayout) findViewById(R.id.ll_sign);
        llTop = (LinearLayout) findViewById(R.id.ll_top);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tvCommit=findViewById(R.id.tv_topbar_commit);
        OpenDrug = (LinearLayout) findViewById(R.id.openDrug);
        tvCommit.setText("患者信息");
        tvCommit.setVisibility(View.VISIBLE);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvSend=findViewById(R.id.tv_send);
        setTopBar(40,llMainTopbar);

        // Must exist before initFragments(), which writes an empty diagnosis list into it and
        // hands it to AddDieaseFragment; without it that call would throw a NullPointerException.
        mediaDrugBean=new MediaDrugBean();
        initFragments();
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, null);
        pager.setAdapter(adapter);
        pager.setNoScroll(true);
        pager.setCurrentItem(0);
        // Draws the indicator for the first step. Child index 0 is the first circle, so it becomes
        // the large outlined circle and every later circle and line turns gray.
        setFrist(R.color.color_base_blue, R.color.color_base_blue, 0);
        medicinalUtils.medBack();
    }
    private void setFrist(int backColor, int selectedColor, int postion) {
        View childAt;
        for (int t = 0; t < llDrug.getChildCount(); t++) {
            childAt = llDrug.getChildAt(t);
            // The indicator alternates children: even indexes are CircleTextView circles and odd
            // indexes are LinearLayout lines. Casting any other layout order would throw
            // ClassCastException.
            if (t % 2 == 0) {
                CircleTextView circleTextView = (CircleTextView) childAt;
                circleTextView.setText("");
                //背景为填充色 未选择的
                if (t < postion) {
                    circleTextView.setBackColor(getResources().getColor(backColor));
                    ViewGroup.LayoutParams layoutParams = circleTextView.getLayoutParams();
                    layoutParams.width = DensityUtil.dp2px(this, 20);
                    layoutParams.height = DensityUtil.dp2px(this, 20);
                    circleTextView.setLayoutParams(layoutParams);
                    circleTextView.invalidate();


                }
                //背景透明 笔触颜色蓝色
                if (t == postion) {
                    circleTextView.setBackColor(getResources().getColor(android.R.color.transparent));
                    circleTextView.setMyStorkColor(getResources().getColor(R.color.color_base_blue));
                    ViewGroup.LayoutParams layoutParams = circleTextView.getLayoutParams();
                    layoutParams.width = DensityUtil.dp2px(this, 30);
                    layoutParams.height = DensityUtil.dp2px(this, 30);
                    circleTextView.setLayoutParams(layoutParams);
                    // Converts the child index back to a 1-based step number, so 0 gives "1", 2
                    // gives "2", 4 gives "3" and 6 gives "4".
                    circleTextView.setText(postion == 0 ? "1" : (postion / 2 + 1) + "");
                    circleTextView.invalidate();


                }
                //未选择的背景为灰色
                else if (t > postion) {

                    circleTextView.setBackColor(Color.parseColor("#cccccc"));
                    ViewGroup.LayoutParams layoutParams = circleTextView.getLayoutParams();
                    layoutParams.width = DensityUtil.dp2px(this, 20);
                    layoutParams.height = DensityUtil.dp2px(this, 20);
                    circleTextView.setLayoutParams(layoutParams);

                    circleTextView.invalidate();
                }

            }
            //线的位置
            else {
                LinearLayout linearLayout = (LinearLayout) childAt;
                if (t <= postion - 1) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.color_base_blue));
                } else {
                    linearLayout.setBackgroundColor(Color.parseColor("#cccccc"));

                }


            }


        }

    }
    /**
     * One object shared with AddDieaseFragment through setData. The activity reads the diagnosis
     * list from it when validating, when filling the seal page and when sending.
     */
    private MediaDrugBean mediaDrugBean;
    private void initFragments() {
        fragments = new ArrayList<>();
        // All four fragments receive the same Bundle with patient, plan and plan type.
        Bundle bundle=new Bundle();
        bundle.putString("patient_id",patient_id);
        bundle.putString("plan_id",plan_id);
        bundle.putString("plan_type",plan_type);
        ConfirmFragment  confirmFragment=new ConfirmFragment();
        confirmFragment.setArguments(bundle);
        addDieaseFragment=new AddDieaseFragment();

        // Starts with an empty list so that getZhengduan() is not null when the bottom button
        // checks its size.
        mediaDrugBean.setZhengduan(new ArrayList<String>());

        addDieaseFragment.setData(mediaDrugBean);
        addDieaseFragment.setArguments(bundle);
        openMediaFragment=new OpenMediaFragment();
        openMediaFragment.setArguments(bundle);
        sealFragment=new SealFragment();
        sealFragment.setArguments(bundle);
        // Adding order fixes the page indexes used elsewhere: 0 confirm, 1 diagnosis, 2 medicines,
        // 3 seal, which is also read back through fragments.get(3).
        fragments.add(confirmFragment);
        fragments.add(addDieaseFragment);
        fragments.add(openMediaFragment);
        fragments.add(sealFragment);
    }

    @Override
    protected void loadData() {

    }
    private TextView tvSend;
    @Override
    protected void setListener() {
        ivTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Top-bar back mirrors onBackPressed. It goes one page back and redraws the
                // indicator, and only on page 0 asks to leave through DrugBackPopowindow.
                if(pager.getCurrentItem()!=0){
                    int c=pager.getCurrentItem()-1;
                    pager.setCurrentItem(c);
                    setCircleSelect(c);
                }else
                {

                    DrugBackPopowindow drugBackPopowindow=new DrugBackPopowindow();
                    drugBackPopowindow.show(PrescribingDrugsActivity.this);
                }
            }
        });
        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the signature list. The chosen signature returns through an EventBus
                // "sign" message handled in Event().
                ARouter.getInstance().build("/doctor/SignListActivity").navigation();

            }
        });
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs when the selected page changes, including changes made by setCurrentItem
                // from the bottom button. This keeps the indicator, labels and bottom text in step
                // with the pager.
                setCircleSelect(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = pager.getCurrentItem();
                // On the diagnosis page, getZhenduan() is called before reading the shared list.
                // An empty list blocks moving on with a toast.
                if(currentItem==1){
                    addDieaseFragment.getZhenduan();
                    List<String> zhengduan = mediaDrugBean.getZhengduan();
                    if(zhengduan.size()==0){
                        ToastUtils.showToast(PrescribingDrugsActivity.this,"请至少填写一项诊断");
                        return;
                    }
                }

                if(currentItem==2){
                    List<MediaList.EntityBean.MedicinalBean> data = openMediaFragment.getData();
                    if(data==null||data.size()==0){
                        ToastUtils.showToast(PrescribingDrugsActivity.this,"请至少添加一个处方笺");
                        return;
                    }

                    for (int i =0 ;i<data.size();i++){
                        // Each medicine count must be a positive integer string. For example,
                        // null, "" and "0" fail the first test, "-2" fails the parseInt check, and
                        // "3" passes.
                        if (data.get(i).getCount()==null||TextUtils.isEmpty(data.get(i).getCount())||TextUtils.equals(data.get(i).getCount(),"0")){
                            ToastUtils.showToast(PrescribingDrugsActivity.this,"您所选的"+data.get(i).getMedicinal_name()+"数量有误，必须大于0");
                            return;
                        }else if (Integer.parseInt(data.get(i).getCount())<0){
                            ToastUtils.showToast(PrescribingDrugsActivity.this,"您所选的"+data.get(i).getMedicinal_name()+"数量有误，必须大于0");
                            return;
                        }

                    }


                }
               Log.i("weeewew" ,"pager.getCurrentItem()==" + pager.getCurrentItem());
                // Advances one page at most, and never past page 3.
                if(pager.getCurrentItem()<3)
                    pager.setCurrentItem(pager.getCurrentItem()+1);
                // Checked after advancing, so moving from page 2 to 3 fills the seal page at once.
                // Pressing again on page 3 refreshes the seal page and requests signatures again.
                if(pager.getCurrentItem()==3){
                    SealFragment sealFragment=(SealFragment)fragments.get(3);
                    sealFragment.setZhenDuan(mediaDrugBean.getZhengduan());
                    sealFragment.setMedia(openMediaFragment.getData());
                    getSign();
                }

            }
        });
        //发处方
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AntiShakeUtils.isInvalidClick reports the click as invalid, the click is
                // ignored, so rapid taps do not open several send popups.
                if (AntiShakeUtils.isInvalidClick(v))return;
                update();

            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/doctor/PatientDetailActivity").withString("patient_id",patient_id).navigation();

            }
        });
    }
    /**
     * Maps a page number to the indicator's circle index (page i is child i*2) and updates the
     * guide labels and the bottom text. Pages 0 to 2 show llTop; page 3 swaps in the signature row
     * and keeps the previous bottom text.
     */
    private void setCircleSelect(int i)
    {
        setFrist(R.color.color_base_blue,R.color.color_base_blue,i*2);
        setSelectGuild(i);
        if(i==0){
            tvBottom.setText("填写诊断");
        }else if(i==1) {
            tvBottom.setText("去开药");
        }else if(i==2)
        {
            tvBottom.setText("预览处方");
        }
        if(i==0||i==1||i==2){
            llTop.setVisibility(View.VISIBLE);
            llSign.setVisibility(View.GONE);
        }else
        {
            llSign.setVisibility(View.VISIBLE);
            llTop.setVisibility(View.GONE);
        }

    }

    /**
     * Same step-back rule as the top-bar back icon, so the hardware back key never leaves the
     * wizard straight from a later page.
     */
    @Override
    public void onBackPressed() {
        if(pager.getCurrentItem()!=0){
            int c=pager.getCurrentItem()-1;
            pager.setCurrentItem(c);
            setCircleSelect(c);
        }else
        {
            DrugBackPopowindow drugBackPopowindow=new DrugBackPopowindow();
            drugBackPopowindow.show(this);
        }
    }
    /**
     * Delivered on the main thread. "sign" takes the picked signature and id and shows it on the
     * seal page; "updateSign" fetches the signature list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent){
        if (messageEvent.message.equals("sign")){
            sign=messageEvent.getJson();
            id=messageEvent.getId();
            sealFragment.setSign(sign);

        }else if (messageEvent.message.equals("updateSign")){
            getSign();
        }

    }
    /**
     * Asks for the signature list with the user token and type 2. The presenter reports back to
     * this activity's Sucess(), which passes a SignListBean to setSign().
     */
    public void getSign(){
        Map<String ,Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type",2);
        new SignListPresenter(this).getData(map);
    }
    /**
     * Every item overwrites sign and id, so the last element of the list is the one that stays. An
     * absent entity or an empty list leaves the previous values untouched.
     */
    public void setSign(Object o){
        SignListBean signListBean=(SignListBean)o;
        if(signListBean.getEntity()!=null)
        {
            List<SignListBean.EntityBean.DataBean> dataBean=signListBean.getEntity().getData();
            if(dataBean!=null&&dataBean.size()>0)
            {
                for (int i=0;i<dataBean.size();i++){
                    sign=dataBean.get(i).getPicNormalPath()+dataBean.get(i).getUrl();
                    id= dataBean.get(i).getUrl();
                    sealFragment.setSign(sign);
                }
            }

        }
    }

    //发处方给别人
    public void update(){
        // Sending stops here until a signature has been set by either the event or the list
        // response.
        if(TextUtils.isEmpty(sign)){
            ToastUtils.showToast(this,"请添加签名");
            return;
        }

        // Joins the diagnoses with commas and no trailing separator: ["A","B","C"] gives "A,B,C",
        // and an empty list gives "".
        String zengduan="";
        List<String> zhengduan = mediaDrugBean.getZhengduan();
        for( int j=0;j<zhengduan.size();j++){
            if(j!=zhengduan.size()-1){
                zengduan+=zhengduan.get(j)+",";
            }else
            {
                zengduan+=zhengduan.get(j);
            }
        }
        //或的就诊人
      PatintInfo.EntityBean.UserInfoBean patientInfo = sealFragment.getPatientInfo();
        Log.i("wewewewe" ,"patientInfo.getPatient_id()==" + patientInfo.getPatient_id());
        // Copies the seal page's patient into the patient JSON bean along with the joined
        // diagnoses, the order id and from_type 3.
        PatientInfoBean patientInfoBean=new PatientInfoBean();
        patientInfoBean.setAge(patientInfo.getAge());
        patientInfoBean.setPatient_id(patientInfo.getPatient_id());
        patientInfoBean.setPic_sign(sign);
        patientInfoBean.setSex_id(patientInfo.getSex());
        patientInfoBean.setUsername(patientInfo.getName());
        patientInfoBean.setTel(patientInfo.getTel());
        patientInfoBean.setZd(zengduan);
        patientInfoBean.setPic_sign(id);
        patientInfoBean.setFrom_type(3);
        patientInfoBean.setOrderid(orderid);
        // Created as final so the confirmation listener below can use it. The patient JSON is
        // built now, before the popup, from the values as they stand at this moment.
        final Gson gson=new Gson();
        final String json=gson.toJson(patientInfoBean);
        Log.i("wewewewe",json);
        List<MediaList.EntityBean.MedicinalBean> data = openMediaFragment.getData();
        final List<UpdateMediaBean>updateMediaBeans=new ArrayList<>();
        // Converts each chosen medicine into an upload bean. Price and dose become strings through
        // concatenation, and package_unit is sent as count_unit.
        for(int i=0;i<data.size();i++){
            MediaList.EntityBean.MedicinalBean medicinalBean=data.get(i);
            UpdateMediaBean updateMediaBean=new UpdateMediaBean();
            updateMediaBean.setBz(medicinalBean.getBz());
            updateMediaBean.setCount(medicinalBean.getCount());
            updateMediaBean.setMedicinal_name(medicinalBean.getMedicinal_name());
            updateMediaBean.setMedicinal_id(medicinalBean.getMedicinal_id());
            updateMediaBean.setRetail_price(""+medicinalBean.getRetail_price());
            updateMediaBean.setDose(""+medicinalBean.getDose());
            updateMediaBean.setDose_unit(medicinalBean.getDose_unit());
            updateMediaBean.setUsage(medicinalBean.getUsage());
            updateMediaBean.setCount_unit(medicinalBean.getPackage_unit());
            updateMediaBean.setBz(medicinalBean.getBz());
            updateMediaBean.setDay_num(medicinalBean.getDay_num());
            updateMediaBean.setCount(medicinalBean.getCount());
            updateMediaBean.setMedicinal_frequency(medicinalBean.getMedicinal_frequency());
            updateMediaBeans.add(updateMediaBean);
        }
        // The popup is shown with type 3; nothing is posted until its click() callback runs.
        sendMediaPopowindow=new SendMediaPopowindow();
        sendMediaPopowindow.show(this);
        sendMediaPopowindow.setType(3);
        sendMediaPopowindow.showpop(this);
        sendMediaPopowindow.setListener(new SendMediaPopowindow.onListener() {

            @Override
            public void click() {
            // Shows the upload progress popup. It is dismissed in setAddMediaRecorder() on success
            // or in Fail() on error.
            upLoadPopowindow=new UpLoadPopowindow();
            upLoadPopowindow.show(PrescribingDrugsActivity.this);
                final String json1=gson.toJson(updateMediaBeans);
                sendMediaPopowindow.dimiss();
                Map<String ,Object> map=new HashMap<>();
                map.put("token",UserUtils.token());
                map.put("hzxx",json);
                map.put("med",json1);
                // Posts the token, the patient JSON as "hzxx" and the medicine JSON as "med". The
                // anonymous listener handles only this request, separately from the activity's own
                // listener.
                new   AddMediaRecorderPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        // Acts only while isViewBound is true and the reply is an
                        // AddMediaRecorder. The reply is kept in mediaO before finishing the flow.
                        if (isViewBound&&o instanceof AddMediaRecorder){
                            mediaO=o;
                            setAddMediaRecorder(o);

                       }


                    }

                    @Override
                    public void Fail(Object o) {
                        // On failure, the progress popup closes and a retry toast is shown, again
                        // only while isViewBound is true.
                        if (isViewBound) {
                            upLoadPopowindow.dimiss();
                            ToastUtils.showToast(PrescribingDrugsActivity.this, "发送失败，请重试");
                        }
                    }
                }).getData(map);


            }
        });

    }
    /**
     * The activity's own listener is used by the signature-list request. It reacts only to
     * SignListBean results.
     */
    @Override
    public void Sucess(Object o) {
        if(o instanceof SignListBean)
        {
            setSign(o);
        }

    }
    /**
     * Last successful AddMediaRecorder reply, reused when the flow is finished from a later
     * callback such as result().
     */
    private Object mediaO;
    private void getPdNews(Object o){
        if(ChatApplication.getInstance().getConversationType()==2){
            //或的就诊人
            final PatintInfo.EntityBean.UserInfoBean patientInfo = sealFragment.getPatientInfo();
            Map<String,Object> map1=new HashMap<>();
            map1.put("token", UserUtils.token());
            map1.put("user_id",user_id);
            new SendTextPresenter(new NetWorkListener() {
                @Override
                public void Sucess(Object o) {
                    if(o instanceof GetLastNewsType)
                    {
                       GetLastNewsType getLastNewsType=(GetLastNewsType)o;
                       if(getLastNewsType.getCode()==10022) {
                           String newType=getLastNewsType.getEntity().getType();
                           Log.i("weeewew","newType ="+newType);
                           //对方推送类型为送礼物
                           if (TextUtils.equals(newType, "7") ||TextUtils.equals(newType, "8")) {
                                   if (giftCountPopowindow2==null) {
                                       giftCountPopowindow2 = new GiftCountPopowindow();
                                       giftCountPopowindow2.setType(2);
                                       giftCountPopowindow2.setPatient_id(patientInfo.getPatient_id());
                                       giftCountPopowindow2.show(PrescribingDrugsActivity.this, user_id);

                                   }
                                   giftCountPopowindow2.setListener(PrescribingDrugsActivity.this);
                                    giftCountPopowindow2.show(PrescribingDrugsActivity.this);

                           } else {
                               Log.i("weeewew", "ccc");
                               setAddMediaRecorder(mediaO);
                           }
                       }else
                       {
                           setAddMediaRecorder(mediaO);

                       }
                    }


                }

                @Override
                public void Fail(Object o) {

                }
            }).getLastNews(map1);
        }
        else
        {
            setAddMediaRecorder(o);
            }
    }
    /**
     * Dismisses the upload popup and casts the reply to AddMediaRecorder. A reply with an entity
     * broadcasts the prescription number as a type 8 MessageEvent and closes the activity.
     */
    private void  setAddMediaRecorder(Object o){
        upLoadPopowindow.dimiss();
        AddMediaRecorder addMediaRecorder=(AddMediaRecorder)o;
        AddMediaRecorder.EntityBean entity=addMediaRecorder.getEntity();
        if(entity!=null){
            String cf_num=entity.getCf_num();
            MessageEvent messageEvent=new MessageEvent();
            messageEvent.setId(cf_num);
            messageEvent.setType(8);
            EventBus.getDefault().post(messageEvent);
            finish();
        }
        // The server message is shown whether or not an entity came back. Without an entity the
        // activity stays open for another try.
        ToastUtils.showToast(this,addMediaRecorder.getMsg());


    }

    @Override
    public void Fail(Object o) {

    }
    private UpLoadPopowindow upLoadPopowindow;
    private SendMediaPopowindow sendMediaPopowindow;
    //选中当前位置
    public void setSelectGuild(int postion)
    {

        // Each guide child is a LinearLayout whose first view is a TextView. The label at postion
        // turns blue and all others are #333333.
        for(int i=0;i<ll_guide.getChildCount();i++){
            LinearLayout llChild = (LinearLayout) ll_guide.getChildAt(i);
            TextView tvChild = (TextView) llChild.getChildAt(0);
            if(i!=postion)
            {
                tvChild.setTextColor(Color.parseColor("#333333"));
            }else
            {
                tvChild.setTextColor(getResources().getColor(R.color.color_base_blue));

            }



        }

    }

    /**
     * Gift-count popup callback. It ends the send flow with the stored mediaO reply whatever rType
     * is.
     */
    @Override
    public void result(int rType) {
        setAddMediaRecorder(mediaO);
    }

    private GiftCountPopowindow giftCountPopowindow2;
}
