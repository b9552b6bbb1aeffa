/*
 * Lists phone query entries for one tab, chosen by the postion argument, with search by user name,
 * date filtering, select-all and a batch action on selected rows. Every filter change resets page
 * to 1 and calls loadData, which sends token, tab, page, search text and date through a new
 * PhoneQueryPresenter; replies arrive in Sucess or Fail. Load-more raises page before the request,
 * and the handlers lower it again when the reply has no data code or fails. Selection state lives
 * on the DataBean rows held by the adapter, and the select-all icon, the adapter callback and the
 * batch button all read or write those flags.
 */
package com.dorvavia.doctor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.DateUtils;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.library.utils.TimeUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.TimeSelector;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.PhoneQueryAdapter;
import com.dorvavia.doctor.bean.PhoneQueryCinfirm;
import com.dorvavia.doctor.bean.setHealthServerLine;
import com.dorvavia.doctor.presenter.PhoneQueryPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneQueryOrderFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_report_date)
    TextView tvReportDate;
    @BindView(R.id.ll_choice)
    LinearLayout llChoice;
    @BindView(R.id.iv_choice)
    ImageView ivChoice;
    @BindView(R.id.tv_chufangqian)
    TextView tvChufangqian;
    /**
     * Tab index read from the arguments in initView. It is sent as aIndex, and the selection bar
     * is shown only when it is 1.
     */
    private int postion;
    private PhoneQueryAdapter adapter;
    private int page = 1;
    private String serchText = ""; //搜索内容
    /**
     * Starts empty and is set only by the date picker, so the requests before a date is picked
     * carry no date filter.
     */
    private String dateTime = "";//时间
    private TimeSelector timeSelector;
    /**
     * Day currently shown in tvReportDate, in yyyy-MM-dd form.
     */
    private String time1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quety_order;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("aIndex", postion);
        map.put("page", page);
        map.put("searchVal", serchText);
        map.put("date", dateTime);
        PhoneQueryPresenter phoneQueryPresenter = new PhoneQueryPresenter(this);
        phoneQueryPresenter.getData(map);
    }


    @Override
    public void initView(View view) {
        time1 = TimeUtils.getCurrentTime("yyyy-MM-dd");
        tvReportDate.setText(time1);
        editSearch.setHint("请输入您要搜索的用户姓名");
        editSearch.setText("");
        // The arguments must be set before the view is created; a missing key gives tab 0.
        postion = getArguments().getInt("postion");
        adapter = new PhoneQueryAdapter(getActivity());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setType(postion);
        if (postion == 1) {
            llChoice.setVisibility(View.VISIBLE);
        } else {
            llChoice.setVisibility(View.GONE);
        }
        // The adapter reports state 1 to ask for a reload from page 1. Any other state means a
        // row's selection changed, so the select-all icon is recomputed.
        adapter.setListenr(new PhoneQueryAdapter.onChoiceListener() {
            @Override
            public void Choice(int state) {
                if (state == 1) {
                    page = 1;
                    loadData();
                } else {
                    // Counts the selected rows. For example, 3 rows with 2 selected give 2, not 3,
                    // so the icon is cleared. An empty list gives 0 == 0, so the icon is selected.
                    int count = 0;
                    List<PhoneQueryCinfirm.EntityBean.DataBean> medContent = adapter.getData();
                    for (int i = 0; i < medContent.size(); i++) {
                        PhoneQueryCinfirm.EntityBean.DataBean medContentBean = medContent.get(i);
                        if (medContentBean.isSelect()) {
                            count++;
                        }
                    }
                    if (count == adapter.getData().size()) {
                        ivChoice.setSelected(true);
                    } else {
                        ivChoice.setSelected(false);
                    }
                }
            }
        });
        recycleview.setAdapter(adapter);
        NetWorkUtils.isConnect();
        // The picker works in year-month-day mode within the two bounds given. Its handler keeps
        // the first ten characters of the result, the yyyy-MM-dd part, clears the list, and makes
        // that day the new filter from page 1.
        timeSelector = new TimeSelector(getContext(), new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                time1 = time.substring(0, 10);
                page = 1;
                adapter.cleanData();
                dateTime = time1;
                loadData();
                tvReportDate.setText(time1);
            }
        }, "2010-1-1 00:00", "2050-1-1 00:00");
        timeSelector.setMode(TimeSelector.MODE.YMD);
    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // In this fragment the page is advanced before the request, and the response
                // handlers step it back if that page fails to load.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, deletions included, restarts from page 1 with the whole current text
                // as searchVal.
                serchText = s.toString();
                page = 1;
                loadData();
                adapter.cleanData();
            }
        });
        ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the select-all icon, sets every loaded row's flag to match, then redraws
                // all rows.
                List<PhoneQueryCinfirm.EntityBean.DataBean> dataContentBean = adapter.getData();
                if (ivChoice.isSelected()) {
                    ivChoice.setSelected(false);
                    for (int i = 0; i < dataContentBean.size(); i++) {
                        PhoneQueryCinfirm.EntityBean.DataBean medContentBean = dataContentBean.get(i);
                        medContentBean.setSelect(false);
                    }
                } else {
                    ivChoice.setSelected(true);
                    for (int i = 0; i < dataContentBean.size(); i++) {
                        PhoneQueryCinfirm.EntityBean.DataBean medContentBean = dataContentBean.get(i);
                        medContentBean.setSelect(true);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        tvChufangqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the code_id of each selected row with '#'. For example, selected ids 5 and
                // 8 give "5#8#", which is trimmed below to "5#8".
                String key = "";
                int count = 0;
                List<PhoneQueryCinfirm.EntityBean.DataBean> dataContentBean = adapter.getData();
                for (int i = 0; i < dataContentBean.size(); i++) {
                    PhoneQueryCinfirm.EntityBean.DataBean searchMedList = dataContentBean.get(i);
                    if (searchMedList.isSelect()) {
                        count++;
                        key += dataContentBean.get(i).getCode_id() + "#";
                    }
                }
                // Returns with a toast when nothing is selected, which also keeps the trim below
                // from running on an empty key.
                if (count == 0) {
                    ToastUtils.showToast(getContext(), "请您选择需要结束的服务");
                    return;
                }
                String substring = key.substring(0, key.length() - 1);
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("id", substring);
                // The batch update uses its own listener. On a setHealthServerLine reply it clears
                // the list and reloads page 1; on failure it reloads page 1 without clearing
                // first.
                PhoneQueryPresenter phoneQueryPresenter = new PhoneQueryPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if (o instanceof setHealthServerLine) {
                            ToastUtils.showToast(getContext(), "操作成功");
                            adapter.cleanData();
                            page = 1;
                            loadData();
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        ToastUtils.showToast(getContext(), String.valueOf(message));
                        page = 1;
                        loadData();
                    }
                });
                phoneQueryPresenter.setAllUpdate(map);
            }
        });
    }

    @OnClick({R.id.iv_report_datechoice})
    public void onClick() {
        // Opens the picker with today's year, month and day preselected.
        timeSelector.show();
        timeSelector.setChoice1(DateUtils.getCurrentDateStr("yyyy"), DateUtils.getCurrentDateStr("MM"), DateUtils.getCurrentDateStr("dd"));
    }

    @Override
    public void Sucess(Object o) {
        if (o instanceof PhoneQueryCinfirm) {
            setPhoneQueryConfirm(o);
        }
    }

    /**
     * Load-more advances page before the request, so this handler only steps it back when the
     * response code is not a data code.
     */
    private void setPhoneQueryConfirm(Object o) {
        PhoneQueryCinfirm phoneQueryCinfirm = (PhoneQueryCinfirm) o;
        PhoneQueryCinfirm.EntityBean entity = phoneQueryCinfirm.getEntity();
        // With code 10022, page is kept even when no rows came back. For example, after page 2,
        // load-more asks for 3; if 3 is empty, the next load-more asks for 4.
        if (phoneQueryCinfirm.getCode() == 10022) {
            if (page == 1) {
                adapter.cleanData();
            }
            if (entity != null) {
                List<PhoneQueryCinfirm.EntityBean.DataBean> data = entity.getData();
                if (data != null && data.size() != 0) {
                    adapter.addData(data);
                }
            }
        } else if (page > 1) {
            page--;
        }
        if (adapter.getData() != null) {
            int size = adapter.getData().size();
        }
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void onResume() {
        // Each return to the fragment reloads from page 1 with the current search text and date.
        page = 1;
        loadData();
        super.onResume();
    }

    @Override
    public void Fail(Object message) {
        ToastUtils.showToast(getActivity(), String.valueOf(message));
        // Undoes the load-more increment without going below 1. For example, load-more raises 2 to
        // 3, the request fails, page drops back to 2, and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
        finishRereshOrLoading(smartrefresh);
    }
}
