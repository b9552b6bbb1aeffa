/*
 * Shows question chats requested with type 2, filterable by user name, in a RecyclerView inside a
 * pull-to-refresh layout. Resume, pull-to-refresh, a search edit and the "login" or "wordcontent"
 * bus messages each set pageG to 1 and call getData. getData hands the request to
 * QuestionChatPresneter, with this fragment passed through latestReply as the listener. Sucess
 * then gives a QuestionChat to setQuestionChat, which replaces the rows when pageG is 1.
 */
package com.dorvavia.doctor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.LatestReply;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.NetWorkUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.dorvavia.chat.bean.SoceketOpenBean;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.UnReplyAdapter;
import com.dorvavia.doctor.bean.QuestionChat;
import com.dorvavia.doctor.presenter.QuestionChatPresneter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupTreatmentFragment extends BaseFragment implements NetWorkListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.edit_search)

    EditText editSearch;
    /**
     * Sent as "page"; the code shown only ever sets it to 1.
     */
    private  int pageG=1;
    private  UnReplyAdapter unReplyAdapter;
    private final LatestReply latestReply = new LatestReply();

    @Override
    public int getLayoutId() {
        return R.layout.layout_allquestion;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {
         unReplyAdapter = new UnReplyAdapter(getActivity());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));

        editSearch.setHint("请输入您要搜索的用户姓名");
         editSearch.setText("");
        // 2 matches the "type" value that getData sends.
        unReplyAdapter.setType(2);
        recycleview.setAdapter(unReplyAdapter);

        NetWorkUtils.isConnect();
        // With load-more off, the pull-up gesture never fires onLoadMore, so only pull-to-refresh
        // reloads.
        smartrefresh.setEnableLoadMore(false);
        // Lets Event receive MessageEvents posted on the default bus.
        EventBus.getDefault().register(this);

    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.i("weeewewa","oooo");
                pageG =1;
                getData();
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
                Log.i("weeewewa","ssss");
                 // getData sends this as "username"; until the first edit it is null.
                 serchText = s.toString();
                pageG =1;
                // Clearing before the request removes the previous query's rows at once instead of
                // after the reply.
                unReplyAdapter.cleanData();
                getData();
                Log.i("weeewewa","page sss=="+pageG);
            }
        });

    }
    /**
     * Latest search box text; read by getData on every request.
     */
    private String serchText;

    @Override
    public void Sucess(Object o) {

        // Replies arriving while the fragment is hidden are dropped, including the call that
        // finishes the refresh indicator.
        if (isVisiable) {

            if (o instanceof QuestionChat) {
                setQuestionChat(o);
            }
            finishRereshOrLoading(smartrefresh);

        }

    }

    private void setQuestionChat(Object o) {

        Log.i("weeewewa","ccc");
        QuestionChat questionChat = (QuestionChat) o;

        List<QuestionChat.DataBean> data = questionChat.getData();
        // Null data leaves the rows as they are; on page 1 the adapter is cleared first, so new
        // rows replace the old ones instead of following them.
        if (data != null) {

            Log.i("weeewewa","page=="+pageG);
            if (pageG == 1) {
                unReplyAdapter.cleanData();
            }

            if (data.size() != 0) {
                Log.i("weeewewa","pageG +=="+pageG);
            }
            unReplyAdapter.addData(data);
        }

        if (unReplyAdapter.getData() != null) {
            unReplyAdapter.getData().size();
        }


    }

    @Override
    public void Fail(Object message) {
        // Only the refresh indicator is stopped; rows and search text stay.
        if (isVisiable) {
            finishRereshOrLoading(smartrefresh);

        }
    }

    @Override
    public void onResume() {
        Log.i("weeewewa","dddd");
        pageG =1;
         unReplyAdapter.cleanData();
        getData();
        super.onResume();
        // setText fires the search watcher, once setListener has added it, which sets serchText to
        // "" and requests page 1 a second time.
        editSearch.setText("");

    }
    /**
     * Builds each request from current state (token, type 2, pageG and serchText) with a new
     * presenter per call.
     */
    public void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
            params.put("type", 2);
        params.put("page", pageG);
        params.put("username",serchText);
        new QuestionChatPresneter(latestReply.to(this)).getData(params);
    }

    /**
     * Runs on the main thread. "wordcontent" JSON gives a user_id to the adapter and reloads page
     * 1, keeping old rows until the reply replaces them; "login" clears the list first, then
     * reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        /**
         * 修改ui
         */

        if (messageEvent.getMessage().equals("wordcontent")) {
            Gson gson = new Gson();
            SoceketOpenBean babyCharck = gson.fromJson(messageEvent.json, SoceketOpenBean.class);
            unReplyAdapter.setUser_id(babyCharck.getUser_id());

            pageG=1;
            Log.i("weeewewa","wwwww");
            getData();
        } else if (messageEvent.getMessage().equals("login")) {

                pageG = 1;
                unReplyAdapter.cleanData();
                getData();

        }


    }
}
