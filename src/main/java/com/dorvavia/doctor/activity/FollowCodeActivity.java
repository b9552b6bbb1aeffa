/*
 * Shows a doctor's follow-up QR page filled from data fetched with the stored user token, and lets
 * the user save the displayed card as a PNG. getLayoutId, initView, loadData and setListener are
 * overrides of BaseActivity hooks. The request goes out through CodePresenter, and the answer
 * comes back through the NetWorkListener callbacks Sucess and Fail. Those callbacks switch the
 * LoadingLayout state and fill the avatar, QR image and text fields. Saving runs from savePoster
 * through a storage permission check on Android 6.0 and later to saveToLocal. mBitmap carries the
 * captured image across the asynchronous permission callback.
 */
package com.dorvavia.doctor.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.CodeBean;
import com.dorvavia.doctor.presenter.CodePresenter;
import com.weavey.loading.lib.LoadingLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

//医生二维码

public class FollowCodeActivity extends BaseActivity implements NetWorkListener {

    /**
     * The view fields are package-private rather than private so that
     * FollowCodeActivity_ViewBinding, in the same package, can assign them and later clear them.
     */
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_doctor_avator)
    ImageView ivDoctorAvator;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_des)
    TextView tvDoctorDes;
    @BindView(R.id.iv_group_code)
    ImageView ivGroupCode;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_follow_class_name)
    TextView tvFollowClassName;
    @BindView(R.id.tv_follow_subject_name)
    TextView tvFollowSubjectName;
    /**
     * Switched to Loading or No_Network by loadData, to Success by setCode and to Error by Fail.
     * Its reload button calls loadData again.
     */
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;//加载框架
    @BindView(R.id.ll_keep_code)
    LinearLayout llKeepCode;
    /**
     * The layout whose drawing cache becomes the saved poster. llKeepCode above is the button that
     * starts the save.
     */
    @BindView(R.id.ll_keep_img)
    LinearLayout llKeepImg;

    /**
     * Holds the captured poster from savePoster until saveToLocal runs. The permission answer
     * arrives later in a separate callback, which still needs the image. Each save replaces it.
     */
    private Bitmap mBitmap;
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this activity's storage
     * permission request.
     */
    private static final int REQUEST_STATE_CODE = 1010;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_code;
    }

    @Override
    protected void initView() {
        //设置沉浸状态栏
        CommonUtils.setStatusBarFullTransparent(getWindow());
        //需要设置状态栏高度的view
        setTopBar(40, llMainTopbar);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("随访二维码", tvTopbarTitle);
    }

    /**
     * The token request is sent before the status is set, so it goes out whether or not
     * NetWorkUtils reports a connection. Without a connection the layout shows No_Network, and its
     * reload button retries.
     */
    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // A new CodePresenter is created on every call, including each reload. Results arrive
        // through Sucess or Fail on this activity.
        new CodePresenter(this).getData(map);
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }
    }

    @Override
    protected void setListener() {
        //加载框架点击刷新
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload repeats the whole request and sets Loading or No_Network again.
                loadData();
            }
        });
        llKeepCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePoster();
            }
        });
    }

    /**
     * 保存海报
     */
    private void savePoster() {
        // The drawing cache must be enabled before getDrawingCache can return a bitmap of the
        // view's contents.
        llKeepImg.setDrawingCacheEnabled(true);
        // UNSPECIFIED specs with size 0 let the layout compute its own natural width and height,
        // with no limit from a parent.
        llKeepImg.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // When getDrawingCache returns null, the save is skipped with no message to the user.
        mBitmap = llKeepImg.getDrawingCache();//获取图片
        if (null != mBitmap) {
            // Runtime permissions start at Android 6.0 (API 23). Older versions grant storage
            // access at install time, so they write directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions();
            } else {
                saveToLocal(mBitmap);
            }
        }
    }

    /**
     * 申请权限
     */
    private void requestPermissions() {
        //检查存储权限是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //未授权时弹出权限申请对话框
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, REQUEST_STATE_CODE);
        } else {
            // Permission was granted earlier, so the image is written at once with no dialog.
            saveToLocal(mBitmap);
        }
    }

    /**
     * 请求权限回调
     *
     * @param requestCode  申请码
     * @param permissions  申请的权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only REQUEST_STATE_CODE is handled. Any other code falls through to default and does
        // nothing.
        switch (requestCode) {
            case REQUEST_STATE_CODE:
                // grantResults can be empty when the request is cancelled, hence the length check
                // before index 0. Only one permission was requested, so only the first entry
                // matters.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveToLocal(mBitmap);
                } else {
                    Toast.makeText(this, "权限授予失败，请重新授予", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保存图片到本地
     *
     * @param mBitmap 要保存的图片
     */
    private void saveToLocal(Bitmap mBitmap) {
        try {
            // Files go into a Poster folder at the external storage root. mkdir creates just that
            // single folder level.
            File RootFile = new File(Environment.getExternalStorageDirectory(), "Poster");//海报文件夹
            if (!RootFile.exists()) {
                RootFile.mkdir();
            }
            // The current time in milliseconds keeps names apart between saves, giving names like
            // view_123456.png.
            File myCaptureFile = new File(RootFile, "view_" + System.currentTimeMillis() + ".png");
            // try-with-resources closes the stream even if compress or the broadcast throws. An
            // IOException is only printed, and no message is shown.
            try (FileOutputStream fos = new FileOutputStream(myCaptureFile)) {
                // compress returns false when encoding fails, and then no broadcast or success
                // toast follows. PNG is lossless, so the quality value 90 has no effect on the
                // output.
                if (mBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                    fos.flush();
                    fos.close();
                    Uri uri = Uri.fromFile(myCaptureFile);
                    // The media scanner broadcast carries the file URI so the system indexes the
                    // new image for the gallery.
                    Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    sendBroadcast(i);//保存后发送通知更新相册
                    Toast.makeText(this, "保存图片到相册成功", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            // Catches failures other than IOException, for example a SecurityException, and only
            // prints the stack trace.
            e2.printStackTrace();
        }
    }

    /**
     * CodePresenter calls this with the response. The isViewBound flag from BaseActivity must be
     * true, and a payload that is not a CodeBean is ignored, so views are touched only while
     * bound.
     */
    @Override
    public void Sucess(Object data) {
        if (isViewBound && data instanceof CodeBean) {
            setCode(data);
        }
    }

    /**
     * 请求成功填充数据
     *
     * @param data 返回的数据
     */
    private void setCode(Object data) {
        CodeBean mCode = (CodeBean) data;
        CodeBean.EntityBean entity = mCode.getEntity();
        // A null entity is treated as a failed response: the bean's message is toasted, and the
        // loading layout stays in its previous state.
        if (entity != null) {
            loadingLayout.setStatus(LoadingLayout.Success);
            CodeBean.EntityBean.DoctInfoBean doctorInfo = entity.getDoct_info();
            String qrCode = entity.getQrUrl();
            //医生头像
            if (doctorInfo != null) {
                // The avatar URL joins the base path and the personal picture name with no
                // separator, and a round image is loaded with img_home_doctor_avator as the
                // default image argument.
                GlideUtils.getCircleImageView(this, doctorInfo.getPicNormalPath() + entity.getDoct_info().getPic_personal(), ivDoctorAvator,
                        R.mipmap.img_home_doctor_avator);
            }
            //二维码
            GlideUtils.getInstance(this, qrCode, ivGroupCode, R.mipmap.img_follow_avator);

            // Text fields are filled only when doctor info exists. Otherwise they keep their
            // layout defaults, while the QR image still loads.
            if (doctorInfo != null) {
                //姓名
                tvDoctorName.setText(doctorInfo.getDoctor_name());
                //所属医院
                tvDoctorDes.setText(doctorInfo.getHospital_name());
                //随访项目
                tvFollowClassName.setText(doctorInfo.getClass_name());
                //随访对象
                tvFollowSubjectName.setText(doctorInfo.getSubject_name());
            }
        } else {
            //数据请求失败请求
            ToastUtils.showToast(this, mCode.getMsg());
        }
    }

    /**
     * The Error state is set only when views are bound, but the toast shows in either case.
     * String.valueOf turns a null message into the text "null".
     */
    @Override
    public void Fail(Object message) {
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }
        ToastUtils.showToast(this, String.valueOf(message));
    }
}
