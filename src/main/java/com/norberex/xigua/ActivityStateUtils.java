/*
 * Answers one question before an activity is used: is it missing, finishing or already destroyed?
 */
package com.norberex.xigua;

import android.app.Activity;

public class ActivityStateUtils {

    /**
     * True for a null, finishing or destroyed activity.
     */
    public static boolean isActivityInvalid(Activity activity) {
        return null == activity || activity.isFinishing() || activity.isDestroyed();
    }
}
