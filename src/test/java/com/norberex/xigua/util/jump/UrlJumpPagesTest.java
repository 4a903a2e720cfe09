/*
 * Checks the jumps that end in a page. UrlJumpUtils builds an intent, and the test pops it from
 * the shadow of the starting activity to check its class and extras. For the web and login pages
 * it also builds the page, to check what the page does with those extras.
 */
package com.norberex.xigua.util.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norberex.xigua.McnApplication;
import com.norberex.xigua.activity.ActWebActivity;
import com.norberex.xigua.activity.MainActivity;
import com.norberex.xigua.activity.MyWalletActivity;
import com.norberex.xigua.activity.WebviewActivity;
import com.norberex.xigua.business.drink.DrinkActivity;
import com.norberex.xigua.login.LoginHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlJumpPagesTest {
    /**
     * A plain live activity to start pages from. Each test gets a new one and a fresh, signed-out
     * application.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Pops the next intent recorded on from's shadow, or null if there is none, so a second call
     * sees the one after.
     */
    private Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * A one-entry Bundle to pass as jump data.
     */
    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void walletOpensWithTheBundleAndHiddenBack() {
        // The bundle's entries reach the intent as extras. hideback=true in the query becomes the
        // boolean extra hideBack, with a capital B.
        UrlJumpUtils.jumpActivity(activity, "xiguajibu://wallet?hideback=true", bundle("from", "task"));
        Intent intent = started(activity);
        assertEquals(MyWalletActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("task", intent.getStringExtra("from"));
        assertTrue(intent.getBooleanExtra("hideBack", false));
    }

    @Test
    public void unknownSchemeFallsBackToHomeTab() {
        // A page name UrlJumpUtils does not know falls back to MainActivity on tab 1. The default
        // of 0 makes a missing tab extra fail the check.
        UrlJumpUtils.jump(activity, "xiguajibu://nosuchpage");
        Intent intent = started(activity);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("tab", 0));
    }

    @Test
    public void webUrlOpensWebviewWhoseBackButtonClosesIt() {
        // The title comes from the bundle, not from the url.
        UrlJumpUtils.jumpActivity(activity, "https://example.com/news", bundle("title", "新闻"));
        Intent intent = started(activity);
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        // The page's WebView is its content view, so it is child 0 of android.R.id.content.
        ViewGroup content = page.findViewById(android.R.id.content);
        assertEquals("https://example.com/news", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
        assertEquals("新闻", page.getTitle().toString());
        // With no hideback in the url, the DISPLAY_HOME_AS_UP bit is set and the up arrow shows.
        assertTrue((page.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Pressing the arrow runs onOptionsItemSelected with android.R.id.home, which finishes the
        // page.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());

        // hideback=true in a web url clears that bit on the page it opens.
        UrlJumpUtils.jump(activity, "https://example.com/news?hideback=true");
        page = Robolectric.buildActivity(WebviewActivity.class, started(activity)).setup().get();
        assertEquals(0, page.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void taskLinkTakesTaskIdFromBundleBeforeUrl() {
        // The url carries taskId=fromUrl, so the two cases below can tell the sources apart.
        String url = "https://h5.wanzhuanmohe.com/task?taskId=fromUrl";
        // A bundle taskId is taken ahead of the query's, and this link opens ActWebActivity rather
        // than the plain web page.
        UrlJumpUtils.jumpActivity(activity, url, bundle("taskId", "fromBundle"));
        Intent intent = started(activity);
        assertEquals(ActWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("fromBundle", intent.getStringExtra("taskId"));

        // With no bundle, taskId is parsed from the query.
        UrlJumpUtils.jump(activity, url);
        assertEquals("fromUrl", started(activity).getStringExtra("taskId"));
    }

    @Test
    public void loginPageSignsInThenOpensThePage() {
        // A Login=1 page opens only for a signed-in user, and this test starts signed out.
        String url = "xiguajibu://drink?Login=1";
        // Signed out, the jump goes to LoginHomeActivity, carrying the url and the bundle to
        // replay.
        UrlJumpUtils.jumpActivity(activity, url, bundle("k", "v"));
        Intent intent = started(activity);
        assertEquals(LoginHomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("jumpUrl"));
        assertEquals("v", intent.getBundleExtra("jumpData").getString("k"));

        // The login page's only view is its button, child 0 of the content, and clicking it signs
        // in.
        LoginHomeActivity login = Robolectric.buildActivity(LoginHomeActivity.class, intent).setup().get();
        ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(McnApplication.getInstance().isLogin());
        // The replayed jump now sees a signed-in user and opens DrinkActivity from the login page,
        // which then finishes.
        assertEquals(DrinkActivity.class.getName(), started(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void signedInUserOpensLoginPageAtOnce() {
        // Already signed in as 7, the same url skips login and opens DrinkActivity straight from
        // the caller.
        McnApplication.getInstance().setUserId(7);
        UrlJumpUtils.jump(activity, "xiguajibu://drink?Login=1");
        assertEquals(DrinkActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
