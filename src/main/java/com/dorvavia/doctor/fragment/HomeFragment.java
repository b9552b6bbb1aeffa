/*
 * A doctor's home screen that fills a profile header, an online-status badge, a scrolling notice
 * strip and a grid of tiles that open other screens. Each onResume requests the profile. The
 * NetWorkListener callback Sucess sorts each result by its type: a profile result fills the
 * header, keeps the team id, online type, consultation state and avatar path, and then requests
 * notices, whose result feeds the marquee. Every tile tap stops at the first of loginActivity,
 * loginOverdueActivity or isRegisterBlocked that returns true. The report tile first asks the
 * server whether a report password is set, checks any entered password and opens ReportActivity on
 * a success code, while EventBus "login" and "logout" messages refresh or reset the header.
 */
package com.dorvavia.doctor.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.CodeSetBean;
import com.example.router.sqlite.CodeUtils;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.example.router.view.MarqueeImageView;
import com.example.router.view.MarueeBean;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.ConsultationChoiceTermActivity;
import com.dorvavia.doctor.activity.DoctorGroupActivity;
import com.dorvavia.doctor.activity.DoctorNoGroupActivity;
import com.dorvavia.doctor.activity.FollowCodeActivity;
import com.dorvavia.doctor.activity.MainPatientActivity;
import com.dorvavia.doctor.activity.MedicalTopicActivity;
import com.dorvavia.doctor.activity.PersionAvatorActivity;
import com.dorvavia.doctor.activity.PhoneQueryActivity;
import com.dorvavia.doctor.activity.PhoneQueryDetailActivity;
import com.dorvavia.doctor.activity.ReportActivity;
import com.dorvavia.doctor.activity.VisitingTimeActivity;
import com.dorvavia.doctor.bean.HomeNotication;
import com.dorvavia.doctor.bean.IsOpenReport;
import com.dorvavia.doctor.bean.ReportPasswordIsOk;
import com.dorvavia.doctor.constants.Constants;
import com.dorvavia.doctor.listener.PagerListener;
import com.dorvavia.doctor.popwindow.QualificationPopowindow;
import com.dorvavia.doctor.popwindow.SetHealthServerLinePopwindow;
import com.dorvavia.doctor.presenter.NoticationPresenter;
import com.dorvavia.doctor.presenter.isOpenRepostPresenter;
import com.dorvavia.doctor.utils.IsRegisterUtils;
import com.dorvavia.user.bean.HomePersonInfo;
import com.dorvavia.user.presenter.PersionInfoPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：首页
 * <p>
 */
