/*
 * Edits one saved medicine template, chosen by position from the full template list. loadData
 * fetches every template through TempleMediaPresenter. Sucess then picks the entry at the
 * "postion" extra, stores its dia_id, passes its id to EditTemplateAdapter, and fills the name
 * field and the medicine rows. Saving sends the edited name with dia_id through
 * EditTempMediaPresenter, and a status of 1 posts a "deleteTemp" MessageEvent. A TempEvent of
 * "edittemp" clears the rows and reloads the list.
 */
package com.dorvavia.chat.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.EditTemplateAdapter;
import com.dorvavia.chat.bean.TempEvent;
import com.dorvavia.chat.bean.TemplateMedia;
import com.dorvavia.chat.bean.UpdateMoudleName;
import com.dorvavia.chat.presenter.EditTempMediaPresenter;
import com.dorvavia.chat.presenter.TempleMediaPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 编辑模板
 */

public class EditTemplateMediaActivity extends BaseActivity implements NetWorkListener {
    private EditTemplateAdapter adapter;
    private TextView tvTopbarTitle;
    private LinearLayout llMainTopbar;
    private TextView tvCommit;
    private ImageView ivTopbarBack;
    private RecyclerView recyclerView;
    private TextView tvAddMedia;
    private EditText et_moudle_name;
    /**
     * Set by setMedia from the selected template; it stays null until the first TemplateMedia
     * response with a non-empty list arrives.
     */
    private String dia_id;
    /**
     * Index into the template list returned by the server; it defaults to 0 and must be below that
     * list's size, or get(postion) throws.
     */
    private int postion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_template_media;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        init();
        postion = getIntent().getIntExtra("postion", 0);
        tvAddMedia = (TextView) findViewById(R.id.tv_add_media);
        adapter = new EditTemplateAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        et_moudle_name = (EditText) findViewById(R.id.et_moudle_name);
    }

    @Override
    protected void loadData() {
        getData();
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // Fetches all templates; the one to edit is picked on the client in setMedia.
        new TempleMediaPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {
        tvAddMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects zero length, so a name of spaces passes this
                // check.
                if (TextUtils.isEmpty(et_moudle_name.getText())) {
                    ToastUtils.showToast(EditTemplateMediaActivity.this, "请输入模板名称");
                    return;
                }
                Map<String,Object> map=new HashMap<>();
                map.put("token",UserUtils.token());
                map.put("diagnosis_name",et_moudle_name.getText().toString());
                map.put("dia_id",dia_id);
                // The rename uses its own anonymous listener, so its response bypasses this
                // activity's Sucess, which handles only TemplateMedia.
                new EditTempMediaPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if(isViewBound){
                            if(o instanceof UpdateMoudleName){
                                setUpdateMoudleName(o);
                            }
                        }
                    }

                    @Override
                    public void Fail(Object message) {

                    }
                }).updateMoudleName(map);
            }
        });
    }

    private void setUpdateMoudleName(Object object){
        UpdateMoudleName updateMoudleName= (UpdateMoudleName) object;
        // Status 1 posts "deleteTemp" for other subscribers; the server message is shown as a
        // toast whatever the status.
        if(updateMoudleName.getStatus()==1){
            MessageEvent messageEvent=new MessageEvent();
            messageEvent.setMessage("deleteTemp");
            EventBus.getDefault().post(messageEvent);
        }
        ToastUtils.showToast(this,updateMoudleName.getMsg());

    }

    private void init() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        tvTopbarTitle = (TextView) findViewById(R.id.tv_topbar_title);
        llMainTopbar = (LinearLayout) findViewById(R.id.ll_main_topbar);
        tvCommit = (TextView) findViewById(R.id.tv_topbar_commit);
        ivTopbarBack = (ImageView) findViewById(R.id.iv_topbar_back);
        setTitle("编辑药品模板", tvTopbarTitle);
        setBack(ivTopbarBack);
        tvCommit.setVisibility(View.VISIBLE);
        tvCommit.setText("保存");
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }

    @Subscribe
    public void Event(TempEvent messageEvent) {
        // The rows are cleared before reloading because setMedia only appends, which would
        // otherwise list the medicines twice.
        if (messageEvent.getMessage().equals("edittemp")) {
            adapter.cleanData();
            getData();
        }
    }

    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            // Responses of any other type are ignored.
            if (o instanceof TemplateMedia) {
                setMedia(o);
            }
        }
    }

    private void setMedia(Object o) {
        TemplateMedia templateMedia = (TemplateMedia) o;
        TemplateMedia.EntityBean entity = templateMedia.getEntity();
        if (entity != null) {
            List<TemplateMedia.EntityBean.MbListBean> mbList = entity.getMbList();
            // An empty list leaves the screen blank; a list shorter than postion + 1 throws, for
            // example postion 2 with only 2 templates.
            if (mbList.size() != 0) {
                dia_id = mbList.get(postion).getDia_id();
                adapter.setMoudleId(mbList.get(postion).getId());
                et_moudle_name.setText(mbList.get(postion).getDiagnosis_name());
                adapter.addData(mbList.get(postion).getMedContent());
            }
        }

    }

    @Override
    public void Fail(Object message) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
