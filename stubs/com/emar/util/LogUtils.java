/*
 * Replacement for LogUtils of the shared util library com.emar.util, which is not in this
 * repository.
 */
package com.emar.util;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
