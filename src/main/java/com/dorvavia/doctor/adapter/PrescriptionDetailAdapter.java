/*
 * Binds prescription rows from one of two bean types, chosen by the type field: 0 means
 * CurrentPrescription diagnose entries, and any other value means DieaseManageDetail entries. A
 * row whose pic is non-empty gets a nested two-column image grid. Medicine name, usage, spec,
 * frequency and count fill the text block. A null medicine name hides that block. setType must
 * match the list handed to the base adapter, because bindData casts the data on every bind.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.CurrentPrescription;
import com.dorvavia.doctor.bean.DieaseManageDetail;
import com.dorvavia.doctor.bean.ImageUrl;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionDetailAdapter extends BaseAdapter {

    /**
     * Defaults to 0, which selects the CurrentPrescription branch.
     */
    private int type;
    public PrescriptionDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_prescription_detail;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // Clears visibility and the nested adapter before each bind because holders are reused.
        // Without this, a recycled row could keep the previous row's images or stay hidden.
        holder.getView(R.id.ll_chufang).setVisibility(View.VISIBLE);
        ((RecyclerView) holder.getView(R.id.recyclerview_image)).setAdapter(null);
        if (type == 0) {
            List<CurrentPrescription.EntityBean.DetInfoBean.DiagnoseBean> data1 = data;
            // The list must hold DiagnoseBean items. Any other element type fails with a
            // ClassCastException here.
            CurrentPrescription.EntityBean.DetInfoBean.DiagnoseBean diagnoseBean = data1.get(postion);
            String pic = diagnoseBean.getPic();
            if (!TextUtils.isEmpty(pic)) {
                // In this branch, a row with pictures hides the text block.
                holder.getView(R.id.ll_chufang).setVisibility(View.GONE);

                // These entries already come as ImageUrl objects, so PrekImageAdapter adds the
                // path prefix itself.
                List<ImageUrl> datas = diagnoseBean.getImageBeans();
                PrekImageAdapter checkImageAdapter = new PrekImageAdapter(context);
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview_image);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                recyclerView.setAdapter(checkImageAdapter);
                checkImageAdapter.addData(datas);
            }
            if (diagnoseBean.getMedicinal_name() != null) {
                holder.getTextView(R.id.tv_name).setText(diagnoseBean.getMedicinal_name());
                holder.getTextView(R.id.tv_method).setText(diagnoseBean.getMedicinal_usage());
                // Concatenating with "" turns the spec into a String for setText.
                holder.getTextView(R.id.tv_liang).setText("" + diagnoseBean.getMedicinal_spec());
                holder.getTextView(R.id.tv_liangofday).setText(diagnoseBean.getMedicinal_frequency());
                // Appends the unit 盒 ("box") to the count.
                holder.getTextView(R.id.tv_num).setText(diagnoseBean.getNum()+"盒");
            } else {
                holder.getView(R.id.ll_chufang).setVisibility(View.GONE);
            }
        } else {
            List<DieaseManageDetail.EntityBean.CfArrBean> data1 = data;
            DieaseManageDetail.EntityBean.CfArrBean diagnoseBean = data1.get(postion);
            String pic = diagnoseBean.getPic();
            // In this branch, a row with pictures keeps the text block visible unless the medicine
            // name is null.
            if (!TextUtils.isEmpty(pic)) {


                List<String> datas = new ArrayList<>();

                CheckImageAdapter checkImageAdapter = new CheckImageAdapter(context);
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview_image);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                // pic may hold several names joined by '#', and each one gets the pic normal path
                // prefix. For example, "a.jpg#b.jpg" with prefix "p/" gives ["p/a.jpg",
                // "p/b.jpg"]. split drops trailing empty pieces, so "a.jpg#" gives a single entry.
                if (pic.contains("#")) {
                    String[] split = pic.split("#");


                    for (int i = 0; i < split.length; i++) {
                        datas.add(diagnoseBean.getPicNormalPath()+split[i]);
                    }
                } else {
                    datas.add(diagnoseBean.getPicNormalPath()+pic);

                }
                // The list is filled before the adapter is attached, the reverse of the type 0
                // branch.
                checkImageAdapter.addData(datas);
                recyclerView.setAdapter(checkImageAdapter);

            }
            if (diagnoseBean.getMedicinal_name() != null) {
                holder.getTextView(R.id.tv_name).setText(diagnoseBean.getMedicinal_name());
                holder.getTextView(R.id.tv_method).setText(diagnoseBean.getMedicinal_usage());
                holder.getTextView(R.id.tv_liang).setText("" + diagnoseBean.getMedicinal_spec());
                holder.getTextView(R.id.tv_liangofday).setText(diagnoseBean.getMedicinal_frequency());
                holder.getTextView(R.id.tv_num).setText(  diagnoseBean.getNum()+"盒");
            } else {
                // A null medicine name hides the text block, and a log line records it.
                holder.getView(R.id.ll_chufang).setVisibility(View.GONE);
                Log.i("weeewew", "yincang");
            }


        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    /**
     * Call this before data is bound, because each bind reads the current value.
     */
    public void setType(int i) {
        this.type = i;
    }
}
