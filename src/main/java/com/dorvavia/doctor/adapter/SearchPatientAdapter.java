/*
 * Lists saved patient searches by name. Each row has a delete icon that removes the entry from
 * SearchUtils storage and from the list. A row tap adds the name and patient id to the patient
 * search history unless that name is already stored, then opens PatientDetailActivity with type 1.
 * setType decides whether the delete icon is shown and must be called before rows are bound.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.SearchUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.PatientDetailActivity;
import com.dorvavia.doctor.bean.SearchPatient;

import java.util.List;

/**
 * Util：搜索的.
 */
public class SearchPatientAdapter extends BaseAdapter {

    /**
     * 0 shows the delete icon; any other value hides it.
     */
    private int type = 0;

    public SearchPatientAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_search_appoint;

    }

    @Override
    public void bindData(int postion, List data, final Context context, View view, BaseViewHolder holder) {
        List<SearchPatient.EntityBean.DataBean> dataBeans = data;
        final SearchPatient.EntityBean.DataBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.tv_result).setText(dataBean.getName());
        ImageView imageView = holder.getImageView(R.id.iv_delete);
        if (type == 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The position is stored in the tag so the click handler reads the index the row had when
        // it was bound.
        imageView.setTag(postion);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer postion = (Integer) v.getTag();
                // Deletes the stored record by id first, then removes the row locally.
                // notifyDataSetChanged then rebinds every row, so each tag matches the shifted
                // positions.
                SearchUtils.deletePatient(dataBean.getId());
                ToastUtils.showToast(context, "删除成功");
                remove(postion);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<SearchPatient.EntityBean.DataBean> dataBeans = data;
        SearchPatient.EntityBean.DataBean dataBean = dataBeans.get(postion);
        Intent intent = new Intent(context, PatientDetailActivity.class);
        intent.putExtra("patient_id", dataBean.getPatient_id());
        intent.putExtra("type", 1);
        List<com.example.router.bean.SearchPatient> search= SearchUtils.getPatientInstance();
        boolean a=false;
        if(search!=null){
            for(int i=0;i<search.size();i++){
                String dataBean1=search.get(i).getName();
                // equals is called on the stored name, so a stored entry with a null name throws
                // here; matching is by name alone.
                if(dataBean1.equals(dataBean.getName())){
                    a=true;
                }
            }
        }
        if(!a){
            SearchUtils.insertPatientSearch(dataBean.getName(),dataBean.getPatient_id());
        }
        context.startActivity(intent);
    }

    public void setType(int type) {
        this.type = type;
    }

}
