/*
 * Builds a RecyclerView whose row count is set directly through setItemCount and whose rows switch
 * among three layouts purely by position. getItemViewType maps positions 0 to 4 to the second
 * layout, 5 and 6 to the third, and 7 onward to the first. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder recomputes the type to cast the holder and fill it. The
 * data list managed by addData, cleanData and remove is kept apart from the count, so changing it
 * does not change how many rows appear.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChartUserBean;
import com.dorvavia.chat.bean.ChatGroupVideoBean;
import com.dorvavia.chat.bean.ChatGroupVideoInfoBean;
import com.dorvavia.chat.bean.VH;
import com.dorvavia.chat.bean.VH1;
import com.dorvavia.chat.bean.VH2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatUserGroupAdapterCopy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These codes are both the values getItemViewType returns and the switch keys in create and
     * bind, so they must stay distinct.
     */
    final private static int VIEWTYPE_1 = 0;
    final private static int VIEWTYPE_2 = 1;
    final private static int VIEWTYPE_3 = 2;
    private List<ChatGroupVideoBean.EntityBean.LisArrBean> lisArrBean;
    public  Context context ;
    private int LineType;

    /**
     * Row count reported to RecyclerView. It starts at 0, so no rows show until setItemCount is
     * called.
     */
    public int ItemCount ;

    /**
     * 数据集合
     */
    public List<ChatGroupVideoInfoBean.EntityBean.LisArrBean> data;

    private List<String> mList = new ArrayList<String>();
    private Map<String, ChartUserBean> mMap = new LinkedHashMap<String, ChartUserBean>();


    /**
     * 构造函数
     *
     * @param context
     * 
     */
    public ChatUserGroupAdapterCopy(Context context) {
        this.context = context;

    }

    /**
     * 返回布局
     *
     * @param parent
     * @param viewType
     * 
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.i("weeewew","viewType=="+viewType);
        // 不同的viewType创建不同的viewholder
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // getItemViewType returns only these three codes, so one of the cases always runs and the
        // holder is not left null.
        switch (viewType) {
            case VIEWTYPE_1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type1, parent, false);
                viewHolder = new VH(view);
                break;
            case VIEWTYPE_2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type2, parent, false);
                viewHolder = new VH1(view);
                break;
            case VIEWTYPE_3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type3, parent, false);
                viewHolder = new  VH2(view);
                break;
        }
        return viewHolder;
    }

    /**
     * 绑数据
     *
     * @param holder
     * @param position
     * 
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.i("weeewew","position====="+position);
        // 经常使用的就是getItemViewType了，在不同的地方就能使用对应的holder
        int viewtype = getItemViewType(position);
        switch (viewtype) {
            case VIEWTYPE_1:
                VH vh = (VH) holder;
                vh.mTextView.setText("类型1");
                break;
            case VIEWTYPE_2:
                Log.i("weeewew","类型2");
                // Rows of the second type are cast but get no data bound here.
                VH1 vh2 = (VH1) holder;
                break;
            case VIEWTYPE_3:
                VH2 vh3 = (VH2) holder;
                vh3.mTextView.setText("类型3");
                break;
        }
    }

    /**
     * 获取数量
     *
     * @return
     * 
     */
    @Override
    public int getItemCount() {
        return ItemCount;
    }

    /**
     * Only stores the value; the list picks it up on the next notify or layout pass.
     */
    public void setItemCount(int ItemCount) {
        this.ItemCount = ItemCount;
    }

    /**
     * 自定义getItemViewType判断不同布局
     *
     * @param position
     * @return
     * 
     */
    @Override
    public int getItemViewType(int position) {
        // Worked cases: position 3 gives VIEWTYPE_2, position 6 gives VIEWTYPE_3, and position 7
        // gives VIEWTYPE_1. Once the first test fails, 4 < position is always true, so only the
        // upper bound matters.
        if (position <= 4){
            return VIEWTYPE_2 ;
        }else if (4 < position && position <= 6){
            return VIEWTYPE_3 ;
        }else{
            return VIEWTYPE_1 ;
        }

    }

    /**
     * The list is created on first use and then appended to, and every row is redrawn. A null
     * argument makes addAll throw.
     */
    public void addData(List<ChatGroupVideoInfoBean.EntityBean.LisArrBean> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
        Log.i("weeewew","data=="+data);
        Log.i("weeewew","data.size=="+data.size());
    }

    /**
     * Returns the live list rather than a copy, or null before the first addData.
     */
    public List<ChatGroupVideoInfoBean.EntityBean.LisArrBean> getData() {
        if (data != null) {
            return data;
        }
        return null;
    }

    /**
     * 清空数据
     */
    public void cleanData() {
        // Empties the list but keeps the same object; the notify runs even when no list was ever
        // created.
        if (data != null) {
            data.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 移除一个
     * @param postion
     */
    public void remove(int postion) {
        // Does nothing before the first addData. An index outside the list makes remove throw
        // IndexOutOfBoundsException.
        if (data != null) {
            data.remove(postion);
            notifyDataSetChanged();
        }
    }



}
