/*
 * Holder for a list row that looks up the row's TextView with id tv_type1 once, so binding can
 * reuse it.
 */
package com.dorvavia.chat.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvavia.chat.R;

public class VH extends RecyclerView.ViewHolder {
    public TextView mTextView;

    public VH(View itemView) {
        super(itemView);
        mTextView = (TextView) itemView.findViewById(R.id.tv_type1);
    }
}
