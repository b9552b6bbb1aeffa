/*
 * Binds notice messages and shows each one's title, send date and content as given; tapping a row
 * does nothing.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.NoticeNewdetail;

import java.util.List;

public class NoticeDetailAdapter extends BaseAdapter {
    public NoticeDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_notice_detail_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View convertView, BaseViewHolder holder) {
        // Unchecked cast; the list must hold MessageListBean items.
        List<NoticeNewdetail.EntityBean.MessageListBean> dataBeans = data;
        NoticeNewdetail.EntityBean.MessageListBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.tv_noticedetail_title).setText(dataBean.getTitle());
        holder.getTextView(R.id.tv_noticedetail_time).setText(dataBean.getDate_send());
        holder.getTextView(R.id.tv_actiondetail_content).setText(dataBean.getContent());
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
    }
}
