/*
 * Logs an "open_comment_input" analytics event, tagged with the feed's type symbol and position
 * "input", each time a touch starts on the attached view.
 */
package com.briviria.android.ui.main.detail;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import app.analytics.AnalyticsLogger;

class CommentInputTouchListener implements View.OnTouchListener {

    final FeedDetailActivity activity;

    CommentInputTouchListener(FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event){
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Bundle bundle = new Bundle();
            bundle.putString("feed_type", activity.feed.target.symbol);
            bundle.putString("pos", "input");
            AnalyticsLogger.getInstance().logEvent("open_comment_input", bundle);
        }
        // Returning false leaves the touch unconsumed, so the view's own touch handling still runs
        // after the event is logged.
        return false;
    }

}
