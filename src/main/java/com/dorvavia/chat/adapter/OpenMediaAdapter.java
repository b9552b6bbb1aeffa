/*
 * Editable prescription list. Each row shows a medicine's name/spec, a usage line, its package
 * unit and an editable count, plus edit and delete buttons. Edit opens UsageAndDosagePopopowindow,
 * whose callback replaces the list element and redraws. Delete asks through SendMediaPopowindow
 * and then removes the row. When type is 0, deleting also resets the stored count to "0". Every
 * count edit writes through to the local medicine records that medicinalUtils returns, matched by
 * medicinal_id. Each EditText keeps its watcher in its tag, so a rebind detaches the old watcher
 * before setting text.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.bean.medListBean;
import com.example.router.sqlite.medicinalUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.popowindow.SendMediaPopowindow;
import com.dorvavia.chat.popowindow.UsageAndDosagePopopowindow;

import java.util.ArrayList;
import java.util.List;

public class OpenMediaAdapter extends BaseAdapter {
    /**
     * Returning the position makes every row its own view type, so a row's views are reused only
     * for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * 3 selects popup mode "3" (other values give "-1"), and 0 makes deletion reset the local
     * record count.
     */
    private int type;
    public void setType(int type) {
        this.type=type;
    }
    /**
     * Starts at 1 and becomes 2 once any row has been edited through the popup.
     */
    private int editState=1;

    public OpenMediaAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_openmedia;
    }

    @Override
    public void bindData(final int postion, final List data, final Context context, View itemHeader, BaseViewHolder holder) {
        final List<MediaList.EntityBean.MedicinalBean> data1=data;
        final MediaList.EntityBean.MedicinalBean medicinalBean = data1.get(postion);
        TextView tvName = holder.getTextView(R.id.tv_name);
        TextView tvUse = holder.getTextView(R.id.tv_use);
        EditText tvCount = (EditText) holder.getView(R.id.tv_count);
        TextView tvCountUn = holder.getTextView(R.id.tv_count_un);
        holder.getTextView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UsageAndDosagePopopowindow usageAndDosagePopopowindow = new UsageAndDosagePopopowindow();
               if(type==3){
                   usageAndDosagePopopowindow.show(context,"3",medicinalBean);
               }else {
                   usageAndDosagePopopowindow.show(context,"-1",medicinalBean);
               }

                // The popup hands this position back in its edit callback, where it picks the list
                // element to replace.
                usageAndDosagePopopowindow.setPostion(postion);
                usageAndDosagePopopowindow.setEditListener(new UsageAndDosagePopopowindow.onEditListener() {
                    @Override
                    public void edit(int postion, MediaList.EntityBean.MedicinalBean mediaBean) {
                        // The edited bean replaces the old element, and the full redraw rebinds
                        // every row from the updated list.
                        data1.set(postion,mediaBean);
                        editState=2;
                        notifyDataSetChanged();

                    }
                });
            }
        });
        tvName.setText(medicinalBean.getMedicinal_name()+"  "+medicinalBean.getMedicinal_spec());
        Log.i("weeewew","medicinalBean.getRp_type()=="+medicinalBean.getRp_type());
        Log.i("weeewew","medicinalBean.getDose_unit()=="+medicinalBean.getDose_unit());
        Log.i("weeewew","medicinalBean.getDose()=="+medicinalBean.getDose());
        Log.i("weeewew","medicinalBean.getUsage()=="+medicinalBean.getUsage());
        // rp_type 2 always shows the line, even with null parts, which print as "null". Otherwise
        // frequency and dose unit must be non-null and the dose unit non-empty.
        if(medicinalBean.getRp_type()==2){
            tvUse.setVisibility(View.VISIBLE);
            tvUse.setText(medicinalBean.getUsage()+"  "+medicinalBean.getDose()+medicinalBean.getDose_unit()+"/次  "+medicinalBean.getMedicinal_frequency());
        }else if(medicinalBean.getMedicinal_frequency()!=null&&medicinalBean.getDose_unit()!=null){
            if(!TextUtils.isEmpty(medicinalBean.getDose_unit())){
                tvUse.setVisibility(View.VISIBLE);


                // A null dose shows as nothing here. For example, usage 口服, dose null, unit 片 and
                // frequency tid give "口服  片/次  tid".
                tvUse.setText(medicinalBean.getUsage()+"  "+(medicinalBean.getDose()==null?"":medicinalBean.getDose())+medicinalBean.getDose_unit()+"/次  "+medicinalBean.getMedicinal_frequency());
            }else {
                tvUse.setVisibility(View.GONE);
            }
        }else {
            tvUse.setVisibility(View.GONE);
        }

        // The package unit sits next to the editable count.
        tvCountUn.setText(medicinalBean.getPackage_unit());
        holder.getTextView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is created on every tap and kept in the field, replacing the
                // previous one.
                sendMediaPopowindow = new SendMediaPopowindow();
                sendMediaPopowindow.setType(2);
                sendMediaPopowindow.show(context);
                sendMediaPopowindow.showpop(context);
                // The confirm listener is attached only if the popup reports type 2.
                if(sendMediaPopowindow.getType()==2){
                    sendMediaPopowindow.setListener(new SendMediaPopowindow.onListener() {
                        @Override
                        public void click() {
                            // Every local record with the same medicinal_id is rewritten with
                            // count "0", keeping that record's id. One mediBean object is reused
                            // across matches.
                            if(type==0){
                                List<medListBean> instance = medicinalUtils.getInstance();
                                medListBean mediBean=new medListBean();
                                for (int i1 = 0; i1 < instance.size(); i1++) {
                                    if(TextUtils.equals(instance.get(i1).getMedicinal_id(),data1.get(postion).getMedicinal_id())){
                                        mediBean.setCount("0");
                                        mediBean.setId(instance.get(i1).getId());
                                        mediBean.setMedicinal_id(data1.get(postion).getMedicinal_id());
                                        medicinalUtils.updateMed(mediBean);
                                    }


                                }

                            }

                            // Uses the position captured at bind time. The full redraw then
                            // rebinds the remaining rows with their new positions.
                            data1.remove(postion);
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });
        // The old watcher must come off before setText. Otherwise setText would fire the previous
        // binding's watcher and write this count into another item and its records.
        String count1 = data1.get(postion).getCount();
        Object oldWatcher = tvCount.getTag(R.id.tv_count);
        if (oldWatcher instanceof TextWatcher) {
            tvCount.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        tvCount.setText(count1);
        final EditText finalTvCount = tvCount;
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The raw text is stored as count even when it is empty. newCount is parsed only
                // from non-empty text, so clearing the field leaves the last newCount in place.
                data1.get(postion).setCount(String.valueOf(finalTvCount.getText()));
                if(!TextUtils.isEmpty(String.valueOf(finalTvCount.getText()))){
                    data1.get(postion).setNewCount(Integer.parseInt(String.valueOf(finalTvCount.getText())));
                }
                // Scans all local records on every keystroke and updates each one that matches
                // this medicine.
                List<medListBean> instance = medicinalUtils.getInstance();
                medListBean mediBean=new medListBean();
                for (int i1 = 0; i1 < instance.size(); i1++) {
                    if(TextUtils.equals(instance.get(i1).getMedicinal_id(),data1.get(postion).getMedicinal_id())){

                        // Empty text is stored in the record as "0", while the list element keeps
                        // "".
                        if(TextUtils.isEmpty(String.valueOf(finalTvCount.getText()))){
                            mediBean.setCount("0");
                        }else {
                            mediBean.setCount(String.valueOf(finalTvCount.getText()));

                        }
                        mediBean.setId(instance.get(i1).getId());
                        mediBean.setMedicinal_id(data1.get(postion).getMedicinal_id());
                        medicinalUtils.updateMed(mediBean);
                    }
                }
            }
        };

        tvCount.addTextChangedListener(mTextWatcher);
        // The tag is keyed by tv_count's id, and the next bind of this view reads it at the
        // removal step above.
        tvCount.setTag(R.id.tv_count, mTextWatcher);
    }
    /**
     * Holds only the most recently created watcher. Tracking per view relies on the EditText tag.
     */
    private TextWatcher mTextWatcher;
    private SendMediaPopowindow sendMediaPopowindow;
    @Override

    public void setOnItemClickListener(int postion, List data) {

    }

    /**
     * 添加Item
     */
    public void adddData(MediaList.EntityBean.MedicinalBean openMediaEvent) {
        // Wraps the single medicine in a new list and appends it through BaseAdapter.addData.
        List<MediaList.EntityBean.MedicinalBean> datas=new ArrayList<>();
        datas.add(openMediaEvent);
        this.addData(datas);
    }
}
