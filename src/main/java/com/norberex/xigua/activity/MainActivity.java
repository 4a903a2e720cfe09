/*
 * Builds the launcher's intent with a tab index and a from tag. An unknown jump falls back here
 * with tab 1.
 */
package com.norberex.xigua.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The launcher. Its tab pages belong to the larger program.
 */
public class MainActivity extends Activity {

    public static Intent createIntent(Context context, int tab, String from) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tab", tab);
        intent.putExtra("from", from);
        return intent;
    }
}
