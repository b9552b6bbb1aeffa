/*
 * Drives the chat message list: a RecyclerView inside a SmartRefreshLayout, where pulling down
 * asks the listener for older messages. The add methods each build one DataBean with a type code,
 * a sender role and the current time, append it to the adapter and scroll to the end. addData
 * loads a page from the server. drawNews rewrites a recalled message in place. isreceive decides
 * whether smooth() follows new content, and a refresh clears it. The listener given to
 * setLoadMoreListener receives refresh and message-click callbacks, and a click expects it to be
 * set already.
 */
package com.dorvavia.chat.message;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.example.library.tool.DateUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.ChatMsgAdapter;
import com.dorvavia.chat.bean.ReceiveMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChatListPannel implements ChatMsgAdapter.onClickListener {

    /**
     * Kept as a field so addData can call scrollToPositionWithOffset directly.
     */
    private final LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private onLoadMoreListener loadMoreListener;
    private ChatMsgAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Set from outside and cleared on every refresh. Only smooth() reads it.
     */
    private boolean isreceive = false;
    /**
     * Stored here and also passed on to the adapter by setType_id.
     */
    private String Type_id;

    public void setIsreceive(boolean isreceive) {
        this.isreceive = isreceive;
    }

    public ChatListPannel(View view, Context context) {
        recyclerView = view.findViewById(R.id.recyclerview);
        // Nested scrolling is turned off so the list does not hand its scroll on to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        smartRefreshLayout = view.findViewById(R.id.smartrefresh);
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChatMsgAdapter(context);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // The target is the adapter's item count, which means the end of the list. Every add
        // method uses the same call.
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
        // Only pull-down refresh is active; older history is fetched through onRefresh, not
        // through load-more.
        smartRefreshLayout.setEnableLoadMore(false);
        setListener();
        loadData();
    }

    public void setLoadMoreListener(onLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setType_id(String Type_id) {
        adapter.setType_id(Type_id);
        this.Type_id = Type_id;
    }

    private void loadData() {

    }


    private void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cleared first, so smooth() will not jump to the bottom while a history page is
                // loading.
                isreceive = false;
                if (loadMoreListener != null) {
                    // The id of the first message in the list is passed as the paging cursor, or
                    // null when the list is empty.
                    if (adapter.getData().size() != 0) {
                        loadMoreListener.load(smartRefreshLayout,
                                adapter.getData().get(0).getId());
                    } else {
                        loadMoreListener.load(smartRefreshLayout, null);
                    }
                }
            }
        });
    }

    /**
     * load receives the refresh layout so the caller can finish the refresh animation once the
     * page arrives.
     */
    public interface onLoadMoreListener {
        void load(SmartRefreshLayout smartRefreshLayout, String newsId);

        void ClickListener();
    }


    //添加文字
    public void addText(String s, long newsId, String userId, String icon, int user_type, String countType, String doctor_name) {
        // Text message: type "0", the id is built from the long newsId, the same icon fills both
        // avatar fields, and the timestamp has minute precision.
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        messageBean.setMsgX(s);
        messageBean.setUser_id(userId);
        messageBean.setId("" + newsId);
        messageBean.setPic_personal(icon);
        messageBean.setPicUserHead(icon);
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setType("0");
        messageBean.setUserType("" + user_type);
        messageBean.setCountType(countType);
        messageBean.setMsg_name(doctor_name);
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    //添加图片
    public void addImage(String s, String newsId, String userId, String icon, int user_type, String countType, String doctor_name) {
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        messageBean.setMsgX(s);
        messageBean.setUser_id(userId);
        // Image message: type "6", and the id is used exactly as passed.
        messageBean.setId(newsId);
        messageBean.setPic_personal(icon);
        messageBean.setPicUserHead(icon);
        messageBean.setType("6");
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setUserType("" + user_type);
        messageBean.setCountType(countType);
        messageBean.setMsg_name(doctor_name);
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    //添加语音
    public void addRecorder(String fileName, int timeLength, String newsId, String userId, String head_img, int user_type, String countType, String doctor_name) {
        // Voice message: type "5". The duration is stored in LongX as a string, for example 12
        // becomes "12", and only pic_personal carries the avatar.
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        messageBean.setMsgX(fileName);
        messageBean.setId(newsId);
        messageBean.setPic_personal(head_img);
        messageBean.setUser_id(userId);
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setLongX("" + timeLength);
        messageBean.setType("5");
        messageBean.setUserType("" + user_type);
        messageBean.setCountType(countType);
        messageBean.setMsg_name(doctor_name);
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    //添加疾病干预列表
    public void addDieaseManage(String s, long newsId, String userId, String icon, int user_type) {
        // No type or countType is set here, unlike the text, image and voice builders.
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        messageBean.setMsgX(s);
        messageBean.setUser_id(userId);
        messageBean.setId("" + newsId);
        messageBean.setPic_personal(icon);
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setUserType("" + user_type);
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    //添加图文
    public void addTuWen(String s, long newsId, String userId, String icon, int user_type, List<ReceiveMessageBean.EntityBean.DataBean.AnswerArrBean> arr, String img, String src, String price) {
        // Rich card that carries an answer list, an image, a source and a price alongside the
        // text.
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        messageBean.setMsgX(s);
        messageBean.setAnswerArr(arr);
        messageBean.setAnswerImg(img);
        messageBean.setUser_id(userId);
        messageBean.setId("" + newsId);
        messageBean.setPic_personal(icon);
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setUserType("" + user_type);
        messageBean.setAnswerImgNorSrc(src);
        messageBean.setPrice(price);
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    public void addData(List<ReceiveMessageBean.EntityBean.DataBean> data, int page) {
        // Page 1 goes to addList with false and then jumps without animation to the last item. Any
        // other page goes to addList with true.
        if (page == 1) {
            adapter.addList(data, false);
            if (adapter != null && adapter.getItemCount() != 0) {
                linearLayoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
            }
        } else {
            adapter.addList(data, true);
            // Positions at the last index of the incoming batch; a page of 20 lands on index 19.
            linearLayoutManager.scrollToPositionWithOffset(data.size() - 1, 0);
        }
    }

    public void setDrawNews(String newsId, String user_id) {
        // Local recall notice with userType "4". Its timestamp includes seconds, unlike the other
        // builders.
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        messageBean.setMsgX("患者撤回了消息");
        messageBean.setUser_id(user_id);
        messageBean.setId("" + newsId);
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm:ss"));
        messageBean.setUserType("4");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    //对方撤回了一条消息
    public void drawNews(String newsId, int type) {
        ReceiveMessageBean.EntityBean.DataBean messageBeans = new ReceiveMessageBean.EntityBean.DataBean();
        List<ReceiveMessageBean.EntityBean.DataBean> data = new ArrayList<>();
        // Only the list is copied; its elements are the adapter's own objects, so the edits below
        // change the adapter's items directly.
        data.addAll(adapter.getData());
        Log.i("eweew", "new_id对方的" + newsId);
        Log.i("eweew", "ReceiveMessageBean data" + data);
        for (int i = 0; i < data.size(); i++) {
            Log.i("eweew", "news_id" + data.get(i).getId());
            Log.i("eweew", "msg" + data.get(i).getMsgX());
            String add_date = data.get(i).getAdd_date();
            // Every entry with a matching id is rewritten, not just the first one, and matching is
            // by exact string equality.
            if (data.get(i).getId().equals(newsId)) {
                data.get(i).setMsgX("对方撤回了一条消息");
                data.get(i).setUserType("4");
            }
        }
        Log.i("eweew", "data" + data.size());
        // The edited list goes back through drawListNew so the adapter can redraw.
        adapter.drawListNew(data);
    }

    //消息点击回调
    @Override
    public void onClickListener() {
        // Forwards a message click from ChatMsgAdapter to the load listener.
        loadMoreListener.ClickListener();
    }

    //对方发送文字消息，实时接收
    public void addReceiveText(String s, long newsId, String received_id) {
        // Incoming text message marked with userType "1". No avatar is set.
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        messageBean.setMsgX(s);
        messageBean.setUser_id(received_id);
        messageBean.setId("" + newsId);
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setType("0");
        messageBean.setUserType("1");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    //对方发送了语音，实时接收
    public void addReceiveRecorder(String fileName, int timeLength, String newsId, String received_id) {
        // Incoming voice message. The duration is stored the same way as in addRecorder, and
        // userType is "1".
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        messageBean.setMsgX(fileName);
        messageBean.setId(newsId);
        messageBean.setUser_id(received_id);
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setLongX("" + timeLength);
        messageBean.setType("5");
        messageBean.setUserType("1");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    public void smooth() {
        // Scrolls only while isreceive is true; refresh clears the flag.
        if (isreceive) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount());
        }
    }

    //返回列表中最后一个条对话的患者id
    public String getLastPatient() {
        // Returns "" for an empty list. None of the builders in this class sets patient_id, so a
        // locally added last message yields whatever its DataBean holds.
        List<ReceiveMessageBean.EntityBean.DataBean> datas = adapter.getData();
        if (datas.size() != 0) {
            ReceiveMessageBean.EntityBean.DataBean dataBean = datas.get(datas.size() - 1);
            return dataBean.getPatient_id();
        } else {
            return "";
        }
    }

    public void cleandata() {
        adapter.cleanData();
    }

    public void smoothBittom() {
        // Unlike smooth(), this scrolls regardless of isreceive.
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }
}
