/*
 * Lists users for picking one of them. Rows with an empty username hide their tv_choice_user
 * container, and the others show the name. A tap on the icon clears every bean's select flag, sets
 * the tapped one and redraws, so at most one row is selected. Nothing is posted; callers read the
 * flags from the beans.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.ConsultationChoiceUser;

import java.util.List;

public class ConsultationChoiceUserAdapter extends BaseAdapter {
    public ConsultationChoiceUserAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_consultationchoiceuser_item;
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    @Override
    public void bindData(final int postion, final List data, Context context, View view, BaseViewHolder holder) {
        final List<ConsultationChoiceUser.EntityBean.DataBean> dataBases = data;
        ConsultationChoiceUser.EntityBean.DataBean dataBean = dataBases.get(postion);
        // TextUtils.isEmpty treats null and "" alike; the else branch sets the container visible
        // again in case a recycled view had hidden it.
        if (TextUtils.isEmpty(dataBean.getUsername())) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.tv_choice_user);
            linearLayout.setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.tv_choice_user).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.username).setText(dataBean.getUsername());
        }

        final ImageView ivChoice = holder.getImageView(R.id.iv_choice);
        // The icon is reset from the bean's flag on every bind.
        if (dataBases.get(postion).isSelect()) {
            ivChoice.setSelected(true);
        } else {
            ivChoice.setSelected(false);
        }
        ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag before setting the tapped one keeps the selection single,
                // e.g. tapping row 2 while row 0 is set leaves only row 2 selected.
                for (int i = 0; i < data.size(); i++) {
                    dataBases.get(i).setSelect(false);
                }
                dataBases.get(postion).setPostion(postion);
                dataBases.get(postion).setSelect(true);
                notifyDataSetChanged();
            }
        });

    }
}
