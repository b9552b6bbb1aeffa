/*
 * Shows the user's quick replies in a swipeable list and lets them add, edit or delete entries on
 * the server. initView binds the views through init, builds a right-side swipe menu, and sets the
 * first loading state. loadData asks QuickReplyPresenter for the list. Both list and delete
 * replies return through Sucess, which routes them by result type. Adding and editing both open
 * AddQuickReplyActivity with request code 17, and a successful result from it triggers a reload.
 */
package com.dorvavia.chat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.DensityUtil;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.DeleteReplay;
import com.dorvavia.chat.bean.QuickReplyList;
import com.dorvavia.chat.presenter.DeleteReplayPresenter;
import com.dorvavia.chat.presenter.QuickReplyPresenter;
import com.weavey.loading.lib.LoadingLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the network listener for both presenters it creates and as the handler for swipe-menu
 * taps, so every server reply ends up in Sucess or Fail.
 */
public class QuickReplyActivity extends BaseActivity implements NetWorkListener, OnItemMenuClickListener {
    SwipeRecyclerView recyclerView;
    private QuickReplyAdapter adapter;
    private TextView tvTopbarTitle;
    private TextView tvCommit;
    private LoadingLayout loadingLayout;
    private ImageView ivTopbarBack;
    private LinearLayout llMainTopbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_reply;
    }

    @Override
    protected void initView() {
        // Must run first, because it binds recyclerView and loadingLayout, which the rest of this
        // method dereferences.
        init();
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                SwipeMenuItem deleteItem = new SwipeMenuItem(QuickReplyActivity.this); // 各种文字和图标属性设置。
                deleteItem.setText("删除").setWidth(DensityUtil.dp2px(QuickReplyActivity.this, 50)).setHeight(FrameLayout.LayoutParams.MATCH_PARENT).setTextColor(Color.parseColor("#ffffff"));
                deleteItem.setBackground(android.R.color.holo_red_light);
                rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧。


                SwipeMenuItem edtiItem = new SwipeMenuItem(QuickReplyActivity.this); // 各种文字和图标属性设置。
                edtiItem.setText("编辑").setWidth(DensityUtil.dp2px(QuickReplyActivity.this, 50)).setHeight(FrameLayout.LayoutParams.MATCH_PARENT).setTextColor(Color.parseColor("#ffffff"));
                edtiItem.setBackground(R.color.color_base_blue);
                rightMenu.addMenuItem(edtiItem);// 添加一个按钮到右侧。

            }
        };
        // 设置菜单创建器。
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // 开启拖拽。
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuickReplyAdapter(this);
        // 设置菜单Item点击监听。
        recyclerView.setOnItemMenuClickListener(this);
        recyclerView.setAdapter(adapter);
        // Only sets the first status; the request itself is made in loadData, and Sucess or Fail
        // replace this state.
        if (NetWorkUtils.isConnect())
            loadingLayout.setStatus(LoadingLayout.Loading);
        else
            loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    private void init() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        tvTopbarTitle = (TextView) findViewById(R.id.tv_topbar_title);
        llMainTopbar = (LinearLayout) findViewById(R.id.ll_main_topbar);
        tvCommit = (TextView) findViewById(R.id.tv_topbar_commit);
        ivTopbarBack = (ImageView) findViewById(R.id.iv_topbar_back);
        setTitle("快捷回复", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        tvCommit.setText("编辑");
        tvCommit.setVisibility(View.VISIBLE);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerview);
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
    }

    @Override
    protected void loadData() {
        // The request carries just the token; the presenter answers through Sucess with a
        // QuickReplyList, or through Fail.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new QuickReplyPresenter(this).getData(map);
    }


    @Override
    protected void setListener() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty bundle opens the screen with no id or content, as a new entry, unlike
                // the edit path in onItemClick.
                Bundle bundle = new Bundle();
                startActivity(AddQuickReplyActivity.class, bundle, 17);
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        // Replies that arrive after the view is unbound are dropped. Success is set before
        // dispatch, so setQuickReplayList can still override it with Empty.
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Success);
            if (o instanceof QuickReplyList) {
                setQuickReplayList(o);
            }
            if (o instanceof DeleteReplay) {
                setDeleteReplay(o);
            }

        }
    }

    private void setDeleteReplay(Object o) {
        DeleteReplay deleteReplay = (DeleteReplay) o;
        // Status 1 counts as a successful delete; the whole list is refetched rather than the row
        // being removed locally. The message is toasted in every case.
        if (deleteReplay.getStatus() == 1) {
            loadData();
        }
        ToastUtils.showToast(this, deleteReplay.getMsg());
    }

    private void setQuickReplayList(Object o) {
        QuickReplyList quickReplyList = (QuickReplyList) o;
        QuickReplyList.EntityBean result = quickReplyList.getEntity();
        // A null entity or a null data list leaves the current rows untouched.
        if (result != null) {
            List<QuickReplyList.EntityBean.DataBean> data = result.getData();
            if (data != null) {
                adapter.cleanData();
                adapter.addData(data);
            }
        }
        // Example: a reply whose data list has 0 items clears the adapter and adds nothing, so the
        // size check sees 0 and switches to Empty.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
    }

    @Override
    public void Fail(Object message) {
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Error);
            ToastUtils.showToast(this, String.valueOf(message));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from a screen launched with code 17 refetches; a cancelled
        // return leaves the list as it is.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // adapterPosition indexes the adapter's data, while menuBridge.getPosition is the tapped
        // button's index in the right menu.
        menuBridge.closeMenu();

        List<QuickReplyList.EntityBean.DataBean> dataBeans =
                adapter.getData();
        String id = dataBeans.get(adapterPosition).getId();
        String content = dataBeans.get(adapterPosition).getContent();
        int position = menuBridge.getPosition();
        if (position == 0) {// 删除按钮。
            deleteReplay(id);
        } else if (position == 1) {
            // Passing the id and the current content makes the add screen edit this entry.
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("content", content);
            startActivity(AddQuickReplyActivity.class, bundle, 17);
        }
    }

    /**
     * Sends the token, the reply id and a fixed type of 2; setDeleteReplay handles the
     * DeleteReplay that comes back through Sucess.
     */
    public void deleteReplay(String replayId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("id", replayId);
        map.put("type", "2");
        new DeleteReplayPresenter(this).getData(map);
    }
}
