/*
 * Shows a payment QR image fetched with the stored user token, and lets the user save the
 * displayed area as a PNG. getLayoutId, initView, loadData and setListener are overrides of
 * BaseActivity hooks. CodePresenter answers through the NetWorkListener callbacks Sucess and Fail,
 * which set the LoadingLayout state. On success, only the paycode URL is loaded into ivGroupCode1.
 * Saving runs from savePoster through a storage permission check on Android 6.0 and later to
 * saveToLocal, with mBitmap holding the captured image until the permission answer arrives.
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
import android.util.Log;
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

//付款二维码

public class FollowPayCodeActivity extends BaseActivity implements NetWorkListener {

    /**
     * The view fields are package-private so that FollowPayCodeActivity_ViewBinding, in the same
     * package, can assign them and later clear them.
     */
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_group_code1)
    ImageView ivGroupCode1;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;//加载框架
    @BindView(R.id.ll_keep_code)
    LinearLayout llKeepCode;
    @BindView(R.id.ll_keep_img)
    LinearLayout llKeepImg;

    /**
     * Keeps the captured image until saveToLocal runs, including across the later
     * onRequestPermissionsResult callback.
     */
    private Bitmap mBitmap;
    private static final int REQUEST_STATE_CODE = 1010;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_pay_code;
    }

    @Override
    protected void initView() {
        //设置沉浸状态栏
        CommonUtils.setStatusBarFullTransparent(getWindow());
        //需要设置状态栏高度的view
        setTopBar(40, llMainTopbar);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("付款码", tvTopbarTitle);
    }

    /**
     * The request is sent before the status is set, so it goes out even when NetWorkUtils reports
     * no connection. In that case the layout shows No_Network, and reload retries.
     */
    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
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
        // The drawing cache must be enabled before getDrawingCache returns the view's contents as
        // a bitmap.
        llKeepImg.setDrawingCacheEnabled(true);
        llKeepImg.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // A null bitmap skips the save with no message to the user.
        mBitmap = llKeepImg.getDrawingCache();//获取图片
        if (null != mBitmap) {
            // Below API 23, storage access is granted at install, so the image is written
            // directly.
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

        switch (requestCode) {
            case REQUEST_STATE_CODE:
                // An empty grantResults means the request was cancelled, which counts as a refusal
                // and shows the toast.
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
            // Saved into a Poster folder at the external storage root, named view_ plus the
            // current time in milliseconds.
            File RootFile = new File(Environment.getExternalStorageDirectory(), "Poster");//海报文件夹
            if (!RootFile.exists()) {
                RootFile.mkdir();
            }
            File myCaptureFile = new File(RootFile, "view_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream fos = new FileOutputStream(myCaptureFile)) {
                // When compress returns false, nothing is broadcast and no toast appears. The
                // quality value is ignored for PNG.
                if (mBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                    fos.flush();
                    fos.close();
                    Uri uri = Uri.fromFile(myCaptureFile);
                    // The media scanner broadcast makes the new file visible to gallery apps.
                    Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    sendBroadcast(i);//保存后发送通知更新相册
                    Toast.makeText(this, "保存图片到相册成功", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void Sucess(Object data) {
        // Views are filled only while isViewBound is true and the payload is a CodeBean. Other
        // payloads are ignored.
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
        // A null entity means a failed response: the bean's message is toasted and the loading
        // state is left as it was.
        if (entity != null) {
            loadingLayout.setStatus(LoadingLayout.Success);
            CodeBean.EntityBean.DoctInfoBean doctorInfo = entity.getDoct_info();
            String qrCode = entity.getQrUrl();
            String payCode = entity.getPaycode();
            Log.i("weeewew","paycode"+payCode);
            // Only the payment code URL is displayed, with img_follow_avator passed as the default
            // image argument.
            GlideUtils.getInstance(this, payCode, ivGroupCode1, R.mipmap.img_follow_avator);

        } else {
            //数据请求失败请求
            ToastUtils.showToast(this, mCode.getMsg());
        }
    }

    /**
     * The Error state is set only while views are bound, but the message toast always shows.
     */
    @Override
    public void Fail(Object message) {
        if (isViewBound) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }
        ToastUtils.showToast(this, String.valueOf(message));
    }
}
