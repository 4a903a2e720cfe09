/*
 * Checks the jumps that UrlJumpUtils hands to other code instead of opening a page: third-party ad
 * launches, the task SDK entries and a WeChat mini program. Each case reads the log lines written
 * under each receiver's tag, or the latest toast. It also checks that no activity was started.
 */
package com.norberex.xigua.util.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norberex.xigua.McnApplication;
import com.norberex.xigua.login.LoginHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UrlJumpHandOffTest {
    /**
     * JUnit makes a new instance, and so a new activity, per test. Robolectric also gives each
     * test a fresh application, so every test starts signed out.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Returns the message of the latest entry logged under tag. It throws when the tag has no
     * entries, which fails the test.
     */
    private static String lastLog(String tag) {
        return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
    }

    private void assertNoPage() {
        // Null means the jump started no activity from this one, which is what a hand-off must
        // leave behind.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thirdAdIdHandsTheJumpToThirdAdLauncher() {
        // A third_ad_id in the query hands off the id and the whole url, here 41 and the full
        // https address, instead of opening a web page.
        UrlJumpUtils.jump(activity, "https://example.com/ad?third_ad_id=41");
        assertEquals("launch thirdAdId=41 url=https://example.com/ad?third_ad_id=41", lastLog("ThirdAdLauncher"));
        assertNoPage();

        // Signed in as 3, third_ad_id still takes the jump ahead of the drink page and its Login=1
        // check.
        McnApplication.getInstance().setUserId(3);
        UrlJumpUtils.jump(activity, "xiguajibu://drink?Login=1&third_ad_id=42");
        assertEquals("launch thirdAdId=42 url=xiguajibu://drink?Login=1&third_ad_id=42", lastLog("ThirdAdLauncher"));
        assertNoPage();
    }

    @Test
    public void sdkEntriesOpenForSignedInUser() {
        // With user 5 signed in, each Login=1 SDK entry is called directly.
        McnApplication.getInstance().setUserId(5);
        UrlJumpUtils.jump(activity, "xiguajibu://moku?Login=1");
        assertEquals("openHome", lastLog("MokuUtils"));
        UrlJumpUtils.jump(activity, "xiguajibu://zfby?Login=1");
        assertEquals("openHome", lastLog("ZfbyUtils"));
        UrlJumpUtils.jump(activity, "xiguajibu://juliym?Login=1");
        // The int id reaches JuLiYm as the string 5.
        assertEquals("jumpJuLiYmHome userId=5", lastLog("JuLiYmUtils"));
        // This novel url has no scheme, and it goes to one JuLiYm task with the url unchanged.
        UrlJumpUtils.jump(activity, "com.norberex.xigua.novel/book?id=8");
        assertEquals("jumpJuLiYmOneTask userId=5 url=com.norberex.xigua.novel/book?id=8", lastLog("JuLiYmUtils"));
        assertNoPage();
    }

    @Test
    public void sdkEntriesSendSignedOutUserToLogin() {
        // Signed out, both an SDK entry and the novel url open LoginHomeActivity with the url kept
        // as jumpUrl, so sign-in can replay it.
        for (String url : new String[] {"xiguajibu://zfby?Login=1", "com.norberex.xigua.novel/book?id=8"}) {
            UrlJumpUtils.jump(activity, url);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginHomeActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(url, intent.getStringExtra("jumpUrl"));
        }
        // Zero log lines under either tag shows that neither SDK is reached before sign-in.
        assertEquals(0, ShadowLog.getLogsForTag("ZfbyUtils").size() + ShadowLog.getLogsForTag("JuLiYmUtils").size());
    }

    @Test
    public void wechatLaunchesMiniProgramFromBundleOrToastsWithoutId() {
        // With no bundle there is no wxId, so only a toast shows and nothing is launched.
        UrlJumpUtils.jump(activity, "xiguajibu://wechat");
        assertEquals("微信小程序配置异常", ShadowToast.getTextOfLatestToast());

        Bundle data = new Bundle();
        data.putString("wxId", "gh_123");
        data.putString("wxHome", "pages/index");
        // wxId and wxHome come from the bundle, not from the url's query.
        UrlJumpUtils.jumpActivity(activity, "xiguajibu://wechat", data);
        // Under Robolectric the OpenSDK's sendReq fails its signature check, so the expected log
        // line ends in sent=false rather than reporting a launch.
        assertEquals("sendReq failed for wechat app signature check failed", lastLog("MicroMsg.SDK.WXApiImplV10"));
        assertEquals("wxMiniProgram wxId=gh_123 wxHome=pages/index sent=false", lastLog("Utils"));
        assertNoPage();
    }
}
