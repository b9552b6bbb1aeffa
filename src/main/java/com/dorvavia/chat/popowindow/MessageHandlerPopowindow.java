/*
 * Shows a small, centered, non-focusable action menu for one chat message, offering delete,
 * recall, copy and save. Delete and recall go through deleteMessage, which posts the message id
 * via DeleteMessagePresenter and, on status 1, reports the stored position to the Listener as
 * delete or reback. Copy puts the text on the clipboard and save posts a MessageEvent on EventBus;
 * both act only when the passed view is a TextView. The popup and activity are static, so isShow()
 * reports on whichever menu was built last.
 */
package com.dorvavia.chat.popowindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.tool.ToolUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatDeleteMessage;
import com.dorvavia.chat.presenter.DeleteMessagePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MessageHandlerPopowindow {

    private static PopupWindow popupWindow;
    private static Activity activity;
    /**
     * Stored at the end of show() and read in the network callback to tell the listener which list
     * item changed.
     */
    private int postion;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show(final Context context, int postion, final String newsId, String type, final String userId, final View textView, final String patient_id) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_pop_messagehandle_item, null);
        activity = (Activity) context;
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Non-focusable, so the underlying activity keeps input focus while the menu is up.
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        view.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMessage(newsId, context, 1, userId, patient_id);
            }
        });

        LinearLayout llSave = view.findViewById(R.id.ll_save);
        LinearLayout llCopy = view.findViewById(R.id.ll_copy);
        LinearLayout llReBack = view.findViewById(R.id.ll_reback);
        // Non-text messages hide recall, copy and save, leaving only delete. The type check below
        // can then make recall visible again for type "0".
        if (!(textView instanceof TextView)) {
            llReBack.setVisibility(View.GONE);
            llCopy.setVisibility(View.GONE);
            llSave.setVisibility(View.GONE);
        }
        // Type "0" shows recall, "1" hides it, and any other value leaves the visibility set
        // above.
        if (TextUtils.equals(type, "0")) {
            llReBack.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(type, "1")) {
            llReBack.setVisibility(View.GONE);
        }
        llReBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMessage(newsId, context, 2, userId, patient_id);
            }
        });

        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView instanceof TextView) {
                    TextView textView1 = (TextView) textView;
                    ToolUtils.copy(context, textView1.getText().toString());
                }
                popupWindow.dismiss();
            }
        });
        llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView instanceof TextView) {
                    TextView textView1 = (TextView) textView;
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage(textView1.getText().toString());
                    // Posted with type 1000 and type_id "3" so subscribers can pick the event out.
                    // The menu closes only inside this branch.
                    messageEvent.setType(1000);
                    messageEvent.setType_id("3");
                    EventBus.getDefault().post(messageEvent);
                    popupWindow.dismiss();
                }
            }
        });
        this.postion = postion;
    }

    public boolean isShow() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * The value i selects the action: 1 calls getData with the token and new_id, and any other
     * value adds user_id and calls reback. The same i later decides whether the listener receives
     * delete or reback.
     */
    public void deleteMessage(final String newsId, final Context context, final int i, final String userid, String patient_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("new_id", newsId);
        DeleteMessagePresenter deleteMessagePresenter = new DeleteMessagePresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                if (o instanceof ChatDeleteMessage) {
                    ChatDeleteMessage deleteMessage = (ChatDeleteMessage) o;
                    ToastUtils.showToast(context, deleteMessage.getMsg());
                    if (deleteMessage.getStatus() == 1) {
                        if (i == 1) {
                            // The listener is called without a null check, so setListener must be
                            // called before a delete or recall succeeds.
                            listener.delete(postion);
                        } else {
                            listener.reback(postion);
                        }
                    }
                    // Closes on ChatDeleteMessage replies. On failure the menu closes and the
                    // failure message is shown.
                    popupWindow.dismiss();
                }
            }

            @Override
            public void Fail(Object message) {
                // A null message skips the toast but still closes the menu.
                if (message != null) {
                    ToastUtils.showToast(context, message.toString());
                }
                popupWindow.dismiss();
            }
        });

        if (i == 1) {
            deleteMessagePresenter.getData(map);
        } else {
            Log.i("ewewewewew", "" + i);
            map.put("user_id", userid);
            deleteMessagePresenter.reback(map);
        }
    }

    public interface Listener {
        void delete(int postion);

        void reback(int postion);
    }

}
