package com.norberex.xigua.invite;

import android.app.Activity;

/**
 * A page that UrlJumpUtils opens; its screen belongs to the larger program.
 */
public class InviteActivity extends Activity {
}
