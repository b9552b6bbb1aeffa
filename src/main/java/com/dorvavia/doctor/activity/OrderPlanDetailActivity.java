/*
 * Shows the details of one appointment, identified by the "order_id" intent extra. loadData sends
 * that id and the user token through PhoneQueryDetailPresenter, and the outcome comes back through
 * the NetWorkListener callbacks Sucess or Fail. Those callbacks switch the LoadingLayout state. On
 * success, setDetail copies the patient fields into the text views and hands the photo URLs to a
 * two-column image grid.
 */
package com.dorvavia.doctor.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.CheckImageAdapter;
import com.dorvavia.doctor.bean.PhoneQueryCinfirmDetail;
import com.dorvavia.doctor.presenter.PhoneQueryDetailPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPlanDetailActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_symptom)
    TextView tvSymptom;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Read from the launching intent in initView and sent as the "id" parameter in loadData, so
     * loadData depends on initView having run first; a missing extra leaves it null.
     */
    private String order_id;
    private CheckImageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_query_detail;
    }

    @Override
    protected void initView() {
        order_id = getIntent().getStringExtra("order_id");
        setBack(ivTopbarBack);
        setTitle("预约信息", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        adapter = new CheckImageAdapter(this);
        // Type 2 and the two-column grid set how the adapter lays out the photo URLs that
        // setDetail passes in later.
        adapter.setType(2);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(adapter);
        // Only the loading layout's starting state depends on connectivity; loadData itself does
        // no connectivity check before building its request.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("id", order_id);
        new PhoneQueryDetailPresenter(this).getPlanData(map);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Any result object switches the layout to Success, but the views are filled only when the
     * object is a PhoneQueryCinfirmDetail; nothing is touched while isViewBound is false.
     */
    @Override
    public void Sucess(Object object) {
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Success);
            if (object instanceof PhoneQueryCinfirmDetail) {
                setDetail(object);
            }
        }

    }

    private void setDetail(Object object) {
        PhoneQueryCinfirmDetail detail = (PhoneQueryCinfirmDetail) object;
        PhoneQueryCinfirmDetail.EntityBean entity = detail.getEntity();
        // A null entity or null data leaves every view showing its layout text.
        if (entity != null) {
            PhoneQueryCinfirmDetail.EntityBean.DataBean data = entity.getData();
            if (data != null) {
                tvName.setText(data.getUsername());
                // TextUtils.isEmpty treats null and "" alike, so age and sex show the placeholder
                // in both cases.
                if (TextUtils.isEmpty(data.getAge())) {
                    tvAge.setText("未填写");
                } else {
                    tvAge.setText(data.getAge());
                }
                //"1"为男，其余为女
                if (TextUtils.isEmpty(data.getXb())) {
                    tvSex.setText("未填写");
                } else {
                    tvSex.setText(TextUtils.equals("1", data.getXb()) ? "男" : "女");
                }
                // Unlike age and sex, a null visit type or time slot leaves the view untouched;
                // only an empty string shows the placeholder.
                if (data.getDtype() != null) {//"1"为初诊，其余为复诊
                    if (TextUtils.isEmpty(data.getDtype())) {
                        tvType.setText("未填写");
                    } else {
                        tvType.setText(TextUtils.equals("1", data.getDtype()) ? "初诊" : "复诊");
                    }
                }
                if (data.getTime_slot() != null) {
                    if (TextUtils.isEmpty(data.getTime_slot())) {
                        tvTime.setText("未填写");
                    } else {
                        tvTime.setText(data.getTime_slot());
                    }
                }
                tvSymptom.setText(data.getContent());
                //选择加载图片

                String pic_url = data.getFiles();
                String picNormalPath = data.getPicNormalPath();
                // Files is a '#'-separated list of names, each prefixed with picNormalPath:
                // "a.jpg#b.jpg" with "P/" gives ["P/a.jpg", "P/b.jpg"]. String.split drops
                // trailing empty parts, so "a.jpg#" gives only "P/a.jpg", while a leading '#'
                // yields a bare "P/" entry.
                if (!TextUtils.isEmpty(pic_url)) {
                    List<String> strings = new ArrayList<>();
                    if (pic_url.contains("#")) {
                        String[] split = pic_url.split("#");
                        for (int i = 0; i < split.length; i++) {
                            strings.add(picNormalPath + split[i]);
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
    public void Fail(Object object) {
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }
        // The toast is shown even when the view is no longer bound, using the failure object's
        // string form.
        ToastUtils.showToast(this, String.valueOf(object));
    }
}
