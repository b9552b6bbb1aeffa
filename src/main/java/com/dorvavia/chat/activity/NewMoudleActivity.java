/*
 * Builds a new medicine template from a name and a list of medicines. The add row opens
 * AddMediaActivity with type 1, and medicines come back as MedicinalBean events on the main
 * thread. A type-2 event either raises the count of a row with the same medicinal_id or adds the
 * medicine with count 1. Saving requires a name and at least one medicine, then serialises the
 * adapter's list to JSON and sends it with the name through EditTempMediaPresenter.addMoudle. The
 * EventBus subscription lasts from initView to onDestroy.
 */
package com.dorvavia.chat.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.OpenMediaAdapter;
import com.dorvavia.chat.bean.AddMoudle;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.presenter.EditTempMediaPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建模板
 */

public class NewMoudleActivity extends BaseActivity {
    private TextView tvTopbarTitle;
    private LinearLayout llMainTopbar;
    private TextView tvCommit;
    private ImageView ivTopbarBack;
    private RecyclerView recyclerView;
    private EditText et_search;
    private OpenMediaAdapter adapter;
    private LinearLayout ll_add_media;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_moudle;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        init();
        adapter=new OpenMediaAdapter(this);
        adapter.setType(3);
        recyclerView =  findViewById(R.id.recyclerview);
        ll_add_media=findViewById(R.id.ll_add_media);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        et_search=findViewById(R.id.et_search);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        ll_add_media.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(NewMoudleActivity.this,AddMediaActivity.class);
                // type 1 makes AddMediaActivity hide its template entry row.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is checked first, then the medicine list; if either check fails, a
                // prompt is shown and no request is sent.
                if(TextUtils.isEmpty(et_search.getText().toString())){
                    ToastUtils.showToast(NewMoudleActivity.this,"请输入模板名称");
                    return;
                }
                if(adapter.getData()==null||adapter.getData().size()==0){
                    ToastUtils.showToast(NewMoudleActivity.this,"请输入药品信息");
                    return;
                }
                edit();
            }
        });
    }

    private void init() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        tvTopbarTitle = (TextView) findViewById(R.id.tv_topbar_title);
        llMainTopbar = (LinearLayout) findViewById(R.id.ll_main_topbar);
        tvCommit = (TextView) findViewById(R.id.tv_topbar_commit);
        ivTopbarBack = (ImageView) findViewById(R.id.iv_topbar_back);
        setTitle("新建药品模板", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvCommit.setText("保存");
        setTopBar(40, llMainTopbar);
        tvCommit.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MediaList.EntityBean.MedicinalBean openMediaEvent){
        // Only type-2 events are handled; events of any other type are ignored.
        if(openMediaEvent.getType()==2){  //添加药品
            if(adapter.getData()!=null){
                List<MediaList.EntityBean.MedicinalBean> medicinalBeans = adapter.getData();
                // A linear scan by medicinal_id merges a repeated medicine into its existing row
                // instead of adding a second one.
                for (int i=0;i<medicinalBeans.size();i++){
                    String medicinal_id = medicinalBeans.get(i).getMedicinal_id();
                    if(TextUtils.equals(medicinal_id,openMediaEvent.getMedicinal_id())){
                        // The merged count adds the event's newCount to the stored count string;
                        // stored "2" plus newCount 3 gives 5, saved both as "5" and as 5. parseInt
                        // throws if the stored count is not numeric.
                        int newcount=openMediaEvent.getNewCount()+Integer.parseInt(medicinalBeans.get(i).getCount());
                        medicinalBeans.get(i).setCount(newcount+"");
                        medicinalBeans.get(i).setNewCount(newcount);
                        adapter.notifyDataSetChanged();
                        // The return skips the append below once a match has been merged.
                        return;
                    }
                }
            }
            // A medicine seen for the first time starts at count 1, whatever newCount the event
            // carried.
            openMediaEvent.setCount("1");
          openMediaEvent.setNewCount(1);
            adapter.adddData(openMediaEvent);
        }
    }

    public void edit(){
        Map<String,Object> map=new HashMap<>();
        map.put("token",UserUtils.token());
        map.put("diagnosis_name",et_search.getText().toString());
        List<MediaList.EntityBean.MedicinalBean> data = adapter.getData();
        Gson gson=new Gson();
        // The adapter's beans are serialised by Gson into one JSON string sent under "med".
        String json = gson.toJson(data);
        map.put("med",json);

        new EditTempMediaPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                if (o instanceof AddMoudle) {
                    AddMoudle editMediaBean = (AddMoudle) o;
                    ToastUtils.showToast(NewMoudleActivity.this, editMediaBean.getMsg());
                    // Only status 1 closes the screen; otherwise the toast is shown and the draft
                    // stays for another attempt.
                    if (editMediaBean.getStatus() == 1) {
                        finish();
                    }

                }
            }

            @Override
            public void Fail(Object message) {

            }
        }).addMoudle(map);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in initView so that no further events reach this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
