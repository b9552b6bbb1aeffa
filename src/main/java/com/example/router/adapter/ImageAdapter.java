/*
 * Shows each item of a list of picture URL strings in an image cell and, on a tap, opens the photo
 * viewer route with the whole list and the tapped index. The data list must hold String items,
 * since bindData casts each one.
 */
package com.example.router.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.R;
import com.example.router.bean.PhotoBean;
import com.example.router.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of pictures by URL; a tap opens the photo viewer at that picture.
 */
public class ImageAdapter extends BaseAdapter {

    public ImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.router_adapter_image;
    }

    @Override
    public void bindData(int postion, List data, Context context, View convertView, BaseViewHolder holder) {
        // The item at postion is cast to String and passed as the address, with the cell's
        // iv_image view as the target.
        GlideUtils.getInstance(context, (String) data.get(postion), holder.getImageView(R.id.iv_image), null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setOnItemClickListener(int postion, List data) {
        PhotoBean photoBean = new PhotoBean();
        photoBean.setPostion(postion);
        // A new ArrayList copy, so the PhotoBean always carries a Serializable list, whatever kind
        // of List data is.
        photoBean.setPhotos(new ArrayList<String>(data));
        // Put in the route's extras under the key "photo", where the viewer screen reads it.
        ARouter.getInstance().build("/router/PhotoViewActivity").withSerializable("photo", photoBean).navigation();
    }
}
