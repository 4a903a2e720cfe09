/*
 * Stand-in for the entry into the Zfby third-party content SDK, which no registry serves: it logs
 * each call.
 */
package com.norberex.xigua.zfby.entry;

import com.emar.util.LogUtils;

public class ZfbyUtils {

    public static void openHome() {
        LogUtils.d("ZfbyUtils", "openHome");
    }
}
