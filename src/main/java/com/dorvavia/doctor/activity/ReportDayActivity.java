/*
 * Shows one day's report. The date and count arrive as intent extras and are shown at once, and
 * loadData asks ReportDayPresenter for that date's rows with type 1. Sucess receives the parsed
 * ReportDay and inflates one report_day_item view per entry into llConn, with format turning empty
 * values into 0. Fail shows the error state and a toast. loadData relies on initView having read
 * date.
 */
package com.dorvavia.doctor.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.ReportDay;
import com.dorvavia.doctor.presenter.ReportDayPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportDayActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_report_date)
    TextView tvReportDate;
    @BindView(R.id.tv_report_count)
    TextView tvReportCount;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.ll_conn)
    LinearLayout llConn;
    /**
     * Date taken from the intent in initView and sent as the request's date.
     */
    private String date;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_day;
    }

    @Override
    protected void initView() {
        // getStringExtra gives null for an absent extra, and date then goes into the request map
        // as null.
        date = getIntent().getStringExtra("date");
        String num = getIntent().getStringExtra("num");
        tvReportDate.setText(date);
        tvReportCount.setText(num);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("医生日报", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }
    }

    @Override
    protected void loadData() {

        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());

        params.put("date", date);

        // Fixed at the number 1 for every request.
        params.put("type", 1);
        new ReportDayPresenter(this).getData(params);

    }

    @Override
    protected void setListener() {

    }



    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Success);
            // A reply of another type still shows the success state but adds no rows.
            if (o instanceof ReportDay) {
                setReport(o);
            }
        }

    }

    /**
     * A null entity or data list returns early with nothing added.
     */
    private void setReport(Object o) {
        ReportDay report = (ReportDay) o;

        ReportDay.EntityBean entity = report.getEntity();
        if (entity == null)
            return;

        List<ReportDay.EntityBean.DataBean> data = entity.getData();
        if (data == null)
            return;
        // Rows go after whatever llConn already holds, one per entry in list order.
        for (ReportDay.EntityBean.DataBean bean : data) {

            // Each row is a newly inflated view whose three text fields show name, price and fc.
            View v = LayoutInflater.from(this).inflate(R.layout.report_day_item, null);

            TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
            TextView tv_ghf_price = (TextView) v.findViewById(R.id.tv_ghf_price);
            TextView tv_ghf_tc = (TextView) v.findViewById(R.id.tv_ghf_tc);

            tv_name.setText(format(bean.getName()));
            tv_ghf_price.setText(format(bean.getPrice()));
            tv_ghf_tc.setText(format(bean.getFc()));

            llConn.addView(v);

        }
    }

    @Override
    public void Fail(Object o) {
        // Unlike ReportActivity, the toast is also skipped when the views are unbound.
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Error);
            ToastUtils.showToast(this, String.valueOf(o));
        }
    }

    /**
     * Null or empty gives 0, so a missing price shows 0 instead of a blank; any other string, such
     * as 35, is returned as is.
     */
    public String format(String value) {
        if (TextUtils.isEmpty(value)) {
            return String.valueOf(0);
        }

        return value;

    }
}
