package com.norberex.xigua.business.drink.activity;

import android.app.Activity;

/**
 * A page that UrlJumpUtils opens; its screen belongs to the larger program.
 */
public class DrinkCurveActivity extends Activity {
}
