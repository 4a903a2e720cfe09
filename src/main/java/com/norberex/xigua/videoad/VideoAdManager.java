/*
 * Holds a lazily created, process-wide singleton that keeps a list of pending ad ids.
 * VideoAdLauncher adds to the list only when it is empty, and getFirstAdId reads it. Both
 * availability checks return false.
 */
package com.norberex.xigua.videoad;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class VideoAdManager {
    private Context context;
    private List<String> pendingAdIds;

    private static VideoAdManager instance = null;

    /**
     * The synchronized getter keeps concurrent first calls from creating two instances.
     */
    public synchronized static VideoAdManager getInstance() {
        if (instance == null) {
            instance = new VideoAdManager();
        }
        return instance;
    }

    private VideoAdManager() {
    }

    /**
     * release clears the id list only after this has been called with a non-null Activity.
     */
    public void setContext(Activity context) {
        this.context = context;
    }

    private synchronized void resetState() {
        if (null != pendingAdIds) {
            pendingAdIds.clear();
        }
    }

    public boolean isVideoAvailable(){
        return false;
    }

    public boolean isInterstitialAvailable(){
        return false;
    }

    /**
     * Creates the list on first use and accepts duplicates and null.
     */
    public void addAdId(String adId){
        if (null == pendingAdIds) {
            pendingAdIds = new ArrayList<String>();
        }
        pendingAdIds.add(adId);
    }

    /**
     * Returns "" when nothing is queued, and does not remove the id it returns.
     */
    public String getFirstAdId() {
        if (null != pendingAdIds && pendingAdIds.size() > 0) {
            return pendingAdIds.get(0);
        }
        return "";
    }

    /**
     * True before the first add, and again after release clears the list.
     */
    public boolean isAdIdQueueEmpty() {
        return null == pendingAdIds || pendingAdIds.isEmpty();
    }

    public void release() {
        if (null != context) {
            resetState();
        }
    }
}
