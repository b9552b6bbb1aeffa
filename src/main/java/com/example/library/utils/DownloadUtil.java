/*
 * Downloads one address at a time into a file through a single shared OkHttpClient. download
 * builds the request and queues it. The callback checks the reply, then streams the body into a
 * file named by name() inside the folder chosen by dir(). Progress, success and failure all go to
 * OnDownloadListener. Every queued outcome calls either onDownloadSuccess or onDownloadFailed
 * once.
 */
package com.example.library.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file on OkHttp's own thread; the listener is called on that thread, so callers move
 * to the main thread themselves.
 */
public class DownloadUtil {
    /**
     * Created lazily by get(), which is synchronized, so two threads that call it at once still
     * share one instance.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Saves url into saveDir, or into the app's picture folder when saveDir is empty, under the
     * url's file name.
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request;
        try {
            // A malformed address throws here, so the failure is reported at once on the caller's
            // thread instead of OkHttp's.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A reply that is not 2xx, or that has no body, is closed so its connection is
                // freed, then reported as a failure.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                File file = new File(dir(saveDir), name(url));
                // This is -1 when the server sends no length; progress is then skipped, and only
                // success or failure is reported.
                long total = body.contentLength();
                long sum = 0;
                byte[] buf = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // sum is a long, so sum * 100 cannot overflow. For example, 500 of
                            // 2000 bytes gives 25.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                } catch (IOException e) {
                    listener.onDownloadFailed();
                    return;
                }
                // This is called after try-with-resources has closed both streams, so the file is
                // complete when the listener gets it.
                listener.onDownloadSuccess(file);
            }
        });
    }

    private static File dir(String saveDir) {
        File dir = TextUtils.isEmpty(saveDir)
                ? Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES) : new File(saveDir);
        // getExternalFilesDir returns null when external storage is not available, so internal
        // storage is used instead.
        if (dir == null) {
            dir = Utils.getApp().getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }

    private static String name(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        return TextUtils.isEmpty(name) ? System.currentTimeMillis() + ".jpg" : name;
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
