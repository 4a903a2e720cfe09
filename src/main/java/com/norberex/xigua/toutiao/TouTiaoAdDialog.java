/*
 * Shows a three-button AlertDialog and routes the pressed button to one listener method. Each
 * method is given the activity the dialog was built with. Call setListener before the user can
 * press anything, because a press with no listener set throws NullPointerException.
 */
package com.norberex.xigua.toutiao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.norberex.xigua.toutiao.config.AdSlotConfig;

/**
 * Offers a video ad for an ad slot: play it, show the TouTiao ad instead, or cancel. Each button
 * closes the dialog.
 */
public class TouTiaoAdDialog {
    private final Activity activity;
    /**
     * Not final, and read at press time rather than in show, so a setListener call made after show
     * still takes effect.
     */
    private TouTiaoDialogListener listener;

    public interface TouTiaoDialogListener {
        void onConfirm(Activity activity);

        void onCancel(Activity activity);

        void onShowAd(Activity activity);
    }

    public TouTiaoAdDialog(Activity activity, AdSlotConfig adSlotConfig) {
        this.activity = activity;
    }

    public void setListener(TouTiaoDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        // One click listener serves all three buttons and tells them apart by the which code.
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // BUTTON_POSITIVE is the video button and BUTTON_NEUTRAL the ad button. Every
                // other code, which here can only be BUTTON_NEGATIVE, counts as cancel.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    listener.onConfirm(activity);
                } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                    listener.onShowAd(activity);
                } else {
                    listener.onCancel(activity);
                }
            }
        };
        // Closing with back or an outside touch is a dialog cancel, not a button click, so no
        // listener method runs then.
        new AlertDialog.Builder(activity)
                .setPositiveButton("看视频", onClick)
                .setNeutralButton("看广告", onClick)
                .setNegativeButton("取消", onClick)
                .show();
    }
}
