/*
 * Shows the list of unreplied patient questions (request type 0), with a search box that filters
 * by user name. Every fetch goes through getData, which sends the token, type, page and search
 * text to QuestionChatPresneter. Results come back through the NetWorkListener callbacks Sucess
 * and Fail, which touch the UI only while isVisiable is true. The list is reloaded on resume, on
 * each search edit, on pull-to-refresh, and on the EventBus messages "wordcontent" and "login".
 */
package com.dorvavia.doctor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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

public class UnReplyFragment extends BaseFragment implements NetWorkListener{
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.edit_search)
    EditText editSearch;
    private UnReplyAdapter unReplyAdapter;
    /**
     * Page number sent with each request; every reload path sets it back to 1 before fetching.
     */
    private int page = 1;
    /**
     * Current search text, sent as the username parameter; empty until the user types.
     */
    private String serchText = "";
    /**
     * One final instance, so every getData call passes its listener through the same LatestReply
     * object.
     */
    private final LatestReply latestReply = new LatestReply();
    @Override
    public int getLayoutId() {
        return R.layout.layout_home_unreply;
    }

    @Override
    public void loadData() {


    }

    @Override
    public void initView(View view) {
        unReplyAdapter = new UnReplyAdapter(getActivity());
        unReplyAdapter.setType(0);
        editSearch.setHint("请输入您要搜索的用户姓名");
        editSearch.setText("");
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(unReplyAdapter);
        NetWorkUtils.isConnect();
        // With load-more off, only pull-to-refresh reaches the listener below, and each response
        // replaces the whole list.
        smartrefresh.setEnableLoadMore(false);
        // Registers the @Subscribe Event method so it receives MessageEvent posts on the main
        // thread.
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
                // A refresh always starts again from page 1.
                page = 1;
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
                // Each edit queries with the full current text. The adapter is emptied after the
                // request is sent, and setQuestionChat clears it again when rows arrive.
                serchText = s.toString();
                getData();
                page = 1;
                unReplyAdapter.cleanData();

            }
        });

    }

    @Override
    public void Sucess(Object object) {
        // A response that arrives while the page is hidden is dropped entirely, including the
        // finish call for the refresh spinner.
        if(isVisiable){
            if(object instanceof QuestionChat){
                setQuestionChat(object);
            }

            finishRereshOrLoading(smartrefresh);
        }

    }

    /**
     * A non-null data list replaces the adapter contents; a null list leaves the current rows as
     * they are.
     */
    private void setQuestionChat(Object object) {
        QuestionChat questionChat = (QuestionChat) object;
        List<QuestionChat.DataBean> data  = questionChat.getData();
        if(data != null){
            unReplyAdapter.cleanData();
            unReplyAdapter.addData(data);
            if(unReplyAdapter.getData() != null){
                unReplyAdapter.getData().size();
            }

        }

    }

    @Override
    public void Fail(Object object) {
        if(isVisiable){
            finishRereshOrLoading(smartrefresh);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        unReplyAdapter.cleanData();
        editSearch.setText("");
        getData();

    }

    /**
     * Builds the request from the current page and serchText, so callers set those first. A new
     * presenter is created for each call.
     */
    public void getData() {
        Map<String,Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type", 0);
        map.put("page",page);
        map.put("username",serchText);
        new QuestionChatPresneter(latestReply.to(this)).getData(map);

    }

    /**
     * "wordcontent" carries JSON that is parsed as SoceketOpenBean; its user_id is given to the
     * adapter before page 1 is fetched again. "logout" does nothing here, and "login" clears the
     * list and fetches again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent){
        if(messageEvent.getMessage().equals("wordcontent")){
            Gson gson = new Gson();
            SoceketOpenBean soceketOpenBean = gson.fromJson(messageEvent.json,SoceketOpenBean.class);
            unReplyAdapter.setUser_id(soceketOpenBean.getUser_id());
            page = 1;
            getData();

        } else if(messageEvent.getMessage().equals("logout")){

        } else if(messageEvent.getMessage().equals("login")){
            page = 1;
            unReplyAdapter.cleanData();
            getData();
        }

    }
}
