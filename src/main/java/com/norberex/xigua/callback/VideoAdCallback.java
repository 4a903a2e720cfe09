/*
 * Reports two kinds of event to the caller: a status change, and a per-ad result with three flags.
 */
package com.norberex.xigua.callback;

import com.emar.util.enums.VideoAdStatus;

/**
 * What VideoAdLauncher reports to its caller.
 */
public interface VideoAdCallback {

    void onStatusChanged(VideoAdStatus status);

    void onAdResult(String adId, boolean arg1, boolean arg2, boolean arg3);
}
