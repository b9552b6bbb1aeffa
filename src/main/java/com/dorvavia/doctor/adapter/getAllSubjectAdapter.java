/*
 * Shows subject names as rows and hands the tapped subject's bean to a listener registered through
 * setListenr. Without a listener, taps do nothing.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.getdoctorsub;

import java.util.List;

public class getAllSubjectAdapter extends BaseAdapter {
    public getAllSubjectAdapter(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_modifyinfosubject;
    }

    @Override
    public void bindData(int postion, List mList, Context mContext, View itemView, BaseViewHolder viewHolder) {
        // Each item must be a getdoctorsub.EntityBean.DataBean, or the cast fails.
        getdoctorsub.EntityBean.DataBean infoBean=(getdoctorsub.EntityBean.DataBean) mList.get(postion);
        Log.i("weeewew","name"+infoBean.getName());
        viewHolder.getTextView(R.id.about).setText(infoBean.getName());
    }

    @Override
    public void setOnItemClickListener(int postion, List mList) {
        getdoctorsub.EntityBean.DataBean infoBean=(getdoctorsub.EntityBean.DataBean) mList.get(postion);
        // The null check lets taps arrive before any listener is registered.
        if(listenr!=null){
            listenr.Choice(infoBean);
        }
    }

    public interface onChoiceListener{
        void Choice(getdoctorsub.EntityBean.DataBean infoBean);
    }
    private onChoiceListener listenr;

    /**
     * Replaces any earlier listener, so only one receiver gets choices.
     */
    public void setListenr(onChoiceListener listenr) {
        this.listenr = listenr;
    }
}
