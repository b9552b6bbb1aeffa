/*
 * Binds rows of MedicinalBean items that each have an add button and a reduce button, and posts
 * the clicked bean over EventBus. In mode 0 each row shows the box count stored through
 * medicinalUtils for its medicinal id, and each click raises or lowers that stored count by one.
 * In mode 1 the count and reduce button are hidden, no stored count is changed, and the posted
 * bean has its type set to 2. Receivers can tell an add from a reduce by creType, which is 1 or 2.
 * After each click the adapter redraws, so rows are bound again and read the store afresh.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.bean.medAddListBean;
import com.example.router.bean.medListBean;
import com.example.router.sqlite.medicinalUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.MediaList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddMediaAdapter extends BaseAdapter {
    /**
     * 0 keeps the stored counts in sync and shows them; 1 hides the count controls and tags
     * clicked beans with type 2.
     */
    private int type;
    private Toast toast = null;
    private AddMediaAdapter.onChoiceListener listener;
    /**
     * Scratch value for the row being bound; it is reset on each mode-0 bind, so one row's count
     * never leaks into the next.
     */
    private int countNewnum = 0;

    public AddMediaAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_addmedia;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // The base adapter hands over a raw list, which must hold MedicinalBean items.
        List<MediaList.EntityBean.MedicinalBean> medicinal = data; //便于点击获取当前的药品信息
        MediaList.EntityBean.MedicinalBean medicinalBean = medicinal.get(postion);
        holder.getTextView(R.id.tv_name).setText(medicinalBean.getMedicinal_name()); //药的名称
        holder.getTextView(R.id.tv_count).setText(medicinalBean.getMedicinal_spec()); //规格
        holder.getTextView(R.id.tv_adddress).setText(medicinalBean.getMedicinal_name());

        // Read once per bind; the click handlers below work from this list, so their counts are
        // taken from the state at the row's last bind.
        List<medListBean> instance = medicinalUtils.getInstance();
        if (type == 0) {
            countNewnum = 0;
            if (instance != null) {
                for (int i = 0; i < instance.size(); i++) {
                    //判断并获取盒子药的数量
                    if (TextUtils.equals(instance.get(i).getMedicinal_id(), medicinal.get(postion).getMedicinal_id())) {
                        // If the store holds more than one row with this id, the last one's count
                        // is shown.
                        countNewnum = Integer.parseInt(instance.get(i).getCount());
                    }
                }
            }

            // The reduce button only appears once at least one box is stored, so a count of 0
            // hides both the number and the minus sign.
            if (countNewnum > 0) {
                holder.getTextView(R.id.tv_newcount).setText(countNewnum + "");
                holder.getTextView(R.id.tv_newcount).setVisibility(View.VISIBLE);
                holder.getImageView(R.id.iv_reduce_media).setVisibility(View.VISIBLE);
            } else {
                holder.getTextView(R.id.tv_newcount).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_newcount).setText("0");
                holder.getImageView(R.id.iv_reduce_media).setVisibility(View.GONE);
            }
        } else {
            holder.getImageView(R.id.iv_reduce_media).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_newcount).setVisibility(View.GONE);
        }


        //注册点击事件
        holder.getImageView(R.id.iv_add_media).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    medicinalBean.setType(2);
                }
                String medicinal_name = medicinalBean.getMedicinal_name();
                // Any earlier toast is cancelled before the new one shows, so rapid taps replace
                // the message instead of queueing several.
                if (toast == null) {
                    toast = Toast.makeText(context, "已添加" + medicinal_name + "药品到药品单中",
                            Toast.LENGTH_SHORT);
                } else {
                    toast.cancel();
                    toast = Toast.makeText(context, "已添加" + medicinal_name + "药品到药品单中",
                            Toast.LENGTH_LONG);
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.show();

                medicinalBean.setCreType(1);
                // Each posted bean carries a count of "1", so receivers get one box per click
                // whatever the stored total is.
                medicinalBean.setCount("1");
                if (type == 0) {
                    if (instance != null && instance.size() > 0) {
                        medListBean med = new medListBean();
                        boolean pdType = false;
                        // A stored count of "2" for this id becomes "3"; with no matching row, a
                        // new row with count "1" is inserted.
                        for (int i = 0; i < instance.size(); i++) {
                            if (TextUtils.equals(instance.get(i).getMedicinal_id(), medicinal.get(postion).getMedicinal_id())) {

                                int setCountNum = Integer.parseInt(instance.get(i).getCount()) + 1;
                                med.setCount(setCountNum + "");
                                med.setId(instance.get(i).getId());
                                med.setMedicinal_id(medicinal.get(postion).getMedicinal_id());
                                medicinalUtils.updateMed(med);
                                pdType = true;
                            }
                        }

                        if (!pdType) {
                            medAddListBean con = new medAddListBean();
                            con.setCount(1 + "");
                            con.setMedicinal_id(medicinal.get(postion).getMedicinal_id());
                            medicinalUtils.inertMed(con);
                        }
                    } else {
                        medAddListBean con = new medAddListBean();
                        con.setCount(1 + "");
                        con.setMedicinal_id(medicinal.get(postion).getMedicinal_id());
                        medicinalUtils.inertMed(con);
                    }
                }
                EventBus.getDefault().post(medicinalBean); //发送数据
                // Redrawing binds the rows again, which reloads the store and shows the new count
                // and reduce button state.
                notifyDataSetChanged();
            }
        });

        //减号按钮,会发送数据，类型为2
        holder.getImageView(R.id.iv_reduce_media).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    medicinalBean.setType(2);
                }
                String medicinal_name = medicinalBean.getMedicinal_name();
                if (toast == null) {
                    toast = Toast.makeText(context, "已修改" + medicinal_name + "药品在药品单中的盒数", Toast.LENGTH_SHORT);
                } else {
                    toast.cancel();
                    toast = Toast.makeText(context, "已修改" + medicinal_name + "药品在药品单中的盒数", Toast.LENGTH_LONG);
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.show();
                // A reduction is also posted with a count of "1", meaning one box removed.
                medicinalBean.setCount("1");
                if (type == 0) {
                    if (instance != null && instance.size() > 0) {
                        medListBean med = new medListBean();
                        for (int i = 0; i < instance.size(); i++) {
                            if (TextUtils.equals(instance.get(i).getMedicinal_id(), medicinal.get(postion).getMedicinal_id())) {
                                // A stored count of "2" becomes "1"; at "1" it becomes "0", and
                                // the next bind hides the reduce button.
                                int setCountNum = Integer.parseInt(instance.get(i).getCount()) - 1;
                                med.setCount(setCountNum + "");
                                med.setId(instance.get(i).getId());
                                med.setMedicinal_id(medicinal.get(postion).getMedicinal_id());
                                medicinalUtils.updateMed(med);
                            }
                        }

                    }
                }
                // creType 2 marks this post as a reduction, as against 1 for an add.
                medicinalBean.setCreType(2);
                EventBus.getDefault().post(medicinalBean); //发送数据
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    public interface onChoiceListener {
        void Choice(List<MediaList.EntityBean.MedicinalBean> medicinals);
    }
}
