/*
 * Shows the appointments for one day in a list. initView reads the "date" extra and sets up the
 * top bar and the RecyclerView adapter. loadData sends the user token and that date through
 * AppointMentDayPresenter, with this activity as the listener, and Sucess or Fail handles the
 * reply. Both callbacks return early when the views are no longer bound.
 */
package com.dorvavia.doctor.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.dorvavia.doctor.adapter.AppointMentDetailAdapter;
import com.dorvavia.doctor.bean.AppointMentDay;
import com.dorvavia.doctor.presenter.AppointMentDayPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointMentListActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recycler_view)
    RecyclerView recycleview;
    private AppointMentDetailAdapter appointMentDetailAdapter;
    private String date;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appoint_ment_list;
    }

    @Override
    protected void initView() {
        // date stays null when the extra is absent and is sent in the request as it is. loadData
        // depends on initView having set it first.
        date = getIntent().getStringExtra("date");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("今日预约", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        appointMentDetailAdapter = new AppointMentDetailAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(appointMentDetailAdapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", UserUtils.token());
        map.put("date", date);
        new AppointMentDayPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Responses of any other type are ignored, and so are replies that arrive after the views
        // were unbound.
        if (isViewBound && o instanceof AppointMentDay) {
            setAppointMentDay(o);
        }
    }

    /**
     * A missing entity or data list leaves the adapter untouched. Otherwise the rows are handed to
     * the adapter's addData.
     */
    private void setAppointMentDay(Object o) {
        AppointMentDay appointMentDay = (AppointMentDay) o;
        AppointMentDay.EntityBean entityBean = appointMentDay.getEntity();
        if (entityBean != null) {
            List<AppointMentDay.EntityBean.DataBean> dataBeans = entityBean.getData();
            if (dataBeans != null) {
                appointMentDetailAdapter.addData(dataBeans);
            }
        }
    }

    @Override
    public void Fail(Object message) {
        if (!isViewBound) return;
        // String.valueOf turns a null message into the text "null" rather than throwing.
        ToastUtils.showToast(this, String.valueOf(message));
    }


}
