/*
 * Stand-in for the third-party ad task service, which is not rebuilt: it logs each call with its
 * inputs.
 */
package com.norberex.xigua.business.highreward.thirdad;

import android.content.Context;

import com.emar.util.LogUtils;

public class ThirdAdLauncher {

    public static void launch(Context context, String thirdAdId, String url) {
        LogUtils.d("ThirdAdLauncher", "launch thirdAdId=" + thirdAdId + " url=" + url);
    }
}
