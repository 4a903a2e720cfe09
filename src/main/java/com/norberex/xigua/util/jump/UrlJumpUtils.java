/*
 * Turns in-app link strings into navigation. jump and jumpActivity take a URL, and resolveIntent
 * maps it to an Intent by substring tests. The result is then started directly, started only after
 * a login check, or replaced by a call to ThirdAdLauncher. The moku, juliym and zfby scheme links
 * and the package-name ".novel" prefix skip resolveIntent and call their own utilities instead.
 * When no user is logged in, these links and all Login=1 links open LoginHomeActivity with the URL
 * and Bundle attached as jumpUrl and jumpData.
 */
package com.norberex.xigua.util.jump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.emar.util.JuLiYmUtils;
import com.emar.util.LogUtils;
import com.emar.util.StringUtils;
import com.emar.util.ToastUtils;
import com.emar.util.Utils;
import com.norberex.xigua.McnApplication;
import com.norberex.xigua.activity.ActWebActivity;
import com.norberex.xigua.activity.MainActivity;
import com.norberex.xigua.activity.MyWalletActivity;
import com.norberex.xigua.activity.WalletForwardActivity;
import com.norberex.xigua.activity.WebviewActivity;
import com.norberex.xigua.business.drink.DrinkActivity;
import com.norberex.xigua.business.drink.activity.DrinkCurveActivity;
import com.norberex.xigua.business.fission.FissionRealizationActivity;
import com.norberex.xigua.business.fuli.MeterTaskListActivity;
import com.norberex.xigua.business.highreward.HighRewardListActivity;
import com.norberex.xigua.business.highreward.RealNameAuthActivity;
import com.norberex.xigua.business.highreward.thirdad.ThirdAdLauncher;
import com.norberex.xigua.business.rank.GoldRankActivity;
import com.norberex.xigua.business.tixianrank.TixianGoldRankActivity;
import com.norberex.xigua.business.wallet.WithdrawDayToSignActivity;
import com.norberex.xigua.zfby.entry.ZfbyUtils;
import com.norberex.xigua.moku.entry.MokuUtils;
import com.norberex.xigua.invite.InviteActivity;
import com.norberex.xigua.login.LoginHomeActivity;

public class UrlJumpUtils {

