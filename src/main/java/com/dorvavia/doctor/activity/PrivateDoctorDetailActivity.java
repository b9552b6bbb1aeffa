/*
 * Shows the detail of one private-doctor order. The order id arrives as the "id" intent extra and
 * is sent with the user's token to PrivateDoctorPresenter. The result comes back through the
 * NetWorkListener callbacks. Only a PrivateDetail result is drawn, field by field, into the bound
 * text views.
 */
package com.dorvavia.doctor.activity;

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
import com.dorvavia.doctor.bean.PrivateDetail;
import com.dorvavia.doctor.presenter.PrivateDoctorPresenter;

import java.util.HashMap;
import java.util.Map;

public class PrivateDoctorDetailActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pcode)
    TextView tvPcode;
    @BindView(R.id.tv_xiadan_time)
    TextView tvXiadanTime;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_zk)
    TextView tvZk;
    @BindView(R.id.tv_dieasetime)
    TextView tvDieasetime;
    @BindView(R.id.tv_changle)
    TextView tvChangle;
    @BindView(R.id.tv_bqzs)
    TextView tvBqzs;
    @BindView(R.id.tv_jw)
    TextView tvJw;
    /**
     * Order id read from the launching intent; it is null if the extra was not supplied, and is
     * then passed on as plan_id unchanged.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_doctor_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("私人医生订单详情", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData() {
        // Relies on initView having stored id first; the request map carries the session token and
        // this order id under the key plan_id.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", id);
        // This activity is the listener, so the presenter's reply returns through Sucess or Fail
        // below.
        new PrivateDoctorPresenter(this).detail(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object msg) {
        // Skips the update when views are not bound, so a reply that arrives after unbinding does
        // not write to view fields the binding has nulled; result types other than PrivateDetail
        // are ignored.
        if (isViewBound) {
            if (msg instanceof PrivateDetail) {
                setDetail(msg);
            }
        }
    }

    private void setDetail(Object msg) {
        PrivateDetail detail = (PrivateDetail) msg;
        // Unwraps entity, then data; each getter's value goes straight into its matching text view
        // with no formatting.
        PrivateDetail.EntityBean entity = detail.getEntity();
        PrivateDetail.EntityBean.DataBean data = entity.getData();
        tvName.setText(data.getPatient_name());
        tvPhone.setText(data.getTel());
        tvPcode.setText(data.getPcode());
        tvOrder.setText(data.getPlan_id());
        tvXiadanTime.setText(data.getAdd_time());
        tvDieasetime.setText(data.getDisease_time());
        tvZk.setText(data.getNow_symptom());
        tvBqzs.setText(data.getBqms());
        tvJw.setText(data.getPast_history());
        tvChangle.setText(data.getChange_illness());
    }

    @Override
    public void Fail(Object msg) {

    }
}
