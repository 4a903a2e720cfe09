/*
 * Replacement for ToastUtils of the shared util library com.emar.util, which is not in this
 * repository.
 */
package com.emar.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
