/*
 * Shows a two-button AlertDialog and hands the pressed button to VideoDialogListener, together
 * with the activity the dialog was built with. setListener must come before any press, or onClick
 * throws NullPointerException.
 */
package com.norberex.xigua.view.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.norberex.xigua.Vo.HomeTouTiaoAdConfigVo;

/**
 * Offers a video ad: play it or cancel. Each button closes the dialog.
 */
public class VideoDialog {
    private final Activity activity;
    /**
     * Read when a button is pressed, not when show runs, so a later setListener still takes
     * effect.
     */
    private VideoDialogListener listener;

    public interface VideoDialogListener {
        void onConfirm(Activity activity);

        void onCancel(Activity activity);
    }

    public VideoDialog(Activity activity, HomeTouTiaoAdConfigVo adConfig) {
        this.activity = activity;
    }

    public void setListener(VideoDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the video button confirms. The other code that can arrive here is
                // BUTTON_NEGATIVE.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    listener.onConfirm(activity);
                } else {
                    listener.onCancel(activity);
                }
            }
        };
        // Back or an outside touch cancels the dialog without a click, so neither listener method
        // runs.
        new AlertDialog.Builder(activity)
                .setPositiveButton("看视频", onClick)
                .setNegativeButton("取消", onClick)
                .show();
    }
}
