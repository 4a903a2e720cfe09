/*
 * Stand-in for the entry into the Moku third-party task SDK, which no registry serves: it logs
 * each call.
 */
package com.norberex.xigua.moku.entry;

import android.content.Context;

import com.emar.util.LogUtils;

public class MokuUtils {

    public static void openHome(Context context) {
        LogUtils.d("MokuUtils", "openHome");
    }
}
