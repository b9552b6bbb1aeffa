/*
 * Lists templates in a swipeable list with delete and edit actions, and keeps that list in step
 * with the server. initView registers with EventBus, binds views and sets up a right-side menu of
 * delete, then edit. onResume clears the adapter and calls getData, which asks
 * TempleMediaPresenter for the templates. Sucess routes replies by type: TemplateMedia fills the
 * list, and a DeleteTempMedia refetches it on success. EventBus messages from other screens either
 * force a refetch or close this activity.
 */
package com.dorvavia.chat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.DensityUtil;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.TemplateMediaAdapter;
import com.dorvavia.chat.bean.DeleteTempMedia;
import com.dorvavia.chat.bean.EditTempMedia;
import com.dorvavia.chat.bean.TemplateMedia;
import com.dorvavia.chat.bean.TemplateMediaBean;
import com.dorvavia.chat.presenter.EditTempMediaPresenter;
import com.dorvavia.chat.presenter.TempleMediaPresenter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TemplateMediaActivity extends BaseActivity implements NetWorkListener, OnItemMenuClickListener {
    private TextView tvTopbarTitle;
    private LinearLayout llMainTopbar;
    private TextView tvCommit;
    private ImageView ivTopbarBack;

    private SwipeRecyclerView recyclerView;
    private LinearLayout ll_moudle;
    private TemplateMediaAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_template_media;
    }

    @Override
    protected void initView() {
        // Registering lets Event receive the deleteTemp and close messages posted from other
        // screens.
        EventBus.getDefault().register(this);
        init();
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerview);
        adapter=new TemplateMediaAdapter(this);
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                SwipeMenuItem deleteItem = new SwipeMenuItem(TemplateMediaActivity.this); // 各种文字和图标属性设置。
                deleteItem.setText("删除").setWidth(DensityUtil.dp2px(TemplateMediaActivity.this, 50)).setHeight(FrameLayout.LayoutParams.MATCH_PARENT).setTextColor(Color.parseColor("#ffffff"));
                deleteItem.setBackground(android.R.color.holo_red_light);
                rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧。


                SwipeMenuItem edtiItem = new SwipeMenuItem(TemplateMediaActivity.this); // 各种文字和图标属性设置。
                edtiItem.setText("编辑").setWidth(DensityUtil.dp2px(TemplateMediaActivity.this, 50)).setHeight(FrameLayout.LayoutParams.MATCH_PARENT).setTextColor(Color.parseColor("#ffffff"));
                edtiItem.setBackground(R.color.color_base_blue);
                rightMenu.addMenuItem(edtiItem);// 添加一个按钮到右侧。

            }
        };
        // 设置菜单创建器。
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // 开启拖拽。
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemMenuClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Performs the fetch for this screen, sending only the token. It is called from onResume,
     * after a successful delete, and on a deleteTemp event.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new TempleMediaPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {
        // Opens NewMoudleActivity with a plain startActivity, so no result comes back; the refetch
        // in onResume picks up any change on return.
        ll_moudle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent=new Intent(TemplateMediaActivity.this,NewMoudleActivity.class);
               startActivity(intent);
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        // Replies that arrive after the view is unbound are ignored.
        if (isViewBound) {
            if (o instanceof TemplateMedia) {
                setMedia(o);
            }
            if (o instanceof EditTempMedia) {

            }
            if (o instanceof DeleteTempMedia) {
                setEditTemp(o);
            }
        }
    }

    private void setEditTemp(Object o) {
        DeleteTempMedia editTempMedia =(DeleteTempMedia) o;
        ToastUtils.showToast(this, editTempMedia.getMsg());
        // The message is toasted first whatever the status; only status 1 clears and refetches, so
        // a failed delete keeps the current rows.
        if (editTempMedia.getStatus() == 1) {
            adapter.cleanData();
            getData();

        }
    }

    private void setMedia(Object o) {
        TemplateMedia templateMedia = (TemplateMedia) o;
        TemplateMedia.EntityBean templateMediaEntity = templateMedia.getEntity();
        // A null entity leaves the current rows in place.
        if (templateMediaEntity != null) {
            List<TemplateMedia.EntityBean.MbListBean> mbList = templateMediaEntity.getMbList();
            // Each reply replaces whatever the adapter already holds, so overlapping fetches
            // do not duplicate rows.
            adapter.cleanData();
            adapter.addData(mbList);
        }

    }

    @Override
    public void Fail(Object message) {
        // This screen has no loading layout, so a failure shows only a toast.
        if (isViewBound) {
            ToastUtils.showToast(this, String.valueOf(message));
        }
    }

    private void init() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        tvTopbarTitle = (TextView) findViewById(R.id.tv_topbar_title);
        llMainTopbar = (LinearLayout) findViewById(R.id.ll_main_topbar);
        tvCommit = (TextView) findViewById(R.id.tv_topbar_commit);
        ivTopbarBack = (ImageView) findViewById(R.id.iv_topbar_back);
        setTitle("常用药模板", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        ll_moudle = (LinearLayout) findViewById(R.id.ll_moudle);
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        menuBridge.closeMenu();

        List<TemplateMedia.EntityBean.MbListBean> data =
                adapter.getData();
        // The row's dia_id is read before the button is checked because the delete path needs it;
        // position 0 deletes, and any other index is treated as edit.
        String diaid = data.get(adapterPosition).getDia_id();
        int position = menuBridge.getPosition();
        if (position == 0) {// 删除按钮。
            deletTemp(diaid);
        } else {
            // The editor receives the whole list, wrapped in a TemplateMediaBean, plus the tapped
            // index under the key postion, so it can find the row within that list.
            TemplateMediaBean templateMediaBean=new TemplateMediaBean();
            templateMediaBean.setData(data);
            Intent intent = new Intent(this, EditTemplateMediaActivity.class);
            intent.putExtra("data",templateMediaBean);
            intent.putExtra("postion",adapterPosition);
            startActivity(intent);
        }

    }



    /**
     * Goes through EditTempMediaPresenter.delete with the token and dia_id; setEditTemp handles
     * the DeleteTempMedia reply that arrives in Sucess.
     */
    private void deletTemp(String diaid) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("dia_id", diaid);
        new EditTempMediaPresenter(this).delete(map);
    }




    /**
     * Delivered on the main thread, where the adapter can be changed and finish can be called.
     * deleteTemp clears and refetches the list, close finishes this screen, and any other message
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("deleteTemp")) {
            adapter.cleanData();
            getData();
        } else if (messageEvent.message.equals("close")) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        // The list is cleared and refetched here. Doing it in
        // onResume refreshes on first show and after returning from NewMoudleActivity or
        // EditTemplateMediaActivity.
        adapter.cleanData();
        // Clearing first keeps stale rows from showing while the request is in flight.
        getData();
        super.onResume();
    }
}
