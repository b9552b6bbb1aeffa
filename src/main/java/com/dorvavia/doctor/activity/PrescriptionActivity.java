/*
 * Shows a patient's prescription entries with their attached images and lets the doctor select
 * images and delete them. The "date" extra chooses one of two modes. With a date, the screen shows
 * that day's entries and its topbar button opens a fresh copy with no date. Without a date, the
 * same button toggles an edit mode in which images can be ticked and deleted. Replies from
 * PrescriptionPrenter reach Sucess, which either fills the adapter or, after a successful delete,
 * clears it and loads again. show and getPic walk the same nested adapter data that
 * setCurrentPrescript prepared.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.adapter.PrescriptionListAdapter;
import com.dorvavia.doctor.bean.CurrentPrescription;
import com.dorvavia.doctor.bean.DelteBean;
import com.dorvavia.doctor.bean.ImageUrl;
import com.dorvavia.doctor.presenter.PrescriptionPrenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_topbar_delete)
    TextView tvDelete;
    /**
     * Read from the launching intent and sent with every load.
     */
    private String patient_id;
    private PrescriptionListAdapter adapter;
    /**
     * Optional. A non-empty value selects the dated mode and is sent as date_add.
     */
    private String date;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_prescription;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        patient_id = intent.getStringExtra("patient_id");
        date = intent.getStringExtra("date");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        setTitle("处方药", tvTopbarTitle);
        setBack(ivTopbarBack);
        // A non-empty date labels the button "更多", otherwise "编辑". onClick branches on date first
        // and checks this label only in the undated case.
        if (!TextUtils.isEmpty(date)) {
            tvTopbarCommit.setText("更多");
        } else {
            tvTopbarCommit.setText("编辑");
        }
        setTopBar(40, llMainTopbar);
        adapter = new PrescriptionListAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        recyclerview.setNestedScrollingEnabled(false);
        // Sets only the indicator state; the request itself is made in loadData.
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
        map.put("patient_id", patient_id);
        // Left out when empty, so an undated request carries only token and patient_id.
        if (!TextUtils.isEmpty(date)) {
            map.put("date_add", date);
        }
        // This activity is the listener, so the reply returns in Sucess or Fail.
        new PrescriptionPrenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Replies that arrive while isViewBound is false are dropped.
        if (isViewBound) {
            // Success is set before the type check, so any reply clears the loading indicator.
            loadingLayout.setStatus(LoadingLayout.Success);
            if (o instanceof CurrentPrescription) {
                setCurrentPrescript(o);
            }
            if (o instanceof DelteBean) {
                setDeleteBean(o);
            }
        }
    }

    private void setDeleteBean(Object o) {
        DelteBean delteBean = (DelteBean) o;
        ToastUtils.showToast(PrescriptionActivity.this, delteBean.getMsg());
        // Only status 1 resets the screen: delete is hidden, the label goes back to "编辑", and the
        // list is cleared and reloaded, which also turns edit mode off. Other statuses only show
        // the message and keep the selection.
        if (delteBean.getStatus() == 1) {
            tvDelete.setVisibility(View.GONE);
            tvTopbarCommit.setText("编辑");
            adapter.cleanData();
            loadData();
        }
    }

    private void setCurrentPrescript(Object o) {
        CurrentPrescription currentPrescription = (CurrentPrescription) o;
        CurrentPrescription.EntityBean entity = currentPrescription.getEntity();
        if (entity != null) {
            List<CurrentPrescription.EntityBean.DetInfoBean> detInfo = entity.getDetInfo();
            if (detInfo != null) {
                for (int i = 0; i < detInfo.size(); i++) {
                    CurrentPrescription.EntityBean.DetInfoBean detInfoBean = detInfo.get(i);
                    List<CurrentPrescription.EntityBean.DetInfoBean.DiagnoseBean> diagnose = detInfoBean.getDiagnose();
                    if (diagnose != null) {
                        for (int j = 0; j < diagnose.size(); j++) {
                            CurrentPrescription.EntityBean.DetInfoBean.DiagnoseBean diagnoseBean = diagnose.get(j);
                            // A new list is made for each diagnose and set even when pic is empty,
                            // so show and getPic find a list on every diagnose loaded here.
                            List<ImageUrl> imageBeans = new ArrayList<>();
                            String pic = diagnoseBean.getPic();
                            String picNormalPath = diagnoseBean.getPicNormalPath();
                            if (!TextUtils.isEmpty(pic)) {
                                // One pic string holds several URLs separated by '#'; for example,
                                // "a.jpg#b.jpg" yields two ImageUrl entries. String.split drops
                                // trailing empty parts, so "a.jpg#" yields one entry, but a
                                // leading '#' keeps an empty first URL. Every entry from one pic
                                // gets the same picNormalPath.
                                if (pic.contains("#")) {
                                    String[] split = pic.split("#");
                                    for (int z = 0; z < split.length; z++) {
                                        ImageUrl picBean = new ImageUrl();
                                        picBean.setUrl(split[z]);
                                        picBean.setNormalPath(picNormalPath);
                                        imageBeans.add(picBean);
                                    }
                                } else {
                                    ImageUrl picBean = new ImageUrl();
                                    picBean.setUrl(pic);
                                    picBean.setNormalPath(picNormalPath);
                                    imageBeans.add(picBean);
                                }
                            }
                            diagnoseBean.setImageBeans(imageBeans);
                        }
                    }
                }
                // Rows are replaced only when detInfo exists. A reply with no entity or no detInfo
                // leaves the previous rows on screen.
                adapter.cleanData();
                adapter.addData(detInfo);
            }
        }
    }

    @Override
    public void Fail(Object o) {
        if (isViewBound) {
            // String.valueOf turns a null failure into the text "null".
            ToastUtils.showToast(PrescriptionActivity.this, String.valueOf(o));
            loadingLayout.setStatus(LoadingLayout.Error);
        }
    }

    @OnClick({R.id.tv_topbar_commit, R.id.tv_topbar_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_topbar_delete:
                // getPic walks every row. An empty selection stops here and sends no request.
                if (getPic().size() == 0) {
                    ToastUtils.showToast(this, "请选择要删除的图片");
                    return;
                }
                Gson gson = new Gson();
                // Serialized as a JSON array of the selected URLs, such as ["a.jpg","b.jpg"], and
                // sent as ImgArr.
                String json = gson.toJson(getPic());
                Log.i("weeweewew", json);
                deleteChuFang(json);
                break;
            case R.id.tv_topbar_commit:

                if (!TextUtils.isEmpty(date)) {
                    // Opens a new instance without "date", so it starts in the undated, editable
                    // mode.
                    Intent intent = new Intent(PrescriptionActivity.this, PrescriptionActivity.class);
                    intent.putExtra("patient_id", patient_id);
                    startActivity(intent);
                } else {
                    if (TextUtils.equals("编辑", tvTopbarCommit.getText().toString())) {
                        // With the label "编辑" and delete hidden, this enters edit mode. With "编辑"
                        // and delete visible, it only hides delete and leaves the label. Any other
                        // label, that is "取消", leaves edit mode.
                        if (tvDelete.getVisibility() == View.GONE) {
                            tvDelete.setVisibility(View.VISIBLE);
                            tvDelete.setText("删除");
                            tvTopbarCommit.setText("取消");
                            show(true);

                        } else {
                            tvDelete.setVisibility(View.GONE);
                        }
                    } else {
                        show(false);
                        tvDelete.setVisibility(View.GONE);
                        tvTopbarCommit.setText("编辑");
                    }
                }
                break;
        }
    }


    /**
     * Sets the same visibility flag on every image of every diagnose, then redraws the whole list.
     * It expects imageBeans to have been set by setCurrentPrescript.
     */
    public void show(boolean isShow) {
        List<CurrentPrescription.EntityBean.DetInfoBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            CurrentPrescription.EntityBean.DetInfoBean detInfoBean = data.get(i);
            List<CurrentPrescription.EntityBean.DetInfoBean.DiagnoseBean> diagnose = detInfoBean.getDiagnose();
            if (diagnose == null) continue;
            for (int j = 0; j < diagnose.size(); j++) {
                CurrentPrescription.EntityBean.DetInfoBean.DiagnoseBean diagnoseBean = diagnose.get(j);
                List<ImageUrl> imageBeans = diagnoseBean.getImageBeans();
                for (int z = 0; z < imageBeans.size(); z++) {
                    ImageUrl imageUrl = imageBeans.get(z);
                    imageUrl.setVisibly(isShow);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Collects the URLs of selected images in row, diagnose, image order. A URL appears once for
     * each selected image that carries it, and the list is empty when nothing is selected.
     */
    public List<String> getPic() {
        List<String> datas = new ArrayList<>();
        List<CurrentPrescription.EntityBean.DetInfoBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            CurrentPrescription.EntityBean.DetInfoBean detInfoBean = data.get(i);
            List<CurrentPrescription.EntityBean.DetInfoBean.DiagnoseBean> diagnose = detInfoBean.getDiagnose();
            if (diagnose == null) continue;
            for (int j = 0; j < diagnose.size(); j++) {
                CurrentPrescription.EntityBean.DetInfoBean.DiagnoseBean diagnoseBean = diagnose.get(j);
                List<ImageUrl> imageBeans = diagnoseBean.getImageBeans();
                for (int z = 0; z < imageBeans.size(); z++) {
                    ImageUrl imageUrl = imageBeans.get(z);
                    if (imageUrl.isSelect()) {
                        datas.add(imageUrl.getUrl());
                    }
                }
            }
        }
        return datas;
    }

    /**
     * The result arrives in Sucess, where a DelteBean is passed to setDeleteBean.
     */
    public void deleteChuFang(String json) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("ImgArr", json);
        new PrescriptionPrenter(this).delete(map);
    }
}
