/*
 * Lists a patient's check reports with their images and lets the user delete selected images.
 * initView reads patient_id and an optional date. loadData asks CheckPresenter for the reports,
 * and Sucess routes a CheckPost to setCheckPost and a DelteBean to setDeleteBean. With a date, the
 * top-right button opens this screen again without one. Without a date, the button toggles an edit
 * mode in which images show a selection state and the delete button sends the selected URLs. A
 * successful delete clears the list and reloads it.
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
import com.dorvavia.doctor.bean.CheckPost;
import com.dorvavia.doctor.bean.DelteBean;
import com.dorvavia.doctor.bean.ImageUrl;
import com.dorvavia.doctor.presenter.CheckPresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_topbar_delete)
    TextView tvDelete;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private CheckAdapter adapter;
    private String patient_id;
    /**
     * A non-empty date means the request is filtered by date_add and the button reads "更多". An
     * empty date means all reports are shown and editing is offered.
     */
    private String date;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        patient_id = intent.getStringExtra("patient_id");
        date = intent.getStringExtra("date");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("检查报告", tvTopbarTitle);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(date)) {
            tvTopbarCommit.setText("更多");
        } else {
            tvTopbarCommit.setText("编辑");
        }
        setTopBar(40, llMainTopbar);
        adapter = new CheckAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // The loading layout starts in Loading or No_Network, and only Sucess or Fail changes it.
        // The request is still sent when there is no network.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }

    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", UserUtils.token());
        map.put("patient_id", patient_id);
        // date_add is only added when a date was given; otherwise the request covers all of the
        // patient's reports.
        if (!TextUtils.isEmpty(date)) {
            map.put("date_add", date);
        }
        new CheckPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        if (!isViewBound) return;
        // Every successful reply, including a deletion result, switches the layout to Success.
        loadingLayout.setStatus(LoadingLayout.Success);
        if (o instanceof CheckPost) {
            setCheckPost(o);
        }
        if (o instanceof DelteBean) {
            setDeleteBean(o);
        }
    }

    private void setDeleteBean(Object o) {
        DelteBean delteBean = (DelteBean) o;
        ToastUtils.showToast(this, delteBean.getMsg());
        // Status 1 is treated as a successful delete. The adapter is emptied before reloading so
        // that the fresh rows replace the old ones rather than joining them.
        if (delteBean.getStatus() == 1) {
            adapter.cleanData();
            loadData();
        }
    }

    private void setCheckPost(Object o) {
        CheckPost checkPost = (CheckPost) o;
        CheckPost.EntityBean entityBean = checkPost.getEntity();
        if (entityBean != null) {
            List<CheckPost.EntityBean.DataBean> dataBeans = entityBean.getData();
            if (dataBeans != null) {
                // Each report's pic_url holds one or more image URLs joined by "#". Each piece
                // becomes an ImageUrl that shares the report's normalPath; for example,
                // "a.jpg#b.jpg" yields two entries, a.jpg and b.jpg. A leading "#" yields an empty
                // first URL, while trailing empty pieces are dropped by split.
                for (int i = 0; i < dataBeans.size(); i++) {
                    List<ImageUrl> imageBeans1 = new ArrayList<ImageUrl>();
                    String pic_url = dataBeans.get(i).getPic_url();
                    String normalPath = dataBeans.get(i).getPicNormalPath();
                    if (!TextUtils.isEmpty(pic_url)) {
                        if (pic_url.contains("#")) {
                            String[] split = pic_url.split("#");
                            for (int z = 0; z < split.length; z++) {
                                ImageUrl imageUrl = new ImageUrl();
                                imageUrl.setUrl(split[z]);
                                imageUrl.setNormalPath(normalPath);
                                imageBeans1.add(imageUrl);
                            }
                        } else {
                            ImageUrl imageUrl = new ImageUrl();
                            imageUrl.setUrl(pic_url);
                            imageUrl.setNormalPath(normalPath);
                            imageBeans1.add(imageUrl);
                        }
                    }
                    // Every row gets a list, which is empty when pic_url is empty, so show and
                    // getPic can loop over it without a null check.
                    dataBeans.get(i).setImageBeans(imageBeans1);
                }
                adapter.addData(dataBeans);
            }
        }
    }

    @Override
    public void Fail(Object message) {
        if (!isViewBound) return;
        ToastUtils.showToast(this, String.valueOf(message));
        loadingLayout.setStatus(LoadingLayout.Error);
    }

    @OnClick({R.id.tv_topbar_commit, R.id.tv_topbar_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_topbar_commit:
                // In dated mode the button opens a new CheckActivity with only patient_id, which
                // lands in the undated, editable mode.
                if (!TextUtils.isEmpty(date)) {
                    Log.i("weeewew", "gengduo ");
                    Intent intent = new Intent(this, CheckActivity.class);
                    intent.putExtra("patient_id", patient_id);
                    startActivity(intent);
                } else {
                    // The button text holds the edit state: "编辑" means not editing and "取消" means
                    // editing.
                    if (TextUtils.equals("编辑", tvTopbarCommit.getText().toString())) {
                        // Entering edit mode reveals the delete button, renames the commit button
                        // to "取消" and shows the selection state on every image.
                        if (tvDelete.getVisibility() == View.GONE) {
                            tvDelete.setVisibility(View.VISIBLE);
                            tvDelete.setText("删除");
                            tvTopbarCommit.setText("取消");
                            show(true);
                        } else {
                            tvDelete.setVisibility(View.GONE);
                        }
                    } else {
                        // Leaving edit mode hides the selection state and the delete button and
                        // restores the "编辑" label.
                        show(false);
                        tvDelete.setVisibility(View.GONE);
                        tvTopbarCommit.setText("编辑");
                    }
                }
                break;
            case R.id.tv_topbar_delete:
                // With nothing selected, a toast is shown and no request is sent. getPic walks all
                // rows, and it runs twice on this path.
                if (getPic().size() == 0) {
                    ToastUtils.showToast(this, "请选择要删除的图片");
                    return;
                }
                Gson gson = new Gson();
                // The selected URLs go out as a JSON array string, e.g. ["a.jpg","b.jpg"], in the
                // ImgArr parameter.
                String json = gson.toJson(getPic());
                Log.i("weeweewew", json);
                deleteReport(json);
                break;
            default:
                break;

        }
    }

    /**
     * Sets the visibility flag on every image of every row, then redraws the whole list. Each row
     * needs a non-null image list, which setCheckPost provides for loaded rows.
     */
    public void show(boolean b) {
        List<CheckPost.EntityBean.DataBean> lists = adapter.getData();
        for (int i = 0; i < lists.size(); i++) {
            CheckPost.EntityBean.DataBean itemBean = lists.get(i);
            List<ImageUrl> picBeanList = itemBean.getImageBeans();
            for (int z = 0; z < picBeanList.size(); z++) {
                ImageUrl picBean = picBeanList.get(z);
                picBean.setVisibly(b);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Collects the URLs of selected images in row order, and in image order within each row.
     * Returns an empty list when nothing is selected.
     */
    public List<String> getPic() {

        List<String> pics = new ArrayList<>();
        List<CheckPost.EntityBean.DataBean> lists = adapter.getData();
        for (int i = 0; i < lists.size(); i++) {
            CheckPost.EntityBean.DataBean itemBean = lists.get(i);
            List<ImageUrl> picBeanList = itemBean.getImageBeans();
            for (int z = 0; z < picBeanList.size(); z++) {
                ImageUrl picBean = picBeanList.get(z);
                if (picBean.isSelect())
                    pics.add(picBean.getUrl());
            }
        }
        return pics;
    }

    /**
     * The presenter is given this activity. Its Sucess handles a DelteBean by showing the message
     * and reloading on status 1, and Fail sets the error state.
     */
    public void deleteReport(String list) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", UserUtils.token());
        map.put("ImgArr", list);
        new CheckPresenter(this).delete(map);
    }
}
