/*
 * Binds one section per row: it numbers the title in Chinese numerals and fills a nested
 * two-column grid with the rows of arr whose type_name equals that title. Each bind creates a new
 * InterrogationListDetailAdapter, gives it the title as its filter, and hands it arr1 refilled for
 * that section. setArr must be called before binding, because bindData loops over arr.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.InterrogationListDetail;

import java.util.ArrayList;
import java.util.List;

public class InterrogationListDetailAdapterTerm extends BaseAdapter {

    /**
     * The recycler and child adapter of the most recently bound row; every bind replaces them.
     */
    private RecyclerView recyclerview;
    private InterrogationListDetailAdapter adapter;
    /**
     * Scratch list reused across binds: cleared, then refilled with the current section's rows
     * before addData.
     */
    private List<InterrogationListDetail.EntityBean.ArrBean> arr1 = new ArrayList<>();
    private List<InterrogationListDetail.EntityBean.ArrBean> arr;

    public void setArr(List<InterrogationListDetail.EntityBean.ArrBean> arr){
        this.arr = arr;
    }
    public InterrogationListDetailAdapterTerm(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_interrogationlistdetailterm;
    }

    @Override
    public void bindData(int postion, List data, Context context, View convertView, BaseViewHolder holder) {
        List<String> databeans = data;
        String title = databeans.get(postion);
        // Numbers are spelled as Chinese numerals: position 9 gives "十", position 10 gives "十一",
        // position 19 gives "二十".
        int num = postion+1;
        String Str = num < 10 ? toChinese2(""+num)
                : (num/10 == 1 ? "" : toChinese2(""+num/10)) + "十" + (num%10 == 0 ? "" : toChinese2(""+num%10));
        holder.getTextView(R.id.tv_name_title).setText(Str+"."+title);
        recyclerview = ((RecyclerView) holder.getView(R.id.recyclerview));

        adapter = new InterrogationListDetailAdapter(context);
        recyclerview.setLayoutManager(new GridLayoutManager(context,2));
        recyclerview.setAdapter(adapter);
        adapter.setTitleName(title);
        if (arr1!=null){
            arr1.clear();
        }
        // Matching rows keep their order from arr; a null arr throws here.
        for (int i = 0; i < arr.size(); i++) {
            if (TextUtils.equals(arr.get(i).getType_name(),title)){
                arr1.add(arr.get(i));
            }
        }
        adapter.addData(arr1);
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    /*
 * 将数字转换成汉字中文
 */
    private static String  toChinese2(String str)
    {
        // Indexed by digit value, so "0" maps to the first entry.
        String[] s1 = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

        StringBuffer sb = new StringBuffer();

        char[] ch = str.toCharArray();

        for (char c : ch)
        {
            // Each character must be a decimal digit, or parseInt throws NumberFormatException;
            // "12" gives "一二", digit by digit.
            sb.append(s1[Integer.parseInt(String.valueOf(c))]);
        }

        return sb.toString();
    }
}
