package com.dorvavia.chat.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView adapter that keeps the context it was made with for its subclasses.
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }
}
