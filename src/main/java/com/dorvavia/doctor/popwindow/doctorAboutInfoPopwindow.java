/*
 * Shows a searchable 400dp bottom popup that lists subjects of one type and reports the row the
 * user picks. show binds the views, dims the window, attaches getAllSubjectAdapter and loads the
 * list with getAllInfo(id). Every edit to the search box stores the text in searchName and calls
 * getAllInfo again. getAllInfo numbers each request with requestSeq, so only the newest reply
 * rewrites the adapter. Picking a row dismisses the popup and passes the row to the listener set
 * through setListener.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.DensityUtil;
import com.example.library.tool.ToastUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.getAllSubjectAdapter;
import com.dorvavia.doctor.bean.getdoctorsub;
import com.dorvavia.doctor.presenter.GetDoctorSubjectPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class doctorAboutInfoPopwindow   {

    private PopupWindow popupWindow;
    private Activity activity;
    @BindView(R.id.tv_search_cont)
    EditText tvSearchCont;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private getAllSubjectAdapter getallsubject;
    /**
     * Last text typed in the search box. It is null until the first edit, and while it is null no
     * name filter is sent.
     */
    private String searchName;
    /**
     * Counter of requests sent; a reply whose number no longer matches it is stale and is dropped.
     */
    private int requestSeq;

    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Optional: with a null listener, a pick only closes the popup.
     */
    private onChoiceListener listener;

    /**
     * id selects the subject type sent to the server, and only the values 1, 2 and 3 send a
     * request.
     */
    public void show(Context context,String name,int id) {
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_doctoraboutinfo, null);
        ButterKnife.bind(this, view);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context,400), true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow()
                .getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f, activity);
            }
        });

        tvSearchCont.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchName = tvSearchCont.getText().toString();
                // Each keystroke sends a new request, so typing three letters sends three
                // requests, and the sequence check keeps only the reply to the last one.
                getAllInfo(id);
            }
        });
        getallsubject = new getAllSubjectAdapter(context);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(getallsubject);
        recyclerview.setNestedScrollingEnabled(false);
        getallsubject.setListenr(new getAllSubjectAdapter.onChoiceListener() {
            @Override
            public void Choice(getdoctorsub.EntityBean.DataBean date) {
                // Dismiss runs before the listener, so the window alpha is already restored when
                // the caller reacts.
                popupWindow.dismiss();
                if(listener != null){
                    listener.Choice(date);
                }
            }
        });
        // Initial load, with searchName still null or holding text left over from an earlier show
        // on the same instance.
        getAllInfo(id);
    }


    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void getAllInfo(int id){
        // Incremented before the id check, so an id outside 1 to 3 still advances the counter and
        // makes any pending reply stale.
        final int seq = ++requestSeq;
        if(id==1){
            Map<String,Object> map = new HashMap<>();
            map.put("type",1);
            if(searchName!=null){
                map.put("name",searchName);
            }
            new GetDoctorSubjectPresenter(new NetWorkListener() {
                @Override
                public void Sucess(Object o) {
                    // Example: requests 4 and 5 are in flight and 5 returns first. When 4 arrives
                    // later, seq 4 does not equal requestSeq 5, so the older result cannot
                    // overwrite the newer list.
                    if (seq != requestSeq) {
                        return;
                    }
                    // The adapter is cleared before the type checks, so a reply of an unexpected
                    // type or with a null entity leaves the list empty.
                    getallsubject.cleanData();
                    if(o instanceof getdoctorsub){
                        getdoctorsub getdoctorGroup = (getdoctorsub) o;
                        getdoctorsub.EntityBean entity = getdoctorGroup.getEntity();
                        if (entity!=null) {
                            List<getdoctorsub.EntityBean.DataBean> data = entity.getData();
                            getallsubject.addData(data);
                        }
                    }
                }

                @Override
                public void Fail(Object message) {
                    // Failures skip the sequence check, so any failed request shows its toast and
                    // leaves the list as it was.
                    ToastUtils.showToast(activity, String.valueOf(message));
                }
            }).getData(map);
        }else if(id==2){
            Map<String,Object> map = new HashMap<>();
            // Same flow as the type 1 branch, with 2 as the type value.
            map.put("type",2);
            if(searchName!=null){
                map.put("name",searchName);
            }
            new GetDoctorSubjectPresenter(new NetWorkListener() {
                @Override
                public void Sucess(Object o) {
                    if (seq != requestSeq) {
                        return;
                    }
                    getallsubject.cleanData();
                    if(o instanceof getdoctorsub){
                        getdoctorsub getdoctorGroup = (getdoctorsub) o;
                        getdoctorsub.EntityBean entity = getdoctorGroup.getEntity();
                        if (entity!=null) {
                            List<getdoctorsub.EntityBean.DataBean> data = entity.getData();
                            getallsubject.addData(data);
                        }
                    }
                }

                @Override
                public void Fail(Object message) {
                    ToastUtils.showToast(activity, String.valueOf(message));
                }
            }).getData(map);
        }else if(id==3){
            Map<String,Object> map = new HashMap<>();
            map.put("type",3);
            if(searchName!=null){
                map.put("name",searchName);
            }
            new GetDoctorSubjectPresenter(new NetWorkListener() {
                @Override
                public void Sucess(Object o) {
                    if (seq != requestSeq) {
                        return;
                    }
                    getallsubject.cleanData();
                    if(o instanceof getdoctorsub){
                        getdoctorsub getdoctorGroup = (getdoctorsub) o;
                        getdoctorsub.EntityBean entity = getdoctorGroup.getEntity();
                        if (entity!=null) {
                            List<getdoctorsub.EntityBean.DataBean> data = entity.getData();
                            getallsubject.addData(data);
                        }
                    }
                }

                @Override
                public void Fail(Object message) {
                    ToastUtils.showToast(activity, String.valueOf(message));
                }
            }).getData(map);
        }
    }


    /**
     * Implemented by the caller to receive the chosen row; setListener registers it.
     */
    public interface onChoiceListener{
        void Choice(getdoctorsub.EntityBean.DataBean date);
    }
}
