/*
 * Shows a bottom popup over an Activity with two actions: download the image at a given path and
 * save it, or cancel. show() inflates the layout and dims the window behind it to 0.3 opacity. It
 * restores full opacity whenever the popup is dismissed, by any route. The save action downloads
 * in the background, then moves to the UI thread to pass the file to FileUtils.sendSavePhoto, show
 * a toast and close the popup.
 */
package com.example.router.popwindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.example.library.tool.ToastUtils;
import com.example.library.utils.DownloadUtil;
import com.example.library.utils.FileUtils;
import com.example.router.R;

import java.io.File;

public class ChoiceAvatorPopwindow {
    private LinearLayout llSavePicture;
    private LinearLayout llCancel;
    private PopupWindow popupWindow;
    /**
     * Kept so the dismiss listener can restore the dimmed window of the Activity that opened the
     * popup.
     */
    private Activity activity;

    /**
     * mContext must be an Activity, or the cast throws ClassCastException; each call builds a new
     * popup and replaces the fields.
     */
    public void show(Context mContext, String path) {
        activity = (Activity) mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_item_choice_avator1, null);
        ButterKnife.bind(this,view);
        // The popup is focusable and outside-touchable, so a tap outside it or the back key closes
        // it, which fires the dismiss listener.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f, ((Activity) mContext));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
        llSavePicture = (LinearLayout) view.findViewById(R.id.ll_save_picture);
        llCancel = (LinearLayout) view.findViewById(R.id.ll_cancel);
        // 下载图片并保存到相册
        llSavePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null path does nothing: no download, no toast, and the popup stays
                // open.
                if (!TextUtils.isEmpty(path)) {
                    DownloadUtil.get().download(path, "", new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    FileUtils.sendSavePhoto(mContext, file);

                                    ToastUtils.showToast(mContext, "保存成功");
                                    popupWindow.dismiss();
                                }
                            });
                        }

                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed() {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    popupWindow.dismiss();
                                    ToastUtils.showToast(mContext, "保存失败");
                                }
                            });
                        }
                    });
                }
            }
        });
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * alpha is the window's opacity from 0 (transparent) to 1 (opaque); 0.3f dims the Activity
     * while the popup shows, and 1f restores it.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
