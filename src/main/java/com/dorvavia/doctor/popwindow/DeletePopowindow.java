/*
 * Centered confirm popup for deleting one item by id, which sends a delete request and reacts to
 * the result. show inflates the layout, sets the prompt text, wires the two buttons, opens the
 * popup and lowers the host window alpha. The class is its own NetWorkListener, so Sucess and Fail
 * report the outcome and close the popup.
 */
package com.dorvavia.doctor.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.DeleteAction;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DeletePopowindow implements NetWorkListener {

    /**
     * Both fields are static, so every instance shares them, and the network callbacks act on the
     * activity and popup from the most recent show.
     */
    private static Activity activity;
    private  static PopupWindow popupWindow;
    public  void show(Context context,String id){
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_backlogin,null);
        TextView appDown = view.findViewById(R.id.tv_app_down);
        TextView tc_cancel = view.findViewById(R.id.tv_app_cancel);
        TextView etTitle = view.findViewById(R.id.tv_des);
        etTitle.setText("确认删除该文章吗");
        activity = (Activity) context;
        // tv_app_cancel sends the delete request and leaves the popup open until a result arrives,
        // while tv_app_down only closes it.
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelLogin(context,id);
            }
        });
        appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow!=null){
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.3f,(Activity)context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f,activity);
            }
        });
    }

    private void cancelLogin(Context context,String id) {
        Map<String, Object> map = new HashMap<>();
        // The request carries the stored user token and the item id under the key news_id.
        map.put("token", UserUtils.token());
        map.put("news_id",id);
        new DeleteActionPresenter(this).getData(map);
    }

    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
    @Override
    public void Sucess(Object result) {
        // Only a DeleteAction result is handled, and any other type leaves the popup open. The
        // server message is toasted, and only code 10035 also posts the deleteactionsucess event
        // and finishes the host activity.
        if (result instanceof DeleteAction) {
            DeleteAction backLogin = (DeleteAction) result;
            ToastUtils.showToast(activity,String.valueOf(backLogin.getMsg()));
            if (backLogin.getCode()==10035){
                MessageEvent messageEvent=new MessageEvent();
                messageEvent.setMessage("deleteactionsucess");
                EventBus.getDefault().post(messageEvent);
                activity.finish();
            }

            // Dismissal runs whether or not the code matched, after finish() when it did.
            popupWindow.dismiss();
        }
    }

    @Override
    public void Fail(Object message) {
        // A failure toasts the message's string form and closes the popup.
        ToastUtils.showToast(activity,String.valueOf(message));
        popupWindow.dismiss();
    }
}
