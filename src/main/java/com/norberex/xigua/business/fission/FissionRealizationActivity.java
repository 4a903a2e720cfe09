/*
 * Gives a factory for the intent that opens this page. The intent carries only the target class
 * and no extras.
 */
package com.norberex.xigua.business.fission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * A page that UrlJumpUtils opens; its screen belongs to the larger program.
 */
public class FissionRealizationActivity extends Activity {

    public static Intent createIntent(Context context) {
        return new Intent(context, FissionRealizationActivity.class);
    }
}
