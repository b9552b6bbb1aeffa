/*
 * Builds the bottom action grid of the chat screen. Eight action items are created, and countType
 * decides which of them appear and in what order. The constructor also hands all the session
 * identifiers to ChatActionAdapter, which therefore holds the context its item clicks need.
 * Nothing is kept after construction except the item list, the adapter and the countType field.
 */
package com.dorvavia.chat.message;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.ChatActionAdapter;
import com.dorvavia.chat.bean.ActionBean;

import java.util.ArrayList;
import java.util.List;

public class ActionPannel {

    private List<ActionBean> actionBeans;
    private ChatActionAdapter adapter;
    /**
     * Never assigned; only the constructor parameter of the same name is used.
     */
    private String countType;

    public ActionPannel(View view, Context context, String patient_id, String countType, int patientNum, String plan_id, String plan_type, String user_id, String orderid, String videoPlanType) {
        RecyclerView recyclerView = view.findViewById(R.id.gridview);
        // Four items per row, so the default list of seven items fills one full row and then three
        // slots of a second row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(linearLayoutManager);
        actionBeans = new ArrayList<>();

        ActionBean bean = new ActionBean();
        bean.setImageId(R.mipmap.img_chat_bottom_voice);
        bean.setTitle("语音");

        ActionBean bean2 = new ActionBean();
        bean2.setImageId(R.mipmap.img_chat_bottm_take);
        bean2.setTitle("拍照");

        ActionBean bean3 = new ActionBean();
        bean3.setImageId(R.mipmap.img_chat_bottom_picture);
        bean3.setTitle("相册");

        ActionBean bean4 = new ActionBean();
        bean4.setImageId(R.mipmap.img_chat_bottom_video);
        bean4.setTitle("视频");

        ActionBean bean5 = new ActionBean();
        bean5.setTitle("赠送次数");
        bean5.setImageId(R.mipmap.img_chat_bottom_givecount);

        ActionBean bean6 = new ActionBean();
        bean6.setTitle("模板");
        bean6.setImageId(R.mipmap.img_chat_bottom_moudle);

        ActionBean bean7 = new ActionBean();
        bean7.setTitle("开药");
        bean7.setImageId(R.mipmap.img_chat_bottom_openmedia);

        ActionBean bean8 = new ActionBean();
        bean8.setTitle("补时");
        bean8.setImageId(R.mipmap.img_chat_handtime);

        // countType "2" shows only the template item. "5" shows five items, without video or
        // prescribing. "6" shows six, without prescribing. "11" shows photo, album, voice and
        // template. Any other value, or null, gets the full seven-item list. The voice item (bean)
        // appears only for "11".
        if (countType != null) {
            if (countType.equals("2")) {
                actionBeans.add(bean6);
            } else if (countType.equals("5")) {
                //没有视频和开药
                actionBeans.add(bean2);
                actionBeans.add(bean3);
                actionBeans.add(bean5);
                actionBeans.add(bean6);
                actionBeans.add(bean8);
            } else if (countType.equals("6")) {
                //没有开药
                actionBeans.add(bean2);
                actionBeans.add(bean3);
                actionBeans.add(bean4);
                actionBeans.add(bean5);
                actionBeans.add(bean6);
                actionBeans.add(bean8);
            } else if (countType.equals("11")) {
                //拍照、相册、语音、模板
                actionBeans.add(bean2);
                actionBeans.add(bean3);
                actionBeans.add(bean);
                actionBeans.add(bean6);
            } else {
                actionBeans.add(bean2);
                actionBeans.add(bean3);
                actionBeans.add(bean4);
                actionBeans.add(bean5);
                // In the full list the prescribe item comes before the template item, unlike the
                // order used by "5" and "6".
                actionBeans.add(bean7);
                actionBeans.add(bean6);
                actionBeans.add(bean8);
            }
        } else {
            actionBeans.add(bean2);
            actionBeans.add(bean3);
            actionBeans.add(bean4);
            actionBeans.add(bean5);
            actionBeans.add(bean7);
            actionBeans.add(bean6);
            actionBeans.add(bean8);
        }
        // Every identifier is set on the adapter before addData and before it is attached, and
        // countType is passed even when it is null.
        adapter = new ChatActionAdapter(context);
        adapter.setPatientid(patient_id);
        adapter.setcountType(countType);
        adapter.setPatientNum(patientNum);
        adapter.setUser_id(user_id);
        adapter.setPlan_id(plan_id);
        adapter.setPlan_type(plan_type);
        adapter.setOrderid(orderid);
        adapter.setVideoPlanType(videoPlanType);
        adapter.addData(actionBeans);
        recyclerView.setAdapter(adapter);
    }
}
