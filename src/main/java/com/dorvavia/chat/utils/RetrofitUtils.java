package com.dorvavia.chat.utils;

import com.dorvavia.chat.BuildConfig;

/**
 * The chat module's client (index.php and the ysd.php prescription calls) on BuildConfig.HOST, or
 * on the stored server address when one is stored, as TestRetrofitUtils builds its own.
 */
public class RetrofitUtils extends com.example.library.net.RetrofitUtils {
    private static volatile RetrofitUtils retrofitUtils;

    private RetrofitUtils() {
        super(BuildConfig.HOST);
    }

    public static RetrofitUtils getInstance() {
        if (retrofitUtils == null) {
            synchronized (RetrofitUtils.class) {
                if (retrofitUtils == null) {
                    retrofitUtils = new RetrofitUtils();
                }
            }
        }
        return retrofitUtils;
    }
}
