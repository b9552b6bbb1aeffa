/*
 * Shows a list of patients that is refreshed by a search request on each edit of the search box.
 * loadData first fills the list with locally stored search entries, converted into the network
 * bean type the adapter displays. Every text change sends the current text and the user's token
 * through a new presenter, and this activity, as NetWorkListener, receives the reply in Sucess. A
 * valid reply replaces the list's contents.
 */
package com.dorvavia.doctor.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.bean.SearchPatient;
import com.example.router.sqlite.SearchUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.SearchPatientAdapter;
import com.dorvavia.doctor.presenter.SerachPatientPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatientSearchActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    /**
     * Shared by loadData, which appends stored entries, and setSearch, which clears and refills it
     * with server results.
     */
    private SearchPatientAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_search;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("搜索结果", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTopBar(40, llMainTopbar);
        adapter = new SearchPatientAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        // Focus goes to the search box and the keyboard is forced open, so typing can start at
        // once; with SHOW_FORCED the keyboard stays until it is hidden explicitly.
        etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    @Override
    protected void loadData() {
        // Two SearchPatient types meet here: the imported one is the stored record, and the fully
        // qualified one is the network bean the adapter shows. Each record's name, patient id and
        // id are copied into a new bean.
        List<SearchPatient> instance = SearchUtils.getPatientInstance();
        List<com.dorvavia.doctor.bean.SearchPatient.EntityBean.DataBean> data = new ArrayList<>();
        // A null stored list leaves data empty, and addData still runs with that empty list.
        if (instance != null) {

            for (int i = 0; i < instance.size(); i++) {
                com.dorvavia.doctor.bean.SearchPatient.EntityBean.DataBean dataBean = new com.dorvavia.doctor.bean.SearchPatient.EntityBean.DataBean();
                dataBean.setName(instance.get(i).getName());
                dataBean.setPatient_id(instance.get(i).getPatientId());
                dataBean.setId(instance.get(i).getId());
                data.add(dataBean);
            }

        }
        adapter.addData(data);
    }

    @Override
    protected void setListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, deletions included, so each keystroke sends a request with
                // the whole current text, down to an empty string.
                search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void search(String s) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("autoVal", s);
        // A fresh presenter is built per request with this activity as listener, so its reply
        // arrives in Sucess or Fail.
        new SerachPatientPresenter(this).getData(map);
    }

    @Override
    public void Sucess(Object o) {
        // Replies are applied only while isViewBound is true and only when they are the network
        // SearchPatient bean; any other object is ignored.
        if (isViewBound && o instanceof com.dorvavia.doctor.bean.SearchPatient) {
            setSearch(o);
        }
    }

    @Override
    public void Fail(Object message) {

    }

    private void setSearch(Object o) {
        com.dorvavia.doctor.bean.SearchPatient appoint = (com.dorvavia.doctor.bean.SearchPatient) o;
        com.dorvavia.doctor.bean.SearchPatient.EntityBean entity = appoint.getEntity();
        // A missing entity or data list leaves the shown list unchanged; otherwise the list is
        // cleared first so an earlier search's results do not pile up.
        if (entity != null) {
            List<com.dorvavia.doctor.bean.SearchPatient.EntityBean.DataBean> data = entity.getData();
            if (data != null) {
                adapter.cleanData();
                adapter.addData(data);
                // Type 1 is set only after server results are shown; the stored entries added in
                // loadData leave the adapter's type unchanged.
                adapter.setType(1);
            }
        }
    }

    /**
     * Bound to the whole top bar container, so a tap anywhere on it, not only on the back icon,
     * closes the screen.
     */
    @OnClick(R.id.ll_main_topbar)
    public void onClick() {
        finish();
    }
}
