/*
 * Decides how a video ad request is presented. showAd first tries a slot-config dialog, then an
 * interstitial-config dialog, and otherwise goes straight to playVideoDirect. The dialogs' buttons
 * either continue into playVideoDirect or report a not-completed result to the VideoAdCallback.
 * The play methods seed VideoAdManager's id list, check the Activity, and reset three shared
 * static flags. They then set adFailed and report failure with status AD_ERROR. Cancel paths call
 * onStatusChanged before onAdResult, while the failure path calls them in the reverse order.
 */
package com.norberex.xigua.videoad;

import android.app.Activity;
import android.text.TextUtils;

import com.emar.util.enums.VideoAdStatus;
import com.norberex.xigua.ActivityStateUtils;
import com.norberex.xigua.Vo.HomeTouTiaoAdConfigVo;
import com.norberex.xigua.callback.VideoAdCallback;
import com.norberex.xigua.toutiao.TouTiaoAdDialog;
import com.norberex.xigua.toutiao.TouTiaoAdManager;
import com.norberex.xigua.toutiao.config.AdSlotConfig;
import com.norberex.xigua.view.video.VideoDialog;

public class VideoAdLauncher {
    /**
     * Static and unsynchronized, so these flags reflect only the most recent play call in the
     * process.
     */
    private static boolean adReady = false;
    private static boolean adPlaying = false;
    private static boolean adFailed = false;

    /**
     * A null Activity returns with no callback at all. A finishing Activity in either dialog
     * branch also returns silently, while the final fallback always reaches the callback.
     */
    public static void showAd(final Activity activity, final String adId, final boolean shouldSave,
                                HomeTouTiaoAdConfigVo touTiaoAdConfig, AdSlotConfig adSlotConfig, final String loadingMsg,
                                final VideoAdCallback callback) {
        if (null == activity) {
            return;
        }
        // Requires the slot config switch set to "on" and isVideoAvailable true. As VideoAdManager
        // is written, isVideoAvailable returns false.
        if (null != adSlotConfig && "on".equals(adSlotConfig.getOnoff()) && VideoAdManager.getInstance().isVideoAvailable()) {
            if (activity.isFinishing()) {
                return;
            }
            TouTiaoAdDialog touTiaoAdDialog = new TouTiaoAdDialog(activity, adSlotConfig);
            touTiaoAdDialog.setListener(new TouTiaoAdDialog.TouTiaoDialogListener() {
                @Override
                public void onConfirm(Activity activity) {
                    // The dialog's ad manager is reset on confirm and on cancel but not in
                    // onShowAd.
                    TouTiaoAdManager.getInstance().reset();
                    playVideoDirect(activity, adId, shouldSave, TextUtils.isEmpty(loadingMsg) ? "正在加载" : loadingMsg,
                            callback);
                }

                @Override
                public void onCancel(Activity activity) {
                    TouTiaoAdManager.getInstance().reset();
                    if (null != callback) {
                        callback.onStatusChanged(VideoAdStatus.RESET);
                        callback.onAdResult(adId, false, false, false);
                    }
                }

                @Override
                public void onShowAd(Activity activity) {
                    // Showing the dialog's own ad still reports a not-completed result with RESET,
                    // exactly like a cancel.
                    TouTiaoAdManager.getInstance().showAd(activity);
                    if (null != callback) {
                        callback.onStatusChanged(VideoAdStatus.RESET);
                        callback.onAdResult(adId, false, false, false);
                    }
                }
            });
            // Checked again just before show, because showing a dialog on a finishing Activity can
            // fail with a window token error.
            if (activity.isFinishing()) {
                return;
            }
            touTiaoAdDialog.show();
            return;
        }

        if (null != touTiaoAdConfig && "on".equals(touTiaoAdConfig.getOnoff()) && VideoAdManager.getInstance().isInterstitialAvailable()) {
            if (activity.isFinishing()) {
                return;
            }
            // Unlike the slot dialog, this one has no onShowAd path and resets no manager.
            VideoDialog videoDialog = new VideoDialog(activity, touTiaoAdConfig);
            videoDialog.setListener(new VideoDialog.VideoDialogListener() {
                @Override
                public void onConfirm(Activity activity) {
                    playVideoDirect(activity, adId, shouldSave, TextUtils.isEmpty(loadingMsg) ? "正在加载" : loadingMsg,
                            callback);
                }

                @Override
                public void onCancel(Activity activity) {
                    if (null != callback) {
                        callback.onStatusChanged(VideoAdStatus.RESET);
                        callback.onAdResult(adId, false, false, false);
                    }
                }
            });

            if (activity.isFinishing()) {
                return;
            }
            videoDialog.show();
            return;
        }
        // An empty loadingMsg is replaced by the default loading text here, matching both dialog
        // confirm paths.
        playVideoDirect(activity, adId, shouldSave, TextUtils.isEmpty(loadingMsg) ? "正在加载" : loadingMsg, callback);
    }

    /**
     * Same as showAd's final fallback, but always with the default loading text and no dialog.
     */
    public static void playVideo(Activity activity, final String adId,
                                                boolean shouldSave, VideoAdCallback callback) {
        playVideoDirect(activity, adId, shouldSave, "正在加载", callback);
    }

    /**
     * The adId is queued only while the list is empty, so a pending id is kept over later ones,
     * and an empty adId is never queued. An invalid Activity reports RESET and a result whose
     * failure flag is false. Otherwise the flags are cleared, adFailed is set, and onAdResult
     * receives true as its fourth argument, followed by AD_ERROR.
     */
    private static void playVideoDirect(Activity activity, final String adId, boolean shouldSave,
                                    String loadingMsg, VideoAdCallback callback) {
        if (VideoAdManager.getInstance().isAdIdQueueEmpty() && !TextUtils.isEmpty(adId)) {
            VideoAdManager.getInstance().addAdId(adId);
        }

        if (ActivityStateUtils.isActivityInvalid(activity)) {
            if (null != callback) {
                callback.onStatusChanged(VideoAdStatus.RESET);
                callback.onAdResult(adId, false, false, false);
            }
            return;
        }

        adPlaying = false;
        adReady = false;
        adFailed = false;

        adFailed = true;
        if (callback != null) {
            callback.onAdResult(adId, false, false, true);
        }

        if (null != callback) {
            callback.onStatusChanged(VideoAdStatus.AD_ERROR);
        }
    }

    /**
     * Differs from playVideoDirect only for an invalid Activity, where it reports onAdResult
     * without any RESET status change.
     */
    public static void playVideoOrFail(Activity activity, final String adId,
                                          boolean shouldSave, String loadingMsg, VideoAdCallback callback) {
        if (VideoAdManager.getInstance().isAdIdQueueEmpty() && !TextUtils.isEmpty(adId)) {
            VideoAdManager.getInstance().addAdId(adId);
        }

        if (ActivityStateUtils.isActivityInvalid(activity)) {
            if (null != callback) {
                callback.onAdResult(adId, false, false, false);
            }
            return;
        }

        adPlaying = false;
        adReady = false;
        adFailed = false;

        adFailed = true;
        if (callback != null) {
            callback.onAdResult(adId, false, false, true);
        }

        if (null != callback) {
            callback.onStatusChanged(VideoAdStatus.AD_ERROR);
        }
    }
}
