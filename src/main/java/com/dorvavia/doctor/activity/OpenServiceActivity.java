/*
 * Loads the current service settings into two input fields and submits edited values back to the
 * server. loadData sends the token through OpenServicePerenster, and the reply arrives at Sucess
 * as an OpenServiceBean that fills the fields. The commit button validates both fields and calls
 * openService, which sends token, price and number through PictureServicePresenter; an OpenService
 * reply shows its message and closes the screen. Failures reach Fail, which does nothing.
 */
package com.dorvavia.doctor.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.OpenService;
import com.dorvavia.doctor.bean.OpenServiceBean;
import com.dorvavia.doctor.presenter.OpenServicePerenster;
import com.dorvavia.doctor.presenter.PictureServicePresenter;

import java.util.HashMap;
import java.util.Map;

public class OpenServiceActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.et_message_count)
    EditText etMessageCount;
    @BindView(R.id.et_message_price)
    EditText etMessagePrice;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_service;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("图文咨询", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new OpenServicePerenster(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // The two checks run independently and dispatch on the reply's type, because both
        // presenters report to this one listener.
        if (o instanceof OpenService) {//开启服务
            setOpenService(o);
        }
        if (o instanceof OpenServiceBean) {//获取开启服务信息
            OpenServiceBean openServiceBean = (OpenServiceBean) o;
            OpenServiceBean.EntityBean entity = openServiceBean.getEntity();
            // Only a null entity is guarded; when it is null, the fields keep what they already
            // held.
            if (entity != null) {
                etMessageCount.setText(entity.getData().getZx_number());
                etMessagePrice.setText(entity.getData().getPrice());
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }

    /**
     * 开启图文服务
     */
    public void openService(String count, String price) {
        // Values are sent as the raw strings from the fields with no numeric parsing; for example,
        // count "12" and price "9.9" go exactly as typed.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("price", price);
        map.put("number", count);
        new PictureServicePresenter(this).openService(map);
    }

    /**
     * 开启图文服务
     */
    private void setOpenService(Object o) {
        OpenService closeService = (OpenService) o;
        ToastUtils.showToast(this, closeService.getMsg());
        // The screen closes only on an OpenService reply, so it stays open until the server
        // answers.
        finish();
    }

    @OnClick(R.id.bt_commit)
    public void onClick() {
        commit();
    }

    private void commit() {
        // TextUtils.isEmpty rejects only null or zero length, so a field holding only spaces
        // passes; count is checked first, so when both are empty only the count prompt is shown.
        if (TextUtils.isEmpty(etMessageCount.getText())) {
            ToastUtils.showToast(this, "请填写消息条数");
            return;
        }

        if (TextUtils.isEmpty(etMessagePrice.getText())) {
            ToastUtils.showToast(this, "请输入消息价格");
            return;
        }

        openService(etMessageCount.getText().toString(), etMessagePrice.getText().toString());
    }

}
