package com.example.router.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter on one row layout: subclasses give the layout, fill a row in bindData and handle a
 * row tap in setOnItemClickListener. The rows are getData(), null until data is first added; a
 * subclass may keep them itself by overriding getData.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    private List data;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract void bindData(int postion, List data, Context context, View convertView, BaseViewHolder holder);

    public abstract void setOnItemClickListener(int postion, List data);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        bindData(position, getData(), context, holder.itemView, (BaseViewHolder) holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    setOnItemClickListener(position, getData());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    public List getData() {
        return data;
    }

    /**
     * Appends the rows.
     */
    @SuppressWarnings("unchecked")
    public void addData(List list) {
        if (list != null) {
            if (getData() == null) {
                data = new ArrayList();
            }
            getData().addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Puts the rows in front of those already shown.
     */
    @SuppressWarnings("unchecked")
    public void addData1(List list) {
        if (list != null) {
            if (getData() == null) {
                data = new ArrayList();
            }
            getData().addAll(0, list);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    public void cleanData() {
        if (getData() != null) {
            getData().clear();
        }
        notifyDataSetChanged();
    }
}
