/*
 * Lets the doctor switch the consultation service on or off and set its price. loadData asks
 * PersionInfoPresenter for the home profile. Sucess routes each reply by its class: a
 * HomePersonInfo fills the price box and toggle, and a setDefaultVal reports the outcome of a
 * save. The field type is shared by the toggle listener, the commit button and both reply
 * handlers, with 1 meaning on and 2 meaning off. Saving sends the current price and type through
 * SetConsultationPresenter, and a successful save reloads the profile and closes the screen.
 */
package com.dorvavia.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.setDefaultVal;
import com.dorvavia.doctor.presenter.SetConsultationPresenter;
import com.dorvavia.user.bean.HomePersonInfo;
import com.dorvavia.user.presenter.PersionInfoPresenter;
import com.zcw.togglebutton.ToggleButton;

import java.util.HashMap;
import java.util.Map;

public class ConsultationSetPlanMoneyActivity extends BaseActivity implements NetWorkListener{
    @BindView(R.id.toggle_server)
    ToggleButton toggleButton;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    /**
     * Toast text that getDefault picks for the outcome of the last save.
     */
    private String showMsg;
    /**
     * Starts at 2 so it matches the toggle that initView switches off.
     */
    private int type = 2;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_setplan;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("多科会诊", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        setTitle("确定", tvTopbarCommit);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        // Stays off until setPersionInfo applies the saved state from the profile reply.
        toggleButton.setToggleOff();
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // This request always sends type 1, whatever the type field holds.
        map.put("type", 1);
        new PersionInfoPresenter(this).getHomeData(map);
    }

    @Override
    protected void setListener() {
        toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Keeps type in step with the visible toggle, so the commit button sends what the
                // user sees.
                if (on){
                    toggleButton.setToggleOn();
                    type = 1;
                }else {
                    toggleButton.setToggleOff();
                    type = 2;
                }
            }
        });
        tvTopbarCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = tvPrice.getText().toString();
                // A price is required only when switching on. Switching off saves whatever text is
                // there, even an empty string.
                if (type == 1){
                    if (price.isEmpty()) {
                        ToastUtils.showToast(ConsultationSetPlanMoneyActivity.this, "请输入价格");
                        return;
                    }
                }
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("price", price);
                map.put("type", type );
                // The reply comes back to Sucess as a setDefaultVal and is handled by getDefault.
                new SetConsultationPresenter(ConsultationSetPlanMoneyActivity.this).getData(map);
            }
        });
    }

    public void setServerType(int type){

    }

    @Override
    public void Sucess(Object o) {
        if (o instanceof HomePersonInfo){
            setPersionInfo(o);
        }
        if (o instanceof setDefaultVal){
            getDefault(o);
        }
    }
    public void setPersionInfo(Object o){
        HomePersonInfo homePersonInfo = (HomePersonInfo) o;
        // Any status other than 1 leaves the screen at its defaults: toggle off and type 2.
        if (homePersonInfo.getStatus() == 1){
            int hz_type = homePersonInfo.getEntity().getHz_state();
            // An hz_state of 1 shows the saved price and turns the toggle on. Any other value
            // turns the toggle off and leaves the price box as it is.
            if (hz_type == 1){
                String hz_price = homePersonInfo.getEntity().getHz_price();
                tvPrice.setText(hz_price);
                toggleButton.setToggleOn();
                type = 1;
            }else {
                toggleButton.setToggleOff();
                type = 2;
            }
        }

    }

    public void getDefault(Object o){
        setDefaultVal setdefalut = (setDefaultVal) o;
        // On status 1 the profile is requested again, the toast names the new state, and the
        // screen is closed.
        if (setdefalut.getStatus() == 1){
            loadData();
            if (type == 1){
                showMsg = "会诊服务已成功打开" ;
                toggleButton.setToggleOn();
            }else {
                showMsg = "会诊服务已成功关闭";
                toggleButton.setToggleOff();
            }
            finish();
        }else {
            // On failure the toggle and type are flipped back. For example, a failed attempt to
            // switch on (type 1) returns to off with type 2, so the screen shows the state it had
            // before the attempt.
            showMsg = "更改失败" ;
            if (type == 1){
                toggleButton.setToggleOff();
                type = 2;
            }else {
                toggleButton.setToggleOn();
                type = 1;
            }
        }
        ToastUtils.showToast(this, showMsg);
    }
    @Override
    public void Fail(Object message) {

    }
}
