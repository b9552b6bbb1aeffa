/*
 * Lists consultation time entries by address and remark, with a delete link shown only for entries
 * the server marks deletable. A tap on delete sends the entry's id to the server. A success code
 * then closes the owning popup and posts "addVisit" so that listeners reload the list. The popup
 * passed to the constructor is the only shared state, and it must be non-null for the refresh to
 * happen.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.CurrentTime;
import com.dorvavia.doctor.presenter.DeletePresenter;
import com.dorvavia.doctor.presenter.DeleteTime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VisitingCurrentAdapter extends BaseAdapter {
    private PopupWindow popupWindow;
    public VisitingCurrentAdapter(Context context,PopupWindow popupWindow) {
        super(context);
        this.popupWindow=popupWindow;
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_visitingcurrent;
    }

    @Override
    public void bindData(final int postion, final List mList, Context mContext, View itemView, BaseViewHolder viewHolder) {
        // getEdit must not be null. Code "1" hides delete and "2" shows it. Any other code leaves
        // the recycled view's previous visibility.
        final CurrentTime.EntityBean entityBean = (CurrentTime.EntityBean) mList.get(postion);
        viewHolder.getTextView(R.id.tv_address).setText(entityBean.getAddress());
        viewHolder.getTextView(R.id.tv_remark).setText(entityBean.getContent());
        TextView delete = viewHolder.getTextView(R.id.tv_delete);
        if(entityBean.getEdit().equals("1")){//1不能删除
            delete.setVisibility(View.GONE);
        }else if(entityBean.getEdit().equals("2")){//2可以删除
            delete.setVisibility(View.VISIBLE);
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item at the captured position when the tap happens, not the bean bound
                // earlier.
                CurrentTime.EntityBean current = (CurrentTime.EntityBean) mList.get(postion);
                 delete(current.getId());
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List mList) {

    }
    /**
     * Sends the token and entry id through DeletePresenter. The response arrives in the anonymous
     * listener below.
     */
    public void delete(String id){
        Map<String,Object> map=new HashMap<>();
        map.put("token",UserUtils.token());
        map.put("id",id);
        DeletePresenter presenter = new DeletePresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object data) {
                DeleteTime deleteTime = (DeleteTime) data;
                // Only code 10025 closes the popup and triggers the refresh, and only when a popup
                // was given. The toast shows the server message for every response code.
                if(deleteTime.getCode()==10025){
                    if(popupWindow!=null){
                        popupWindow.dismiss();
                        //刷新
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("addVisit");
                        EventBus.getDefault().post(messageEvent);
                    }
                }
                ToastUtils.showToast(context,deleteTime.getMsg());
            }

            // A failed request shows nothing and changes nothing.
            @Override
            public void Fail(Object erroWeven) {

            }
        });
        presenter.getData(map);
    }
}
