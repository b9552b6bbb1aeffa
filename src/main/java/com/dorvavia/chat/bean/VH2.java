/*
 * Caches the TextView of one RecyclerView row, found once by id in the constructor, so binding
 * code can set its text directly.
 */
package com.dorvavia.chat.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvavia.chat.R;

public class VH2 extends RecyclerView.ViewHolder {
    public TextView mTextView;

    public VH2(View itemView) {
        super(itemView);
        mTextView = (TextView) itemView.findViewById(R.id.tv_type3);

    }


}
