package com.norberex.xigua.business.rank;

import android.app.Activity;

/**
 * A page that UrlJumpUtils opens; its screen belongs to the larger program.
 */
public class GoldRankActivity extends Activity {
}
