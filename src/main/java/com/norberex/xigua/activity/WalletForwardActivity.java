package com.norberex.xigua.activity;

import android.app.Activity;

/**
 * A page that UrlJumpUtils opens; its screen belongs to the larger program.
 */
public class WalletForwardActivity extends Activity {
}
