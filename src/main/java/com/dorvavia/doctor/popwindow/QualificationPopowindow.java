/*
 * Shows a centered two-button prompt over an activity, dims the activity while it is open, and can
 * navigate to the qualification screen through ARouter. All state is static, and show does nothing
 * while popupWindow is non-null, so only one prompt is open at a time. The button clicks, the
 * dismiss listener and the detach listener each set popupWindow back to null, so a later show can
 * open a new prompt.
 */
package com.dorvavia.doctor.popwindow;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvavia.doctor.R;

public class QualificationPopowindow{

    private static Activity activity;
    private static PopupWindow popupWindow;

    public static void show(final Context context, View viewparent) {
        Log.i("weewwewe","weewwewewe");
        // A call while a prompt is already showing is ignored, so prompts do not stack.
        if(popupWindow==null){
            activity= (Activity) context;
            final View view= LayoutInflater.from(context).inflate(R.layout.pop_item_qualification,null);
            popupWindow=new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
            // Centered in the window of the passed anchor view, not the activity's decor view.
            popupWindow.showAtLocation(viewparent,Gravity.CENTER,0,0);
            popupWindow.setOutsideTouchable(true);
            backgroundAlpha(0.3f,(Activity)context);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clears the static reference and restores full alpha. It is skipped when
                    // popupWindow was already cleared, for example by the detach listener.
                    if(popupWindow!=null){
                        popupWindow.dismiss();
                        popupWindow=null;
                        backgroundAlpha(1f,activity);
                    }
                }
            });

            // Runs when the popup's window goes away, including when the owning activity is destroyed
            // without a dismiss, so the statics do not keep a stale popup or activity.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Compares content views so that the detach of an older prompt's view cannot
                    // clear a newer prompt. It also drops the static activity reference.
                    if(popupWindow!=null && popupWindow.getContentView()==v){
                        popupWindow=null;
                        backgroundAlpha(1f,activity);
                        activity=null;
                    }
                }
            });

            // tv_app_down only closes the prompt.
            view.findViewById(R.id.tv_app_down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(popupWindow!=null){
                        popupWindow.dismiss();
                        popupWindow=null;
                    }
                }
            });
            // tv_app_cancel first opens the qualification route and then closes the prompt.
            view.findViewById(R.id.tv_app_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/user/DoctorQualificationActivity").navigation();
                    if(popupWindow!=null){
                        popupWindow.dismiss();
                        popupWindow=null;
                    }
                }
            });
        }
    }



    /**
     * Writes the alpha into the activity window's attributes: 0.3f dims the window and 1f restores
     * it.
     */
    public static void backgroundAlpha(float bgAlpha,Activity activity)
    {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
