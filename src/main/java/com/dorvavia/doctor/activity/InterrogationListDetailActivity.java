/*
 * Shows one patient's questionnaire answers, with a header line and the attached pictures, in
 * three lists. `initView` copies four ids from the launching Intent, sets up the lists and their
 * adapters, and sets an initial loading status from connectivity. `loadData` sends those ids and
 * the current token through `InterrogationListDetailPresenter`, and relies on `initView` having
 * stored them first. The presenter answers through the `NetWorkListener` callbacks `Sucess` and
 * `Fail`. `Sucess` passes an `InterrogationListDetail` result to `setList`, which fills either the
 * grouped adapter or the grid adapter and then the image adapter.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.dorvavia.doctor.adapter.CheckImageAdapter;
import com.dorvavia.doctor.adapter.InterrogationListDetailAdapter;
import com.dorvavia.doctor.adapter.InterrogationListDetailAdapterTerm;
import com.dorvavia.doctor.bean.InterrogationListDetail;
import com.dorvavia.doctor.presenter.InterrogationListDetailPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterrogationListDetailActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.recyclerviewimgage)
    RecyclerView recyclerviewimgage;
    @BindView(R.id.tv_name_addage)
    TextView tvAgeAddName;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * These four ids come from Intent extras in `initView` and are sent unchanged as request
     * parameters. Each is null when its extra is absent.
     */
    private String vote_id;
    private String patient_id;
    private String date_add;
    private String order_id;
    private InterrogationListDetailAdapter adapter;
    private InterrogationListDetailAdapterTerm adapter1;
    /**
     * Distinct type names in first-seen order. Nothing here clears the list, so names pile up if
     * `setList` runs more than once.
     */
    private List<String> dataArr = new ArrayList<>();
    private CheckImageAdapter checkImageAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_interrogation_list_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        vote_id = intent.getStringExtra("vote_id");
        patient_id = intent.getStringExtra("patient_id");
        date_add = intent.getStringExtra("date_add");
        order_id = intent.getStringExtra("order_id");
        adapter1 = new InterrogationListDetailAdapterTerm( this);
        adapter = new InterrogationListDetailAdapter( this);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this));
        // The flat answer list uses a two-column grid, and the grouped list (`recyclerview1`) uses
        // a single column.
        recyclerview.setLayoutManager(new GridLayoutManager(this,2));
        recyclerview.setAdapter(adapter);
        recyclerview1.setAdapter(adapter1);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("诊前问卷", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        checkImageAdapter = new CheckImageAdapter(this);
        recyclerviewimgage.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerviewimgage.setAdapter(checkImageAdapter);
        recyclerviewimgage.setNestedScrollingEnabled(false);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview1.setNestedScrollingEnabled(false);
        // The status is 4 when connected and 3 when not. `Sucess` later sets 0 and `Fail` sets 2.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(4);
        } else {
            loadingLayout.setStatus(3);
        }
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
            map.put("vote_id",vote_id);
            map.put("patient_id",patient_id);
            map.put("date_add",date_add);
            map.put("order_id",order_id);
            // The token is read from `UserUtils` when the request is built, not stored with the
            // ids.
            map.put("token",UserUtils.token());
        // The presenter gets this activity as its listener, so the reply arrives in `Sucess` or
        // `Fail`.
        new InterrogationListDetailPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object sucessJson) {
        // A reply is ignored when `isViewBound` is false or when it is not an
        // `InterrogationListDetail`, and then the loading status stays as it was.
        if (isViewBound) {
            if (sucessJson instanceof InterrogationListDetail) {
                loadingLayout.setStatus(0);
                setList(sucessJson);
            }
        }
    }

    private void setList(Object sucessJson) {
        InterrogationListDetail interrogationListDetail = (InterrogationListDetail) sucessJson;
        InterrogationListDetail.EntityBean entity = interrogationListDetail.getEntity();
        if(null!=entity)
        {
            List<InterrogationListDetail.EntityBean.ArrBean> arr = entity.getArr();
            if(null!=arr)
            {
                // This deduplicates by a linear `contains`. For example, type names A, B, A give
                // `dataArr` = [A, B]. A null type name is kept once like any other value.
                for (int i=0;i<arr.size();i++){
                    String type_name = arr.get(i).getType_name();
                    if(!dataArr.contains(type_name))
                    {
                        dataArr.add(type_name);
                    }
                }
                // Only the first item's type name picks the layout. If it is non-null, the grouped
                // adapter gets the names and the full list. An empty list, or a null first name,
                // goes to the grid adapter instead.
                if(arr.size()!=0&&arr.get(0).getType_name()!=null){
                    adapter1.addData(dataArr);
                    adapter1.setArr(arr);
                }else{
                    Log.i("weeewew", "shipei "+arr.size());
                    adapter.addData(arr);

                }
                // The header uses only the first item's name, patient name and fill time. It is
                // left unchanged when the list is empty.
                if(arr.size()!=0)
                {
                    InterrogationListDetail.EntityBean.ArrBean arrBean = arr.get(0);
                    tvAgeAddName.setText("姓名："+arrBean.getName()+"---"+arrBean.getPatient_name()+" "+"填写时间："+arrBean.getDate_add());
                }
            }
            List<InterrogationListDetail.EntityBean.PicBean> pic = entity.getPic();
            // A null picture list is treated as empty, so the image adapter still receives a list.
            if(null==pic)
            {
                pic = new ArrayList<>();
            }
            //图片信息
            List<String> data = new ArrayList<>();
            for (InterrogationListDetail.EntityBean.PicBean picBean:pic){
                String url = picBean.getFile();
                // One file value may hold several names joined by '#', and each gets that bean's
                // `getPicNormalSrc()` prefix. With prefix P, "a.jpg#b.jpg" gives Pa.jpg and
                // Pb.jpg. `String.split` drops trailing empty parts, so "a.jpg#" gives only
                // Pa.jpg.
                if(url.contains("#"))
                {
                    String[] split = url.split("#");
                    for(int k=0;k<split.length;k++){
                        data.add(picBean.getPicNormalSrc()+split[k]);
                    }
                }else{
                    data.add(picBean.getPicNormalSrc()+url);
                }
            }
            checkImageAdapter.addData(data);
        }
    }

    @Override
    public void Fail(Object failTag) {
        if (isViewBound) {
            // `String.valueOf` turns a null tag into the text "null" rather than throwing.
            ToastUtils.showToast(this, String.valueOf(failTag));
            loadingLayout.setStatus(2);
        }
    }
}
