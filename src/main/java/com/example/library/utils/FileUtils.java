/*
 * Registers an already saved picture file with the system gallery through MediaStore, so it shows
 * up among the device's images.
 */
package com.example.library.utils;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

public class FileUtils {
    /**
     * Adds a saved picture file to the system gallery.
     */
    public static void sendSavePhoto(Context context, File file) {
        try {
            // The file's name becomes the gallery entry's title; a missing file is only printed
            // and does not reach the caller.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
