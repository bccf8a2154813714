/*
 * Keyboard listener that expands the comment input while the keyboard is shown and collapses it
 * when hidden, showing the user row only for disclose posts.
 */
package com.briviria.android.ui.main.detail;

import android.view.View;

import com.briviria.android.ui.main.detail.keyboard.KeyboardHeightObserver;

class InputStateListener implements KeyboardHeightObserver.KeyboardListener {
    final FeedDetailActivity activity;

    InputStateListener(FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardHidden(int height) {
        activity.commentUserLayout.setVisibility(View.GONE);
        activity.setInputExpanded(false);
    }

    @Override
    public void onKeyboardShown(int height) {
        // Reads feed.target.symbol, not getFeedType; feed is set because this listener is
        // registered in bindEvents.
        if(activity.feed.target.symbol.equals("discloses")) {
            activity.commentUserLayout.setVisibility(View.VISIBLE);
        }
        activity.setInputExpanded(true);
    }
}
