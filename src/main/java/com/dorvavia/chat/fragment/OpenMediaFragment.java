/*
 * Lists the medicines of a prescription being built for one patient and keeps that list in step
 * with bus events and imports. The rows live in OpenMediaAdapter. The fragment subscribes to
 * EventBus in initView and unsubscribes in onDestroy, and each MedicinalBean event either adjusts
 * the count of a matching row or appends a new row. The add button checks that every row has a
 * count before opening AddMediaActivity. The import button fetches a prescription by the copied
 * number, merges its counts into the store behind medicinalUtils and shows its items.
 */
package com.dorvavia.chat.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.tool.ToolUtils;
import com.example.router.bean.medAddListBean;
import com.example.router.bean.medListBean;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.example.router.sqlite.medicinalUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.activity.AddMediaActivity;
import com.dorvavia.chat.adapter.OpenMediaAdapter;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.popowindow.SendMediaPopowindow;
import com.dorvavia.chat.presenter.AddMediaRecorderPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenMediaFragment extends BaseFragment {
    private TextView tvPreChuFang;
    private TextView tvAddMeidia;
    private TextView tvImport;
    private RecyclerView recyclerView;
    private OpenMediaAdapter adapter;
    private String patient_id;
    /**
     * Replaced by a new instance on each import click made while the adapter has data.
     */
    private SendMediaPopowindow sendMediaPopowindow;
    private List<MediaList.EntityBean.MedicinalBean> medicinalBeans= new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment_openmedia_patient;
    }

    @Override
    public void loadData() {


    }

    @Override
    public void initView(View view) {
        // Paired with unregister in onDestroy so events stop reaching this fragment once it is
        // destroyed. Registering the same instance twice makes EventBus throw.
        EventBus.getDefault().register(this);
        patient_id = getArguments().getString("patient_id");
        adapter = new OpenMediaAdapter(getActivity());
        init(view);
        // init must run before this line because it is what looks up recyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

    }

    private void init(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        tvAddMeidia = view.findViewById(R.id.tv_add_media);
        tvPreChuFang = view.findViewById(R.id.tv_pre_chufang);
        tvImport = view.findViewById(R.id.tv_import);
    }

    @Override
    public void setListener() {

        tvPreChuFang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tvAddMeidia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is blocked by the first row whose count is null or empty. The toast
                // names that medicine and the handler returns. The count text is not parsed here,
                // so any non-empty value passes.
                if (adapter.getData()!=null){
                    List<MediaList.EntityBean.MedicinalBean> medData = adapter.getData();
                    for (int i = 0; i < medData.size(); i++) {
                        if (medData.get(i).getCount()==null||TextUtils.isEmpty(medData.get(i).getCount())){
                            ToastUtils.showToast(getContext(), "您所选的"+medData.get(i).getMedicinal_name()+"数量有误，必须大于0");
                            return;
                        }
                    }
                }
                Intent intent = new Intent(getActivity(), AddMediaActivity.class);
                intent.putExtra("patient_id", patient_id);
                startActivity(intent);
            }
        });

        tvImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // getCopy is read once for this check and again when the request is built. In
                    // the popup path that second read happens at confirmation time, so the number
                    // sent is whatever is copied then.
                    if (TextUtils.isEmpty(ToolUtils.getCopy(getContext()))) {
                        ToastUtils.showToast(getContext(), "请先复制处方号");
                    }else {

                        // With adapter data present, the import waits for confirmation in a type-1
                        // SendMediaPopowindow; with null data it requests at once. Both paths
                        // build the same params and have identical reply handling.
                        if (adapter.getData()!=null){
                            sendMediaPopowindow=new SendMediaPopowindow();
                            sendMediaPopowindow.setType(1);
                            sendMediaPopowindow.show(getContext());
                            sendMediaPopowindow.showpop(getContext());
                            if (sendMediaPopowindow.getType()==1){
                                sendMediaPopowindow.setListener(new SendMediaPopowindow.onListener() {
                                    @Override
                                    public void click() {
                                        Map<String, Object> params = new HashMap<>();
                                        params.put("cf_num", ToolUtils.getCopy(getContext()));
                                        params.put("token", UserUtils.token());
                                        new AddMediaRecorderPresenter(new NetWorkListener() {
                                            @Override
                                            public void Sucess(Object o) {
                                                MediaList mediaList = (MediaList) o;
                                                // Reply code 10013 shows a toast and stops, leaving
                                                // the list and the store unchanged.
                                                if (mediaList.getCode() == 10013) {
                                                    ToastUtils.showToast(getContext(), "未找到处方单");
                                                    return;
                                                }
                                                // A null entity does nothing; an entity with an
                                                // empty medicine list only shows a toast.
                                                if (mediaList.getEntity() != null) {
                                                    if (mediaList.getEntity().getMedicinal().size() >0) {
                                                        // cleanData and medBack both run before the store is
                                                        // read in the loop below, so the merge sees the
                                                        // store as medBack leaves it.
                                                        adapter.cleanData();
                                                        medicinalUtils.medBack();
                                                        List<MediaList.EntityBean.MedicinalBean> medListBeans = mediaList.getEntity().getMedicinal();
                                                        if (adapter.getData()!=null){
                                                            List<MediaList.EntityBean.MedicinalBean> medicinalBeans = adapter.getData();
                                                            if (medicinalBeans.size()!=0){
                                                                for (int i = 0; i < medicinalBeans.size(); i++) {
                                                                    if (medicinalBeans.get(i).getMedicinal_id().equals(medicinalBeans.get(i).getMedicinal_id())){
                                                                        medicinalBeans.get(i).setCount((Integer.parseInt(medicinalBeans.get(i).getCount())+Integer.parseInt(medicinalBeans.get(i).getCount()))+"");
                                                                        adapter.remove(i);
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        // Each imported medicine is merged into the store.
                                                        // The store list is fetched anew on every pass. A
                                                        // stored entry with the same medicinal_id gets the
                                                        // sum of both counts, and an id with no stored match
                                                        // is inserted with the imported count.
                                                        for (int i = 0; i < medListBeans.size(); i++) {
                                                            List<medListBean> instance = medicinalUtils.getInstance();
                                                            if (instance!=null&&instance.size()>0) {
                                                                medListBean medListBean = new medListBean();
                                                                int pdType=0;
                                                                for (int j = 0; j < instance.size(); j++) {
                                                                    if (TextUtils.equals(instance.get(j).getMedicinal_id(),medListBeans.get(i).getMedicinal_id())) {
                                                                        // Both counts must be integer strings or parseInt
                                                                        // throws and ends the handler. For example, stored
                                                                        // "2" plus imported "3" updates that entry to "5"
                                                                        // under the stored entry's id.
                                                                        int setCountNum = Integer.parseInt(instance.get(j).getCount())+Integer.parseInt(medListBeans.get(i).getCount());
                                                                        medListBean.setCount(setCountNum+"");
                                                                        medListBean.setId(instance.get(j).getId());
                                                                        medListBean.setMedicinal_id(medListBeans.get(i).getMedicinal_id());
                                                                        medicinalUtils.updateMed(medListBean);
                                                                        // Marks that at least one stored entry matched, so
                                                                        // the insert below is skipped. Every matching entry
                                                                        // is updated, not just the first.
                                                                        pdType=1;
                                                                    }
                                                                }
                                                                if (pdType==0){
                                                                    Log.i("weeewew","bbb");
                                                                    medAddListBean medAddListBean=new medAddListBean();
                                                                    medAddListBean.setCount(medListBeans.get(i).getCount());
                                                                    medAddListBean.setMedicinal_id(medListBeans.get(i).getMedicinal_id());
                                                                    medicinalUtils.inertMed(medAddListBean);
                                                                }
                                                            }else {
                                                                Log.i("weeewew","aaaa");
                                                                medAddListBean medAddListBean=new medAddListBean();
                                                                medAddListBean.setCount(medListBeans.get(i).getCount());
                                                                medAddListBean.setMedicinal_id(medListBeans.get(i).getMedicinal_id());
                                                                medicinalUtils.inertMed(medAddListBean);
                                                            }
                                                        }
                                                        // The rows shown carry the counts from the reply,
                                                        // not the summed counts written to the store.
                                                        adapter.addData(medListBeans);
                                                        
                                                    } else {
                                                        ToastUtils.showToast(getContext(), "该处方单暂无数据");
                                                    }
                                                }
                                            }

                                            @Override
                                            public void Fail(Object message) {
                                                // Failures only log and toast the message; the list
                                                // and the store are left as they were.
                                                Log.i("weeewew","message="+message);
                                                ToastUtils.showToast(getContext(), String.valueOf(message));
                                            }
                                        }).getCfMed(params);
                                    }
                                });
                            }
                        }else {
                            // Same request as the popup path, sent immediately without
                            // confirmation.
                            Map<String, Object> params = new HashMap<>();
                            params.put("cf_num", ToolUtils.getCopy(getContext()));
                            params.put("token", UserUtils.token());
                            new AddMediaRecorderPresenter(new NetWorkListener() {
                                @Override
                                public void Sucess(Object o) {
                                    MediaList mediaList = (MediaList) o;
                                    if (mediaList.getCode() == 10013) {
                                        ToastUtils.showToast(getContext(), "未找到处方单");
                                        return;
                                    }
                                    if (mediaList.getEntity() != null) {
                                        if (mediaList.getEntity().getMedicinal().size() >0) {
                                            adapter.cleanData();
                                            medicinalUtils.medBack();
                                            List<MediaList.EntityBean.MedicinalBean> medListBeans = mediaList.getEntity().getMedicinal();
                                            if (adapter.getData()!=null){
                                                List<MediaList.EntityBean.MedicinalBean> medicinalBeans = adapter.getData();
                                                if (medicinalBeans.size()!=0){
                                                    for (int i = 0; i < medicinalBeans.size(); i++) {
                                                        if (medicinalBeans.get(i).getMedicinal_id().equals(medicinalBeans.get(i).getMedicinal_id())){
                                                            medicinalBeans.get(i).setCount((Integer.parseInt(medicinalBeans.get(i).getCount())+Integer.parseInt(medicinalBeans.get(i).getCount()))+"");
                                                            adapter.remove(i);
                                                        }
                                                    }
                                                }
                                            }

                                            // Same merge as the popup path: summed counts for
                                            // stored ids and inserts for new ones.
                                            for (int i = 0; i < medListBeans.size(); i++) {
                                                List<medListBean> instance = medicinalUtils.getInstance();
                                                if (instance!=null&&instance.size()>0) {
                                                    medListBean medListBean = new medListBean();
                                                    int pdType=0;
                                                    for (int j = 0; j < instance.size(); j++) {
                                                        if (TextUtils.equals(instance.get(j).getMedicinal_id(),medListBeans.get(i).getMedicinal_id())) {
                                                            int setCountNum = Integer.parseInt(instance.get(j).getCount())+Integer.parseInt(medListBeans.get(i).getCount());
                                                            medListBean.setCount(setCountNum+"");
                                                            medListBean.setId(instance.get(j).getId());
                                                            medListBean.setMedicinal_id(medListBeans.get(i).getMedicinal_id());
                                                            medicinalUtils.updateMed(medListBean);
                                                            pdType=1;
                                                        }
                                                    }
                                                    if (pdType==0){
                                                        Log.i("weeewew","bbb");
                                                        medAddListBean medAddListBean=new medAddListBean();
                                                        medAddListBean.setCount(medListBeans.get(i).getCount());
                                                        medAddListBean.setMedicinal_id(medListBeans.get(i).getMedicinal_id());
                                                        medicinalUtils.inertMed(medAddListBean);
                                                    }
                                                }else {
                                                    Log.i("weeewew","aaaa");
                                                    medAddListBean medAddListBean=new medAddListBean();
                                                    medAddListBean.setCount(medListBeans.get(i).getCount());
                                                    medAddListBean.setMedicinal_id(medListBeans.get(i).getMedicinal_id());
                                                    medicinalUtils.inertMed(medAddListBean);
                                                }
                                            }
                                            // As in the popup path, the reply's own counts are
                                            // what the list shows.
                                            adapter.addData(medListBeans);
                                        } else {
                                            ToastUtils.showToast(getContext(), "该处方单暂无数据");
                                        }
                                    }
                                }

                                @Override
                                public void Fail(Object message) {
                                    Log.i("weeewew","message="+message);
                                    ToastUtils.showToast(getContext(), String.valueOf(message));
                                }
                            }).getCfMed(params);
                        }

                    }




            }
        });
    }

    /**
     * Delivered on the main thread, where the adapter updates below must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MediaList.EntityBean.MedicinalBean openMediaEvent) {
        Log.i("weeewew","getType==="+openMediaEvent.getType());
        // Events of type 2 are ignored entirely.
        if (openMediaEvent.getType()!=2) {
            if (adapter.getData()!=null){
                List<MediaList.EntityBean.MedicinalBean> medicinalBeans = adapter.getData();
                if (medicinalBeans.size()!=0){
                    for (int i = 0; i < medicinalBeans.size(); i++) {
                        // The first row with the same medicinal_id is changed and the method
                        // returns, so a matching event never appends a row.
                        if (TextUtils.equals(medicinalBeans.get(i).getMedicinal_id(),openMediaEvent.getMedicinal_id())){
                            int newcount=0;
                            // creType 1 adds the event count to the row's newCount, and any other
                            // creType subtracts it. For example, newCount 3 with count "2" gives 5
                            // or 1. The event count must be an integer string.
                            if (openMediaEvent.getCreType()==1) {
                                 newcount = (Integer.parseInt(openMediaEvent.getCount()) + medicinalBeans.get(i).getNewCount());
                            }else {
                                 newcount = (medicinalBeans.get(i).getNewCount() - Integer.parseInt(openMediaEvent.getCount()));
                            }
                                Log.i("weeewew","newcount");
                            // Only a result of exactly zero removes the row, e.g. newCount 2 minus
                            // "2". Otherwise the result is written to both the count text and
                            // newCount so they stay equal.
                            if (newcount==0){
                                adapter.remove(i);
                                adapter.notifyDataSetChanged();
                                return;
                            }
                                medicinalBeans.get(i).setCount(newcount+"");
                                medicinalBeans.get(i).setNewCount(newcount);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }

            }

           // Reached when no row matched or the adapter returned null or an empty list. Null, "1",
           // "0" or a negative count become 1, and a count above 1 is kept, e.g. "4" gives count
           // "4" and newCount 4.
           if (openMediaEvent.getCount()!=null) {
               if (Integer.parseInt(openMediaEvent.getCount())>1){
                   openMediaEvent.setCount(openMediaEvent.getCount());
                   openMediaEvent.setNewCount(Integer.parseInt(openMediaEvent.getCount()));
               }else {
                   openMediaEvent.setCount("1");
                   openMediaEvent.setNewCount(1);
               }

           }else {
               openMediaEvent.setCount("1");
               openMediaEvent.setNewCount(1);
           }
            // The event object itself, with its normalised counts, is passed to adddData.
            adapter.adddData(openMediaEvent);
        }
    }

    /**
     * Returns whatever the adapter returns; callers should allow for null, as the checks in this
     * class do.
     */
    public List<MediaList.EntityBean.MedicinalBean> getData() {
        return adapter.getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus delivery to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