@SuppressLint("ValidFragment")
public class HomeFragment extends BaseFragment implements NetWorkListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.iv_doctor_avator)
    ImageView ivDoctorAvator;
    @BindView(R.id.marquee)
    MarqueeImageView marquee;
    @BindView(R.id.tv_no_login)
    TextView tvNoLogin;
    @BindView(R.id.ll_conn)
    LinearLayout llConn;
    @BindView(R.id.ll_home_center)
    LinearLayout llHomeCenter;
    @BindView(R.id.fl_home_top)
    FrameLayout flHomeTop;
    @BindView(R.id.ll_home_chart)
    LinearLayout llHomeChart;
    @BindView(R.id.ll_home_doctorgroup)
    LinearLayout llHomeDoctorgroup;
    @BindView(R.id.ll_home_owndoctor)
    LinearLayout llHomeOwndoctor;
    @BindView(R.id.ll_home_paint)
    LinearLayout llHomePaint;
    @BindView(R.id.ll_home_visttime)
    LinearLayout llHomeVisttime;
    @BindView(R.id.ll_home_followcode)
    LinearLayout llHomeFollowcode;
    @BindView(R.id.ll_home_medicaltopics)
    LinearLayout llHomeMedicaltopics;
    @BindView(R.id.ll_home_phonequery)
    LinearLayout llHomePhonequery;
    /**
     * Top spacer that initView sizes to the status bar height; setHomeStyle subtracts its height
     * when it sizes the tile grid.
     */
    @BindView(R.id.v_home_top)
    View vTop;
    @BindView(R.id.iv_doctor_avator1)
    ImageView ivDoctorAvator1;
    /**
     * Holds the rows of home tiles, and setHomeStyle gives every child of each row the same
     * computed height.
     */
    @BindView(R.id.square_layout)
    LinearLayout squareLayout;
    @BindView(R.id.nav_layout)
    LinearLayout navLayout;
    @BindView(R.id.nav_line)
    View navLine;
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    private ViewPager pager;

    /**
     * Team id from the last profile result; when it is null or empty the group tile opens
     * DoctorNoGroupActivity instead of DoctorGroupActivity.
     */
    private String docTeam_id;

    /**
     * Set from the profile; 1 selects the online badge image and any other value the offline one,
     * and it is also passed to the line-status popup.
     */
    private int zhonlineType;//在线类型：1在线

    /**
     * Consultation state from the profile, sent to ConsultationChoiceTermActivity as a string
     * extra, so 0 becomes "0".
     */
    private int hzState;//会诊状态

    /**
     * Created in setIsOpen only when the report password is switched on, and dismissed after the
     * server accepts the entered password.
     */
    private PayPassDialog payPassDialog;

    /**
     * Full avatar path, built as picNormalPath plus pic_personal, handed to PersionAvatorActivity
     * under "headImg".
     */
    private String headImg;

    /**
     * Holds at most one entered password at a time: it is filled and cleared within each
     * onPassFinish call, so its size is 1 when the check runs.
     */
    private List<String> passwword = new ArrayList<>();
    private String openbb;
    /**
     * Notice list from the last notice result; marquee click positions index into it.
     */
    private List<HomeNotication.EntityBean.DataBean> data;
    /**
     * Set through setListener(PagerListener); while it is null the patient tile does nothing.
     */
    private PagerListener listener;
    /**
     * One marquee item per notice, built in the same order as data.
     */
    private List<MarueeBean> marueeBeans;


    @Override
    public int getLayoutId() {
        return R.layout.layout_home_index;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {
        // Sets the spacer's height before setHomeStyle runs, because setHomeStyle reads this
        // height from its layout params.
        ViewGroup.LayoutParams layoutParams = vTop.getLayoutParams();
        layoutParams.height = CommonUtils.getStatusHeight(getActivity());
        vTop.setLayoutParams(layoutParams);

        // Registers for EventBus so Event receives login, logout and message events on the main
        // thread.
        EventBus.getDefault().register(this);

        // INVISIBLE keeps the badge's space in the layout until a profile result shows it.
        ivDoctorAvator1.setVisibility(View.INVISIBLE);
        setHomeStyle(getContext());
    }

    /**
     * 设置首页的布局大小
     * @param context
     */
    public void setHomeStyle(Context context) {
        DisplayMetrics wm = getResources().getDisplayMetrics();
        int widthPixels = wm.widthPixels;
        int WindowHeight = wm.heightPixels;

        // These heights come from layout params, so they count as sizes only when the layout gives
        // fixed values; MATCH_PARENT is -1 and WRAP_CONTENT is -2.
        int fameHeight = flHomeTop.getLayoutParams().height;
        int navLayoutHeight = navLayout.getLayoutParams().height;
        int LineHeight = navLine.getLayoutParams().height;
        int vTopHeight = vTop.getLayoutParams().height;
        // Fixed 100 px is kept for the bottom area and 10 px more is subtracted below; integer
        // division drops any remainder.
        int bottomHeight = 100;
        int squareHeight =
                (WindowHeight - fameHeight - navLayoutHeight - LineHeight - bottomHeight - vTopHeight - 10) / 3;

        // Walks two levels: each LinearLayout row inside squareLayout, then each child of that
        // row; children of squareLayout that are not LinearLayouts are skipped.
        for (int i = 0; i < squareLayout.getChildCount(); i++) {
            Object v = squareLayout.getChildAt(i);
            if (v instanceof LinearLayout) {

                LinearLayout childSquareLayout = (LinearLayout) squareLayout.getChildAt(i);
                for (int j = 0; j < childSquareLayout.getChildCount(); j++) {

                    Object vv = childSquareLayout.getChildAt(j);
                    if (vv instanceof LinearLayout) {
                        LinearLayout childSquareLiner = (LinearLayout) childSquareLayout.getChildAt(j);
                        ViewGroup.LayoutParams ls = childSquareLiner.getLayoutParams();
                        ls.height = squareHeight;
                        childSquareLiner.setLayoutParams(ls);
                    }else if(vv instanceof View){
                        View childSquareLine = childSquareLayout.getChildAt(j);
                        ViewGroup.LayoutParams lv = childSquareLine.getLayoutParams();
                        lv.height = squareHeight;
                        childSquareLine.setLayoutParams(lv);
                    }
                }


            }
        }

    }


    @Override
    public void setListener() {

        // A marquee position maps straight to an index in data, because both lists are built in
        // the same order in setHomeNotication.
        marquee.setOnItemClickListener(new MarqueeImageView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, LinearLayout layoutItem) {
                // No notice result yet, so the click does nothing.
                if(data==null){

                }else {
                    HomeNotication.EntityBean.DataBean dataBean = data.get(position);
                    if(dataBean!=null){
                        int type = dataBean.getType();
                        String content = dataBean.getContent();
                        // Notices with empty content are ignored, whatever their type.
                        if(TextUtils.isEmpty(content)){

                        }else {
                            // Type 1 opens the call-query detail screen; the plan id goes in under
                            // both "id" and "plan_id".
                            if(type==1){
                                Intent intent = new Intent(getActivity(), PhoneQueryDetailActivity.class);
                                intent.putExtra("id",dataBean.getPlan_id());
                                intent.putExtra("plan_id",dataBean.getPlan_id());
                                intent.putExtra("code_id",dataBean.getCode_id());
                                intent.putExtra("user_id",dataBean.getUser_id());
                                intent.putExtra("patient_id",dataBean.getPatient_id());
                                intent.putExtra("name",dataBean.getName());
                                startActivity(intent);
                            }else if(type==2){
                                MessageEvent messageEvent = new MessageEvent();
                                messageEvent.setMessage("jumptocheck");
                                EventBus.getDefault().post(messageEvent);
                            }
                        }
                    }
                }
            }
        });

    }

    @OnClick({R.id.iv_doctor_avator, R.id.ll_home_center, R.id.ll_home_chart, R.id.ll_home_doctorgroup, R.id.ll_home_owndoctor, R.id.ll_home_paint, R.id.ll_home_visttime, R.id.ll_home_followcode, R.id.ll_home_medicaltopics, R.id.ll_home_phonequery, R.id.iv_doctor_avator1})
    public void onClick(View view) {
        // Each case runs the same gate in the same order, and a true result from any check ends
        // the case before navigation.
        switch (view.getId()) {
            case R.id.iv_doctor_avator:
                //前往个人资料 主页
                if (loginActivity()) break;
                if (loginOverdueActivity()) break;
                // isRegister() shows the qualification popup for state "0" and a toast for state
                // "2" as it returns. Both states block the action.
                if (isRegisterBlocked())
                    break;
                Bundle bundle = new Bundle();
                bundle.putString("headImg", headImg);
                startActivity(PersionAvatorActivity.class, bundle);
                break;
            case R.id.iv_doctor_avator1:
                if (loginActivity()) break;
                if (loginOverdueActivity()) break;
                if (isRegisterBlocked())
                    break;
                // Choosing option 1 in the popup requests the profile again, so the badge and
                // zhonlineType are refreshed from the server.
                SetHealthServerLinePopwindow healthServerLinePopwindow = new SetHealthServerLinePopwindow();
                healthServerLinePopwindow.show(getContext(), zhonlineType);
                healthServerLinePopwindow.setListener(new SetHealthServerLinePopwindow.onChoiceListener() {
                    @Override
                    public void Choice(int pos) {
                        if (pos == 1) {
                            getPersionInfo();
                        }
                    }
                });
                break;
            case R.id.ll_home_doctorgroup:
                //前往我的团队
                if (loginActivity()) break;
                if (loginOverdueActivity()) break;
                if (isRegisterBlocked())
                    break;
                // TextUtils.isEmpty treats both null and "" as having no team.
                if (TextUtils.isEmpty(docTeam_id)) {
                    startActivity(DoctorNoGroupActivity.class);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", docTeam_id);
                    startActivity(DoctorGroupActivity.class, bundle1);
                }
                break;
            case R.id.ll_home_phonequery:
                //前往电话查询
                if (loginActivity()) break;
                if (loginOverdueActivity()) break;
                if (isRegisterBlocked())
                    break;
                startActivity(PhoneQueryActivity.class);
                break;
            case R.id.ll_home_paint:
                //前往患者
                if (loginActivity()) break;
                if (loginOverdueActivity()) break;
                // A null pager listener ends the case before the registration check, so no
                // qualification popup or toast is shown then.
                if (listener == null) break;
                if (isRegisterBlocked())
                    break;
                startActivity(MainPatientActivity.class);
                break;
            case R.id.ll_home_chart:
                //前往报表
                if (loginActivity()) break;
                if (loginOverdueActivity()) break;
                if (isRegisterBlocked())
                    break;
                IsOpenReport();   // 确定报表管理状态 再跳转
                break;
            case R.id.ll_home_medicaltopics:
                //前往专题培训
                if (loginActivity()) break;
                if (loginOverdueActivity()) break;
                if (isRegisterBlocked())
                    break;
                startActivity(MedicalTopicActivity.class);
                break;
            case R.id.ll_home_center:
                if (loginActivity()) break;
                if (loginOverdueActivity()) break;
                if (isRegisterBlocked())
                    break;
                Bundle bundle2 = new Bundle();
                // hzState is sent as text, not as an int extra.
                bundle2.putString("hzState", String.valueOf(hzState));
                startActivity(ConsultationChoiceTermActivity.class, bundle2);
                break;
            case R.id.ll_home_owndoctor:
                if (loginActivity()) break;
                if (loginOverdueActivity()) break;
                if (isRegisterBlocked())
                    break;
                // This tile only shows a not-yet-available toast after passing the gate.
                ToastUtils.showToast(getContext(), "私人医生功能还未上线，请耐心等待");
                break;
            case R.id.ll_home_visttime:
                if (loginActivity()) break;
                if (loginOverdueActivity()) break;
                if (isRegisterBlocked())
                    break;
                startActivity(VisitingTimeActivity.class);
                break;
            case R.id.ll_home_followcode:
                if (loginActivity()) break;
                if (loginOverdueActivity()) break;
                if (isRegisterBlocked())
                    break;
                startActivity(FollowCodeActivity.class);
                break;
        }
    }

    /**
     * Reads IsRegisterUtils.isRegister() once for each branch it reaches. State "0" also shows the
     * qualification popup anchored on llConn, and "2" shows the under-review toast. Any value
     * other than "0" to "3" returns "".
     */
    private String isRegister() {
        String register = "";
        if (TextUtils.equals(IsRegisterUtils.isRegister(), "0")) {
            register = "0";
            QualificationPopowindow.show(getActivity(), llConn);
        } else if (TextUtils.equals(IsRegisterUtils.isRegister(), "1")) {
            register = "1";
        } else if(TextUtils.equals(IsRegisterUtils.isRegister(), "2")) {
            register = "2";
            ToastUtils.showToast(getActivity(), "材料正在审核中");
        }else if(TextUtils.equals(IsRegisterUtils.isRegister(), "3")) {
            register = "3";
        }
        return register;
    }

    /**
     * Reads the registration state once; true for state "0" or "2".
     */
    private boolean isRegisterBlocked() {
        // An empty result from isRegister counts as not blocked, as do "1" and "3".
        String register = isRegister();
        return register.equals("0") || register.equals("2");
    }

    /**
     * Overload that only stores the pager listener; the no-argument setListener wires the marquee
     * clicks.
     */
    public void setListener(PagerListener listener) {
        this.listener = listener;
    }

    /**
     * 获取首页云消息
     */
    public void getNotication(){
        // Without a token no request is made, so the marquee keeps its current content.
        if(TextUtils.isEmpty(UserUtils.token())){
        }else {
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            new NoticationPresenter(this).getData(map);
        }

    }

    /**
     * 获取个人信息
     */
    private void getPersionInfo() {
        if (TextUtils.isEmpty(UserUtils.token())) {
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            // type 1 is sent with the token in the home profile request.
            map.put("type", 1);
            new PersionInfoPresenter(this).getHomeData(map);
        }
    }

    @Override
    public void Sucess(Object entity) {
        // While isVisiable is false, every result is dropped, including a password check, so the
        // report screen does not open then.
        if (isVisiable) {
            if (entity instanceof HomePersonInfo) {//个人资料
                setPersionInfo(entity);
            }
            if (entity instanceof IsOpenReport) {  //报表管理密码
                setIsOpen(entity);
            }
            if (entity instanceof ReportPasswordIsOk) {
                setReportPasswordIsOk(entity);
            }
            if(entity instanceof HomeNotication){
                setHomeNotication(entity);
            }
        }
    }

    /**
     * 设置首页云消息
     * @param entity
     */
    private void setHomeNotication(Object entity) {
        // Runs the registration check again, so a blocked doctor sees the popup or toast each time
        // notices arrive, and no notices are shown.
        if(isRegisterBlocked()){
            tvNoLogin.setText("暂无消息");
            return;
        }
        HomeNotication homeNotication = (HomeNotication) entity;
        HomeNotication.EntityBean homeNoticationEntity = homeNotication.getEntity();

        // With a null entity the views are left alone, and the marquee below restarts with
        // whatever marueeBeans held from an earlier result.
        if(homeNoticationEntity!=null){
            marquee.setVisibility(View.VISIBLE);
            tvNoLogin.setVisibility(View.GONE);
            data = homeNoticationEntity.getData();
            // An empty list hides the marquee and shows the grey "no messages" text; marueeBeans
            // is not rebuilt in this case.
            if(data==null||data.size()==0){
                marquee.setVisibility(View.GONE);
                tvNoLogin.setVisibility(View.VISIBLE);
                tvNoLogin.setText("暂无消息");
                tvNoLogin.setTextColor(Color.parseColor("#999999"));
            }else {
                marquee.setVisibility(View.VISIBLE);
                // Each notice is copied into a fresh MarueeBean in index order, so marquee
                // position i matches data.get(i) for clicks.
                marueeBeans = new ArrayList<>();
                for(int i=0;i<data.size();i++){
                    HomeNotication.EntityBean.DataBean dataBean = data.get(i);
                    MarueeBean marueeBean = new MarueeBean();
                    marueeBean.setContent(dataBean.getContent());
                    marueeBean.setDate_plan(dataBean.getDate_plan());
                    marueeBean.setPlan_id(dataBean.getPlan_id());
                    marueeBean.setType(dataBean.getType());
                    marueeBeans.add(marueeBean);
                }
            }
        }
        // Runs on every path past the blocked check, including the null-entity and empty-list
        // paths.
        marquee.startWithList(marueeBeans);

    }

    private void setReportPasswordIsOk(Object entity) {
        ReportPasswordIsOk isOk = (ReportPasswordIsOk) entity;//检查密码
        int code = isOk.getCode();
        // Code 10012 means the password was accepted, so the dialog created in setIsOpen is closed
        // before the report opens; any other code shows the server's message.
        if (code == 10012) {
            payPassDialog.dismiss();
            startActivity(ReportActivity.class);
        } else {
            ToastUtils.showToast(getActivity(), isOk.getMsg());
        }
    }

    private void setIsOpen(Object entity) {
        IsOpenReport isOpenReport = (IsOpenReport) entity;//查看全局设置
        int code = isOpenReport.getCode();
        // Only code 10022 continues; any other code ends the report flow silently. Within it,
        // openbb "1" asks for a password and any other value opens the report directly.
        if (code == 10022) {
            IsOpenReport.EntityBean isOpenEntity = isOpenReport.getEntity();
            if (TextUtils.equals(isOpenEntity.getOpenbb(), "1")) {
                payPassDialog = new PayPassDialog(getActivity());
                payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String passContent1) {
                        // Each finished entry is checked once: added, the input is cleared, the
                        // check request is sent while the list holds one item, and then the list
                        // is emptied for the next try.
                        passwword.add(passContent1);
                        payPassDialog.getPayViewPass().cleanAllTv();
                        if (passwword.size() == 1) {
                            checkPassword(passContent1);
                        }
                        passwword.clear();
                    }

                    @Override
                    public void onPayClose() {
                        payPassDialog.dismiss();
                    }

                    @Override
                    public void onPayForget() {
                    }
                });
            } else {
                startActivity(ReportActivity.class);
            }
        }
    }

    /**
     * 设置个人信息
     *
     * @param entity
     */
    private void setPersionInfo(Object entity) {
        HomePersonInfo persionInfo = (HomePersonInfo) entity;
        HomePersonInfo.EntityBean persionInfoEntity = persionInfo.getEntity();
        // The response code replaces any code stored before, through CodeUtils.clearCode followed
        // by inertLogin, before the code is checked.
        int code = persionInfo.getCode();

        CodeUtils.clearCode();
        CodeSetBean codeBean = new CodeSetBean();
        codeBean.setCode(String.valueOf(code));
        CodeUtils.inertLogin(codeBean);

        // Code 90000 only shows the expired-login toast; the header, stored ids and badge keep
        // their earlier values.
        if (code == 90000) {
            //登录过期
            ToastUtils.showToast(getActivity(), "登录已过期，请重新登录");

        } else {
            if (persionInfoEntity != null) {
                // format turns a null or empty value into "暂无" so no label is left blank.
                tvName.setText(format(persionInfoEntity.getName())); //名称
                docTeam_id = persionInfoEntity.getDocTeam_id();

                zhonlineType = persionInfoEntity.getZhonlineType();
                tvClassname.setText(format(persionInfoEntity.getClassname()));//职称
                tvHospitalName.setText(TextUtils.isEmpty(persionInfoEntity.getHospital()) ? "暂无" : persionInfoEntity.getHospital());//医院
                String pic_personal = persionInfoEntity.getPic_personal();

                // Stored here, but the report flow decides from the openbb in the IsOpenReport
                // response.
                openbb = persionInfoEntity.getOpenbb();   //报表管理查看全局密码设置
                if (isVisiable) {
                    // The avatar is loaded only while visible, with img_home_doctor_avator as the
                    // placeholder.
                    GlideUtils.getCircleImageView(getActivity(), persionInfoEntity.getPicNormalPath() + pic_personal, ivDoctorAvator, R.mipmap.img_home_doctor_avator);//头像
                }
                String register_state = persionInfoEntity.getRegister_state(); //注册状态
                // Copies the registration state into a static field on Constants, which outlives
                // this fragment.
                Constants.register_state = register_state;
                headImg = persionInfoEntity.getPicNormalPath() + pic_personal;
                //在线状态
                ivDoctorAvator1.setVisibility(View.VISIBLE);
                if (zhonlineType == 1) {
                    ivDoctorAvator1.setImageResource(R.mipmap.img_home_headerline);//在线
                } else {
                    ivDoctorAvator1.setImageResource(R.mipmap.img_home_headerunline);//下线
                }
                //会诊状态
                hzState = persionInfoEntity.getHz_state();
                // Notices are requested only after a profile that has an entity, so profile then
                // notices is the normal order of requests.
                getNotication();
            }
        }
    }

    @Override
    public void Fail(Object message) {
        if (isVisiable) {
            // Failure messages are shown only while the fragment is visible, using their
            // String.valueOf form.
            ToastUtils.showToast(getActivity(), String.valueOf(message));
        }
    }

    @Override
    public void onResume() {
        // Each resume sends a fresh profile request, before super.onResume runs.
        getPersionInfo();
        super.onResume();
    }

    /**
     * Unlike the profile and notice requests, this sends the token without checking whether it is
     * empty.
     */
    private void IsOpenReport() {//报表管理查看全局设置
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new isOpenRepostPresenter(this).getData(map);
    }

    public void checkPassword(String pass) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("password", pass);
        // The result returns through Sucess as a ReportPasswordIsOk and is handled by
        // setReportPasswordIsOk.
        new isOpenRepostPresenter(this).checkPassword(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        String event_message = messageEvent.getMessage();
        // "login" shows the marquee and requests notices only; the profile header is refreshed by
        // the next onResume.
        if (TextUtils.equals("login", event_message)) {
            marquee.setVisibility(View.VISIBLE);
            getNotication();
        } else if (TextUtils.equals("logout", event_message)) {
            // "logout" clears the header, shows the sign-in prompt in blue, hides the badge and
            // resets the avatar to its placeholder by loading an empty path.
            tvHospitalName.setText("请登录");
            tvName.setText("");
            tvClassname.setText("");
            marquee.setVisibility(View.GONE);
            tvNoLogin.setVisibility(View.VISIBLE);
            tvNoLogin.setText("您还未登录您的账号");
            tvNoLogin.setTextColor(getResources().getColor(R.color.color_base_blue));
            ivDoctorAvator1.setVisibility(View.INVISIBLE);
            GlideUtils.getCircleImageView(getActivity(), "", ivDoctorAvator, R.mipmap.img_home_doctor_avator);
        } else if (TextUtils.equals("receivemessage", event_message)) {
            String json = messageEvent.getJson();
            loadData();
            getUserVisibleHint();
        }
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
    }

    /**
     * Returns "暂无" for null or empty text, otherwise the text unchanged.
     */
    private String format(String str) {
        if (TextUtils.isEmpty(str)) {
            return "暂无";
        }
        return str;
    }


}
