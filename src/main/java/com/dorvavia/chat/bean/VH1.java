/*
 * Caches views for one RecyclerView row: the constructor looks up a FrameLayout container in the
 * item view once, so binding can reuse mTextView1 without searching again.
 */
package com.dorvavia.chat.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavia.chat.R;

public class VH1 extends RecyclerView.ViewHolder {

    public TextView mTextView;
    public ImageView mImageView;
    public FrameLayout mTextView1;

    public VH1(View itemView) {
        super(itemView);

        mTextView1 = ((FrameLayout) itemView.findViewById(R.id.chart_content_userlist_item_surface_container));


    }
}
