/*
 * Shows one web page in a WebView built in code, reading url, title and hideBack from the starting
 * intent. createIntent fills the first two. Subclasses reuse it and add their own extras.
 */
package com.norberex.xigua.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;

/**
 * The in-app web page: shows "url" in a WebView, with "title" as the page's title when one is
 * given. The "hideBack" extra hides the action bar's back button, which otherwise closes the page.
 */
public class WebviewActivity extends Activity {

    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // An empty or missing title keeps the activity's default title rather than blanking it.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        ActionBar actionBar = getActionBar();
        if (null != actionBar) {
            // With no hideBack extra the up arrow shows. A true value hides it, so the home item
            // below is never pressed.
            actionBar.setDisplayHomeAsUpEnabled(!intent.getBooleanExtra("hideBack", false));
        }
        // The WebView is the only content view, so it is child 0 of android.R.id.content.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(intent.getStringExtra("url"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow carries android.R.id.home. Here it closes the page instead of navigating to
        // a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
