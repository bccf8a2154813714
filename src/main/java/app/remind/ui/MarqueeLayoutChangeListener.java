package app.remind.ui;

import android.view.View;

/**
 * Marks the marquee list for a reload when the marquee's height changes, so the next visible
 * resume or unhide refills it at its new size.
 */
class MarqueeLayoutChangeListener implements View.OnLayoutChangeListener {

    final RemindFragment fragment;

    MarqueeLayoutChangeListener(RemindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom - top != oldBottom - oldTop) {
            fragment.pendingRefresh = true;
        }
    }
}
