/*
 * Connects the MarketDetailActivity comment dialog back to the screen: typed text is mirrored into
 * the inline input, and a submit becomes a reply or a new comment, then is logged.
 */
package com.briviria.android.ui.main.market.tab.detail;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;

import com.briviria.android.ui.main.dialog.CommentInputDialog;

class CommentDialogListener implements CommentInputDialog.CommentListener {

    final MarketDetailActivity activity;

    CommentDialogListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String text) {
        activity.commentInput.setText(text);
    }

    @Override
    public void onSubmit(String text) {
        // A mention user set by showCommentDialog means a reply to that item; null means a new
        // comment under the pair's industry.
        if (null != activity.commentDialog.getMentionUser()) {
            activity.marketPresenter.reply(activity.commentDialog.getMentionUser(), text);
        } else {
            activity.marketPresenter.publishComment(activity.coinInfo.industry, text);
        }

        // The logged pairs value is industry/area, e.g. BTC/USD.
        Bundle bundle = new Bundle();
        bundle.putString("pairs", activity.coinInfo.industry + "/" + activity.coinInfo.area);
        AnalyticsLogger.getInstance().logEvent("submit_discussion", bundle);
    }
}
