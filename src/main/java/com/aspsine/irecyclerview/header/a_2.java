package com.aspsine.irecyclerview.header;

/**
 * refresh header interface
 */
public interface a_2 {
    void b();

    void onComplete();

    void onRefresh();

    void c();

    void a(boolean isUnderTouch, int status, int lastStatus);

    void d();

    void a(boolean isUnderTouch, boolean isPullingDown, int status, float percent);

    /**
     * Returns true while the refresh animation is running.
     */
    boolean a();

    /**
     * Any View already provides this, so callers can read the header's height through this
     * interface.
     */
    int getMeasuredHeight();
}
