/*
 * Full-screen picture viewer with one ImageView per ViewPager page, built from the "photo" extra.
 * initView reads the list, installs the adapter and moves to the starting page. setListener then
 * keeps the counter text in step as pages change. BaseActivity runs initView before setListener,
 * so the counter for the starting page is set directly, not by the page listener.
 */
package com.example.router.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.router.R;
import com.example.router.bean.PhotoBean;
import com.example.router.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures of the "photo" extra (a PhotoBean) full screen, one a page, starting at its
 * tapped index; the counter tells which of them is shown.
 */
@Route(path = "/router/PhotoViewActivity")
public class PhotoViewActivity extends BaseActivity {
    private ViewPager pager;
    private TextView index;
    /**
     * Starts as an empty list, so a missing extra or a null list shows no pages instead of
     * failing.
     */
    private List<String> photos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.router_activity_photo_view;
    }

    @Override
    protected void initView() {
        pager = findViewById(R.id.vp_photo);
        index = findViewById(R.id.tv_photo_index);
        PhotoBean bean = (PhotoBean) getIntent().getSerializableExtra("photo");
        if (bean != null && bean.getPhotos() != null) {
            photos = bean.getPhotos();
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so a page matches only
                // its own view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoViewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The picture address and its view are handed to GlideUtils for loading.
                GlideUtils.getInstance(PhotoViewActivity.this, photos.get(position), image, null);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The pager destroys pages that have moved out of range; removing the view keeps
                // the container from filling up with old pages.
                container.removeView((View) object);
            }
        });
        // An index past the end of the list is ignored, and the pager stays on page 0.
        if (bean != null && bean.getPostion() < photos.size()) {
            pager.setCurrentItem(bean.getPostion());
        }
        showIndex(pager.getCurrentItem());
    }

    private void showIndex(int position) {
        // The counter is 1-based, e.g. position 0 of 3 pictures passes 1 and 3 to the string; with
        // no pictures it is blank.
        index.setText(photos.isEmpty() ? "" : getString(R.string.photo_index, position + 1, photos.size()));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setListener() {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }
}