    public static String getQueryParam(String url, String paramName) {
        if (TextUtils.isEmpty(paramName)) {
            return "";
        }
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            Uri uri = Uri.parse(url);
            return uri.getQueryParameter(paramName);
        } catch (Exception e) {
            return "";
        }
    }

    public static Intent resolveIntent(Context context, String url, Bundle data) {
        // Replacing null with an empty Bundle lets the wechat and web branches read and copy
        // extras without null checks.
        if (data == null) {
            data = new Bundle();
        }
        Intent intent = null;
        if (url.contains("xiguajibu://home")) {
            intent = MainActivity.createIntent(context, 1, "");
        } else if (url.contains("xiguajibu://little_video")) {
            intent = MainActivity.createIntent(context, 2, "");
        } else if (url.contains("xiguajibu://main_action")) {
            intent = MainActivity.createIntent(context, 3, "");
        } else if (url.contains("xiguajibu://cmgame?Login=1")) {
            intent = MainActivity.createIntent(context, 4, "");
        } else if (url.contains("xiguajibu://cmgame_baoqu?Login=1")) {
            // Same MainActivity target as cmgame; the only difference is a boolean extra whose key
            // is the link text itself.
            intent = MainActivity.createIntent(context, 4, "");
            intent.putExtra("xiguajibu://cmgame_baoqu?Login=1", true);
        } else if (url.contains("xiguajibu://my")) {
            // 我的页面
            intent = MainActivity.createIntent(context, 5, "");
        } else if (url.contains("xiguajibu://wallet")) {
            // Only this branch and the web branch copy the caller's Bundle into the Intent; the
            // other activity targets get no extras from data.
            intent = new Intent(context, MyWalletActivity.class);
            intent.putExtras(data);
        } else if (url.contains("xiguajibu://drink?Login=1")) {
            intent = new Intent(context, DrinkActivity.class);
        } else if (url.contains("xiguajibu://goldrank?Login=1")) {
            intent = new Intent(context, GoldRankActivity.class);
        } else if (url.contains("xiguajibu://tixiangoldrank?Login=1")) {
            intent = new Intent(context, TixianGoldRankActivity.class);
        } else if (url.contains("xiguajibu://healthMain?Login=1")) {
            // Uses the same MainActivity argument as main_action, so both links reach the same
            // target.
            intent = MainActivity.createIntent(context, 3, "");
        } else if (url.contains("xiguajibu://drinkWaterCurve?Login=1")) {
            intent = new Intent(context, DrinkCurveActivity.class);
        } else if (url.contains("xiguajibu://width_draw?Login=1")) {
            intent = new Intent(context, WalletForwardActivity.class);
        } else if (url.contains("xiguajibu://coral_list?Login=1")) {
            intent = new Intent(context, MeterTaskListActivity.class);
        } else if (url.contains("xiguajibu://high_reward?Login=1")) {
            intent = new Intent(context, HighRewardListActivity.class);
        } else if (url.contains("xiguajibu://withdrawDayToSign?Login=1")) {
            intent = new Intent(context, WithdrawDayToSignActivity.class);
        } else if (url.contains("xiguajibu://duoyou?Login=1")) {
            // 不打开页面
        } else if (url.contains("xiguajibu://inviteHome?Login=1")) {
            intent = new Intent(context, InviteActivity.class);
        } else if (url.contains("xiguajibu://realName?Login=1")) {
            intent = new Intent(context, RealNameAuthActivity.class);
        } else if (url.contains("xiguajibu://fissionRealization?Login=1")) {
            intent = FissionRealizationActivity.createIntent(context);
        } else if (url.contains("xiguajibu://wechat")) {
            // The mini program id and home path are read from the query first. When wxId is empty,
            // both values are taken from the Bundle instead, so a query wxHome given without wxId
            // is dropped. This branch opens the mini program itself and leaves intent null.
            Uri uri = Uri.parse(url);
            String wxId = uri.getQueryParameter("wxId");
            String wxHome = uri.getQueryParameter("wxHome");
            if (TextUtils.isEmpty(wxId)) {
                wxId = data.getString("wxId");
                wxHome = data.getString("wxHome");
                if (!TextUtils.isEmpty(wxId)) {
                    Utils.wxMiniProgram(context, wxId, wxHome);
                } else {
                    ToastUtils.showToast(context, "微信小程序配置异常");
                }
            } else {
                Utils.wxMiniProgram(context, wxId, wxHome);
            }
        } else if (url.contains("xiguajibu://")) {
            intent = MainActivity.createIntent(context, 1, "");
        } else {
            intent = buildWebIntent(context, url, data);
        }

        // hideback=true is matched anywhere in the URL, case-sensitively, and applies to every
        // non-null result, web intents included.
        if (intent != null) {
            // 链接要求隐藏返回按钮
            if (url.contains("hideback=true")) {
                intent.putExtra("hideBack", true);
            }
        }
        return intent;
    }

    /**
     * Picks ActWebActivity for URLs containing "wanzhuanmohe." and WebviewActivity otherwise.
     * taskId prefers the Bundle value and falls back to the URL's taskId key, while the title
     * comes only from the Bundle. data must be non-null, which resolveIntent guarantees.
     */
    private static Intent buildWebIntent(Context context, String url, Bundle data) {
        Intent intent = null;
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("wanzhuanmohe.")) {
                String taskId = data.getString("taskId");
                if (TextUtils.isEmpty(taskId)) {
                    taskId = StringUtils.parseUrlKey(url, "taskId");
                }
                intent = ActWebActivity.createIntent(context, url, taskId);
            } else {
                intent = WebviewActivity.createIntent(context, url, data.getString("title"));
            }
        }
        if (intent != null) {
            // putExtras adds every Bundle key after createIntent has run, so a Bundle key with the
            // same name replaces the value createIntent set.
            intent.putExtras(data);
        }
        return intent;
    }

    /**
     * Login=1 anywhere in the URL counts, even inside another parameter's value.
     */
    private static boolean isLoginRequired(String url) {
        return url.contains("Login=1");
    }

    /**
     * 页面跳转
     */
    public static void jump(Context context, String url) {

        // Passes a null Bundle. resolveIntent replaces it only locally, so the login-redirect
        // paths forward a null jumpData extra.
        jumpActivity(context, url, null);
    }

    /**
     * 页面跳转
     */
    public static void jumpActivity(Context context, String url, Bundle data) {
        // Order of dispatch: the external-entry links are handled first and always return.
        // Everything else goes through resolveIntent, then the Login=1 check, then the third_ad_id
        // check.
        String packageName = context.getPackageName();
        LogUtils.d("FunJumpUtils", "jumpActivity---url=" + url);
        // The ".novel" prefix uses startsWith on the app's own package name; for package a.b, the
        // URL must begin with "a.b.novel". The three scheme links use contains.
        if (url.contains("xiguajibu://moku?Login=1") || url.contains("xiguajibu://juliym?Login=1") || url.startsWith(packageName + ".novel") ||
                url.contains("xiguajibu://zfby?Login=1")) {
            if (url.startsWith(packageName + ".novel")) {
                if (McnApplication.getInstance().isLogin()) {

                    // The full URL is passed along with the user id converted to a string.
                    JuLiYmUtils.getInstance().jumpJuLiYmOneTask(String.valueOf(McnApplication.getInstance().getUserId()), url);
                } else {
                    // Carries the URL and the original Bundle as jumpUrl and jumpData, the same
                    // redirect that startIntentAfterLogin builds.
                    Intent intent = LoginHomeActivity.createIntent(context, "functionJump", 0);
                    intent.putExtra("jumpUrl", url);
                    intent.putExtra("jumpData", data);
                    context.startActivity(intent);
                }
            } else {
                if (isLoginRequired(url)) {
                    if (McnApplication.getInstance().isLogin()) {
                        if (url.contains("xiguajibu://moku?Login=1")) {
                            MokuUtils.openHome(context);
                        } else if (url.contains("xiguajibu://juliym?Login=1")) {
                            JuLiYmUtils.getInstance().jumpJuLiYmHome(context, String.valueOf(McnApplication.getInstance().getUserId()));
                        } else if (url.contains("xiguajibu://zfby?Login=1")) {
                            ZfbyUtils.openHome();
                        }
                    } else {
                        Intent intent = LoginHomeActivity.createIntent(context, "functionJump", 0);
                        intent.putExtra("jumpUrl", url);
                        intent.putExtra("jumpData", data);
                        context.startActivity(intent);
                    }
                }
            }
            // Returning here keeps these links out of resolveIntent. There the scheme links would
            // hit the catch-all branch and open the home target, and a ".novel" URL would become a
            // web intent.
            return;
        }
        Intent intent = UrlJumpUtils.resolveIntent(context, url, data);
        if (intent != null) {
            // An Intent whose component class name is empty is started at once, skipping both the
            // login check and the third_ad_id check.
            if (TextUtils.isEmpty(intent.getComponent().getClassName())) {
                context.startActivity(intent);
            } else {
                // Failures from startActivity or the ad launcher, such as
                // ActivityNotFoundException, are only printed, so a bad link opens nothing.
                try {
                    if (isLoginRequired(url)) {
                        startIntentAfterLogin(context, intent, url, data);
                    } else {
                        // A non-empty third_ad_id discards the resolved Intent, including any
                        // hideBack extra, and hands the id and full URL to ThirdAdLauncher.
                        String thirdAd = getQueryParam(url,
                                "third_ad_id");
                        if (!TextUtils.isEmpty(thirdAd)) {
                            ThirdAdLauncher.launch(context, thirdAd, url);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * A logged-in user gets the same choice between third_ad_id and startActivity as the no-login
     * path. Otherwise only the URL and Bundle travel to the login screen, not the resolved Intent
     * or its hideBack extra.
     */
    private static void startIntentAfterLogin(Context context, Intent intent, String url, Bundle data) {
        if (McnApplication.getInstance().isLogin()) {
            String thirdAd = getQueryParam(url, "third_ad_id");
            if (!TextUtils.isEmpty(thirdAd)) {
                ThirdAdLauncher.launch(context, thirdAd, url);
            } else {
                context.startActivity(intent);
            }
        } else {
            Intent loginIntent = LoginHomeActivity.createIntent(context, "functionJump", 0);
            loginIntent.putExtra("jumpUrl", url);
            loginIntent.putExtra("jumpData", data);
            context.startActivity(loginIntent);
        }
    }
}
