/*
 * Shows saved signature images, loaded with GlideUtils from the base path joined to the image url,
 * each with a delete control. Delete opens a confirmation popup. Its confirm callback sends a
 * delete request through DeleteSignPresenter. The row is removed only when the response code is
 * 10035, and the response message is shown as a toast in either case. When type is null, a row tap
 * posts a "sign" MessageEvent on EventBus with the url and full path, then finishes the hosting
 * Activity. A non-null type makes a tap do nothing.
 */
package com.dorvavia.doctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.DeleteSign;
import com.dorvavia.doctor.bean.DeleteSignPresenter;
import com.dorvavia.doctor.bean.SignListBean;
import com.dorvavia.doctor.popwindow.SignDeletePopowindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SignListAdapter extends BaseAdapter {

    /**
     * Created on the first delete tap and reused for later taps, so one popup instance serves
     * every row.
     */
    private SignDeletePopowindow signDeletePopowindow;

    private String type;
    public SignListAdapter(Context context) {
        super(context);
    }

    /**
     * Stores s as type; leaving it null, the default, makes a row tap select the signature.
     */
    public void getType(String s){
        this.type=s;
    }
    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_sign;

    }

    @Override
    public void bindData(final int postion, List data, final Context context, final View view, BaseViewHolder holder) {
        List<SignListBean.EntityBean.DataBean> dataBeans = data;
        final SignListBean.EntityBean.DataBean dataBean = dataBeans.get(postion);
        String url=dataBean.getPicNormalPath()+dataBean.getUrl();
        GlideUtils.getInstance(context, url, holder.getImageView(R.id.iv_sign_logo),null);
        holder.getTextView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("weeewew","点击签名了12");
                // On the first tap, show(context) runs before show1(context); later taps call only
                // show1.
                if(signDeletePopowindow==null){
                    signDeletePopowindow=new SignDeletePopowindow();
                    signDeletePopowindow.show(context);
                }
                signDeletePopowindow.show1(context);
                // The listener is replaced on each tap, so confirming deletes the row from the
                // most recent tap.
                signDeletePopowindow.setDeleteListener(new SignDeletePopowindow.DeleteListener() {
                    @Override
                    public void delete() {
                        deleteSign(dataBean.getId(),postion);

                    }
                }) ;
            }
        });

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        if(type==null){
            List<SignListBean.EntityBean.DataBean> dataBeans=data;
            SignListBean.EntityBean.DataBean dataBean=dataBeans.get(postion);
            String url=dataBean.getUrl();
            MessageEvent event=new MessageEvent();
            event.setMessage("sign");
            event.setId(url);
            // The event id holds the relative url and json holds the full path, the same path
            // bindData loads the image from.
            event.setJson(dataBean.getPicNormalPath()+url);
            EventBus.getDefault().post(event);
            ((Activity)context).finish();
        }
        Log.i("weeewew","点击签名了type"+type);

    }

    /**
     * Sends the token and signId. postion is the index captured at bind time, and that row is
     * removed only on code 10035.
     */
    public void deleteSign( String signId, final int postion){
        Map<String,Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("signId",signId);
        new DeleteSignPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object t) {
                if(t instanceof DeleteSign){
                    DeleteSign deleteSign=(DeleteSign)t;
                    if(deleteSign.getCode()==10035){
                        remove(postion);
                        notifyDataSetChanged();
                    }
                    ToastUtils.showToast(context,deleteSign.getMsg());
                }
            }

            @Override
            public void Fail(Object message) {
                // Shows the message's string form; String.valueOf yields "null" for a null
                // message.
                ToastUtils.showToast(context, String.valueOf(message));
            }
        }).getData(map);

    }
}
