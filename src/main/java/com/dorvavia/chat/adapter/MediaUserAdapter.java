/*
 * One adapter serves three option lists of a medicine usage picker, switched by BeanType: 1 is
 * units, 2 is frequencies and 3 is usages. bindData shows the option text. setOnItemClickListener
 * reports the clicked option to onResultListener, together with the separate type value.
 * setBeanType must match the list's element type before binding, because the list is cast
 * according to it. Any other value leaves rows blank and reports no clicks.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.MediaUseBean;

import java.util.List;

public class MediaUserAdapter  extends BaseAdapter{


    public void setListener(onResultListener listener) {
        this.listener = listener;
    }

    private onResultListener listener;

    /**
     * type plays no part in display. It is only passed back as the first argument of result.
     */
    public void setType(int type) {
        this.type=type;
    }

    private int type;
    public MediaUserAdapter(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_media_use;
    }

    public void setBeanType(int bean_type) {
        this.BeanType=bean_type;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemHeader, BaseViewHolder holder) {
        // The branch chosen here decides which bean class the raw list is cast to. A mismatch with
        // the real elements throws ClassCastException.
        if(BeanType==1){
            List<MediaUseBean.EntityBean.UnitBean> mbList=data;
            MediaUseBean.EntityBean.UnitBean mbListBean = mbList.get(postion);
            holder.getTextView(R.id.tv_name).setText(mbListBean.getUnit());
        }else  if(BeanType==2){
            List<MediaUseBean.EntityBean.FrequencyBean> mbList=data;
            MediaUseBean.EntityBean.FrequencyBean mbListBean = mbList.get(postion);
            holder.getTextView(R.id.tv_name).setText(mbListBean.getName());
        }else  if(BeanType==3){
            List<MediaUseBean.EntityBean.UsageBean> mbList=data;
            MediaUseBean.EntityBean.UsageBean mbListBean = mbList.get(postion);
            holder.getTextView(R.id.tv_name).setText(mbListBean.getName());
        }
    }
    /**
     * Defaults to 0, which matches no branch until setBeanType is called.
     */
    private int BeanType;
    @Override
    public void setOnItemClickListener(int postion, List data) {
        // Each branch fires result only when a listener is registered, so clicks before
        // setListener are dropped.
        if(BeanType==1){
            List<MediaUseBean.EntityBean.UnitBean> mbList=data;
            MediaUseBean.EntityBean.UnitBean mbListBean = mbList.get(postion);
            if(listener!=null){
                listener.result(type,mbListBean.getUnit(),"");
            }

        }else  if(BeanType==2){
            List<MediaUseBean.EntityBean.FrequencyBean> mbList=data;
            MediaUseBean.EntityBean.FrequencyBean mbListBean = mbList.get(postion);
            String name=mbListBean.getName();
            // Only frequencies carry a second value: frequency_num is passed as the third
            // argument.
            String fre=mbListBean.getFrequency_num();
            if(listener!=null){
                listener.result(type,name,fre);
            }
        }else  if(BeanType==3){
                List<MediaUseBean.EntityBean.UsageBean> mbList=data;
            MediaUseBean.EntityBean.UsageBean mbListBean = mbList.get(postion);
                if(listener!=null){
                    listener.result(type,mbListBean.getName(),"");
                }
        }
    }

    /**
     * The third argument is frequency_num for frequency picks and "" for unit and usage picks.
     */
    public interface onResultListener{
        void result(int type, String name, String s);
    }
}
