/*
 * Shows a grid of image thumbnails, each with a selection toggle, and opens a full-screen photo
 * viewer when a cell is tapped. Each image's address is its normal path followed by its url, or
 * the url alone when there is no normal path. bindData and setOnItemClickListener both build
 * addresses this way, so the viewer gets the same addresses as the thumbnails. Tapping the toggle
 * updates both the ImageUrl object and the view, so the choice is still there when the cell is
 * bound again.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.bean.PhotoBean;
import com.example.router.utils.GlideUtils;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.ImageUrl;

import java.util.ArrayList;
import java.util.List;

public class PrekImageAdapter extends BaseAdapter {

    public PrekImageAdapter(Context context) {
        super(context);
    }
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_preimgae;
    }

    @Override
    public void bindData(final int postion, List data, Context context, View view, BaseViewHolder holder) {
        final List<ImageUrl> strings = data;
        ImageView imageView = holder.getImageView(R.id.iv_logo);
        final ImageUrl url1 = strings.get(postion);
        String asString = "";
        // The prefix is used only when the normal path has text. For example, a normal path of
        // "dir/" and a url of "x.jpg" load "dir/x.jpg".
        if (url1.getNormalPath() != null && !TextUtils.isEmpty(url1.getNormalPath())) {
            asString = url1.getNormalPath() + url1.getUrl();
        } else {
            asString = url1.getUrl();
        }
        // The selection control appears only for items flagged visible.
        holder.getView(R.id.ll_choice).setVisibility(url1.isVisibly() ? View.VISIBLE : View.GONE);
        GlideUtils.getInstance(context, asString, imageView, R.mipmap.img_doctor_placeholder);
        final ImageView ivChoice = (ImageView) holder.getView(R.id.iv_choice);
        // The selected state comes from the model on every bind because cells are reused.
        ivChoice.setSelected(url1.isSelect());
        ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is flipped along with the view, so a later bind shows the same state.
                if (ivChoice.isSelected()) {
                    url1.setSelect(false);
                    ivChoice.setSelected(false);
                } else {
                    url1.setSelect(true);
                    ivChoice.setSelected(true);
                }
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        final List<ImageUrl> mPhoto = data;
        PhotoBean photoBean = new PhotoBean();
        photoBean.setPostion(postion);
        List<String> photos = new ArrayList<>();
        for (int i = 0; i < mPhoto.size(); i++) {
            String base = mPhoto.get(i).getNormalPath();
            String url = TextUtils.isEmpty(base) ? mPhoto.get(i).getUrl() : base + mPhoto.get(i).getUrl();
            photos.add(url);
        }
        photoBean.setPhotos(photos);
        ARouter.getInstance().build("/router/PhotoViewActivity").withSerializable("photo", photoBean).navigation();

    }
}
