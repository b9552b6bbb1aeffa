/*
 * Lists medical topics with title, post date and view count, and a tap opens
 * MedicalTopicDetailActivity for that topic.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.activity.MedicalTopicDetailActivity;
import com.dorvavia.doctor.bean.MediaTop;

import java.util.List;

public class MedicalTopicAdapter extends BaseAdapter {
    public MedicalTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_medicaltopic_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View convertView, BaseViewHolder holder) {
        List<MediaTop.EntityBean.DataBean> dataBeans = data;
        MediaTop.EntityBean.DataBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.tv_title).setText(dataBean.getTitle());
        // The date and count are shown as given, wrapped in fixed Chinese label text.
        holder.getTextView(R.id.tv_time).setText("发表于"+dataBean.getDate_add());
        holder.getTextView(R.id.tv_count).setText("查看人数:"+dataBean.getPcnt()+"人");
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<MediaTop.EntityBean.DataBean> dataBeans = data;
         // Uses the context inherited from BaseAdapter to start the detail screen.
         Intent intent = new Intent(context, MedicalTopicDetailActivity.class);
        // The detail screen gets the topic id under the "id" extra.
        intent.putExtra("id",dataBeans.get(postion).getId());
        context.startActivity(intent);
    }
}
