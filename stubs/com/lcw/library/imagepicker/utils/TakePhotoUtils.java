package com.lcw.library.imagepicker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Stand-in for the ImagePicker library's TakePhotoUtils (no registry serves it): opens the camera
 * app with request code 2, writing the photo to a new file in the app's cache whose path is kept
 * in mFilePath. The file is shared through the FileProvider declared in the manifest.
 */
public class TakePhotoUtils {
    public static final int REQUEST_CAMERA = 2;
    public static String mFilePath;

    public static void showCamera(Context context) {
        File dir = new File(context.getCacheDir(), "camera");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        mFilePath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".imagepicker.provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, REQUEST_CAMERA);
    }
}
