/*
 * Lists answered questions from a received message as title and answer pairs. The answer text
 * comes from option_id, either as an index into a delimited option list or shown as it is. Taps
 * are ignored.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ReceiveMessageBean;

import java.util.List;

public class ChatPictureAddTextAdapter extends BaseAdapter {


    public ChatPictureAddTextAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_chat_pictureandtext_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {

        // The raw list must hold AnswerArrBean items in the order they are to be shown.
        List<ReceiveMessageBean.EntityBean.DataBean.AnswerArrBean> messageBean = data;
        ReceiveMessageBean.EntityBean.DataBean.AnswerArrBean answerArrBean = messageBean.get(postion);

        holder.getTextView(R.id.tv_title).setText(answerArrBean.getTitle());
        // For ttype "1", options are joined by "#-#" and option_id is a 0-based index into them.
        // For example, options "A#-#B#-#C" with option_id "1" show "B". A non-numeric or
        // out-of-range id is swallowed, and tv_jwbs is cleared.
        if (TextUtils.equals(answerArrBean.getTtype(), "1")) {
            String options = answerArrBean.getOptions();
            String[] split = options.split("#-#");
            try {
                String s = split[Integer.parseInt(answerArrBean.getOption_id())];
                holder.getTextView(R.id.tv_jwbs).setText(s);
            }catch (Exception e){
                holder.getTextView(R.id.tv_jwbs).setText("");

            }

        } else {
            // For any ttype other than "1", null included, option_id is shown as the answer
            // unchanged; for example "2" displays "2".
            holder.getTextView(R.id.tv_jwbs).setText(answerArrBean.getOption_id());
        }




    }

    /**
     * Display only; there is no click handling.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {


    }
}
