/*
 * Binds each quick reply's content into one text view and, when a row is tapped, hands that
 * content back to whoever started the hosting activity.
 */
package com.dorvavia.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.QuickReplyList;

import java.util.List;

public class QuickReplyAdapter extends BaseAdapter {
    public QuickReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_chat_quickreply;
    }

    @Override
    public void bindData(int postion, List data, Context context, View v, BaseViewHolder holder) {
        List<QuickReplyList.EntityBean.DataBean> list = data;
        QuickReplyList.EntityBean.DataBean dataBean = list.get(postion);
        holder.getTextView(R.id.tv_title).setText(dataBean.getContent());
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<QuickReplyList.EntityBean.DataBean> list = data;
        QuickReplyList.EntityBean.DataBean dataBean = list.get(postion);
        String content = dataBean.getContent();
        Intent intent = new Intent();
        intent.putExtra("content", content);
        ((Activity) context).setResult(Activity.RESULT_OK, intent);
        ((Activity) context).finish();
    }
}
