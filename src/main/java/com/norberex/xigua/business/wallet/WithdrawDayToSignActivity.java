package com.norberex.xigua.business.wallet;

import android.app.Activity;

/**
 * A page that UrlJumpUtils opens; its screen belongs to the larger program.
 */
public class WithdrawDayToSignActivity extends Activity {
}
