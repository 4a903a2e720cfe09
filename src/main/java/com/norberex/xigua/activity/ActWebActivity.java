/*
 * Opens the in-app web page as this subclass, adding a taskId extra to the parent's extras.
 */
package com.norberex.xigua.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The in-app web page for task links, carrying the task's "taskId".
 */
public class ActWebActivity extends WebviewActivity {

    public static Intent createIntent(Context context, String url, String taskId) {
        // The parent's intent gets a null title, which keeps the page's default title; setClass
        // then retargets that intent to this class.
        Intent intent = WebviewActivity.createIntent(context, url, null);
        intent.setClass(context, ActWebActivity.class);
        intent.putExtra("taskId", taskId);
        return intent;
    }
}
