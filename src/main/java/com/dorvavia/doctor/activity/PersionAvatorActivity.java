/*
 * Shows the user's avatar under a black top bar and lets the user replace it. The first image
 * comes from the "headImg" intent extra, and loadData() then requests personal info, which redraws
 * the image when it arrives in Sucess(). The top-right icon opens ChoiceAvatorPopwindow. A result
 * with request code 10 and exactly one picked path is compressed to JPEG, Base64-encoded and
 * uploaded. The upload reply comes back through the same Sucess() callback and replaces headImg
 * with the new URL.
 */
package com.dorvavia.doctor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.example.router.utils.ImageBase64;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.UpLoadAvator;
import com.dorvavia.doctor.popwindow.ChoiceAvatorPopwindow;
import com.dorvavia.doctor.presenter.UpLoadAvatorPresenter;
import com.dorvavia.user.bean.HomePersonInfo;
import com.dorvavia.user.presenter.PersionInfoPresenter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人头像
 */
public class PersionAvatorActivity extends BaseActivity implements NetWorkListener {

  @BindView(R.id.iv_topbar_back)
  ImageView ivTopbarBack;
  @BindView(R.id.tv_topbar_title)
  TextView tvTopbarTitle;
  @BindView(R.id.iv_topbar_right)
  ImageView ivTopbarRight;
  @BindView(R.id.ll_main_topbar)
  LinearLayout llMainTopbar;
  @BindView(R.id.iv_doctor_avator)
  ImageView ivDoctorAvator;
  /**
   * Full URL of the avatar on display; it is read from the intent, replaced after a successful
   * upload, and handed to the pop-up.
   */
  private String headImg;
  /**
   * File-name part of the avatar from the personal-info reply; the base path is not stored with
   * it.
   */
  private String pic_personal;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_persion_avator;
  }

  @Override
  protected void initView() {

    // getExtras() is used without a check, so an intent with no extras bundle throws here; the
    // "headImg" value itself may be null.
    headImg = getIntent().getExtras().getString("headImg");
    Log.i("weeewew", "headImg" + headImg);
    // A null or empty URL leaves the image view untouched until personal info or an upload
    // supplies one.
    if (isViewBound && headImg != null && !headImg.isEmpty()) {
      GlideUtils.getInstance(this, headImg, ivDoctorAvator, R.mipmap.img_home_doctor_squeavator);
    }
    CommonUtils.setStatusBarFullTransparent(getWindow());
    setTitle("个人头像", tvTopbarTitle);
    setBack(ivTopbarBack);
    setTopBar(40, llMainTopbar);
    // The bar is forced black with a white title, overriding whatever colours the layout sets.
    llMainTopbar.setBackgroundColor(Color.parseColor("#000000"));
    tvTopbarTitle.setTextColor(Color.parseColor("#ffffff"));
    ivTopbarBack.setVisibility(View.VISIBLE);
    ivTopbarRight.setVisibility(View.VISIBLE);
    ivTopbarRight.setImageResource(R.mipmap.img_persion_avator_choice);


  }

  @Override
  protected void loadData() {

    getPersionInfo();
  }

  @Override
  protected void setListener() {

  }

  @OnClick(R.id.iv_topbar_right)
  public void onClick() {
    ChoiceAvatorPopwindow popwindow = new ChoiceAvatorPopwindow();
    // The current URL goes to the pop-up, so after an upload it receives the new image rather than
    // the intent's value.
    popwindow.show(this, headImg);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Without a result Intent there is no path list to read, so every request code is ignored.
    if (data == null) {
      return;
    }
    switch (requestCode) {
      //选择图片的回掉
      case 10:
        List<String> imagePaths = data.getStringArrayListExtra("selectItems");
        // Only a list of exactly one path is used; a null list, an empty list or several paths
        // upload nothing.
        if (imagePaths != null && imagePaths.size() == 1) {
          String imagePath = imagePaths.get(0);
          File file = new File(imagePath);
          //压缩选中的图片
          File filePic = compressor(file);
          // compressor() returns null when compression threw, and the upload is then skipped.
          if (filePic == null) {
            break;
          }
          String imagebase64 = ImageBase64.imageToBase64(filePic.getAbsolutePath());
          updateAvator(imagebase64);

        }
        break;
    }
  }

  /**
   * Returns a JPEG copy of the file at quality 20 of 100, which keeps the Base64 request body
   * small. On IOException it prints the stack trace and returns null.
   */
  public File compressor(File file) {
    File newFile = null;
    try {
      newFile = new Compressor(this)
        .setQuality(20)
        .setCompressFormat(Bitmap.CompressFormat.JPEG)

        .compressToFile(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return newFile;
  }

  public void updateAvator(String imagebase64) {
    // The upload request carries the session token, the Base64 image as "value", and "key" set to
    // 2.
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("token", UserUtils.token());
    map.put("value", imagebase64);
    map.put("key", 2);
    new UpLoadAvatorPresenter(PersionAvatorActivity.this).getData(map);
  }

  /**
   * Both the upload and getPersionInfo() report here through NetWorkListener. UpLoadAvator and
   * HomePersonInfo results are handled, and other types are ignored.
   */
  @Override
  public void Sucess(Object o) {
    //上传头像数据回掉
    if (o instanceof UpLoadAvator) {
      // Upload replies are handled even when views are unbound; the toast still shows, and
      // setUpLoadAvator checks isViewBound itself before drawing.
      setUpLoadAvator(o);
    } else if (o instanceof HomePersonInfo && isViewBound) {
      setPersionInfo(o);
    }
  }

  /**
   * 更新用户头像数据
   *
   * @param o
   */
  private void setUpLoadAvator(Object o) {
    UpLoadAvator upLoadAvator = (UpLoadAvator) o;
    ToastUtils.showToast(PersionAvatorActivity.this, upLoadAvator.getMsg());

    UpLoadAvator.EntityBean entity = upLoadAvator.getEntity();
    if (entity != null) {
      String img = entity.getImg();
      String picNormalPath = entity.getPicNormalPath();
      // The URL is base path plus file name, for example "dir/" and "a.jpg" give "dir/a.jpg"; a
      // null part becomes the text "null" in the result.
      headImg = picNormalPath + img;
      Log.i("weeewew", "imgSrc" + headImg);
      if (isViewBound) {
        GlideUtils.getInstance(this, headImg, ivDoctorAvator, R.mipmap.img_home_doctor_squeavator);
      }
    }
  }

  @Override
  public void Fail(Object message) {
    // String.valueOf turns a null message into the text "null" rather than throwing.
    ToastUtils.showToast(this, String.valueOf(message));
  }

  /**
   * 设置个人信息
   *
   * @param o
   */
  private void setPersionInfo(Object o) {
    HomePersonInfo personInfo = (HomePersonInfo) o;
    HomePersonInfo.EntityBean entity = personInfo.getEntity();
    if (entity != null) {
      // headImg is not updated here, so the pop-up still gets the intent's URL or the last
      // uploaded one.
      pic_personal = entity.getPic_personal();
      GlideUtils.getInstance(getApplicationContext(),
        entity.getPicNormalPath() + pic_personal, ivDoctorAvator, R.mipmap.img_home_doctor_squeavator);
    }

  }

  /**
   * 请求个人信息
   */
  private void getPersionInfo() {
    // Without a token no request is sent, and the avatar stays as loaded from the intent.
    if (!TextUtils.isEmpty(UserUtils.token())) {
      Map<String, Object> map = new HashMap<>();
      map.put("token", UserUtils.token());
      map.put("type", 1);
      new PersionInfoPresenter(this).getHomeData(map);

    }
  }
}
