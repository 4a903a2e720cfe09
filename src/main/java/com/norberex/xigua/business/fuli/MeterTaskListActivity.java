package com.norberex.xigua.business.fuli;

import android.app.Activity;

/**
 * A page that UrlJumpUtils opens; its screen belongs to the larger program.
 */
public class MeterTaskListActivity extends Activity {
}
