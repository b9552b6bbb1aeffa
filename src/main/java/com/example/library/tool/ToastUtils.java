/*
 * Shows short toasts on the application context and keeps the latest one so cancel() can dismiss
 * it; cancel does nothing before the first toast.
 */
package com.example.library.tool;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast toast;
    public static void showToast(Context context, String toastText){
        synchronized (Object.class) {
            (toast = Toast.makeText(context.getApplicationContext(),toastText, Toast.LENGTH_SHORT )).show();
        }
    }

    public static void cancel(){
        if (toast != null){
            toast.cancel();
        }
    }
}
