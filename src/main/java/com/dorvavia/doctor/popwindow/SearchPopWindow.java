/*
 * Full-screen search popup. show binds the views and attaches the adapter before it opens the
 * popup over the activity's decor view, and only then watches the search field. Each text change
 * calls search, which sends the stored token with the typed text under the key order. The
 * presenter gets the listener from latestReply.to(this) instead of this. Sucess then swaps in the
 * reply's rows.
 */
package com.dorvavia.doctor.popwindow;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.net.LatestReply;
import com.example.library.net.NetWorkListener;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.SearchAppointAdapter;
import com.dorvavia.doctor.bean.SerachAppoint;
import com.dorvavia.doctor.presenter.SerachAppointPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Full-screen appointment search. Each text change sends a new request, and only the response to
 * the latest request replaces the list.
 */
public class SearchPopWindow implements NetWorkListener{
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Instance fields, unlike the static ones in the other popups, so two SearchPopWindow objects
     * do not share a popup or activity.
     */
    private Activity activity;
    private PopupWindow popupWindow;

    private SearchAppointAdapter adapter;
    /**
     * One LatestReply per popup, used by every search request this popup sends.
     */
    private final LatestReply latestReply = new LatestReply();
    public void show(Context context) {
        this.activity=(Activity) context;
        adapter=new SearchAppointAdapter(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_search,null);
        ButterKnife.bind(this,view);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
        // Fills the screen and is focusable, which lets the EditText receive keyboard input and
        // lets outside touches dismiss the popup.
        popupWindow=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void search(String s) {
        Map<String,Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("order",s);
        // A new presenter is created for each request, all reporting through the same latestReply.
        SerachAppointPresenter presenter = new SerachAppointPresenter(latestReply.to(this));
        presenter.getData(map);
    }


    @Override
    public void Sucess(Object o) {
     if(o instanceof SerachAppoint){
         setSearch(o);
     }
    }

    /**
     * Clears the list before adding, so it shows only this reply's rows. A null entity or null
     * data list leaves the previous results in place.
     */
    private void setSearch(Object o) {
        SerachAppoint appoint= (SerachAppoint) o;
        SerachAppoint.EntityBean entity = appoint.getEntity();
        if(entity!=null){
            List<SerachAppoint.EntityBean.DataBean> data = entity.getData();
            if (data!=null){
                adapter.cleanData();
                adapter.addData(data);
            }
        }
    }

    /**
     * Failures are ignored and the current list stays as it was.
     */
    @Override
    public void Fail(Object message) {

    }
}
