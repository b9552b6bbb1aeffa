package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.noticeNew;

import java.util.List;

public class NoticeItemAdapter extends BaseAdapter {
    private int ImgName;
    private String num;

    public NoticeItemAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.adapter_notice_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View convertView, BaseViewHolder holder) {
        List<noticeNew.EntityBean.MsgTypeListBean> dataBeans = data;
        noticeNew.EntityBean.MsgTypeListBean dataBean = dataBeans.get(postion);

        holder.getTextView(R.id.nav_title).setText(dataBean.getName());
        holder.getTextView(R.id.tv_notice_content).setText(dataBean.getContent());
        holder.getTextView(R.id.nav_time).setText(dataBean.getDate_send());
        // unreadCount must be an integer string or parseInt throws. A negative count matches
        // neither branch, so the badge keeps its previous visibility and text.
        int cnunt = Integer.parseInt(dataBean.getUnreadCount());
        if(cnunt==0){//未读消息为0
            holder.getView(R.id.circlr_numline).setVisibility(View.GONE);
        }else if (cnunt>0){
            //显示
            holder.getView(R.id.circlr_numline).setVisibility(View.VISIBLE);
            // Counts above 99 keep the full number plus "+", so 150 shows "150+".
            if (cnunt > 99) {
                num = cnunt + "+";
            } else {
                num = Integer.toString(cnunt);
            }
            holder.getTextView(R.id.circlr_numline_totle).setText(num);
        }
        // ImgName is a field shared across binds. A type id outside 1–8 leaves it unchanged, so
        // the row shows the previous row's icon, or resource 0 before any match.
        setImgHeader(dataBean,holder);
        holder.getImageView(R.id.nav_imgpatient_url).setImageResource(ImgName);
    }
    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<noticeNew.EntityBean.MsgTypeListBean> dataBeans = data;
        Bundle bundle = new Bundle();
        bundle.putString("title_name",dataBeans.get(postion).getName());
        // The detail route receives type_id as "id" and the category name as "title_name".
        ARouter.getInstance().build("/doctor/NoticeDetailActivity").
                withString("id",dataBeans.get(postion).getType_id()).withString("title_name",dataBeans.get(postion).getName()).navigation();

    }
    private void setImgHeader(noticeNew.EntityBean.MsgTypeListBean dataBeans, BaseViewHolder holder) {
        String contentType = dataBeans.getType_id();
        int content = Integer.parseInt(contentType);
        // Type ids 1 and 8 share the same icon.
        if (content==1||content==8) {
            ImgName = R.mipmap.notice_01;
        }else if (content==2){
            ImgName = R.mipmap.notice_02;
        }else if (content==3){
            ImgName = R.mipmap.notice_03;
        }else if (content==4){
            ImgName = R.mipmap.notice_04;
        }else if (content==5){
            ImgName = R.mipmap.notice_05;
        }else if (content==6){
            ImgName = R.mipmap.notice_06;
        } else if (content==7){
            ImgName = R.mipmap.notice_07;
        }
    }
}
