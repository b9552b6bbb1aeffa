/*
 * Lists patients ordered by name initial, with a WaveSideBar of initials for jumping between
 * letters. loadData sends the token, an initial (lastWord), a direction (downorup) and the page
 * counter for that direction. Sucess feeds the reply to setPatientTime, which adds rows and
 * rebuilds the side bar. Pull-up uses the initial of the last row and direction 1. Pull-down uses
 * the initial of the first row, with direction 2 once a letter has been picked on the side bar.
 * Login and logout events reset the state, and the search row opens a separate search screen.
 */
package com.dorvavia.doctor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.example.router.view.WaveSideBar;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.PatientSearchActivity;
import com.dorvavia.doctor.adapter.AlphabeticalOrderAdapter;
import com.dorvavia.doctor.bean.PatientByName;
import com.dorvavia.doctor.presenter.PateintByTimePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按姓名首字母排序Fragment
 */
public class AlphabeticalOrderFragment extends BaseFragment implements NetWorkListener {


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.edit_search)
    TextView editSearch;
    @BindView(R.id.side_bar)
    WaveSideBar waveSideBar;

    private AlphabeticalOrderAdapter alphabeticalOrderAdapter;
    private int page = 1;
    /**
     * 1 or 2. It is sent as "type" and picks both the page counter and the adapter method used for
     * the reply.
     */
    private int downorup = 1;
    /**
     * The initial sent as "initial". It starts at "A" and is reset to "A" on login.
     */
    private String lastWord = "A";
    /**
     * The page counter for direction 2 requests. Only login resets it, not a side-bar selection or
     * logout.
     */
    private int uPpage = 1;
    private int page1 = 1;
    /**
     * Starts true. A side-bar selection sets it false, which makes later pull-downs request
     * direction 2, and login sets it true again.
     */
    private boolean load = true;
    private boolean isClick;
    private int ccindex = 1;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public int getLayoutId() {

        return R.layout.layout_home_appoint_alphabetical;
    }

    /**
     * Nothing is sent while UserUtils.token() is empty. Otherwise the page counter matching
     * downorup goes out; for example, after two direction-1 replies with data, page is 3 and
     * uPpage is still 1.
     */
    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(UserUtils.token())) {
            Map<String, Object> map = new HashMap<>();

            map.put("token", UserUtils.token());

            if (downorup == 1) {
                map.put("page", page);
            } else {
                map.put("page", uPpage);
            }

            map.put("type", downorup);
            map.put("initial", lastWord);


            PateintByTimePresenter pateintByTimePresenter = new PateintByTimePresenter(this);
            pateintByTimePresenter.letterSort(map);
        }
    }

    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);

        alphabeticalOrderAdapter = new AlphabeticalOrderAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.setAdapter(alphabeticalOrderAdapter);
        editSearch.setText("请输入患者姓名");

        // The layout starts in the loading state only when connected. Sucess or Fail later
        // replaces it.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }

        waveSideBar.setIndexItems();
    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                downorup = 1;

                List<PatientByName.EntityBean.DataBean> dataBeans = alphabeticalOrderAdapter.getData();

                if (dataBeans != null) {
                    // A non-null list is assumed to hold at least one row, since the last index is
                    // read without a size check.
                    String initial = dataBeans.get(dataBeans.size() - 1).getInitial();

                    lastWord = initial;
                }

                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Before any side-bar pick this loads forward (direction 1). After a pick, for
                // example "M", it asks for direction 2 around the first row's initial using
                // uPpage.
                if (load) {
                    downorup = 1;
                } else {
                    downorup = 2;
                }


                List<PatientByName.EntityBean.DataBean> dataBeans = alphabeticalOrderAdapter.getData();
                if (dataBeans != null) {
                    String initial = dataBeans.get(0).getInitial();

                    lastWord = initial;

                }

                loadData();
            }
        });

        waveSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // A pick restarts the list at the chosen letter: rows cleared, page back to 1,
                // forward direction.
                alphabeticalOrderAdapter.cleanData();
                lastWord = index;
                page = 1;
                load = false;
                isClick = true;
                downorup = 1;
                loadData();
            }
        });

    }

    @Override
    public void Sucess(Object o) {
        if (isVisiable) {
            // The success state is set before parsing, and setPatientTime may then replace it with
            // the empty state.
            loadingLayout.setStatus(LoadingLayout.Success);
            finishRereshOrLoading(smartrefresh);
            if (o instanceof PatientByName) {
                setPatientTime(o);
            }
        }
    }

    /**
     * 病人列表数据
     */
    private void setPatientTime(Object o) {
        // Rows are added only when data is non-empty. Direction 1 advances page and calls addData,
        // and direction 2 advances uPpage and calls addData1, so an empty reply leaves both
        // counters unchanged.
        PatientByName pateintByTime = (PatientByName) o;
        if (pateintByTime.getEntity() != null) {
            List<PatientByName.EntityBean.DataBean> data = pateintByTime.getEntity().getData();
            List<PatientByName.EntityBean.LetterArrBean> letterArr = pateintByTime.getEntity().getLetterArr();

            if (data != null && data.size() != 0) {

                if (downorup == 1) {
                    page++;
                    alphabeticalOrderAdapter.addData(data);
                } else if (downorup == 2) {
                    uPpage++;
                    alphabeticalOrderAdapter.addData1(data);
                }
            }

            //侧边栏导航
            String[] datas = new String[letterArr.size()];
            for (int i = 0; i < datas.length; i++) {

                datas[i] = letterArr.get(i).getInitial();
            }
            waveSideBar.setIndexItems(datas);

            // The empty state appears only when the adapter holds no rows after this reply, not
            // merely because this reply had none.
            if (alphabeticalOrderAdapter.getData() == null || alphabeticalOrderAdapter.getData().size() == 0) {
                loadingLayout.setStatus(LoadingLayout.Empty);
            }

        } else {
            // A null entity shows the reply's message and switches to the empty state without
            // touching the side bar.
            ToastUtils.showToast(getActivity(), pateintByTime.getMsg());
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
    }

    @Override
    public void Fail(Object bean) {
        if (isVisiable) {
            finishRereshOrLoading(smartrefresh);
            // The failure object is shown through String.valueOf, so a null bean appears as
            // "null".
            ToastUtils.showToast(getActivity(), String.valueOf(bean));
            loadingLayout.setStatus(LoadingLayout.Error);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // On login every paging field returns to its start and the list reloads from "A". The
        // adapter is not cleared first.
        if (TextUtils.equals("login", event.getMessage())) {
            page = 1;
            uPpage = 1;
            isClick = false;
            load = true;
            lastWord = "A";
            downorup = 1;
            loadData();
            recycleview.smoothScrollToPosition(0);

        } else if (TextUtils.equals("logout", event.getMessage())) {
            // On logout the rows are cleared and the empty state is shown. uPpage, lastWord and
            // downorup keep their values until the next login.
            page = 1;
            alphabeticalOrderAdapter.cleanData();
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
    }

    @OnClick(R.id.ll_search)
    public void onClick() {
        // The search screen opens only when the inherited loginActivity() returns false.
        if (!loginActivity()) {
            startActivity(PatientSearchActivity.class);
        }
    }
}
