package com.norberex.xigua.business.tixianrank;

import android.app.Activity;

/**
 * A page that UrlJumpUtils opens; its screen belongs to the larger program.
 */
public class TixianGoldRankActivity extends Activity {
}
