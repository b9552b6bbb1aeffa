/*
 * Builds a centered confirm-delete popup and dims its activity while the popup is open. show only
 * inflates the layout, wires the two buttons and creates the popup; show1 then displays it and
 * dims the window to 0.3, so show must run first with the same activity. One button calls the
 * registered DeleteListener and then dismisses, while the other only dismisses. The dismiss
 * listener brings the window alpha back to 1.0.
 */
package com.dorvavia.doctor.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvavia.doctor.R;

/**
 * The popup and activity belong to each instance, and the latest show call on an instance
 * replaces both.
 */
public class SignDeletePopowindow {
    private PopupWindow popupWindow;
    private Activity activity;
    private DeleteListener deleteListener;



    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void show(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_sign_delete,null);
        TextView appDown = (TextView) view.findViewById(R.id.tv_app_down);
        TextView tc_cancel = (TextView) view.findViewById(R.id.tv_app_cancel);
        // The cast requires an Activity context, and the stored activity is the one the dismiss
        // listener later brightens.
        activity = (Activity) context;

        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleteListener is not null-checked, so setDeleteListener must be called before
                // this button is tapped.
                deleteListener.delete();
                popupWindow.dismiss();
            }
        });

        appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow!=null){
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f,activity);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window: 0.3 dims it behind the popup and 1.0 restores
     * it.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void show1(Context context){
        // popupWindow is created only by show, so this call needs a prior show on the same
        // instance.
        popupWindow.showAtLocation(((Activity)context).getWindow()
                .getDecorView(), Gravity.CENTER, 0, 0);
       backgroundAlpha(0.3f,(Activity)context);
    }


    public interface DeleteListener{
        void delete();
    }
}
