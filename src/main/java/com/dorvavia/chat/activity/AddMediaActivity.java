/*
 * Shows a searchable, paged list of medicines fetched through MediaListPresenter and lets the user
 * pick from them in AddMediaAdapter. initView reads the launch extras and binds the views through
 * init. loadData then sends the current keyword and page, and Sucess fills the adapter and
 * advances page. Typing, pull-to-refresh and load-more each reset or reuse page before calling
 * loadData again, so page is the cursor shared between requests and responses. A "close"
 * MessageEvent delivered on the main thread finishes the screen.
 */
package com.dorvavia.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.LatestReply;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.AddMediaAdapter;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.presenter.MediaListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加模板药品页面
 */

public class AddMediaActivity extends BaseActivity implements NetWorkListener {
    private TextView tvTopbarTitle;
    private LinearLayout llMainTopbar;
    private ImageView ivTopbarBack;
    private TextView tvCommit;
    RecyclerView recyclerView;
    private AddMediaAdapter addMediaAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout llMoudle;
    private EditText et_search;
    /**
     * Search text sent as searchVal; it is an empty string until the user types, so the first
     * request carries an empty searchVal.
     */
    private String keword = "";
    /**
     * Next page to request; it is reset to 1 for a new search or a refresh, and Sucess increments
     * it only after a non-empty page arrives.
     */
    private int page = 1;
    private TextView tv_moudle;
    private String patient_id ;
    private final LatestReply latestReply = new LatestReply();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_media;
    }

    @Override
    protected void initView() {
        llMoudle=findViewById(R.id.ll_moudle);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // type defaults to 0 when the extra is absent; type 1, which NewMoudleActivity sends,
        // hides the template entry row, and the adapter is given the same type.
        int type = intent.getIntExtra("type", 0);
        patient_id=intent.getStringExtra("patient_id");
        if(type==1){
            llMoudle.setVisibility(View.GONE);
        }

        // init must run before the RecyclerView is set up, because init is where recyclerView is
        // looked up.
        init();
        addMediaAdapter = new AddMediaAdapter(this);
        addMediaAdapter.setType(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addMediaAdapter);
        addMediaAdapter.setListener(new AddMediaAdapter.onChoiceListener() {
            @Override
            public void Choice(List<MediaList.EntityBean.MedicinalBean> data) {
                // Each choice reported by the adapter hides the soft keyboard opened by the search
                // box.
                closeSoftInput();
            }
        });

    }

    public void closeSoftInput(){
        // et_search is assigned in init; the null check covers a call made before that.
        if(et_search!=null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        }
    }


    @Override
    protected void loadData() {
        Map<String,Object> map=new HashMap<>();
        map.put("searchVal",keword);
        map.put("page",page);
        map.put("token", UserUtils.token());
        // The presenter is handed latestReply.to(this) rather than this itself, with this activity
        // as the NetWorkListener being wrapped.
        new MediaListPresenter(latestReply.to(this)).getData(map);

    }

    @Override
    protected void setListener() {
        tv_moudle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AddMediaActivity.this, TemplateMediaActivity.class);
                startActivity(intent);
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts from page 1 so that Sucess clears the old rows before adding
                // new ones; typing "ab" sends two requests, one for "a" and one for "ab".
                page = 1;
                keword = s.toString();
                loadData();

            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more keeps page as the last non-empty response left it, so it asks for the
                // next page.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        tvTopbarTitle = (TextView) findViewById(R.id.tv_topbar_title);
        llMainTopbar = (LinearLayout) findViewById(R.id.ll_main_topbar);
        tvCommit = (TextView) findViewById(R.id.tv_topbar_commit);
        ivTopbarBack = (ImageView) findViewById(R.id.iv_topbar_back);
        setTitle("添加药品", tvTopbarTitle);
        tvCommit.setText("完成");
        tvCommit.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        recyclerView =  findViewById(R.id.recyclerview);
        smartRefreshLayout = findViewById(R.id.smartrefresh);
        et_search = findViewById(R.id.et_search);
        tv_moudle = findViewById(R.id.tv_moudle);
    }

    @Override
    public void Sucess(Object o) {
        // Responses that arrive while isViewBound is false are dropped without touching any view.
        if (isViewBound) {
            setMediaList(o);
        }
    }

    private void setMediaList(Object o) {
        // The cast requires the presenter to deliver a MediaList here; any other type throws
        // ClassCastException.
        MediaList mediaList = (MediaList) o;
        MediaList.EntityBean entity = mediaList.getEntity();
        if (entity != null) {
            List<MediaList.EntityBean.MedicinalBean> medicinal = entity.getMedicinal();
            // Page 1 means a fresh search or refresh, so the old rows are cleared before
            // appending.
            if (page == 1) {
                addMediaAdapter.cleanData();
            }
            // page advances only when rows arrive; if page 2 returns 10 items, page becomes 3, and
            // if page 3 returns 0 it stays 3, so the next load-more asks for page 3 again.
            if (medicinal.size() != 0) {
                page++;
            }
            addMediaAdapter.addData(medicinal);
        }
        // Runs even when entity is null, so the refresh or load indicator always stops.
        finishRereshOrLoading(smartRefreshLayout);
    }

    @Override
    public void Fail(Object message) {
        if (isViewBound) {
            // A failure leaves page and the list unchanged and only stops the indicator.
            finishRereshOrLoading(smartRefreshLayout);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Any other message is ignored.
        if (messageEvent.message.equals("close")) {
            finish();
        }
    }

}
