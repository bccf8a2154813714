package com.aspsine.irecyclerview.header;

/**
 * refresh header interface
 */
public interface RefreshTrigger {
    void onStart();

    void onComplete();

    void onRefresh();

    void onRelease();

    void onStatusChanged(boolean isUnderTouch, int status, int lastStatus);

    void onReset();

    void onMove(boolean isUnderTouch, boolean isPullingDown, int status, float percent);

    /**
     * Returns true while the refresh animation is running.
     */
    boolean isAnimating();

    /**
     * Any View already provides this, so callers can read the header's height through this
     * interface.
     */
    int getMeasuredHeight();
}
