/*
 * Shows a monthly report list. initView sets up the top bar, a RecyclerView with ReportListAdapter
 * and a year-month picker, and seeds time1 with the current month. loadData posts the token and
 * time1 through ReportListPresenter, which answers through Sucess or Fail. Sucess parses the JSON
 * into ReportList rows and swaps them into the adapter, while Fail shows the error state and a
 * toast. time1 is shared state: picking a month rewrites it, reloads, and updates the date label
 * that the parser later reads.
 */
package com.dorvavia.doctor.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.DateUtils;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.library.utils.TimeUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.TimeSelector;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.ReportListAdapter;
import com.dorvavia.doctor.bean.ReportList;
import com.dorvavia.doctor.presenter.ReportListPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ReportActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_report_date)
    TextView tvReportDate;
    @BindView(R.id.iv_report_datechoice)
    ImageView ivReportDatechoice;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Built once in initView in year-month mode; onClick only shows it.
     */
    private TimeSelector timeSelector;
    /**
     * Selected month as yyyy-MM; it is both the request's date parameter and the text of
     * tvReportDate.
     */
    private String time1;
    private ReportListAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("报表", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportListAdapter(this);
        recyclerview.setAdapter(adapter);

        // Seed time1 and the label with the current month so the first load has a date to send.
        time1 = TimeUtils.getCurrentTime("yyyy-MM");
        tvReportDate.setText(time1);

        //当前时间
        String time = TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");


        // Only the loading indicator is chosen here; the request itself is sent from loadData.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);

        }


        timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters, the yyyy-MM part of the picked value. time1
                // must be set before loadData so the request carries the new month.
                time1 = time.substring(0, 7);
                loadData();
                tvReportDate.setText(time1);
            }
        }, "2010-1-1 00:00", "2050-1-1 00:00");

        // Year-month mode, so the handler above receives a value whose first seven characters are
        // the month.
        timeSelector.setMode(TimeSelector.MODE.YM);
    }

    @Override
    protected void loadData() {
        // Each call builds a fresh presenter with this activity as listener, so its reply arrives
        // in Sucess or Fail.
        RequestParams requestParams = new RequestParams("https://api.clinic.example/YSDAPI/index.php?a=getYbList&c=statement");
        requestParams.addBodyParameter("token", UserUtils.token());
        requestParams.addBodyParameter("date", time1);
        new ReportListPresenter(this).get(requestParams);
    }

    @Override
    protected void setListener() {

    }



    @OnClick(R.id.iv_report_datechoice)
    public void onClick() {
        timeSelector.show();
        // Preselects the current year and month after showing, whatever month time1 already holds.
        timeSelector.setChoice(DateUtils.getCurrentDateStr("yyyy"), DateUtils.getCurrentDateStr("MM"));

    }

    @Override
    public void Sucess(Object o) {
        // All UI work is skipped once the views are unbound.
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Success);
            setRepott(o);
        }

    }

    /**
     * Expects entity.result to be an object of objects, each with name, price, fc and num. Rows
     * are collected in a local list so a parse error leaves the adapter untouched.
     */
    private void setRepott(Object o) {

        String s = String.valueOf(o);
        List<ReportList> list = new ArrayList<>();

        try {

            JSONObject jsonObject = new JSONObject(s);
            JSONObject entity = jsonObject.getJSONObject("entity");
            JSONObject result = entity.getJSONObject("result");

            Iterator<String> keys = result.keys();

            while (keys.hasNext()) {

                String next = keys.next();

                JSONObject jsonObject1 = result.getJSONObject(next);

                String name = jsonObject1.getString("name");

                String price;

                // The count entry keeps price as sent; every other entry goes through getDouble,
                // so a price of 12 is shown as 12.0.
                if (TextUtils.equals(next, "count")) {
                    price = jsonObject1.getString("price");
                } else {

                    double price1 = jsonObject1.getDouble("price");
                    price = String.valueOf(price1);
                }

                String fc = jsonObject1.getString("fc");
                String num = jsonObject1.getString("num");

                ReportList reportList = new ReportList();
                reportList.setFc(fc);
                reportList.setNum(num);
                // The row date is the label's first four characters, the year, joined to name; for
                // a label yyyy-MM and a name of 05 this gives yyyy-05.
                String date = tvReportDate.getText().toString();
                String substring = date.substring(0, 4);

                reportList.setDate(substring + "-" + name);

                reportList.setPrice(price + "");

                reportList.setName(name);

                list.add(reportList);
            }

        } catch (JSONException e) {
            // Any missing key or wrong type ends the whole parse: no row is shown and the layout
            // switches to its error state.
            e.printStackTrace();
            loadingLayout.setStatus(LoadingLayout.Error);
            return;
        }
        // This runs only when the whole response parsed, so the old list is replaced in full.
        adapter.cleanData();
        adapter.addData(list);
    }

    @Override
    public void Fail(Object o) {
        // The toast is shown even when the views are no longer bound; only the status change is
        // guarded.
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }
        ToastUtils.showToast(this, String.valueOf(o));

    }
}
