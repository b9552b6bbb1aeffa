/*
 * Shows each medicine of a template as a selectable row with name, spec, maker, count and a usage
 * line. Tapping the check image flips both the image's selected state and the bean's select flag,
 * then notifies onSelectListener. The flag is stored on the bean, so the selection survives
 * rebinding and the owner reads it back from the data list.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.TemplateMedia;

import java.util.List;

public class TemplateMediaDetailChuFangAdapter extends BaseAdapter {
    public TemplateMediaDetailChuFangAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_templatemediadetailchufang;
    }

    @Override
    public void bindData(final int postion, List data, final Context context, View view, BaseViewHolder holder) {
        List<TemplateMedia.EntityBean.MbListBean.MedContentBean> medContentBeans=data;
        final TemplateMedia.EntityBean.MbListBean.MedContentBean medContentBean=medContentBeans.get(postion);
        final ImageView imageView = holder.getImageView(R.id.iv_choice);
        // The toggle reads the image's current state, not the bean's. The two agree because bind
        // sets the image from isSelect at its end.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageView.isSelected()){
                    medContentBean.setSelect(false);
                    imageView.setSelected(false);
                }else {
                    medContentBean.setSelect(true);
                    imageView.setSelected(true);
                }
                // Called on every toggle, on and off, with no arguments. Which rows are selected
                // is learned from the beans' select flags.
                listener.select();
            }
        });
        TextView tv_count = holder.getTextView(R.id.tv_count);
        tv_count.setText("×"+medContentBean.getNum());
        // A null frequency becomes "", so the usage line never shows the text "null" for it.
        String frequency="";
        if (medContentBean.getFrequency()==null){
            frequency="";
        }else {
            frequency=medContentBean.getFrequency();
        }
        // The line is hidden only when usage, dose and unit are each exactly "". INVISIBLE keeps
        // its space in the layout. A null in any of the three fails equals, so the line is shown.
        // Example: usage "oral", dose "1", unit "tablet" and frequency null give
        // "用法用量:oral1tablet,".
        if ("".equals(medContentBean.getUsage()) && "".equals(medContentBean.getDose())&& "".equals(medContentBean.getDose_unit())){
            holder.getTextView(R.id.tv_use).setVisibility(View.INVISIBLE);
        }else {
            holder.getTextView(R.id.tv_use).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_use).
                    setText("用法用量:"+medContentBean.getUsage()+medContentBean.getDose()+medContentBean.getDose_unit()+","+frequency);
        }

        // TextUtils.isEmpty treats null and "" alike, so the maker is appended only when it has
        // text.
        if (TextUtils.isEmpty(medContentBean.getManufacturer())){
            holder.getTextView(R.id.tv_name).setText(medContentBean.getMedicinal_name()+medContentBean.getMedicinal_spec());
        }else {
            holder.getTextView(R.id.tv_name).setText(medContentBean.getMedicinal_name()+medContentBean.getMedicinal_spec()+medContentBean.getManufacturer());
        }

        // Set on every bind because rows are recycled. Otherwise a reused view would keep the
        // previous item's check state.
        if (medContentBean.isSelect()){
            imageView.setSelected(true);
        }else {
            imageView.setSelected(false);
        }


    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
    public interface onSelectListener{
        void select();
    }
    private onSelectListener listener;

    public void setListener(onSelectListener listener) {
        this.listener = listener;
    }
}
