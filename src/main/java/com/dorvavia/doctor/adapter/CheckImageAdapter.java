/*
 * Shows each string in the list as an image URL in iv_logo, with a placeholder mipmap. Tapping an
 * item wraps the whole list and the tapped index in a PhotoBean. It then routes that bean to the
 * photo viewer path through ARouter, so the viewer can open at the tapped picture.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.bean.PhotoBean;
import com.example.router.utils.GlideUtils;
import com.dorvavia.doctor.R;

import java.util.List;

public class CheckImageAdapter extends BaseAdapter {
    public CheckImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_checkimgae;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<String> images = data;
        ImageView imageView = holder.getImageView(R.id.iv_logo);
        Log.i("weeewew", "images.get(postion)" + images.get(postion));
        GlideUtils.getInstance(context, images.get(postion), imageView, R.mipmap.img_doctor_placeholder);
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<String> images = data;
        PhotoBean photoBean = new PhotoBean();
        photoBean.setPostion(postion);
        photoBean.setPhotos(images);
        // The PhotoBean travels as a Serializable extra named "photo"; the route string must match
        // the path the viewer registers with ARouter.
        ARouter.getInstance().build("/router/PhotoViewActivity")
                .withSerializable("photo", photoBean)
                .navigation();
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
