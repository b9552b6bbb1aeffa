/*
 * Shows a fixed form of patient record fields, one string per row, by putting a Chinese label
 * picked by the row's position in front of each value; taps do nothing.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;

import java.util.List;

public class ChatDieaseManageAdapter extends BaseAdapter {

    public ChatDieaseManageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_chat_dieasemanage_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {

        List<String> datas = data;
        String s = datas.get(postion);

        TextView tvName = holder.getTextView(R.id.tv_name);
        if (postion==0){
            tvName.setText("患者姓名: " + s);
        }else if (postion==1){
            tvName.setText("性别: " + s);
        }else if (postion==2){
            tvName.setText("年龄: " + s);
        }else if (postion==3){
            tvName.setText("电话号码: " + s);
        }else if (postion==4){
            tvName.setText("身份证号: " + s);
        }else if (postion==5){
            tvName.setText("就诊日期: " + s);
        }else if (postion==6){
            tvName.setText("疾病或症状: " + s);
        }else if (postion==7){
            tvName.setText("患者当前诊疗情况: " + s);
        }


    }

    @Override
    public void setOnItemClickListener(int postion, List data) {


    }
}
