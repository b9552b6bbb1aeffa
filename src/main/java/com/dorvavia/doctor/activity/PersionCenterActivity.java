/*
 * Shows the signed-in doctor's profile and routes to screens that change it. Each onResume() calls
 * loadData(), which asks PersionCenterPresenter for the profile. Sucess() keeps the PersionCenter
 * reply, fills the text views, draws a round avatar and copies the registration state into
 * Constants.register_state. Clicks for the avatar, profile editing and specialty editing first
 * pass the isRegister() check; settings, support and the back pop-up do not. An EventBus "logout"
 * message finishes the screen, which needs the registration made in initView().
 */
package com.dorvavia.doctor.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.PersionCenter;
import com.dorvavia.doctor.constants.Constants;
import com.dorvavia.doctor.popwindow.CallingPopowindow;
import com.dorvavia.doctor.popwindow.QualificationPopowindow;
import com.dorvavia.doctor.presenter.PersionCenterPresenter;
import com.dorvavia.doctor.utils.IsRegisterUtils;
import com.dorvavia.user.bean.HomePersonInfo;
import com.dorvavia.user.pop.BackAppPopwindow;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
@Route(path = "/doctor/PersionCenterActivity")
public class PersionCenterActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_person_img)
    ImageView ivPersonImg;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_doctor_bankname)
    TextView tvDoctorBankName;
    @BindView(R.id.tv_doctor_hospitcal)
    TextView tvDoctorHospitcal;
    @BindView(R.id.tv_doctor_subject)
    TextView tvDoctorSubject;
    @BindView(R.id.tv_doctor_date)
    TextView tvDoctorDate;
    @BindView(R.id.tv_doctor_content)
    TextView tvDoctorContent;
    @BindView(R.id.tv_doctor_wxnumber)
    TextView tvDoctorWxNumber;
    @BindView(R.id.tv_doctor_pcode)
    TextView tvDoctorPcode;
    @BindView(R.id.tv_doctor_banknumber)
    TextView tvDoctorBankNumber;
    @BindView(R.id.tv_doctor_email)
    TextView tvDOctorEmail;
    @BindView(R.id.tv_doctor_gooddoctor)
    TextView tvDoctorGoodDoctor;
    @BindView(R.id.tv_doctor_ForHandleMultipoint)
    TextView tvDoctorForHandleMultipoint;
    @BindView(R.id.tv_doctor_cooperationPlace)
    TextView tvDoctorCooperationPlace;
    @BindView(R.id.tv_doctor_orderChannel)
    TextView tvDoctorOrderChannel;
    @BindView(R.id.tv_doctor_yzname)
    TextView tvDoctorYzname;
    @BindView(R.id.tv_doctor_yztel)
    TextView tvDoctorYztel;
    @BindView(R.id.tv_doctor_city)
    TextView tvDoctorCity;
    @BindView(R.id.tv_doctor_cost)
    TextView tvDoctorCost;
    @BindView(R.id.tv_doctor_province)
    TextView tvDoctorProvince;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_doctor_introduce)
    TextView tvDoctorIntroduce;
    @BindView(R.id.ll_change_img)
    LinearLayout llChangeImg;
    /**
     * Latest profile reply; it stays null until the first successful reply arrives.
     */
    private PersionCenter persionCenter;
    /**
     * Full avatar URL, base path plus file name, passed as "headImg" to PersionAvatorActivity; it
     * stays null while the profile has no picture.
     */
    private String PicImg;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_persion_center;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("个人资料", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);

        init();
        netWorkHandler(loadingLayout);
    }

    private void init() {


    }

    @Override
    protected void loadData() {
        // The request sends the session token and "type" 1; the same request is repeated on every
        // onResume.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type", 1);
        new PersionCenterPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.ll_setting_back, R.id.tv_doctor_introduce, R.id.ll_change_img, R.id.tv_call, R.id.tv_topbar_commit, R.id.tv_connect_chat, R.id.tv_edit_good})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_change_img://更换头像
                //判限
                String avatarState = isRegister();
                // On "0" the qualification pop-up was shown and on "2" the review toast was shown,
                // so the click stops; "1", "3" and "" continue.
                if (avatarState.equals("0") || avatarState.equals("2")) {
                    return;
                }

                Bundle bundle = new Bundle();
                // PicImg may be null here; PersionAvatorActivity then keeps its placeholder image
                // until its own request returns.
                bundle.putString("headImg", PicImg);
                startActivity(PersionAvatorActivity.class, bundle);
                break;
            case R.id.ll_setting_back://返回按钮
                BackAppPopwindow popwindow = new BackAppPopwindow();
                popwindow.show(this);
                break;
            case R.id.tv_call://客服
                CallingPopowindow popowindow = new CallingPopowindow();
                popowindow.show(this);

                break;
            case R.id.tv_connect_chat://修改个人信息
                //判限
                String modifyState = isRegister();
                if (modifyState.equals("0") || modifyState.equals("2")) {
                    return;
                }


                startActivity(PersonModifyInfoActivity.class);
                break;
            case R.id.tv_topbar_commit://设置
                startActivity(SettingActivity.class);
                break;
            case R.id.tv_edit_good://编辑擅长
                //判限
                String goodState = isRegister();
                if (goodState.equals("0") || goodState.equals("2")) {
                    return;
                }


                Bundle bundle1 = new Bundle();
                // The current specialty text is passed as "info" so the editor opens with it.
                bundle1.putString("info", persionCenter.getEntity().getContent());
                startActivity(EditGoodActivity.class, bundle1);
                break;
        }
    }

    @Override
    public void Sucess(Object o) {
        // Replies of other types, and replies arriving after the views are unbound, are dropped
        // and leave the loading layout as it is.
        if (isViewBound && o instanceof PersionCenter) {
            loadingLayout.setStatus(LoadingLayout.Success);
            setPersionCenter(o);
        }
    }

    private void setPersionCenter(Object o) {
        persionCenter = (PersionCenter) o;
        if (persionCenter.getEntity() != null) {
            HomePersonInfo.EntityBean entity = persionCenter.getEntity();
            // With no file name the avatar is not redrawn, and PicImg keeps its earlier value.
            if (entity.getPic_personal() != null) {
                PicImg = entity.getPicNormalPath() + entity.getPic_personal();
                GlideUtils.getCircleImageView(this, PicImg, ivPersonImg, R.mipmap.img_home_doctor_squeavator);
            }
            String register_state = entity.getRegister_state();//权限
            // Stored in the static Constants.register_state, so code outside this class can read
            // the latest state.
            Constants.register_state = register_state;
            // Null or empty values in these fields show the "暂未填写" placeholder; the account fields
            // below are shown exactly as returned.
            tvDoctorName.setText(TextUtils.isEmpty(entity.getName()) ? "暂未填写" : entity.getName());//个人姓名
            tvClassName.setText(TextUtils.isEmpty(entity.getClassname()) ? "暂未填写" : entity.getClassname());//个人职称
            tvDoctorContent.setText(TextUtils.isEmpty(entity.getContent()) ? "暂未填写" : entity.getContent());
            tvDoctorDate.setText(TextUtils.isEmpty(entity.getDate_work()) ? "暂未填写" : entity.getDate_work());
            tvDoctorHospitcal.setText(TextUtils.isEmpty(entity.getHospital()) ? "暂未填写" : entity.getHospital());
            // memos is rendered as HTML; the "" + prefix turns the value into a String before
            // parsing.
            tvDoctorIntroduce.setText(TextUtils.isEmpty(entity.getMemos()) ? "暂未填写" : Html.fromHtml("" + entity.getMemos()));
            tvDoctorSubject.setText(TextUtils.isEmpty(entity.getSubject()) ? "暂未填写" : entity.getSubject());
            tvDoctorWxNumber.setText(entity.getWx_number());
            tvDoctorPcode.setText(entity.getPcode());
            tvDoctorBankNumber.setText(entity.getBank_number());
            tvDoctorBankName.setText(entity.getBank_name());
            tvDOctorEmail.setText(entity.getEmail());
            // Only "0" shows 否; every other value, including null, shows 是.
            tvDoctorForHandleMultipoint.setText(TextUtils.equals(entity.getForHandleMultipoint(), "0") ? "否" : "是");
            tvDoctorGoodDoctor.setText(TextUtils.equals(entity.getForOpenGoodDoctor(), "0") ? "否" : "是");
            tvDoctorCooperationPlace.setText(entity.getCooperationPlace());
            tvDoctorOrderChannel.setText(entity.getOrderChannelName());
            tvDoctorYzname.setText(entity.getYz_name());
            tvDoctorYztel.setText(entity.getYz_tel());
            // Fees 50 and 30 give "初诊50元,复诊30元". With only the first fee the result is "初诊50元,"
            // with a trailing comma, and with neither fee it is empty.
            String ghfy = "";
            if (entity.getGhfy() != null) {

                ghfy += "初诊" + entity.getGhfy() + "元,";
            }
            if (entity.getGhfy_fz() != null) {
                ghfy += "复诊" + entity.getGhfy_fz() + "元";
            }

            tvDoctorCost.setText(ghfy);
            tvDoctorProvince.setText(entity.getProvince());
        }
    }

    @Override
    public void Fail(Object message) {
        // An offline failure does not switch the loading layout to its error state; the toast
        // shows in both cases.
        if (isViewBound && NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }
        ToastUtils.showToast(PersionCenterActivity.this, String.valueOf(message));
    }

    @Override
    protected void onResume() {
        // Reloading whenever the screen returns to the front shows changes saved on the avatar and
        // edit screens.
        loadData();
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only the exact "logout" message closes this screen; other messages are ignored.
        if (messageEvent.message.equals("logout")) {
            PersionCenterActivity.this.finish();
       }
    }

    /**
     * 是否跳转入职页面 进行判定
     *
     * @return
     */
    private String isRegister() {
        // Each branch calls IsRegisterUtils.isRegister() again and maps "0" to "3" onto the same
        // code. "0" also shows the qualification pop-up on the decor view, and "2" shows the
        // review toast. Any other value, null included, returns "".
        if (TextUtils.equals(IsRegisterUtils.isRegister(), "0")) {

            QualificationPopowindow.show(this, getWindow().getDecorView());

            return "0";
        } else if (TextUtils.equals(IsRegisterUtils.isRegister(), "1")) {
            return "1";

        } else if (TextUtils.equals(IsRegisterUtils.isRegister(), "2")) {
            ToastUtils.showToast(this, "材料正在审核中");
            return "2";

        } else if (TextUtils.equals(IsRegisterUtils.isRegister(), "3")) {
            return "3";

        } else {


            return "";
        }
    }

}
