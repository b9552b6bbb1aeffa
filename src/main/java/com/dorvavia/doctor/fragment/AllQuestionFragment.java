/*
 * Shows a searchable question list backed by a SmartRefreshLayout and an UnReplyAdapter. Requests
 * go out from getData, which sends the current page and search term, and the reply comes back
 * through Sucess or Fail. Pull-to-refresh, edits in the search box, onResume and the EventBus
 * "login" and "wordcontent" events all reset the state and call getData. Each successful reply
 * replaces the adapter contents rather than appending, and load-more is switched off. The
 * inherited isVisiable flag decides whether a reply touches the views at all.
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

public class AllQuestionFragment extends BaseFragment implements NetWorkListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    @BindView(R.id.edit_search)
    EditText editSearch;

    private UnReplyAdapter unReplyAdapter;
    /**
     * Sent as the "page" parameter; this class only ever sets it back to 1 and never advances it.
     */
    private int page = 1;
    /**
     * Sent as the "username" filter; the empty string is the state after initView, login and
     * "wordcontent".
     */
    private String serchText="";
    /**
     * Passes on only the latest request's response.
     */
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
        // Type 1 is set on the adapter before it is attached, matching the "type" value of 1 that
        // getData sends.
        unReplyAdapter = new UnReplyAdapter(getActivity());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        unReplyAdapter.setType(1);
        editSearch.setHint("请输入您要搜索的用户姓名");
        editSearch.setText("");
        serchText="";


        unReplyAdapter.cleanData();
        recycleview.setAdapter(unReplyAdapter);

        NetWorkUtils.isConnect();

        // Disabled because loadData has an empty body, so a load-more gesture would request
        // nothing.
        smartrefresh.setEnableLoadMore(false);

        // Registration is needed for the @Subscribe Event method to receive login and
        // "wordcontent" messages.
        EventBus.getDefault().register(this);
    }



    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // loadData is empty, so this callback only matters if load-more is enabled again.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                unReplyAdapter.cleanData();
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

            // Every edit, including the programmatic setText("") calls, ends up here and sends a
            // new request. getData reads page at call time, so this request carries whatever page
            // held before the reset below.
            @Override
            public void afterTextChanged(Editable s) {

                serchText=s.toString();
                getData();
                page = 1;
                unReplyAdapter.cleanData();
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        // Replies that arrive while the fragment is not visible are dropped, so the refresh
        // indicator and the list are left as they are.
        if (isVisiable) {
            if (o instanceof QuestionChat) {
                setQuestionChat(o);
            }
            finishRereshOrLoading(smartrefresh);
        }
    }

    /**
     * The adapter is cleared and refilled on every non-null data list, so the list always shows
     * only the latest reply. A null data list leaves the current rows in place.
     */
    private void setQuestionChat(Object o) {
        QuestionChat questionChat = (QuestionChat) o;

        List<QuestionChat.DataBean> data = questionChat.getData();
        if (data != null) {
            unReplyAdapter.cleanData();
            unReplyAdapter.addData(data);
        }
        if (unReplyAdapter.getData() != null) {
            unReplyAdapter.getData().size();
        }
    }

    @Override
    public void Fail(Object bean) {
        if (isVisiable) {
            finishRereshOrLoading(smartrefresh);
        }

    }

    /**
     * The list is cleared and reloaded from page 1 on each resume. Setting the text afterwards
     * fires the TextWatcher added in setListener, which clears the search term and sends a second
     * request.
     */
    @Override
    public void onResume() {
        page=1;

        unReplyAdapter.cleanData();
        getData();
        super.onResume();
        editSearch.setText("");
    }

    /**
     * The request carries token, type 1, page and the search term as "username". An empty token
     * from UserUtils is still sent as it is.
     */
    public void getData() {

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());

        map.put("type", 1);
        map.put("page", page);

        map.put("username", serchText);

        // A new presenter is created for each call. Its listener passes only the latest request's
        // response on to this fragment.
        QuestionChatPresneter questionChatPresneter = new QuestionChatPresneter(latestReply.to(this));
        questionChatPresneter.getData(map);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // getMessage() must not be null here, because equals is called on it.
        if (messageEvent.getMessage().equals("wordcontent")) {
            Gson gson = new Gson();
            // The event's json payload is parsed into a SoceketOpenBean only to pass its user id
            // to the adapter.
            SoceketOpenBean soceketOpenBean = gson.fromJson(messageEvent.json, SoceketOpenBean.class);
            unReplyAdapter.setUser_id(soceketOpenBean.getUser_id());
            page=1;
            // The search term is cleared only after this request is built, so the request still
            // filters by the previous term.
            getData();
            serchText="";
        } else if (messageEvent.getMessage().equals("login")) {
            page = 1;
            serchText="";
            unReplyAdapter.cleanData();
            getData();
        }

    }


}
