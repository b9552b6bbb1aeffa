/*
 * Shows a searchable list for one of three choices, picked by the "flag" extra: 1 is titled
 * department, 2 title and 3 hospital. The list comes from the server through
 * QualificationClassifyPresenter, which reports back to Sucess or Fail. loadData sends the first
 * query with an empty keyword, and each later edit of the search box updates keword but sends a
 * query only if none is in flight. The loading flag and the requestKeword snapshot together keep
 * at most one request pending: when a reply arrives for text that has since changed, the reply is
 * dropped and the newest text is queried instead.
 */
package com.dorvavia.user.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.user.R;
import com.dorvavia.user.adapter.ClassifyAdapter;
import com.dorvavia.user.bean.QualificationClassify;
import com.dorvavia.user.presenter.QualificationClassifyPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyActivity extends BaseActivity implements NetWorkListener {
    TextView tvTopbarTitle;
    LinearLayout llMainTopbar;
    private RecyclerView recyclerView;
    TextView tvTopbarCommit;
    ImageView ivTopbarBack;
    private ClassifyAdapter adapter;
    /**
     * Which list to show: 1, 2 or 3, read from the extra, sent to the server and passed to the
     * adapter. Any other value leaves the title unset and the list empty.
     */
    private int flag = 0;
    EditText etSearch;
    /**
     * Latest search-box text. It starts empty, so the first query carries an empty keyword.
     */
    private String keword = "";
    /**
     * Keyword of the request in flight, compared with keword on reply to tell whether the reply is
     * stale.
     */
    private String requestKeword = "";
    /**
     * True from getQualification until Sucess or Fail. While it is set, edits only update keword.
     */
    private boolean loading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    protected void initView() {
        init();
        Intent intent = getIntent();
        // Callers must start this activity with a Bundle holding "flag". Without extras,
        // getExtras() returns null and this line throws, and a missing key reads as 0.
        flag = intent.getExtras().getInt("flag");
        if (flag == 1) {
            setTitle("选择科室", tvTopbarTitle);
        } else if (flag == 2) {
            setTitle("选择职称", tvTopbarTitle);
        } else if (flag == 3) {
            setTitle("选择医院", tvTopbarTitle);
        }
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llMainTopbar);
        setBack(ivTopbarBack);
        tvTopbarCommit.setText("确定");
        tvTopbarCommit.setVisibility(View.VISIBLE);
        // With flag 2 the confirm button is hidden, so the typed keyword cannot be returned from
        // that list. Flags 1 and 3 keep the button.
        if (flag == 2){
            tvTopbarCommit.setVisibility(View.GONE);
        }else {
            tvTopbarCommit.setVisibility(View.VISIBLE);
        }
        ivTopbarBack.setVisibility(View.VISIBLE);
        adapter = new ClassifyAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    private void init() {
        tvTopbarTitle = findViewById(R.id.tv_topbar_title);
        llMainTopbar = findViewById(R.id.ll_main_topbar);
        recyclerView = findViewById(R.id.recyclview);
        tvTopbarCommit = findViewById(R.id.tv_topbar_commit);
        ivTopbarBack = findViewById(R.id.iv_topbar_back);
        etSearch=findViewById(R.id.et_search);
    }

    @Override
    protected void loadData() {
        getQualification();
    }

    @Override
    protected void setListener() {
         tvTopbarCommit.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent=new Intent();
                 intent.putExtra("name",keword);
                     // The caller checks for RESULT_OK. The typed keyword is returned as the
                     // chosen name, with no id.
                     setResult(RESULT_OK,intent);
                     finish();
             }
         });
         etSearch.addTextChangedListener(new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {
             }

             @Override
             public void onTextChanged(CharSequence s, int start, int before, int count) {
             }

             @Override
             public void afterTextChanged(Editable s) {
                 // Every edit records the whole current text, sent now or once the pending request
                 // returns. Clearing the field sends "".
                 keword=s.toString();
                 if (!loading) {
                     getQualification();
                 }
             }
         });
    }

    /**
     * The snapshot in requestKeword and the loading flag are set before the presenter call, so
     * that any reply can be checked against later edits. A new presenter is built for each
     * request.
     */
    public void getQualification() {
        loading = true;
        requestKeword = keword;
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("keword", keword);
        map.put("flag", flag);
        QualificationClassifyPresenter presenter = new QualificationClassifyPresenter(this);
        presenter.getData(map);
    }

    @Override
    public void Sucess(Object o) {
        loading = false;
        // Example: a request is sent for "a" and the user types "ab" meanwhile. The reply for "a"
        // is discarded and "ab" is queried, so the list never shows results for stale text.
        if (!keword.equals(requestKeword)) {
            getQualification();
            return;
        }
        if (o instanceof QualificationClassify) {
            setQualificationClassify(o);
        }
    }

    @Override
    public void Fail(Object message) {
        loading = false;
        // A failure for text that is still current shows nothing. A failure after the text changed
        // retries with the newer text.
        if (!keword.equals(requestKeword)) {
            getQualification();
        }
    }

    private void setQualificationClassify(Object o) {
        QualificationClassify qualificationClassify = (QualificationClassify) o;
        // Only code 10022 refills the list. Any other code shows the server's message and leaves
        // the list unchanged.
        if (qualificationClassify.getCode() == 10022) {
            if (qualificationClassify.getEntity() != null) {
                List<QualificationClassify.EntityBean.ClassArrBean> classArr = qualificationClassify.getEntity().getClassArr();
                List<QualificationClassify.EntityBean.DataBean> data = qualificationClassify.getEntity().getData();
                List<QualificationClassify.EntityBean.HospitalArrBean> hospitalArr = qualificationClassify.getEntity().getHospitalArr();
                // Each flag reads a different list from the entity: 2 uses classArr, 1 uses data
                // and 3 uses hospitalArr. The adapter is cleared and given the flag before the
                // rows are added.
                if (flag == 2) {
                    adapter.cleanData();
                    adapter.setFlag(2);
                    adapter.addData(classArr);
                } else if (flag == 1) {
                    adapter.cleanData();
                    adapter.setFlag(1);
                    adapter.addData(data);
                } else if (flag == 3) {
                    adapter.cleanData();
                    adapter.setFlag(3);
                    adapter.addData(hospitalArr);
                }
            }
        } else {
            ToastUtils.showToast(this, qualificationClassify.getMsg());
        }
    }

}
