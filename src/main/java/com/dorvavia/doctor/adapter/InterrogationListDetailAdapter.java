/*
 * Binds one answered question per grid cell and picks the colors and answer text from the row's
 * ttype. When titleName is set, rows from other sections are hidden, and
 * InterrogationListDetailAdapterTerm sets it to each section's title. Types 1 and 2 map
 * "#"-separated option ids onto "#-#"-separated option texts, type 3 shows the raw answer, and
 * type 4 removes the title strip and draws a colored line with an arrow chosen by orderType. Cells
 * are recycled, so each bind first restores visibility, the original answer color and an empty
 * arrow before it branches.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.InterrogationListDetail;

import java.util.List;

public class InterrogationListDetailAdapter extends BaseAdapter {
    public InterrogationListDetailAdapter(Context context) {
        super(context);
    }

    /**
     * Section filter read on every bindData call; null shows all rows, so set it before data is
     * bound.
     */
    private String titleName;
    public void setTitleName(String titleName){
        this.titleName = titleName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_interrogationlistdetail;
    }

    @Override
    public void bindData(int postion, List data, Context context, View convertView, BaseViewHolder holder) {
        Log.i("weeewew","aaa");
        // Unchecked cast of the raw list; a list holding another element type fails here with
        // ClassCastException.
        List<InterrogationListDetail.EntityBean.ArrBean> databeans = data;
        InterrogationListDetail.EntityBean.ArrBean dataBean = databeans.get(postion);
        // ttype must not be null, because the branches below call equals on it.
        String ttype = dataBean.getTtype();//展示类型

        TextView tv_title = holder.getTextView(R.id.tv_title);
        TextView tv_des = holder.getTextView(R.id.tv_des);
        LinearLayout ll_line = (LinearLayout) holder.getView(R.id.ll_line);
        LinearLayout ll_title = (LinearLayout) holder.getView(R.id.ll_title);
        TextView tv_jt = holder.getTextView(R.id.tv_jt);

        // With a titleName set, a row from another section hides its cell and returns.
        // With a null titleName every row is bound.
        if (titleName!= null&&!TextUtils.equals(dataBean.getType_name(),titleName)){
            // INVISIBLE keeps the cell's slot in the grid, where GONE would collapse it.
            convertView.setVisibility(View.INVISIBLE);
            return;
        }
        // A recycled cell may have been hidden by the filter or lost its title strip to a type 4
        // row, so both are made visible again.
        convertView.setVisibility(View.VISIBLE);
        ll_title.setVisibility(View.VISIBLE);
        // The first bind stores the layout's own answer colors as a view tag, and later binds
        // restore them because type 4 turns the text white.
        ColorStateList desColors = (ColorStateList) tv_des.getTag(R.id.tv_des);
        if (desColors == null) {
            desColors = tv_des.getTextColors();
            tv_des.setTag(R.id.tv_des, desColors);
        }
        tv_des.setTextColor(desColors);
        // Cleared on each bind so a recycled cell does not keep an arrow from an earlier type 4
        // row.
        tv_jt.setText("");

        tv_title.setText(dataBean.getTitle()+":   ");
        Log.i("weeewew","arrBean.getTitle()=="+dataBean.getTitle());
        if (ttype.equals("1")){
            ll_title.setBackgroundColor(Color.parseColor("#eefeef"));
            tv_title.setTextColor(Color.parseColor("#0a7903"));
            ll_line.setBackgroundColor(Color.parseColor("#eefeef"));

            String option_id = dataBean.getOption_id();
            // Example: option_id "1#3" over options "A#-#B#-#C#-#D" gives "BD" in the first pass,
            // with no separator between items.
            String[] split = option_id.split("#");
            String des = "";
            String options = dataBean.getOptions();

            // Indices are read as 0-based first. Any exception in this pass, such as an index past
            // the end or a non-numeric id, discards the text and reruns with index minus one. An id
            // that fits neither reading is shown as it came, as type 3 shows its answer.
            try {
                for (int i = 0; i < split.length; i++) {
                    String s = split[i];
                    Log.i("ewwewe",s);
                    String[] split1 = options.split("#-#");
                    des = des + split1[Integer.parseInt(s)];
                }
                tv_des.setText(des);
            }catch (Exception e){
                // option ids are 1-based: rebuild from scratch
                des = "";
                try {
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        Log.i("ewwewe",s);
                        String[] split1 = options.split("#-#");
                        // Example: option_id "4" over four options throws in the first pass at
                        // index 4, and here it gives split1[3], "D".
                        des = des + split1[Integer.parseInt(s)-1];
                    }
                    tv_des.setText(des);
                } catch (Exception e1) {
                    tv_des.setText(option_id);
                }
            }
        }else if (ttype.equals("2")){
            ll_title.setBackgroundColor(Color.parseColor("#eef6fe"));
            tv_title.setTextColor(Color.parseColor("#0066ce"));
            ll_line.setBackgroundColor(Color.parseColor("#eef6fe"));

            String option_id = dataBean.getOption_id();
            String[] split = option_id.split("#");
            String des = "";
            String options = dataBean.getOptions();
            // Type 2 joins the chosen options with commas, so "0#2" over "A#-#B#-#C" shows "A,C".
            // Only the 0-based reading is tried here; an id that does not fit is shown as it came.
            try {
                for (int i = 0; i < split.length; i++) {
                    String s = split[i];
                    String[] split1 = options.split("#-#");
                    // The first item goes in without a leading comma.
                    if(TextUtils.isEmpty(des)) {
                        des = des + split1[Integer.parseInt(s)];
                    }else {
                        des = des+","+split1[Integer.parseInt(s)];
                    }
                }
                tv_des.setText(des);
            } catch (Exception e) {
                tv_des.setText(option_id);
            }
        }else if (ttype.equals("3")){
            ll_title.setBackgroundColor(Color.parseColor("#fef7ee"));
            ll_line.setBackgroundColor(Color.parseColor("#fef7ee"));
            // Type 3 leaves the title text color as the layout set it.
            tv_des.setText(dataBean.getOption_id());
        }else if (ttype.equals("4")){
            // The title is hidden here and shown inside the answer line below instead.
            ll_title.setVisibility(View.GONE);
            tv_des.setVisibility(View.VISIBLE);
            // orderType "1", "2" and "3" pick an up, down or right arrow, each with its own line
            // color; a value outside "1" to "4" sets neither, so the line keeps whatever color it
            // had.
            if (dataBean.getOrderType()!=null){
                Log.i("weeewew","arrBean.getOrderType()=="+dataBean.getOrderType());
                if (TextUtils.equals(dataBean.getOrderType(),"1")){
                    ll_line.setBackgroundColor(Color.parseColor("#9b0e0e"));
                    tv_jt.setText("↑");
                }else if (TextUtils.equals(dataBean.getOrderType(),"3")){
                    ll_line.setBackgroundColor(Color.parseColor("#0e5b9b"));
                    tv_jt.setText("→");
                }else if (TextUtils.equals(dataBean.getOrderType(),"2")){
                    ll_line.setBackgroundColor(Color.parseColor("#088216"));
                    tv_jt.setText("↓");
                }else if (TextUtils.equals(dataBean.getOrderType(),"4")){
                    // orderType "4" sets only the color, so tv_jt's text stays cleared.
                    ll_line.setBackgroundColor(Color.parseColor("#0e5b9b"));
                }
            }else {
                ll_line.setBackgroundColor(Color.parseColor("#0e5b9b"));
                tv_jt.setText("");
            }
            // The white text here is why the answer color is cached and restored at the top of
            // bindData.
            tv_des.setTextColor(Color.parseColor("#FFFFFF"));
            tv_jt.setTextColor(Color.parseColor("#FFFFFF"));
            tv_des.setText(dataBean.getTitle()+": "+dataBean.getOption_id());
        }

    }

    /**
     * Tapping a cell does nothing.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {
    }
}
