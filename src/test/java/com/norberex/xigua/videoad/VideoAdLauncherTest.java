/*
 * Checks what VideoAdLauncher reports through VideoAdCallback, and how it fills VideoAdManager's
 * queue of ad ids, for a live and for a finishing activity. The callback writes every report into
 * one list, so each test checks the reports and their order together.
 */
package com.norberex.xigua.videoad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.emar.util.enums.VideoAdStatus;
import com.norberex.xigua.Vo.HomeTouTiaoAdConfigVo;
import com.norberex.xigua.callback.VideoAdCallback;
import com.norberex.xigua.toutiao.config.AdSlotConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoAdLauncherTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Holds status names and results in call order. A result is written as the id followed by its
     * three flags, as in ad1 false false true.
     */
    private final List<String> reported = new ArrayList<>();
    private final VideoAdCallback callback = new VideoAdCallback() {
        @Override
        public void onStatusChanged(VideoAdStatus status) {
            reported.add(status.name());
        }

        @Override
        public void onAdResult(String adId, boolean arg1, boolean arg2, boolean arg3) {
            reported.add(adId + " " + arg1 + " " + arg2 + " " + arg3);
        }
    };

    @Before
    public void emptyQueue() {
        VideoAdManager.getInstance().setContext(activity);
        VideoAdManager.getInstance().release();
    }

    @Test
    public void liveActivityQueuesIdAndReportsFailure() {
        AdSlotConfig slot = new AdSlotConfig();
        slot.setOnoff("on");
        HomeTouTiaoAdConfigVo interstitial = new HomeTouTiaoAdConfigVo();
        interstitial.setOnoff("on");
        // Both configs are set to on and the last argument is empty. ad1 is expected at the head
        // of the queue.
        VideoAdLauncher.showAd(activity, "ad1", false, interstitial, slot, "", callback);
        assertEquals("ad1", VideoAdManager.getInstance().getFirstAdId());
        VideoAdLauncher.playVideo(activity, "ad2", true, callback);
        // For ad1 and then ad2, each call is expected to give its result, with the third flag
        // true, before AD_ERROR.
        assertEquals(Arrays.asList("ad1 false false true", "AD_ERROR", "ad2 false false true", "AD_ERROR"), reported);
    }

    @Test
    public void finishingActivityGetsResetOnlyFromPlayVideo() {
        // finish makes the activity finishing before either call.
        activity.finish();
        VideoAdLauncher.playVideo(activity, "ad1", false, callback);
        VideoAdLauncher.playVideoOrFail(activity, "ad2", false, "", callback);
        // Only playVideo reports RESET, and it comes before that call's result. Both results have
        // all three flags false.
        assertEquals(Arrays.asList("RESET", "ad1 false false false", "ad2 false false false"), reported);
    }

    @Test
    public void earlierIdStaysFirstUntilRelease() {
        // Queued first, and the next id queued does not replace it.
        VideoAdLauncher.playVideo(activity, "first", false, callback);
        VideoAdLauncher.playVideoOrFail(activity, "second", false, "", callback);
        assertEquals("first", VideoAdManager.getInstance().getFirstAdId());

        // After release, the next id queued becomes the head.
        VideoAdManager.getInstance().release();
        VideoAdLauncher.playVideo(activity, "third", false, callback);
        assertEquals("third", VideoAdManager.getInstance().getFirstAdId());
    }
}
