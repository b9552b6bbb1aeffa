/*
 * Shows one phone-consultation order, reading its ids and the patient name from the launching
 * intent. Two requests go through PhoneQueryDetailPresenter, with this activity as the listener
 * for replies. getWj sends the patient id, and loadData sends the order's code_id. Sucess routes
 * each reply by its type: PhoneQueryCinfirmDetail fills the patient fields and the image grid,
 * while LookWzb shows or hides the questionnaire link. The click handlers open the video call, the
 * questionnaire list and the patient detail screen, passing along the ids taken from the intent.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.CheckImageAdapter;
import com.dorvavia.doctor.bean.LookWzb;
import com.dorvavia.doctor.bean.PhoneQueryCinfirmDetail;
import com.dorvavia.doctor.presenter.PhoneQueryDetailPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneQueryDetailActivity extends BaseActivity implements NetWorkListener {
    private String id;
    private String postion;
    private String code_id;
    private String plan_id;
    private String user_id;
    private String name;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_symptom)
    TextView tvSymptom;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_call_video)
    TextView tvCallVideo;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private CheckImageAdapter adapter;
    @BindView(R.id.ll_call_video)
    LinearLayout llCallVideo;
    @BindView(R.id.tv_topbar_commit)
    TextView tvCommit;
    @BindView(R.id.tv_look_wj)
    TextView tvLookWj;
    private String patient_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_query_detail;
    }

    @Override
    protected void initView() {
        // Every extra is read as a String, and a missing extra leaves its field null; that null is
        // then sent as-is in requests and onward intents.
        id = getIntent().getStringExtra("id");
        postion = getIntent().getStringExtra("postion");
        code_id = getIntent().getStringExtra("code_id");
        plan_id = getIntent().getStringExtra("plan_id");
        user_id = getIntent().getStringExtra("user_id");
        patient_id = getIntent().getStringExtra("patient_id");
        name = getIntent().getStringExtra("name");
        // Only a postion of exactly "1" reveals the video-call row; TextUtils.equals accepts null,
        // so a missing extra simply leaves the row as laid out.
        if (TextUtils.equals(postion, "1")) {
            llCallVideo.setVisibility(View.VISIBLE);
        }
        setBack(ivTopbarBack);
        setTitle("订单详情", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);

        tvCommit.setText("患者信息");
        tvCommit.setVisibility(View.VISIBLE);


        CommonUtils.setStatusBarFullTransparent(getWindow());
        adapter = new CheckImageAdapter(this);
        adapter.setType(2);
        // Images are shown in a two-column grid.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(adapter);

        // The loading state set here stays until a reply arrives: Sucess switches it to Success
        // and Fail switches it to Error. Without a network, No_Network is shown but getWj is still
        // called.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }

        getWj();
    }

    /**
     * Sends the token with patient_id; Sucess handles a LookWzb reply by toggling tvLookWj.
     */
    public void getWj() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", UserUtils.token());
        maps.put("patient_id", patient_id);
        // Each request creates a fresh presenter, with this activity as the listener.
        new PhoneQueryDetailPresenter(this).setwzb(maps);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // The detail request is keyed by code_id, not by the id extra.
        map.put("id", code_id);
        new PhoneQueryDetailPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {
        tvCallVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //视频通话
                Intent intent = new Intent(PhoneQueryDetailActivity.this, CallVideoActivity.class);
                // code_id is passed under the key "plan_id"; news_id and pic are sent as empty
                // strings.
                intent.putExtra("plan_id", code_id);//该项代表订单id
                intent.putExtra("sortType", 2);
                intent.putExtra("user_id", user_id);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("news_id", "");
                intent.putExtra("name", name);//患者姓名
                intent.putExtra("pic", "");
                PhoneQueryDetailActivity.this.startActivity(intent);
            }
        });

        tvLookWj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhoneQueryDetailActivity.this, InterrogationListActivity.class);
                intent.putExtra("patient_id", patient_id);
                PhoneQueryDetailActivity.this.startActivity(intent);
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhoneQueryDetailActivity.this, PatientDetailActivity.class);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("type", 1);
                PhoneQueryDetailActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    public void Sucess(Object t) {
        // Views are touched only while isViewBound is true. Success is set for either reply type,
        // so whichever reply comes first ends the loading state.
        if (this.isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Success);
            if (t instanceof PhoneQueryCinfirmDetail) {
                setDetail(t);
            }

            if (t instanceof LookWzb) {
                setLookwzbDet(t);
            }
        }
    }

    private void setLookwzbDet(Object t) {
        LookWzb lookWzb = (LookWzb) t;
        LookWzb.EntityBean entity = lookWzb.getEntity();
        if (entity != null) {
            int wState = entity.getWState();
            Log.i("weeewew", "wState==" + wState);
            // wState 2 hides the questionnaire link and 1 shows it; any other value leaves its
            // visibility unchanged.
            if (wState == 2) {
                tvLookWj.setVisibility(View.GONE);
            } else if (wState == 1) {
                tvLookWj.setVisibility(View.VISIBLE);
            }

        }
    }

    private void setDetail(Object t) {
        PhoneQueryCinfirmDetail queryCinfirmDetail = (PhoneQueryCinfirmDetail) t;
        PhoneQueryCinfirmDetail.EntityBean entity = queryCinfirmDetail.getEntity();
        if (entity != null) {
            PhoneQueryCinfirmDetail.EntityBean.DataBean data = entity.getData();
            if (data != null) {
                Log.i("weeewew", "data.getUsername()=" + data.getUsername());
                tvName.setText(data.getUsername());
                // An empty or null age shows the "未填写" placeholder.
                if (TextUtils.isEmpty(data.getAge())) {
                    tvAge.setText("未填写");
                } else {
                    tvAge.setText(data.getAge());
                }

                if (TextUtils.isEmpty(data.getXb())) {
                    tvSex.setText("未填写");
                } else {
                    // Sex "1" shows 男, and any other non-empty value shows 女.
                    tvSex.setText(TextUtils.equals("1", data.getXb()) ? "男" : "女");
                }

                tvTime.setText(data.getTime_slot() + "分钟");
                tvSymptom.setText(data.getContent());

                //适配器添加数据
                String pic_url = data.getFiles();
                String picNormalPath = data.getPicNormalPath();
                // files holds image names separated by '#', and each name is prefixed with
                // picNormalPath. For example, files "a.jpg#b.jpg" with path "P/" gives "P/a.jpg"
                // and "P/b.jpg", while a single name gives one entry. Empty files leaves the
                // adapter untouched.
                if (!TextUtils.isEmpty(pic_url)) {
                    List<String> strings = new ArrayList<>();
                    if (pic_url.contains("#")) {
                        String[] split = pic_url.split("#");
                        for (int i1 = 0; i1 < split.length; i1++) {
                            strings.add(picNormalPath + split[i1]);
                        }
                    } else {
                        strings.add(picNormalPath + pic_url);
                    }
                    adapter.addData(strings);
                }
            }
        }
    }

    @Override
    public void Fail(Object t) {
        // The Error state is set only while the views are bound. The toast is still shown with
        // String.valueOf(t), so a null failure shows "null".
        if (this.isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }

        ToastUtils.showToast(this, String.valueOf(t));
    }


}
