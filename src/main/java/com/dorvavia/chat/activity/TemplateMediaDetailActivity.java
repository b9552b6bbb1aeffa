/*
 * Shows the medicines of one prescription template passed in the intent and lets the user pick
 * which of them to add to the medicine list. The adapter shows the template rows, and its select
 * callback keeps the selected-count label and the select-all toggle in step with the rows' select
 * flags. The select-all toggle flips every row at once. The confirm button turns each selected row
 * into a MedicinalBean and merges its box count into the store kept by medicinalUtils. It then
 * posts the bean over EventBus, posts a "close" MessageEvent and finishes the screen.
 */
package com.dorvavia.chat.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.bean.medAddListBean;
import com.example.router.bean.medListBean;
import com.example.router.sqlite.medicinalUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.TemplateMediaDetailChuFangAdapter;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.bean.TemplateMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TemplateMediaDetailActivity extends BaseActivity {
    RecyclerView recyclerView;
    private TextView tvCount, tvCommit;
    private TemplateMediaDetailChuFangAdapter adapter;
    private List<TemplateMedia.EntityBean.MbListBean.MedContentBean> integers = new ArrayList<>();
    private LinearLayout llMainTopbar;
    private TextView tvTopbarTitle;
    private ImageView ivChoice, ivTopbarBack;
    private TextView tv_chufangqian;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_template_media_detail;
    }

    @Override
    protected void initView() {
        // The "data" extra must hold a serialized MbListBean; without it the getMedContent call
        // below throws NullPointerException.
        TemplateMedia.EntityBean.MbListBean mbListBean = (TemplateMedia.EntityBean.MbListBean) getIntent().getSerializableExtra("data");
        // Sets up the status bar and top bar before the list views are looked up.
        init();
        tvCount = findViewById(R.id.tv_count);
        ivChoice = findViewById(R.id.iv_choice);
        tv_chufangqian = findViewById(R.id.tv_chufangqian);
        recyclerView = findViewById(R.id.recyclerview);
        adapter = new TemplateMediaDetailChuFangAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.addData(mbListBean.getMedContent());
        // Starts from the full row count, matching the select-all state set in loadData.
        tvCount.setText(mbListBean.getMedContent().size() + "");

        // Recounts from the rows' select flags on every change rather than keeping a running
        // total, so the label cannot drift from the adapter data.
        adapter.setListener(new TemplateMediaDetailChuFangAdapter.onSelectListener() {
            @Override
            public void select() {
                int count = 0;
                List<TemplateMedia.EntityBean.MbListBean.MedContentBean> medContentBean = adapter.getData();
                for (int i = 0; i < medContentBean.size(); i++) {
                    TemplateMedia.EntityBean.MbListBean.MedContentBean media = medContentBean.get(i);
                    if (media.isSelect()) {
                        count++;
                    }
                }
                tvCount.setText(count + "");
                // With 3 rows and 2 selected, the label reads "2" and the toggle is cleared; with
                // all 3 selected the toggle is set, and an empty list (0 == 0) also sets it.
                if (count == adapter.getData().size()) {
                    ivChoice.setSelected(true);
                } else {
                    ivChoice.setSelected(false);
                }
            }
        });

    }

    /**
     * Needs ivChoice to have been found in initView, since it only sets the toggle's state.
     */
    @Override
    protected void loadData() {
        //设置默认全选
        ivChoice.setSelected(true);

    }

    @Override
    protected void setListener() {
        ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TemplateMedia.EntityBean.MbListBean.MedContentBean> medContentBean = adapter.getData();
                // The toggle's current state decides the direction: when set, every row is cleared
                // and the count drops to "0"; otherwise every row is selected and the count
                // becomes the row total.
                if (ivChoice.isSelected()) {
                    tvCount.setText("0");
                    ivChoice.setSelected(false);
                    for (int i = 0; i < medContentBean.size(); i++) {
                        TemplateMedia.EntityBean.MbListBean.MedContentBean entityBean = medContentBean.get(i);
                        entityBean.setSelect(false);
                    }
                } else {
                    ivChoice.setSelected(true);
                    for (int i = 0; i < medContentBean.size(); i++) {
                        TemplateMedia.EntityBean.MbListBean.MedContentBean entityBean = medContentBean.get(i);
                        entityBean.setSelect(true);
                    }

                    tvCount.setText(adapter.getData().size() + "");
                }
                // The beans were changed in place, so a full redraw is needed for the rows to show
                // their new check state.
                adapter.notifyDataSetChanged();
            }
        });

        //模板的处方
        tv_chufangqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                List<TemplateMedia.EntityBean.MbListBean.MedContentBean> medContentBean = adapter.getData();
                for (int i = 0; i < medContentBean.size(); i++) {
                    TemplateMedia.EntityBean.MbListBean.MedContentBean media = medContentBean.get(i);
                    // Only selected rows are added; an empty selection still posts "close" and
                    // finishes.
                    if (media.isSelect()) {
                        Log.i("weewewewew", "weewewwewewe");
                        //直接显示在药的模板
                        MediaList.EntityBean.MedicinalBean meida = new MediaList.EntityBean.MedicinalBean();
                        meida.setMedicinal_name(media.getMedicinal_name());
                        meida.setMedicinal_id(media.getMedicinal_id());
                        meida.setMedicinal_spec(media.getMedicinal_spec());
                        meida.setUsage(media.getUsage());
                        meida.setRetail_price(media.getRetail_price() + "");
                        // A null frequency is stored as an empty string.
                        meida.setMedicinal_frequency(media.getFrequency() == null ? "" : media.getFrequency());
                        meida.setPackage_unit(media.getCount_unit());
                        meida.setCount(media.getNum());
                        meida.setDose_unit(media.getDose_unit());
                        meida.setRp_type(media.getRp_type());
                        meida.setFactor(media.getFactor());
                        // Uses creType 1, the same value AddMediaAdapter sets when a medicine is
                        // added.
                        meida.setCreType(1);
                        // An empty dose leaves the bean's dose unset.
                        if (!TextUtils.isEmpty(media.getDose())) {
                            meida.setDose(media.getDose());
                        }
                        // Merges the template quantity into the stored list, keyed by medicinal
                        // id.
                        List<medListBean> instance = medicinalUtils.getInstance();
                        if (instance != null && instance.size() > 0) {
                            medListBean med = new medListBean();
                            boolean pdType = false;
                            // Every stored row with the same id is updated: a stored count of "3"
                            // plus a template num of "2" writes "5".
                            for (int i1 = 0; i1 < instance.size(); i1++) {
                                if (TextUtils.equals(instance.get(i1).getMedicinal_id(), media.getMedicinal_id())) {
                                    // Both counts are parsed as ints, so a non-numeric value
                                    // throws NumberFormatException and stops the loop partway.
                                    int setCountNum = Integer.parseInt(instance.get(i1).getCount()) + Integer.parseInt(media.getNum());
                                    med.setCount(setCountNum + "");
                                    med.setId(instance.get(i1).getId());
                                    med.setMedicinal_id(media.getMedicinal_id());
                                    medicinalUtils.updateMed(med);
                                    pdType = true;
                                }
                            }
                            // No stored row had this id, so a new one is inserted with the
                            // template quantity.
                            if (!pdType) {
                                medAddListBean con = new medAddListBean();
                                con.setCount(Integer.parseInt(media.getNum()) + "");
                                con.setMedicinal_id(media.getMedicinal_id());
                                medicinalUtils.inertMed(con);
                            }
                        } else {
                            medAddListBean con = new medAddListBean();
                            con.setCount(Integer.parseInt(media.getNum()) + "");
                            con.setMedicinal_id(media.getMedicinal_id());
                            medicinalUtils.inertMed(con);
                        }
                        // One bean is posted per selected row, after the store has been updated
                        // for it.
                        EventBus.getDefault().post(meida);
                    }
                }

                // Once every selected row is handled, listeners are told to close before this
                // screen finishes.
                MessageEvent me = new MessageEvent();
                me.setMessage("close");
                EventBus.getDefault().post(me);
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
        setTitle("常用药模板", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        // Sets the combined height of the status bar and title bar to 40.
        setTopBar(40, llMainTopbar); //设置状态栏和标题栏的高度
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }


}
