/*
 * Stand-in for the TouTiao ad SDK, an ad service that is not rebuilt: it logs each call.
 */
package com.norberex.xigua.toutiao;

import android.app.Activity;

import com.emar.util.LogUtils;

public class TouTiaoAdManager {
    private static final TouTiaoAdManager INSTANCE = new TouTiaoAdManager();

    public static TouTiaoAdManager getInstance() {
        return INSTANCE;
    }

    public void reset() {
        LogUtils.d("TouTiaoAdManager", "reset");
    }

    public void showAd(Activity activity) {
        LogUtils.d("TouTiaoAdManager", "showAd");
    }
}
