/*
 * Replacement for Utils of the shared util library com.emar.util, which is not in this
 * repository. It hands on to WeChat's OpenSDK.
 */
package com.emar.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class Utils {
    /**
     * The app's WeChat app id, registered with WeChat; not known here.
     */
    public static final String WX_APP_ID = "";

    /**
     * Launches the WeChat mini program wxId at the page wxHome.
     */
    public static void wxMiniProgram(Context context, String wxId, String wxHome) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = wxId;
        req.path = wxHome;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        boolean sent = WXAPIFactory.createWXAPI(context, WX_APP_ID).sendReq(req);
        LogUtils.d("Utils", "wxMiniProgram wxId=" + wxId + " wxHome=" + wxHome + " sent=" + sent);
    }
}
