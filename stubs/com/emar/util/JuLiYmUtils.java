/*
 * Stand-in for the entry into the JuLiYm third-party task SDK, which no registry serves: it logs
 * each call with its inputs.
 */
package com.emar.util;

import android.content.Context;

public class JuLiYmUtils {
    private static final JuLiYmUtils INSTANCE = new JuLiYmUtils();

    public static JuLiYmUtils getInstance() {
        return INSTANCE;
    }

    public void jumpJuLiYmHome(Context context, String userId) {
        LogUtils.d("JuLiYmUtils", "jumpJuLiYmHome userId=" + userId);
    }

    public void jumpJuLiYmOneTask(String userId, String url) {
        LogUtils.d("JuLiYmUtils", "jumpJuLiYmOneTask userId=" + userId + " url=" + url);
    }
}
