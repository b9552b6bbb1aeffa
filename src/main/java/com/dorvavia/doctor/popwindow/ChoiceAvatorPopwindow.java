/*
 * Bottom sheet with three rows for an image: pick a new picture, save the image at the given URL,
 * or cancel. show inflates the layout, fills the three row fields through ButterKnife, shows a
 * full-width PopupWindow at the bottom and drops the host window alpha to 0.3 until a dismissal
 * restores it. Picking starts ImagePicker for a single image with request code 10. Saving
 * downloads the URL through DownloadUtil, and both download outcomes post their view work back to
 * the UI thread.
 */
package com.dorvavia.doctor.popwindow;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.tool.ToastUtils;
import com.example.library.utils.DownloadUtil;
import com.example.library.utils.FileUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.dorvavia.doctor.R;

import java.io.File;

public class ChoiceAvatorPopwindow {
    @BindView(R.id.ll_open_picture)
    LinearLayout llOpenPicture;
    @BindView(R.id.ll_save_picture)
    LinearLayout llSavePicture;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    private Activity activity;
    private PopupWindow popupWindow;

    public void show(Context context, String url) {
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_choice_avator, null);
        // Must run before the listeners below are attached, because it fills llOpenPicture,
        // llSavePicture and llCancel. Without it those fields are null.
        ButterKnife.bind(this, view);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
        llOpenPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the picker opens with the sheet gone and the window alpha
                // already back at 1.
                popupWindow.dismiss();
                ImagePicker.getInstance().setMaxCount(1);
                ImagePicker.getInstance().start((Activity) context, 10);
            }
        });
        llSavePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null or empty url nothing happens and the sheet stays open.
                if (!TextUtils.isEmpty(url)) {
                    DownloadUtil.get().download(url, "", new DownloadUtil.OnDownloadListener() {
                        // Both outcomes run their toast and dismissal through runOnUiThread, so
                        // the view calls land on the main thread whichever thread DownloadUtil
                        // calls back on.
                        @Override
                        public void onDownloadSuccess(File file) {
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Passes the downloaded file to FileUtils.sendSavePhoto, then
                                    // shows the success toast and closes the sheet.
                                    FileUtils.sendSavePhoto(context,file);
                                    ToastUtils.showToast(context,"保存成功");
                                    popupWindow.dismiss();
                                }
                            });
                        }

                        // Progress is ignored, and the sheet shows no progress while the download
                        // runs.
                        @Override
                        public void onDownloading(int progress) {
                        }

                        @Override
                        public void onDownloadFailed() {
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // On failure the sheet is closed before the failure toast, so
                                    // the user is not left on an open sheet.
                                    popupWindow.dismiss();
                                    ToastUtils.showToast(context,"保存失败");
                                }
                            });
                        }
                    });
                }
            }
        });

        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Same alpha helper as the other popups: it changes only the alpha of the activity window's
     * LayoutParams.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

}
