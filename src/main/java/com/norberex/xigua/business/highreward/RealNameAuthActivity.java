package com.norberex.xigua.business.highreward;

import android.app.Activity;

/**
 * A page that UrlJumpUtils opens; its screen belongs to the larger program.
 */
public class RealNameAuthActivity extends Activity {
}
