/*
 * Lists questionnaire records in one of two modes set by type. Mode 0 reads
 * InterrogationList.EntityBean.DataBean rows; any other value reads
 * DieaseManageDetail.EntityBean.WzbArrBean rows. Both modes show a name or title and a date. The
 * detail button opens InterrogationListDetailActivity with vote_id, patient_id, date_add and
 * order_id extras. type starts at 0, so setType must be called before rows bind whenever the list
 * holds WzbArrBean items. Otherwise the unchecked cast hands the wrong bean type to the getters.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.InterrogationListDetailActivity;
import com.dorvavia.doctor.bean.DieaseManageDetail;
import com.dorvavia.doctor.bean.InterrogationList;

import java.util.List;

public class InterrogationListAdapter extends BaseAdapter {

    //0.问卷列表 1 从疾病管理点查看 进去的
    private int type;

    public InterrogationListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_interrogation_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // The mode is read on each bind and applies to every row, so changing it takes effect only
        // for rows bound afterwards.
        if (type == 0) {
            List<InterrogationList.EntityBean.DataBean> dataBeans = (List<InterrogationList.EntityBean.DataBean>) data;
            InterrogationList.EntityBean.DataBean dataBean = dataBeans.get(postion);
            holder.getTextView(R.id.tv_name).setText(dataBean.getName());
            holder.getTextView(R.id.tv_date).setText(dataBean.getDate_add());
        } else {
            // In the second mode the detail button is hidden with GONE, and the row shows the
            // bean's title in the name field.
            holder.getTextView(R.id.tv_interrogation_detail).setVisibility(View.GONE);
            List<DieaseManageDetail.EntityBean.WzbArrBean> databean = (List<DieaseManageDetail.EntityBean.WzbArrBean>) data;
            DieaseManageDetail.EntityBean.WzbArrBean dataBean = databean.get(postion);
            holder.getTextView(R.id.tv_name).setText(dataBean.getTitle());
            holder.getTextView(R.id.tv_date).setText(dataBean.getDate_add());
        }
        // The click handler keeps the position and list from this bind but reads type when tapped.
        // Both branches send the same four extras under the same keys, so the detail screen gets
        // the same inputs from either mode.
        holder.getTextView(R.id.tv_interrogation_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    List<InterrogationList.EntityBean.DataBean> dataBeans = (List<InterrogationList.EntityBean.DataBean>) data;
                    InterrogationList.EntityBean.DataBean dataBean = dataBeans.get(postion);
                    Intent intent = new Intent(context, InterrogationListDetailActivity.class);
                    intent.putExtra("vote_id", dataBean.getVote_id());
                    intent.putExtra("patient_id", dataBean.getPatient_id());
                    intent.putExtra("date_add", dataBean.getDate_add());
                    intent.putExtra("order_id", dataBean.getOrderid());
                    context.startActivity(intent);
                } else {
                    List<DieaseManageDetail.EntityBean.WzbArrBean> dataBeans = (List<DieaseManageDetail.EntityBean.WzbArrBean>) data;
                    DieaseManageDetail.EntityBean.WzbArrBean dataBean = dataBeans.get(postion);
                    Intent intent = new Intent(context, InterrogationListDetailActivity.class);
                    intent.putExtra("vote_id", dataBean.getVote_id());
                    intent.putExtra("patient_id", dataBean.getPatient_id());
                    intent.putExtra("date_add", dataBean.getDate_add());
                    intent.putExtra("order_id", dataBean.getOrderid());
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Tapping a row does nothing; only the detail button navigates.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    /**
     * Any nonzero value selects the WzbArrBean mode.
     */
    public void setType(int type) {
        this.type = type;
    }
}
