/*
 * Lists one template's medicines as numbered lines. Every item tap goes to the single
 * ClickListener set by the owner, and the listener is not told which item was tapped.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.TemplateMedia;

import java.util.List;

public class TemplateMediaDetailAdapter extends BaseAdapter {
    public TemplateMediaDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_template_detail;
    }

    @Override
    public void bindData(final int postion, List data, final Context context, View view, BaseViewHolder holder) {
        final List<TemplateMedia.EntityBean.MbListBean.MedContentBean> medContentBeans=data;
        TemplateMedia.EntityBean.MbListBean.MedContentBean medContentBean=medContentBeans.get(postion);
        TextView tv_name= holder.getTextView(R.id.tv_name);
        // The number is the position plus one, so the first row reads "1. " followed by the name
        // and spec joined with no separator.
        tv_name.setText((postion+1)+". "+medContentBean.getMedicinal_name()+medContentBean.getMedicinal_spec());
    }

    @Override
    public void setOnItemClickListener(int postion,List data) {
        // If no listener has been set, taps are ignored.
        if (listener!=null){
            listener.click();
        }
    }
    public interface ClickListener{
        void click();
    }
    private ClickListener listener;

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }
}
