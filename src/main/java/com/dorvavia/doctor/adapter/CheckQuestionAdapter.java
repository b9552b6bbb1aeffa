/*
 * Lists the answer choices of a questionnaire item, each with its own check icon. A tap flips both
 * the icon and the bean's select flag for that row alone, so several choices can be checked at
 * once. Nothing is posted or redrawn; callers read the flags from the beans.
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

public class CheckQuestionAdapter extends BaseAdapter {
    private String resultchoice = "";

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    public CheckQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_checkbox_quetion_result;
    }

    @Override
    public void bindData(final int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<WjInfoBean> databean = data;
        final WjInfoBean reslut = databean.get(postion);
        holder.getTextView(R.id.tv_reslut).setText(reslut.getChoice() + "");
        final ImageView ivChoice = holder.getImageView(R.id.iv_choice);
        // The icon is restored from the bean on each bind, so the bean's flag, not the view, keeps
        // the state across recycling.
        ivChoice.setSelected(reslut.isSelect());
        ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's state can be trusted here because bind set it from the bean and every
                // tap changes both together.
                if (ivChoice.isSelected()) { //添加解除选中逻辑
                    ivChoice.setSelected(false);
                    reslut.setSelect(false);
                } else { //添加选中逻辑
                    reslut.setSelect(true);
                    ivChoice.setSelected(true);
                }
                // Each tap, checking or unchecking, records the row's index on the bean.
                reslut.setPostion(postion);
            }
        });
    }

}
