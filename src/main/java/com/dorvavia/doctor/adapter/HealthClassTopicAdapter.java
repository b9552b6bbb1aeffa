/*
 * Lists health classroom topics, one row per HealthClassRoom.EntityBean.DataBean. A tapped row
 * opens its link through an ACTION_VIEW intent. The raw List given to bindData and
 * setOnItemClickListener is cast unchecked, so it must hold those beans.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.HealthClassRoom;

import java.util.List;

public class HealthClassTopicAdapter extends BaseAdapter {
    public HealthClassTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_healthcalsstopic_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<HealthClassRoom.EntityBean.DataBean> dataBeans = (List<HealthClassRoom.EntityBean.DataBean>) data;
        HealthClassRoom.EntityBean.DataBean dataBean = dataBeans.get(postion);
        // A topic with no picture hides the whole header block, and no image load is started.
        if (TextUtils.isEmpty(dataBean.getPic())) {
            holder.getView(R.id.ll_header).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_header).setVisibility(View.VISIBLE);
            GlideUtils.getInstance(context, dataBean.getPic(), holder.getImageView(R.id.iv_header), R.mipmap.img_content_default);
        }
        holder.getTextView(R.id.tv_title).setText(dataBean.getTitle());
        // Appending "" passes a CharSequence to setText, whatever type the date and count getters
        // return.
        holder.getTextView(R.id.tv_time).setText(dataBean.getDate_add() + "");
        holder.getTextView(R.id.tv_count).setText(dataBean.getPcnt() + "");
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<HealthClassRoom.EntityBean.DataBean> dataBeans = (List<HealthClassRoom.EntityBean.DataBean>) data;
        // A null or empty link shows a toast and returns before Uri.parse, so no intent is sent.
        if (TextUtils.isEmpty(dataBeans.get(postion).getThelink())) {
            ToastUtils.showToast(context, "链接无效，请联系客服");
            return;
        }
        Uri uri = Uri.parse(dataBeans.get(postion).getThelink());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

}
