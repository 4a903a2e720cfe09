/*
 * Checks app startup under Robolectric. The shared McnApplication must exist with nobody signed
 * in, and the manifest's launcher must be MainActivity, which has to start without finishing.
 */
package com.norberex.xigua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import com.norberex.xigua.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsMcnApplicationAndOpensTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // Being the same object as Robolectric's application shows that onCreate ran and stored
        // this instance.
        assertSame(app, McnApplication.getInstance());
        assertFalse(McnApplication.getInstance().isLogin());

        // getLaunchIntentForPackage resolves the activity that the manifest marks as MAIN and
        // LAUNCHER.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup drives create, start and resume, so a launcher that finished itself during those
        // would fail here.
        assertFalse(Robolectric.buildActivity(MainActivity.class, launch).setup().get().isFinishing());
    }
}
