/*
 * Shows the medicines of a template as rows with quantity, usage and name/spec, and lets each row
 * be edited in a popup or deleted on the server. bindData fills a row and wires its two buttons.
 * The delete button goes through delete, which builds a request map and hands it to
 * EditTempMediaPresenter. Its listener posts a "deleteTemp" event and removes the row only when
 * the response status is 1. The module id from setMoudleId is shared state copied onto an item
 * just before the edit popup opens, so it has to be set before any edit is tapped.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.DeleteBean;
import com.dorvavia.chat.bean.EditTempMedia;
import com.dorvavia.chat.bean.TemplateMedia;
import com.dorvavia.chat.popowindow.EditMediaPopowindow;
import com.dorvavia.chat.presenter.EditTempMediaPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditTemplateAdapter  extends BaseAdapter{
    public EditTemplateAdapter(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_edittemplete;
    }

    @Override
    public void bindData(int postion, final List data, final Context context, View itemHeader, BaseViewHolder holder) {
        // The raw list is taken as MedContentBean elements without a check, so another element
        // type fails with ClassCastException at the get below.
        final List<TemplateMedia.EntityBean.MbListBean.MedContentBean> datas=data;
        final TemplateMedia.EntityBean.MbListBean.MedContentBean medContentBean = datas.get(postion);
        TextView tvCount = holder.getTextView(R.id.tv_count);
        TextView tvNama = holder.getTextView(R.id.tv_name);
        TextView tvUse = holder.getTextView(R.id.tv_use);
        // Plain concatenation prints a null field as "null". For example, num 2 and count_unit 盒
        // give "数量:  2盒".
        tvCount.setText("数量:  "+medContentBean.getNum()+medContentBean.getCount_unit());
        // Builds usage, dose and unit with no separators, then "/次" and the frequency. For
        // example, 口服, 1, 片 and 每日3次 give "口服1片/次  每日3次".
        tvUse.setText(medContentBean.getUsage()+medContentBean.getDose()+medContentBean.getDose_unit()+"/次  "+medContentBean.getFrequency());
        tvNama.setText(medContentBean.getMedicinal_name()+"  "+medContentBean.getMedicinal_spec());

        holder.getTextView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is looked up with indexOf at click time instead of using the bound
                // position, so it matches the list as it stands after earlier removals. The
                // constant 2 is sent as the request "type".
                delete(medContentBean,2,datas.indexOf(medContentBean));

            }
        });
        holder.getTextView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditMediaPopowindow editMediaPopowindow = new EditMediaPopowindow();
                // The current moudleId is stamped onto the bean right before the popup opens, so
                // the popup sees the latest value. It is null if setMoudleId was never called.
                medContentBean.setMoudle_id(moudleId);
                editMediaPopowindow.show(context,medContentBean);
            }
        });
    }

    /**
     * Sends four fields: the user token, the type i, "rp" (a DeleteBean with only this item's id,
     * serialized to a JSON string) and the item's dia_id. On success it drops the row at postion.
     */
    private void delete(TemplateMedia.EntityBean.MbListBean.MedContentBean medContentBean, int i,final int postion) {
        Map<String,Object> map=new HashMap<>();
        map.put("token",UserUtils.token());
        map.put("type",i);
        DeleteBean deleteBean=new DeleteBean();
        deleteBean.setId(medContentBean.getId());
        Gson gson = new Gson();
        String json1 = gson.toJson(deleteBean);
        // "rp" is sent as a JSON string, not as a nested map.
        map.put("rp",json1);
        map.put("dia_id",medContentBean.getDia_id());
        new EditTempMediaPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object message) {
                if(message instanceof EditTempMedia){

                    EditTempMedia editTempMedia= (EditTempMedia) message;
                    // Only status 1 counts as success. Any other status still reaches the toast
                    // below with the server's message.
                    if(editTempMedia.getStatus()==1){
                        MessageEvent messageEvent=new MessageEvent();
                        messageEvent.setMessage("deleteTemp");
                        // The event is posted before the local removal, so subscribers hear of the
                        // delete before this list changes.
                        EventBus.getDefault().post(messageEvent);
                        remove(postion);
                        notifyItemChanged(postion);
                    }
                    ToastUtils.showToast(context,editTempMedia.getMsg());
                }

            }

            @Override
            public void Fail(Object message) {

            }
        }).getData(map);

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
    /**
     * Set from outside and read only when the edit popup opens.
     */
    private String moudleId;
    public void setMoudleId(String moudle_id) {
        this.moudleId=moudle_id;
    }
}
