/*
 * Shows one name per row from a list whose element type is picked by flag, and turns a tap into
 * the screen's result. The tapped item's id and name go back to the calling screen with RESULT_OK,
 * and the screen finishes. setFlag has to be called before the rows bind, because bindData and the
 * click handler both read flag each time and their unchecked casts rely on it matching the list.
 */
package com.dorvavia.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.user.R;
import com.dorvavia.user.bean.QualificationClassify;

import java.util.List;

/**
 *
 * 通用一二级分类适配器
 */

public class ClassifyAdapter extends BaseAdapter {


    /**
     * Element type of the raw list: 1 means DataBean, 2 ClassArrBean and 3 HospitalArrBean; with
     * any other value, including the default 0, rows get no text and taps do nothing.
     */
    private int flag;


    public void setFlag(int flag) {
        this.flag = flag;
    }


    public ClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_adapter_classify_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // The raw List is assigned to a typed list without a check, so a flag that doesn't match
        // the list's elements fails with ClassCastException only when get(postion).getName() runs.
        if (flag == 2) {
            List<QualificationClassify.EntityBean.ClassArrBean> ckSecondAcceptCheckList = data;
            holder.getTextView(R.id.tv_user_classify).setText(ckSecondAcceptCheckList.get(postion).getName());
        } else if (flag == 1) {
            List<QualificationClassify.EntityBean.DataBean> ckSecondAcceptCheckList = data;
            holder.getTextView(R.id.tv_user_classify).setText(ckSecondAcceptCheckList.get(postion).getName());
        } else if (flag == 3) {
            List<QualificationClassify.EntityBean.HospitalArrBean> ckSecondAcceptCheckList = data;
            holder.getTextView(R.id.tv_user_classify).setText(ckSecondAcceptCheckList.get(postion).getName());
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        // The context kept by the base adapter is cast to Activity, so this adapter only works
        // when built with an Activity; the caller reads the extras back under the keys id and
        // name.
        if (flag == 2) {
            List<QualificationClassify.EntityBean.ClassArrBean> ckSecondAcceptCheckList = data;
            Intent intent = new Intent();
            intent.putExtra("id", ckSecondAcceptCheckList.get(postion).getId());
            intent.putExtra("name", ckSecondAcceptCheckList.get(postion).getName());
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        } else if (flag == 1) {
            List<QualificationClassify.EntityBean.DataBean> ckSecondAcceptCheckList = data;
            Intent intent = new Intent();
            intent.putExtra("id", ckSecondAcceptCheckList.get(postion).getId());
            intent.putExtra("name", ckSecondAcceptCheckList.get(postion).getName());
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        } else if (flag == 3) {
            List<QualificationClassify.EntityBean.HospitalArrBean> ckSecondAcceptCheckList = data;
            Intent intent = new Intent();
            intent.putExtra("id", ckSecondAcceptCheckList.get(postion).getId());
            intent.putExtra("name", ckSecondAcceptCheckList.get(postion).getName());
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        }
    }


}
