package com.example.router.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images with Glide; placeholder is shown while loading and on failure, null or 0 for none.
 */
public class GlideUtils {

    public static void getInstance(Context context, String url, ImageView imageView, Integer placeholder) {
        Glide.with(context).load(url).apply(options(placeholder)).into(imageView);
    }

    /**
     * The same, cropped to a circle.
     */
    public static void getCircleImageView(Context context, String url, ImageView imageView, Integer placeholder) {
        Glide.with(context).load(url).apply(options(placeholder).circleCrop()).into(imageView);
    }

    private static RequestOptions options(Integer placeholder) {
        RequestOptions options = new RequestOptions();
        if (placeholder != null && placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        return options;
    }
}
