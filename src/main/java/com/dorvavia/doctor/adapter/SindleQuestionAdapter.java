/*
 * Renders the choices of a single-choice question as rows, each with a selectable icon driven by
 * the item's select flag. Tapping an icon clears select on every item, marks the tapped one and
 * records its position on it. It then rebinds all rows so the icons follow the flags.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.WjInfoBean;

import java.util.List;

/**
 * Util：单选问题.
 */
public class SindleQuestionAdapter extends BaseAdapter {
    public SindleQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_single_quetion_result;
    }

    @Override
    public void bindData(final int postion, final  List data, final Context context, final View view, BaseViewHolder holder) {
        final List<WjInfoBean> databean=data;
        WjInfoBean reslut=databean.get(postion);
        // The empty-string prefix turns getChoice() into text whatever its type.
        holder.getTextView(R.id.tv_reslut).setText("" +reslut.getChoice());
        ImageView ivChoice=holder.getImageView(R.id.iv_choice);
        if(databean.get(postion).isSelect()){
            ivChoice.setSelected(true);
        }else {
            ivChoice.setSelected(false);
        }
        ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one leaves at most one item selected after a
                // tap.
                for(int i=0;i<data.size();i++){
                    databean.get(i).setSelect(false);
                }
                databean.get(postion).setPostion(postion);
                databean.get(postion).setSelect(true);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
