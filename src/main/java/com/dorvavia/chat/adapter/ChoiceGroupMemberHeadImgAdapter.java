/*
 * Shows a row of round avatars, one per address string in the data list, and gives the loader a
 * default head image resource for each.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;

import java.util.List;

public class ChoiceGroupMemberHeadImgAdapter extends BaseAdapter {
    public ChoiceGroupMemberHeadImgAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_choice_member_headimg_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // Each item is cast to String, so a list holding any other element type fails here with
        // ClassCastException.
        GlideUtils.getCircleImageView(context,(String) data.get(postion),holder.getImageView(R.id.tv_headImg), R.mipmap.img_patient_doctor_head);
    }

    @Override
    public void setOnItemClickListener(int position, List data) {

    }
}
